/*
 * A tree node that is always expandable, and whose isRoot value is fixed at construction: true if
 * any item reached through ItemLink parents is a root.
 */
package app.view.tree

open class TreeNode(owner: TreeOwner?) : TreeItem(true), TreeElement {

    private val root : Boolean

    init {
        attach(owner)
        // Computed only once, so later changes to the parent chain do not change isRoot.
        root = computeRoot()
    }

    // true when some item up the parent chain is a root
    private fun computeRoot(): Boolean {
        return (super.getParent() as? ItemLink)?.getItem()?.let { value ->
            var parent : TreeItem? = value
            while (parent != null) {
                if(parent.isRoot()) {
                    return true
                }
                parent = (parent.getParent() as? ItemLink)?.getItem()
            }
            return false
        } ?: false
    }

    override fun isExpandable() = true

    override fun isRoot(): Boolean {
        return root
    }
}
