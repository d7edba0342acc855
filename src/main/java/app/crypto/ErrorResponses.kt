/*
 * Builds a map with a single entry holding the given code under errCode.
 */
package app.crypto

import app.sync.store.mapOfPair

object ErrorResponses {
fun buildErrorMap(code: String): Map<String, String> {
    return mapOfPair("errCode" to code)
}
}
