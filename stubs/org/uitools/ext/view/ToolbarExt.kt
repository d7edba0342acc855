// Stands in for the uitools view extension library (org.uitools.ext.view): colours a toolbar's
// title and navigation icon with a colour resource.
package org.uitools.ext.view

import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

fun Toolbar.setColor(@ColorRes colorRes: Int) {
    val color = ContextCompat.getColor(context, colorRes)
    setTitleTextColor(color)
    navigationIcon?.setTint(color)
}
