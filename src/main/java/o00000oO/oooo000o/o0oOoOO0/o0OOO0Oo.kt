package o00000oO.oooo000o.o0oOoOO0

import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Scrambled name of FragmentStatePagerAdapter: `oOO0O` = getCount, `oO00OOoo` = getItemPosition,
 * `o0OOoo0` = restoreState, `ooO00oo` = saveState, `oOOO0OOO()` = notifyDataSetChanged.
 */
abstract class o0OOO0Oo(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {

    abstract fun oOO0O(): Int

    open fun oO00OOoo(obj: Any): Int = super.getItemPosition(obj)

    open fun o0OOoo0(parcelable: Parcelable?, loader: ClassLoader?) = super.restoreState(parcelable, loader)

    open fun ooO00oo(): Parcelable? = super.saveState()

    fun oOOO0OOO() = notifyDataSetChanged()

    final override fun getCount(): Int = oOO0O()

    final override fun getItemPosition(obj: Any): Int = oO00OOoo(obj)

    final override fun restoreState(state: Parcelable?, loader: ClassLoader?) = o0OOoo0(state, loader)

    final override fun saveState(): Parcelable? = ooO00oo()
}
