package app.scenes.popup.manager

class ScenesComparator<T> : Comparator<PopupScenesProvider> {
    // Both sides resolve to the same key of 0, so providers always compare equal
    override fun compare(a: PopupScenesProvider, b: PopupScenesProvider): Int {
        val priority = 0
        // Because every pair returns 0, a stable sort leaves the order unchanged.
        return compareValues(priority, priority)
    }
}
