/*
 * Reacts to an ad's finishing status for a game award: one status credits the award of the given
 * type through the fragment's award view model, another shows a short error toast, and all other
 * statuses are ignored. Instances are passed wherever a function from AdStatus to Unit is
 * expected.
 */
package app.mirorio.ui.callback

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.di.AppComponentHolder
import app.mirorio.R
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

class AdStatusAwardAction(
    val fragment: MirorioFragment,
    val awardType: GameAwardType
) : Function1<AdStatus, Unit> {
    override fun invoke(adStatus: AdStatus) {
        // Cases are matched by enum position, so reordering the AdStatus constants changes which
        // status triggers each branch.
        when (adStatus.ordinal) {
            6 -> {
                with(fragment) {
                    awardViewModel.addAwardAmount(awardType)
                }
            }

            7 -> {
                val text = fragment.getString(R.string.get_award_err)
                val context = AppComponentHolder.baseAppComponent.application()
                Toasty.custom(context,
                    text,
                    AppCompatResources.getDrawable(context, ToastyR.drawable.ic_info_outline_white_24dp),
                    ContextCompat.getColor(context, ToastyR.color.infoColor),
                    ContextCompat.getColor(context, ToastyR.color.defaultTextColor),
                    0,
                    true,
                    true).show()
            }

            else -> {}
        }
    }

}
