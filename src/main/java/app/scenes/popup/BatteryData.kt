/*
 * Holds one timestamped battery level reading plus an optional mutable tag.
 */
package app.scenes.popup

class BatteryData(val time: Long, val level: Int) {
    var tag: Int? = null

    /**
     * Equality and hashing use only time and level, so tag never affects matching in sets or maps.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is BatteryData && time == other.time && level == other.level
    }

    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + level
        return result
    }

    override fun toString(): String {
        return "ScenesBatteryData(" +
                "time=" + time +
                ", level=" + level +
                ")"
    }
}
