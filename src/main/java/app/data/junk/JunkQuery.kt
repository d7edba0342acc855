/*
 * Contract for reading junk database entities for a nullable list of package names.
 */
package app.data.junk

import app.junk.core.db.entity.JunkDbEntity

interface JunkQuery {
    fun queryEntities(packageNames: List<String>?): List<JunkDbEntity>
}
