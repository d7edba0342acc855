package app.common.base.module.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.lib_common.widgets.CashProgressLayout
import net.fandroidnc.pbctsfun.R

/**
 * Binding of libcommon_layout_cash_progress.xml: the first bar shows the progress up to 30, the
 * second the rest up to the layout's max progress, and the pop text the layout's "still missing"
 * label; it rebinds when the layout's progress, max or label changes.
 */
class CashProgressBinding private constructor(root: View) : ViewDataBinding(null as Any?, root, 0) {
    @JvmField val cashProgressPb1: ProgressBar = root.findViewById(R.id.cash_progress_pb1)
    @JvmField val cashProgressPb2: ProgressBar = root.findViewById(R.id.cash_progress_pb2)
    @JvmField val cashProgressPopTv: TextView = root.findViewById(R.id.cash_progress_pop_tv)

    /**
     * Any observed change reruns the whole binding at once. Nothing is deferred, so
     * hasPendingBindings is always false.
     */
    private val changed = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            executeBindings()
        }
    }

    var layout: CashProgressLayout? = null
        set(value) {
            // Callbacks come off the old layout first, so a replaced layout no longer triggers
            // rebinds of these views.
            field?.let { old ->
                old.mProgress.removeOnPropertyChangedCallback(changed)
                old.mMaxProgress.removeOnPropertyChangedCallback(changed)
                old.sMAX.removeOnPropertyChangedCallback(changed)
            }
            field = value
            value?.let {
                it.mProgress.addOnPropertyChangedCallback(changed)
                it.mMaxProgress.addOnPropertyChangedCallback(changed)
                it.sMAX.addOnPropertyChangedCallback(changed)
            }
            // Binds at once, so the bars show the new layout's values without waiting for a
            // change.
            executeBindings()
        }

    override fun invalidateAll() {
        executeBindings()
    }

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {
        // With no layout, the views keep what they last showed.
        val layout = layout ?: return
        val progress = layout.mProgress.get() ?: 0
        cashProgressPb1.max = FIRST_BAR
        // With progress 45 and max 100, the first bar shows 30/30 and the second 15/100. Progress
        // 12 gives 12/30 and 0/100.
        cashProgressPb1.progress = minOf(progress, FIRST_BAR)
        cashProgressPb2.max = layout.mMaxProgress.get() ?: 0
        cashProgressPb2.progress = maxOf(progress - FIRST_BAR, 0)
        cashProgressPopTv.text = layout.sMAX.get()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        private const val FIRST_BAR = 30

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CashProgressBinding {
            // The view is inflated unattached and added by hand. With a null parent,
            // attachToParent does nothing.
            val root = inflater.inflate(R.layout.libcommon_layout_cash_progress, parent, false)
            if (attachToParent) parent?.addView(root)
            return CashProgressBinding(root)
        }
    }
}
