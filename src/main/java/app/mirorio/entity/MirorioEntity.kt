/*
 * Stores a counter that starts at 50 and an on/off flag as local data. Equality, hashing and text
 * use only these two fields.
 */
package app.mirorio.entity

import app.localdata.LocalDataEntity

class MirorioEntity(
    var residue: Int = 50,
    var switchEnabled: Boolean = true
) : LocalDataEntity() {

    /**
     * Runs the parent refresh, keeps its result, then resets residue (for example 7 becomes 50).
     * The flag stays as it was.
     */
    override fun refreshTimestamp() = super.refreshTimestamp().also { residue = 50 }

    override fun equals(other: Any?): Boolean =
        this === other || other is MirorioEntity
                && residue == other.residue
                && switchEnabled == other.switchEnabled

    override fun hashCode(): Int {
        var result = residue
        // For residue 3 with the flag on, the hash is 3 * 31 + 1 = 94.
        result = result * 31 + if (switchEnabled) 1 else 0
        return result
    }

    override fun toString(): String = StringBuilder("MirorioEntity(")
        .append("residue=", residue, ", ")
        .append("switch=", switchEnabled, ")").toString()

}
