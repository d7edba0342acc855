package app.base.lib.core.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The app's one dialog-fragment base. The content view comes from the binding hooks (inflateBinding,
 * then createBinding, createView, createBindingView, onCreateView(inflater, container), onCreateBinding: the first one
 * a subclass overrides) or, failing
 * those, from [getLayoutId]. The window gets [getDialogWidth] x [getDialogHeight], [getGravity] and
 * [getBackgroundDrawable] (chains ending in customWindowWidth, customGravity, customBackground; needCustomBackground
 * runs first). Hooks run in this order: onPrepareDialog (before the view), initView,
 * onInitViews, onDialogReady, onLayoutReady, onReady, onSetupComplete (view created), setupWindow,
 * onWindowReady, onShow (started); onViewDestroyed, onDetachView (view destroyed); onDismissed,
 * onDialogDismissed, onDismissDialog, onDismiss(), onPreviewClosed (dismissed).
 *
 * Results: a subclass sets a code with setResultCode / setResult / notifyResult (or dismissWithResult);
 * when the dialog is dismissed the code (0 when none was set) goes to the stream [showForResult] returned.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * A subscriber gets only the codes sent after it subscribed.
     */
    private val resultSubject = PublishSubject.create<Int>()

    var resultCode: Int = 0
        private set

    // ---- content ----

    open fun getLayoutId(): Int = 0

    /**
     * Each default hands on to the next hook, so overriding any one supplies the binding. The last
     * gives null, and getLayoutId is used instead.
     */
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        createBinding(inflater, container)

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        createView(inflater, container)

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        createBindingView(inflater, container)

    open fun createBindingView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        onCreateView(inflater, container)

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        onCreateBinding(inflater, container)

    open fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    // ---- window ----

    open fun getDialogWidth(): Int = dialogWidth()

    open fun dialogWidth(): Int = getWidth()

    open fun getWidth(): Int = getItemWidth()

    open fun getItemWidth(): Int = customWindowWidth()

    /**
     * The window wraps its content unless a subclass gives a size.
     */
    open fun customWindowWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = dialogHeight()

    open fun dialogHeight(): Int = getHeight()

    open fun getHeight(): Int = getPanelHeight()

    open fun getPanelHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getGravity(): Int = dialogGravity()

    open fun dialogGravity(): Int = customGravity()

    open fun customGravity(): Int = Gravity.CENTER

    open fun getDialogTheme(): Int = 0

    /** Window animation style; 0 keeps the theme's. */
    open fun getAnimationStyle(): Int = 0

    open fun getBackgroundDrawable(): Drawable? = getDialogBackground()

    open fun getDialogBackground(): Drawable? = createBackground()

    open fun createBackground(): Drawable? = createDialogBackground()

    open fun createDialogBackground(): Drawable? = backgroundDrawable()

    open fun backgroundDrawable(): Drawable? = getWindowBackground()

    open fun getWindowBackground(): Drawable? = customBackground()

    /**
     * Transparent, so only the content view is seen and not a default window frame.
     */
    open fun customBackground(): Drawable? = ColorDrawable(Color.TRANSPARENT)

    // ---- hooks ----

    open fun onPrepareDialog() {}
    open fun initView() {}
    open fun onInitViews() {}
    open fun onDialogReady() {}
    open fun onLayoutReady() {}
    open fun onReady() {}
    open fun onSetupComplete() {}
    open fun setupWindow() {}
    open fun needCustomBackground() {}
    open fun onWindowReady() {}
    open fun onShow() {}
    open fun onViewDestroyed() {}
    open fun onDetachView() {}
    open fun onDismissed() {}
    open fun onDialogDismissed() {}
    open fun onDismissDialog() {}
    open fun onDismiss() {}
    open fun onPreviewClosed() {}
    open fun resetState() {}
    open fun onReset() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val theme = getDialogTheme()
        // 0 keeps the default style.
        if (theme != 0) {
            setStyle(STYLE_NO_TITLE, theme)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // No title bar, whatever the theme.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        onPrepareDialog()
        val binding = inflateBinding(inflater, container)
        // A binding takes precedence over getLayoutId.
        if (binding != null) {
            return binding.root
        }
        val layoutId = getLayoutId()
        // With neither there is no content view.
        return if (layoutId != 0) inflater.inflate(layoutId, container, false) else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        onInitViews()
        onDialogReady()
        onLayoutReady()
        onReady()
        onSetupComplete()
    }

    override fun onStart() {
        super.onStart()
        // Window settings need the dialog's window, so they are applied here, again on every
        // start.
        dialog?.window?.let { window ->
            needCustomBackground()
            window.setBackgroundDrawable(getBackgroundDrawable())
            window.setLayout(getDialogWidth(), getDialogHeight())
            window.setGravity(getGravity())
            val animationStyle = getAnimationStyle()
            if (animationStyle != 0) {
                window.setWindowAnimations(animationStyle)
            }
        }
        setupWindow()
        onWindowReady()
        onShow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
        onDetachView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
        onDialogDismissed()
        onDismissDialog()
        onDismiss()
        onPreviewClosed()
        // Sent after every dismiss hook, so a hook can still change the code.
        resultSubject.onNext(resultCode)
    }

    // ---- results ----

    fun setResultCode(code: Int) {
        resultCode = code
    }

    fun setResult(code: Int) {
        resultCode = code
    }

    fun notifyResult(code: Int) {
        resultCode = code
    }

    fun dismissWithResult(code: Int) {
        resultCode = code
        // Allowing state loss, so this also works after the host has saved its state.
        dismissAllowingStateLoss()
    }

    fun dismissWithState(code: Int) {
        dismissWithResult(code)
    }

    /** Shows the dialog; the stream gets the result code each time the dialog is dismissed. */
    open fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        // Cleared, so a code from an earlier showing is not sent again.
        resultCode = 0
        showDialog(manager, tag)
        // The same stream on every call, so earlier subscribers also get later results.
        return resultSubject
    }

    /** Shows the dialog, also after the host's state was saved. */
    open fun showDialog(manager: FragmentManager, tag: String?) {
        // Already added: no second add, but the stream is still returned.
        if (isAdded) {
            return
        }
        // Commits even after the host saved its state; the dialog is then not restored with it.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }
}
