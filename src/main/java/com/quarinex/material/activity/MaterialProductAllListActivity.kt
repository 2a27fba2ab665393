/*
 * Hosts three product-list fragments (goods, live and text) in one frame and shows only one of
 * them at a time, chosen by the three title tabs. onCreate adds all three fragments in one
 * transaction. It then posts switchTab(0), which restyles the titles, picks currentFragment by its
 * index in the fragment manager's list, and hides every other fragment through
 * showOnlyCurrentFragment. currentFragment is the shared state: the back-to-top and data-board
 * listeners and onActivityResult all act on whichever fragment it holds. The activity also styles
 * the title bar and reports each resume to Monitor.
 */
package com.quarinex.material.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.quarinex.common.base.BSBaseActivity
import com.quarinex.component.eventbus.EventBusHelper
import com.quarinex.component.function.bririrex.BririRexModel
import com.quarinex.component.util.statusbar.StatusBarUtils
import com.quarinex.material.R
import com.quarinex.material.fragment.MaterialProductBaseFragment
import com.quarinex.material.fragment.MaterialProductForGoodsFragment
import com.quarinex.material.fragment.MaterialProductForOnlineFragment
import com.quarinex.material.fragment.MaterialProductForTextFragment
import com.quarinex.material.model.MaterialGoodsModel
import com.quarinex.material.model.MaterialLabelModel
import com.quarinex.material.presenter.MaterialProductListNewPresenter
import com.quarinex.material.presenter.MaterialProductListView
import com.quarinex.monitor.Monitor
import com.quarinex.router.Router
import server.MaterialServerUrl
import annotations.Route

@Route(path = ["product_store_list"])
class MaterialProductAllListActivity : BSBaseActivity<MaterialProductListView, MaterialProductListNewPresenter>(),
    MaterialProductListView {

    /**
     * Stays null until switchTab finds the fragments attached, and after that holds the fragment
     * that is visible.
     */
    private var currentFragment: Fragment? = null

    override fun createPresenter(): MaterialProductListNewPresenter {
        return MaterialProductListNewPresenter()
    }

    /**
     * 是否显示数据看板入口
     */
    override fun setBoardVisible(isShowBoard: Boolean) {
        // GONE removes the board icon from the layout, so it takes up no space while hidden.
        findViewById<ImageView>(R.id.iv_data_kanban).visibility = if (isShowBoard) View.VISIBLE else View.GONE
    }

    override fun getLayoutId(): Int = R.layout.activity_material_product_all_list

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only while the goods tab is current, so a result that arrives
        // while another tab is showing does not reach the goods fragment.
        if (currentFragment is MaterialProductForGoodsFragment) {
            (currentFragment as MaterialProductForGoodsFragment).onActivityResult(requestCode, resultCode, data)
        }
    }

    // 只显示当前fragment，隐藏其他fragment
    private fun showOnlyCurrentFragment() {
        // This lists every fragment the manager holds, in the order they were added, so any other
        // fragment attached here would be hidden as well.
        val fragments = supportFragmentManager.fragments
        val transaction = supportFragmentManager.beginTransaction()
        // With no fragments attached, nothing is committed, so no empty transaction is created.
        if (fragments.size > 0) {
            fragments.forEach { fragment ->
                if (fragment == currentFragment) {
                    transaction.show(fragment)
                } else {
                    transaction.hide(fragment)
                }
            }
            // commit is asynchronous, so the show and hide changes apply once the queued
            // transaction runs, not at this line.
            transaction.commit()
        }
    }

    /**
     * Each position is treated as an index into supportFragmentManager.fragments, so the order
     * goods, online, text used in onCreate must match. A position outside 0 to 2 changes no styles
     * and simply re-applies visibility for the previous currentFragment.
     */
    private fun switchTab(position: Int) {
        when (position) {
            0 -> {
                findViewById<TextView>(R.id.tv_title_goods).typeface = Typeface.DEFAULT_BOLD
                findViewById<TextView>(R.id.tv_title_online).typeface = Typeface.DEFAULT
                findViewById<TextView>(R.id.tv_title_text).typeface = Typeface.DEFAULT
                // 设置字体大小
                findViewById<TextView>(R.id.tv_title_goods).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                findViewById<TextView>(R.id.tv_title_online).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                findViewById<TextView>(R.id.tv_title_text).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                
                // 更新currentFragment
                if (supportFragmentManager.fragments.size > 0) {
                    currentFragment = supportFragmentManager.fragments[0]
                }
            }
            1 -> {
                findViewById<TextView>(R.id.tv_title_goods).typeface = Typeface.DEFAULT
                findViewById<TextView>(R.id.tv_title_online).typeface = Typeface.DEFAULT_BOLD
                findViewById<TextView>(R.id.tv_title_text).typeface = Typeface.DEFAULT
                // 设置字体大小
                findViewById<TextView>(R.id.tv_title_goods).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                findViewById<TextView>(R.id.tv_title_online).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                findViewById<TextView>(R.id.tv_title_text).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                
                // 更新currentFragment
                if (supportFragmentManager.fragments.size > 1) {
                    currentFragment = supportFragmentManager.fragments[1]
                }
            }
            2 -> {
                findViewById<TextView>(R.id.tv_title_goods).typeface = Typeface.DEFAULT
                findViewById<TextView>(R.id.tv_title_online).typeface = Typeface.DEFAULT
                findViewById<TextView>(R.id.tv_title_text).typeface = Typeface.DEFAULT_BOLD
                // 设置字体大小
                findViewById<TextView>(R.id.tv_title_goods).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                findViewById<TextView>(R.id.tv_title_online).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                findViewById<TextView>(R.id.tv_title_text).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                // 更新currentFragment
                if (supportFragmentManager.fragments.size > 2) {
                    currentFragment = supportFragmentManager.fragments[2]
                }
            }
        }
        // 调用公共方法显示当前fragment
        showOnlyCurrentFragment()
    }

    private fun setupClickListeners() {
        // 返回顶部点击事件
        findViewById<ImageView>(R.id.iv_back_top).setOnClickListener {
            // Only fragments extending MaterialProductBaseFragment can be reset, so the click is
            // ignored for anything else.
            if (currentFragment == null || currentFragment !is MaterialProductBaseFragment<*,*>) {
                return@setOnClickListener
            }
            (currentFragment as MaterialProductBaseFragment<*,*>).onPageReset()
        }
        
        // 数据看板点击事件
        findViewById<ImageView>(R.id.iv_data_kanban).setOnClickListener {
            if (currentFragment == null || currentFragment !is MaterialProductBaseFragment<*,*>) {
                return@setOnClickListener
            }
            // Maps the visible tab to a category string for the URL template. For example, the
            // online fragment gives "1", which format places into MATERIAL_JUMP_MATERIAL_KANBAN.
            val categoryId = when (currentFragment) {
                is MaterialProductForGoodsFragment -> "0"
                is MaterialProductForOnlineFragment -> "1"
                is MaterialProductForTextFragment -> "2"
                else -> "0"
            }
            val dataPageUrl = MaterialServerUrl.MATERIAL_JUMP_MATERIAL_KANBAN.format(
                categoryId
            )
            
            // Opens the board page through the router and passes a behaviour-tracking model under
            // the key "behavior_track_model".
            Router.getInstance().build(dataPageUrl)
                .withParcelable("behavior_track_model", BririRexModel("打开", null, "素材看板"))
                .navigation(mContext)
        }

        // 关闭按钮
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finishActivity()
        }

        // 商品标签点击事件
        findViewById<TextView>(R.id.tv_title_goods).setOnClickListener {
            // Switches the tab before the click is tracked. All three tabs use the same click id
            // and differ only in the tab name passed to the R.string.track_value template.
            switchTab(0)
            val name = getString(R.string.track_value).format("Tabname", "商品")
            trackClick("220324000001", name)
        }

        // 直播标签点击事件
        findViewById<TextView>(R.id.tv_title_online).setOnClickListener {
            switchTab(1)
            val name = getString(R.string.track_value).format("Tabname", "直播")
            trackClick("220324000001", name)
        }

        // 文章标签点击事件
        findViewById<TextView>(R.id.tv_title_text).setOnClickListener {
            switchTab(2)
            val name = getString(R.string.track_value).format("Tabname", "文章")
            trackClick("220324000001", name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        setupClickListeners()
        // 初始化时显示商品tab
        val goodsFragment = MaterialProductForGoodsFragment()
        val onlineFragment = MaterialProductForOnlineFragment()
        val textFragment = MaterialProductForTextFragment()

        // All three fragments go into the same container in a single transaction, which fixes
        // their list order for the index-based lookup in switchTab.
        supportFragmentManager.beginTransaction()
            .add(R.id.material_product_frame, goodsFragment)
            .add(R.id.material_product_frame, onlineFragment)
            .add(R.id.material_product_frame, textFragment)
            .commit()

        // Posting defers the first switchTab to a later main-thread message, after the commit
        // above has had a chance to run. Without this, the size checks in switchTab could find no
        // fragments and leave currentFragment null, so every fragment would be hidden.
        findViewById<FrameLayout>(R.id.material_product_frame).post {
            switchTab(0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this activity from the event bus when it is destroyed.
        EventBusHelper.unregister(this)
    }

    override fun initStatusBar() {
        // Applies the drawable as the title-bar background. The final flag is passed straight
        // through to StatusBarUtils.
        StatusBarUtils.setTitleBarBackground(
            this,
            findViewById<ConstraintLayout>(R.id.fl_title_bar),
            R.drawable.bzui_titlebar_background,
            true
        )
    }

    override fun showProducts(list: List<MaterialGoodsModel>?) {
    }

    override fun showCategories(list: List<MaterialLabelModel>) {
    }

    override fun showProductError(message: String?) {
    }

    /**
     * The body is empty, so calls from the tab listeners have no effect beyond evaluating their
     * arguments.
     */
    fun trackClick(clickId: String, positionParam: String) {
    }

    override fun onResume() {
        super.onResume()
        // The referring URL comes from the launching intent and may be null. It is passed through
        // as the last argument to Monitor.
        val referUrl = intent?.getStringExtra("key_refer_url")
        // Records a monitor entry on every resume, not only the first, using the activity's class
        // name and "onResume" as the method.
        Monitor.onMonitorEnter(
            this, "com.quarinex.material.activity.MaterialProductAllListActivity",
            "com.quarinex.material.activity.MaterialProductAllListActivity", "onResume", false, arrayOf<Any>(), null,
            Void.TYPE, 0, null, null, "", null, null, null, referUrl
        )
    }
}
