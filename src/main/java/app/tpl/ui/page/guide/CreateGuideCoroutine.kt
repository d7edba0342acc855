/*
 * Shows a highlight guide over one template item's view and handles what happens after it. When
 * invoked as a suspend function with a scope, it builds a GuideView whose target click logs an
 * analytics event, counts the click and dismisses the guide. Dismissing the guide in turn opens
 * the preview of the same adapter item. The guide is stored on the fragment before it is shown,
 * and the click handler reads it back from that field.
 */
package app.tpl.ui.page.guide

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.init3.EventDispatcher
import app.ui.listener.CheckedListener
import app.ui.listener.ClickListener
import app.ui.listener.DismissListener
import app.bririnex.view.GuideView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.guide.Guide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements the suspend function type, so an instance can be passed straight to a coroutine
 * launch call.
 */
class CreateGuideCoroutine(
    val fragment: BririNexFragment,
    val holder: BaseViewHolder,
    val rootView: View
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val guideView = GuideView(fragment.requireContext()).apply {
            onTargetClickListener = object : GuideView.OnTargetClickListener {
                override fun onClick() {
                    // Errors are swallowed here: if the item is no longer bound (adapterPosition
                    // -1) or tempId is null, the index or `!!` throws, and the event, the count
                    // and the dismissal are all skipped.
                    runCatching {
                        val tempBean =
                            fragment.adapter.data[holder.adapterPosition]
                        // Source type 2 is the album page
                        val eventName = if (BririNexFragment.getSourceType(fragment) == 2) {
                            "Z_photo_album_page_template_click"
                        } else {
                            "Z_photo_template_click"
                        }

                        // The label is the id, an @, and at most the first six title characters;
                        // for example, id 12 with title "Summer Vibes" gives "12@Summer".
                        val name = "${tempBean.tempId}@${
                            (tempBean.tempTitle ?: "").let {
                                if (it.length > 6) it.substring(0, 6) else it
                            }
                        }"
                        EventDispatcher.dispatch(eventName, mapOf("name" to name))
                        fragment.viewModel.countViewModel.countClick(tempBean.tempId!!)

                        fragment.guide?.dismiss()
                    }
                }
            }
        }
        val builder = Guide.Builder()
        builder.setTargetView(rootView)
        builder.setAlpha(0)
        builder.setHighlightCorner(200)
        builder.setHighlightPadding(35)
        builder.setHighlightShape(0)
        builder.setOverlayTarget(false)
        builder.setOutsideTouchable(false)
        builder.setOnVisibilityChangedListener(object : DismissListener {
            override fun onDismiss() {
                // Opening the preview is posted to the main thread in the fragment's scope and
                // skipped if the host activity is missing, finishing or destroyed, so a late
                // dismissal never starts a preview on a dead screen.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    val target = fragment.activity as? AppCompatActivity
                    if (target != null && !target.isFinishing && !target.isDestroyed) {
                        fragment.openPreview(
                            fragment.adapter.data[holder.adapterPosition],
                            0
                        )
                    }
                }
            }

            override fun onCancel() {

            }
        })
        builder.setCheckedListener(object : CheckedListener {
            override fun onViewChecked(view: View?, visible: Boolean): Boolean {
                return true
            }
        })
        builder.setComponentClickListener(object : ClickListener {
            override fun onClick(view: View?): Boolean {
                return true
            }
        })
        builder.addComponent(guideView)
        // This must be assigned before show, because the target click handler dismisses through
        // this field.
        fragment.guide = builder.createGuide(fragment.viewLifecycleOwner)

        fragment.guide?.show(fragment.requireActivity(), null)

        EventDispatcher.logError("Z_photo_guide_show")
    }
}
