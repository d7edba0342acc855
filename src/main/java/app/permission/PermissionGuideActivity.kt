/*
 * Shows the permission guide layout and closes itself when its empty view is tapped.
 */
package app.permission

import android.os.Bundle
import android.view.View
import lib.data.base.ext.setOnClickAction
import core.frame.ui.page.base.activity.BaseActivity
import lib.data.res.R

class PermissionGuideActivity : BaseActivity() {
    lateinit var mEmptyView: View
    override fun getLayoutId(): Int {
        return R.layout
            .data_activity_permission_guide
    }

    override fun initParams(bundle: Bundle?) {

    }

    override fun initView() {
        // mEmptyView is lateinit and is only assigned here, so reading it earlier throws.
        mEmptyView = findViewById(R.id.permission_guide_empty_view)
        mEmptyView.setOnClickAction {
            finish()
        }
    }
}
