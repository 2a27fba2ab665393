/*
 * Page routed at "posnewsetting" that hosts PosSetting1Fragment in a shared container layout,
 * handing it the launching intent's extras or an empty Bundle. It creates no presenter, and on
 * back press it runs ActionGuard's callback, if set, after the default back handling.
 */
package com.quarinex.pos.ui.possetting.activity

import android.os.Bundle
import android.view.View
import guard.ActionGuard
import com.quarinex.common.base.BSBaseActivity
import com.quarinex.common.base.BSBasePresenter
import com.quarinex.common.base.BSBaseView
import com.quarinex.pos.ui.possetting.fragment.PosSetting1Fragment
import com.daldenia.component.R
import annotations.Route

@Route(path = ["posnewsetting"])
class PosSetting1FragmentActivity  :BSBaseActivity<BSBaseView, BSBasePresenter<BSBaseView>>(){

    override fun getLayoutId(): Int {
        return R.layout.common_fragment_container
    }

    override fun initView(view: View?) {
        super.initView(view)
        initFragment()
    }

    private fun initFragment() {
        var intent = intent
        var bundle = intent.extras

        // The fragment factory always gets a non-null Bundle, even when the page is opened without
        // extras.
        if (bundle == null) {
            bundle = Bundle()
        }

        var fragment = PosSetting1Fragment.create(mContext, bundle)

        // Commits even after state has been saved, accepting that this replace can be lost on
        // restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment).commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ActionGuard.callback?.invoke()
    }
    override fun createPresenter(): BSBasePresenter<BSBaseView>? {
        return null
    }
}
