/*
 * Adapts a wrapped container object to AdViewHandler, exposing its parent ViewGroup and activity.
 * The container field must be set first; until then every lookup returns null and addADView
 * throws. Activity lookup prefers the container's own activity, then unwraps the parent view's
 * context by one level.
 */
package ad.nativead.wrap

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import ad.api.view.handler.AdViewHandler
import app.ad.impl.AdSession2.AdContainer as AdContainer_
import androidx.fragment.app.FragmentActivity
import app.host.FragmentHost

class AdContainer : AdViewHandler {
   @JvmField
   var container: AdContainer_? = null

   /**
    * Removes any existing children, so the parent shows only this view. A missing view or parent
    * throws, with the tag in the message.
    */
   override fun addADView(view: View?, tag: String?) {
      if (view == null) {
         throw Exception("addADView error: view is null[$tag]")
      }
      val parent = getParent()
      if (parent == null) {
         throw Exception("addADView error: parent is null[$tag]")
      }
      parent.removeAllViews()
      parent.addView(view)
   }

   override fun getActivity(): Activity? {
      val activity = container?.activity
      if (activity != null) {
         return activity
      }
      // Fall back to the activity behind the parent view's context
      val context = getParent()?.context ?: return null
      return if (context is Activity) {
         context
      } else if (context is ContextWrapper) {
         val baseContext = context.baseContext
         if (baseContext is Activity)
            baseContext
         else null
      } else {
         null
      }
   }

   /**
    * Returns the raw context without unwrapping it. Callers such as obtainFragmentActivity do the
    * Activity resolution themselves.
    */
   fun getContext(): Context? {
      var context: Context? = container?.activity
      if (context == null) {
         context = container?.parent?.context
      }
      return context
   }

   override fun getParent(): ViewGroup? {
       return container?.parent
   }

   /**
    * Resolves the activity from getContext the same way getActivity does. Only a FragmentActivity
    * is returned, cast to FragmentHost; anything else returns null.
    */
   fun obtainFragmentActivity(): FragmentHost? {
      val context = getContext() ?: return null
      val activity = when {
         context is Activity -> context
         context is ContextWrapper -> {
            val baseContext = context.baseContext
            if (baseContext is Activity) baseContext else null
         }
         else -> null
      }
      return if (activity is FragmentActivity) {
         activity as FragmentHost
      } else {
         null
      }
   }
}
