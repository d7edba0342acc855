/*
 * A Gson type token that keeps the List<String> element type at runtime.
 */
package app.crypto

import com.google.gson.reflect.TypeToken

class StringListToken : TypeToken<List<String>>()
