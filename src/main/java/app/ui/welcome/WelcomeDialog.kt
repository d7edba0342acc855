/*
 * Shows a welcome dialog that cannot be cancelled and asks the user to accept the agreement, with
 * the requested permissions listed below it. createBinding inflates the layout and attaches the
 * two button listeners. onActivityCreated then fills the activity-scoped WelcomeViewModel with the
 * welcome and agreement texts and feeds PermissionDescriptor rows into a PermissionAdapter.
 * Agreeing stores the acceptance time, notifies HostApplication and dismisses with a positive
 * result. Closing logs an event and dismisses with a negative result.
 */
package app.ui.welcome

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.BaseBindingAdapter
import app.base.adapter.BaseBindingViewHolder
import app.newscache.NewsCacheStore
import lib.base.common.core.component.application.HostApplication
import app.init3.AppSdk
import app.init3.EventTracker
import app.base.lib.core.dialog.BaseDialogFragment
import app.text.helpers.TextHelper
import app.ui.R
import app.ui.databinding.OpenItemPermissionsBinding
import app.ui.databinding.OpenLayoutWelcome1Binding
import app.support.util.SpUtil as PreferenceStore
import kotlin.math.roundToInt
import app.base.di.AppComponentHolder

class WelcomeDialog : BaseDialogFragment() {

    /**
     * Scoped to the activity through NewInstanceFactory, so any other requester of
     * WelcomeViewModel in the same activity gets this instance, and it outlives the dialog's view;
     * lazy delays requireActivity until first use.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WelcomeViewModel::class.java)
    }
    /**
     * Assigned in createBinding; onActivityCreated reads it, so createBinding must run first or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OpenLayoutWelcome1Binding

    // The dialog takes 80% of the screen width.
    override fun getDialogWidth(): Int {
        // For example, a 1080 px screen gives 1080 × 0.8 = 864.0, which rounds to 864.
        return (AppComponentHolder.getScreenWidth() * 0.8f).roundToInt()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = OpenLayoutWelcome1Binding.inflate(inflater, container, false)
        // Both listeners keep a reference to this dialog and pick their behaviour from the integer
        // type.
        binding.agreeButton.setOnClickListener(WelcomeClickListener(0, this))
        binding.closeButton.setOnClickListener(WelcomeClickListener(1, this))
        return binding
    }

    override fun onDialogDismissed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off back-press and outside-touch cancelling, so the two buttons are the only ways
        // out.
        isCancelable = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        TextHelper.sendPairAsLog("app_startflow_agreement", "show", "app_start_show")

        binding.viewModel = viewModel

        val appName = AppSdk.appName
        val welcomeStr = "欢迎使用$appName"
        viewModel.welcomeText.value = welcomeStr

        // getText keeps any styling in the resource; buildAgreementText copies it into a
        // SpannableStringBuilder before adding spans.
        val agreementHintStr = AppComponentHolder.baseAppComponent.application().getText(R.string.open_welcome_continue_hint2)
        val agreementText = viewModel.buildAgreementText(agreementHintStr)
        viewModel.agreementText.value = agreementText

        // Without LinkMovementMethod, taps would never reach the ClickableSpan objects that
        // buildAgreementText placed in this text.
        binding.text2.movementMethod = LinkMovementMethod.getInstance()

        val permissions = arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The label lets return@PermissionDescriptor yield a value from this map lambda rather
        // than from onActivityCreated; any permission not matched below becomes a descriptor with
        // icon 0 and empty texts.
        val permissionList = permissions.map PermissionDescriptor@ { permission ->
            val app = AppComponentHolder.baseAppComponent.application()
            return@PermissionDescriptor when (permission) {
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    PermissionDescriptor(
                        R.mipmap.open__icon_cunchu,
                        app.getString(R.string.open_perm_name_cunchu),
                        app.getString(R.string.open_perm_desc_cunchu),
                        permission
                    )
                }
                Manifest.permission.READ_PHONE_STATE -> {
                    PermissionDescriptor(
                        R.mipmap.open__icon_sheb,
                        app.getString(R.string.open_perm_name_shebei),
                        app.getString(R.string.open_perm_desc_shebei),
                        permission
                    )
                }
                Manifest.permission.ACCESS_FINE_LOCATION -> {
                    PermissionDescriptor(
                        R.mipmap.open__icon_map,
                        app.getString(R.string.open_perm_name_weizhi),
                        app.getString(R.string.open_perm_desc_weizhi),
                        permission
                    )
                }
                else -> {
                    PermissionDescriptor(0, "", "", permission)
                }
            }
        }

        binding.list.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The adapter takes a MutableList, so the read-only map result is copied.
            adapter = PermissionAdapter(
                requireContext(),
                permissionList.toMutableList()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class PermissionViewHolder(
        binding: OpenItemPermissionsBinding
    ) : BaseBindingViewHolder<OpenItemPermissionsBinding>(binding) {
        override fun bind(data: Any, position: Int) {
            // Any data that is not a PermissionDescriptor throws ClassCastException here.
            val descriptor = data as PermissionDescriptor
            binding.item = descriptor
            binding.executePendingBindings()
        }
    }

    class PermissionAdapter(
        context: Context,
        data: MutableList<PermissionDescriptor>
    ) : BaseBindingAdapter<PermissionViewHolder, PermissionDescriptor>(context, data) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = OpenItemPermissionsBinding.inflate(inflater, parent, false)
            return PermissionViewHolder(binding)
        }

        /**
         * Sets the item directly on the holder's binding; executePendingBindings applies it at
         * once so the row is correct before it is drawn.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as PermissionViewHolder
            val item = getItem(position)
            // If getItem returns null, nothing is rebound and a recycled row keeps its earlier
            // content.
            if (item != null) {
                viewHolder.binding.item = item
                viewHolder.binding.executePendingBindings()
            }
        }

    }

    // type 0: the user agrees to the protocol, type 1: the dialog is closed.
    class WelcomeClickListener(private val type: Int, private val dialog: WelcomeDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (type) {
                0 -> {
                    dialog.setResult(DialogInterface.BUTTON_POSITIVE)
                    // One timestamp is taken once and written to both stores under separate keys,
                    // so the two records match.
                    val currentTimeMillis = System.currentTimeMillis()
                    NewsCacheStore.instance.mmkv.encode("welcome:protocol:time", currentTimeMillis)
                    PreferenceStore.instance.putLong("welcome:protocol:time_sp", currentTimeMillis)
                    HostApplication.onAgreementAccepted()
                    // dismissAllowingStateLoss avoids IllegalStateException if the activity has
                    // already saved its state.
                    dialog.dismissAllowingStateLoss()
                }
                1 -> {
                    EventTracker.dispatch("app_start_show", mapOf("app_startflow_agreement" to "close_click"))
                    dialog.setResult(DialogInterface.BUTTON_NEGATIVE)
                    dialog.dismissAllowingStateLoss()
                }
                else -> throw NullPointerException()
            }
        }
    }
}
