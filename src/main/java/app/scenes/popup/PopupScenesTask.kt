/*
 * Pairs a task name with a suspending block that returns a Boolean, plus a mutable state that
 * starts at 1 and that equality ignores.
 */
package app.scenes.popup

class PopupScenesTask(
    val name: String,
    val block: suspend () -> Boolean
) {
    var state: Int = 1

    override fun equals(other: Any?): Boolean {
        // block is matched with its own equals, which for a lambda is reference identity.
        return this === other || other is PopupScenesTask && name == other.name && block == other.block
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (block?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PopupScenesTask(" +
                "name=" + name +
                ", block=" + block +
                ")"
    }
}
