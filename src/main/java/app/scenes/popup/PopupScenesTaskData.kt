/*
 * Groups a title and description with an optional mutable list of PopupScenesTask entries.
 */
package app.scenes.popup

class PopupScenesTaskData(
    val title: String,
    val desc: String,
    val taskList: MutableList<PopupScenesTask>?
) {
    override fun equals(other: Any?): Boolean {
        // taskList compares element by element through PopupScenesTask equality, and two null
        // lists match.
        return this === other || other is PopupScenesTaskData && title == other.title && desc == other.desc && taskList == other.taskList
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (desc?.hashCode() ?: 0)
        // A null list contributes 0, while an empty list contributes 1 from List.hashCode, so the
        // two hash apart.
        result = 31 * result + (taskList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PopupScenesTaskData(" +
                "title=" + title +
                ", desc=" + desc +
                ", taskList=" + taskList +
                ")"
    }
}
