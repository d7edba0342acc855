/*
 * Shows a recommendation popup built from a PhotoInfoEntity that newInstance stores under
 * param_tpl. If that argument is missing, onActivityCreated dismisses at once; if qpPopVo or
 * qpTempVo is null, it stops without filling the layout. Otherwise it fills the text and a
 * Glide-loaded thumbnail from qpPopVo. The main button puts the template and flags into the shared
 * PageParams holder, routes to /preview/act/home and closes; the close button only closes, and
 * each sets a different result code.
 */
package app.guide.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.ui.binding.AdBannerBinding as TplistDialogRecommendBinding
import app.model2.PhotoInfoEntity
import com.alibaba.android.arouter.launcher.ARouter
import app.base.lib.core.dialog.BaseDialogFragment
import com.mc.cpyr.amazing.common.utils.glide.GlideApp
import app.common.core.data.args.ArgumentsHolder as PageParams
import com.tool.click.util.setOnSafeClickListener as onSafeClick

/**
 * 场景化推荐
 */
class RecommendDialog : BaseDialogFragment() {

    private lateinit var binding: TplistDialogRecommendBinding
    /**
     * The local val in onActivityCreated shadows this field so that it can be smart-cast to
     * non-null.
     */
    private var tpl: PhotoInfoEntity? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return TplistDialogRecommendBinding.inflate(inflater, container, false).apply {
            binding = this
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        tpl = arguments?.getParcelable("param_tpl")
        if (tpl == null) {
            dismissAllowingStateLoss()
            return
        }

        // Cancelling and outside taps are turned off and key events go to BackKeyListener.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        val tpl = tpl ?: return
        val info = tpl.qpPopVo ?: return
        val vo = tpl.qpTempVo ?: return
        binding.tag.text = info.popSign
        binding.btn.text = "拍同款"

        binding.title.text = info.popName
        // The text is assigned even when hidden; only null or empty popDesc hides it.
        binding.desc.isVisible = !info.popDesc.isNullOrEmpty()
        binding.desc.text = info.popDesc

        // Replaces the fixed label set above with popButton.
        binding.btn.text = info.popButton
        binding.thumb.isVisible = true
        GlideApp.with(binding.thumb).load(info.popPic)
            .placeholder(ColorDrawable(Color.parseColor("#C7C7C7")))
            .into(binding.thumb)

        binding.btn.onSafeClick {
            // -1 marks an exit through the main button; the close button sets -2.
            setResult(-1)
            val params = PageParams.getInstance()
            vo.imgUrl?.let { params.put("imgUrl", it) }
            // pageNum is unwrapped with !! before toInt, so it must be non-null when the button is
            // clicked.
            params.put("tpl_page", info.pageNum!!.toInt())
            params.put("isHot", false)
            params.put("isCollect", false)
            params.put("isZone", false)
            params.put("tempType", "")
            params.put("tmp", vo)
            params.put("showToMakeGuide", false)
            ARouter.getInstance().build("/preview/act/home")
                .navigation(requireActivity())
            dismissAllowingStateLoss()
        }
        binding.close.onSafeClick {
            setResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun resetState() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Putting the template in the arguments Bundle keeps it across fragment recreation, under
         * the same key that onActivityCreated reads.
         */
        fun newInstance(tpl: PhotoInfoEntity): RecommendDialog = RecommendDialog().apply {
            arguments = Bundle().apply { putParcelable("param_tpl", tpl) }
        }
    }
}
