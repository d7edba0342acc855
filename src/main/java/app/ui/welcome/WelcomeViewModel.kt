/*
 * Holds the welcome texts as LiveData and builds the agreement text with clickable, themed links.
 * buildAgreementText copies the hint into a SpannableStringBuilder. Through addClickSpan, it
 * places an AgreementClickableSpan over the first occurrence of each of two fixed phrases. Each
 * span runs an AgreementClickAction, which logs an event and opens the matching policy page. The
 * spans respond to taps only when the TextView has a LinkMovementMethod.
 */
package app.ui.welcome

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.base.R
import app.base.theme.ThemeUtils
import com.api.lib.base.ApiBindingViewModel
import app.init3.EventTracker
import app.support.PolicyLinks
import app.base.di.AppComponentHolder

class WelcomeViewModel : ApiBindingViewModel() {
    val welcomeText: MutableLiveData<CharSequence> = MutableLiveData()
    val agreementText: MutableLiveData<CharSequence> = MutableLiveData()

    fun addClickSpan(spannableStringBuilder: SpannableStringBuilder, clickedString: String, action: () -> Unit) {
        // indexOf finds only the first match; if the phrase is missing, the text is left without a
        // span. A four-character phrase at index 5 gets a span over 5 until 9, and the exclusive
        // flags keep text inserted at either edge outside the span.
        val index = spannableStringBuilder.indexOf(clickedString)
        if(index == -1)  return
        spannableStringBuilder.setSpan(AgreementClickableSpan(action), index, index + clickedString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun buildAgreementText(agreement: CharSequence): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(agreement)
        addClickSpan(spannableStringBuilder, "用户协议", AgreementClickAction.USER_AGREEMENT)
        addClickSpan(spannableStringBuilder, "隐私政策", AgreementClickAction.PRIVACY_AGREEMENT)
        return spannableStringBuilder
    }

    class AgreementClickableSpan(private val action: () -> Unit): ClickableSpan() {
        override fun onClick(widget: View) {
            if(widget is TextView) {
                // A transparent highlight color stops the TextView from painting a background over
                // the tapped link.
                widget.highlightColor = Color.TRANSPARENT
            }
            action.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            val app = AppComponentHolder.baseAppComponent.application()
            val colorId = R.attr.colorPrimary
            // Use the theme's primary color, falling back to a fixed green.
            ds.color = if(ThemeUtils.resolveAttrResId(app, colorId) != 0) {
                ContextCompat.getColor(app, ThemeUtils.resolveAttrResId(app, colorId))
            } else {
                Color.parseColor("#16B334")
            }
            // The underline is forced on whichever color is chosen, so the links stand out from
            // the surrounding text.
            ds.isUnderlineText = true
        }
    }

    /**
     * The private constructor limits instances to the two companion singletons, with type 0 or
     * type 1.
     */
    class AgreementClickAction private constructor(private val type: Int): () -> Unit {
        companion object {
            val USER_AGREEMENT = AgreementClickAction(0)
            val PRIVACY_AGREEMENT = AgreementClickAction(1)
        }
        override fun invoke() {
            when(type) {
                0 -> {
                    EventTracker.logError("app_user_agreement_click")
                    PolicyLinks.openUserAgreement(false)
                }
                1 -> {
                    EventTracker.logError("app_privacy_agreement_click")
                    PolicyLinks.openPrivacyPolicy(false)
                }
                else -> throw NullPointerException()
            }
        }
    }
}
