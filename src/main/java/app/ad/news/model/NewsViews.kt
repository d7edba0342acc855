/*
 * Bundles a caller name with a root view and two view lists: views that are clickable and views
 * that create layout. Equality and hashing cover all four fields.
 */
package app.ad.news.model

import android.view.View

/**
 * 新闻视图
 */
class NewsViews(
    /**
     * 调用方
     */
    val from: String,

    /**
     * 根节点
     */
    val root: View,

    /**
     * 可点击的
     */
    val clickViews: List<View>,

    /**
     * 会创建布局的
     */
    val createViews: List<View>
) {
    override fun toString(): String {
        return "NewsViews(from=$from, root=$root, clickViews=$clickViews, createViews=$createViews)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsViews) return false

        if (from != other.from) return false
        // View does not override equals, so roots match only when they are the same instance.
        if (root != other.root) return false
        if (clickViews != other.clickViews) return false
        if (createViews != other.createViews) return false

        return true
    }

    /**
     * Standard 31-based combination over the same fields that equals uses, so equal objects get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = from.hashCode()
        result = 31 * result + root.hashCode()
        result = 31 * result + clickViews.hashCode()
        result = 31 * result + createViews.hashCode()
        return result
    }
}
