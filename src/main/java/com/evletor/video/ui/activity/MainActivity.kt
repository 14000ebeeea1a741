package com.evletor.video.ui.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.brimetec.chat.kit.ChatManagerHolder
import cn.brimetec.chat.kit.conversationlist.ConversationListViewModel
import cn.brimetec.chat.kit.conversationlist.ConversationListViewModelFactory
import cn.wildfirechat.model.Conversation.ConversationType
import com.blankj.utilcode.util.ToastUtils
import com.evletor.common.common.AppConfig
import com.evletor.common.common.UserInfoMgr
import com.evletor.common.dialog.UpdateDialog
import com.evletor.common.extentions.isNotValid
import com.evletor.common.extentions.isValid
import com.evletor.video.R
import com.evletor.video.chat.AppService
import com.evletor.video.chat.login.model.LoginResult
import com.evletor.video.chat.main.ChatMainFragment
import com.evletor.video.data.bean.VersionBean
import com.evletor.video.databinding.ActivityMainBinding
import com.evletor.video.databinding.MenuBadgeBinding
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerMainComponent
import com.evletor.video.di.module.VersionModule
import com.evletor.video.presenter.VersionPresenter
import com.evletor.video.presenter.contract.VersionContract
import com.evletor.video.ui.fragment.MainHomeFragment
import com.evletor.video.ui.fragment.MainMineFragment
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.lxj.xpopup.XPopup

/**
 * The main screen: four tabs (workspace, study, messages, mine) in a pager that does not swipe,
 * switched by the bottom bar, the messages tab showing the chat's unread count. On start it asks the
 * server for the latest version and offers the update when a newer one is out.
 */
class MainActivity : BaseActivity<VersionPresenter>(), VersionContract.View {

    companion object {
        const val TAB_WORKSPACE = 0
        const val TAB_STUDY = 1
        const val TAB_CHAT = 2
        const val TAB_MINE = 3
        private val TAB_TITLES = arrayOf("工作台", "学习", "消息", "我的")

        /** Compares dotted versions number by number (a part's leading digits), so "1.10.0" is newer than "1.9.0". */
        fun isNewer(server: String?, current: String?): Boolean {
            if (server.isNullOrBlank()) return false
            val a = server.trim().split('.')
            val b = (current ?: "").trim().split('.')
            for (i in 0 until maxOf(a.size, b.size)) {
                val x = a.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
                val y = b.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
                if (x != y) return x > y
            }
            return false
        }
    }

    private lateinit var binding: ActivityMainBinding
    private val fragments = ArrayList<Fragment>()
    /** Badge views per tab, added to the bar's item views the first time a count is shown. */
    private val badges = HashMap<Int, MenuBadgeBinding>()

    override fun setLayout(): Int = 0

    override fun setupAcitivtyComponent(appComponent: AppComponent) {
        DaggerMainComponent.builder()
            .appComponent(appComponent)
            .versionModule(VersionModule(this))
            .build()
            .inject(this)
    }

    override fun getExtras() {
    }

    override fun init(): Boolean {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initPager()
        initBottomBar()
        ViewModelProvider(this, ConversationListViewModelFactory(
            listOf(ConversationType.Single, ConversationType.Group, ConversationType.Channel), listOf(0)
        ))[ConversationListViewModel::class.java].unreadCountLiveData().observe(this) { setTabBadge(TAB_CHAT, it.unread) }
        mPresenter.checkVersion()
        return true
    }

    private fun initPager() {
        fragments.add(HomeWorkspaceFragment())
        fragments.add(MainHomeFragment())
        fragments.add(ChatMainFragment())
        fragments.add(MainMineFragment())
        val pager = binding.myPager
        pager.setScanScroll(false)
        // All tabs stay alive; only the shown one is resumed, so a tab reloads when it is shown.
        pager.offscreenPageLimit = fragments.size - 1
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getCount(): Int = fragments.size
        }
    }

    private fun initBottomBar() {
        val bar = binding.bottomNavigationView
        bar.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        TAB_TITLES.forEachIndexed { index, title ->
            bar.menu.add(Menu.NONE, index, index, title).setIcon(R.drawable.current)
        }
        bar.setOnItemSelectedListener { item ->
            binding.myPager.setCurrentItem(item.itemId, false)
            true
        }
        binding.myPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (bar.selectedItemId != position) {
                    bar.selectedItemId = position
                }
            }
        })
    }

    override fun setListener() {
    }

    /** Shows the page of a tab, as if its item in the bottom bar was tapped. */
    fun selectTab(tab: Int) {
        binding.bottomNavigationView.selectedItemId = tab
    }

    /**
     * Shows an unread count on a tab's item; 0 hides it and more than 99 shows "99+".
     */
    fun setTabBadge(tab: Int, count: Int) {
        if (!::binding.isInitialized) return
        val menuView = binding.bottomNavigationView.getChildAt(0) as? ViewGroup ?: return
        val itemView = menuView.getChildAt(tab) as? ViewGroup ?: return
        var badge = badges[tab]
        if (badge == null) {
            if (count <= 0) return
            badge = MenuBadgeBinding.inflate(layoutInflater, itemView, false)
            styleBadge(badge)
            itemView.addView(badge.root)
            badges[tab] = badge
        }
        badge.root.visibility = if (count > 0) View.VISIBLE else View.GONE
        badge.tvMsgCount.text = if (count > 99) "99+" else count.toString()
    }

    /** A small red pill at the top, right of the icon's centre. */
    private fun styleBadge(badge: MenuBadgeBinding) {
        val dp = resources.displayMetrics.density
        badge.root.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL
        ).apply {
            leftMargin = (18 * dp).toInt()
            topMargin = (2 * dp).toInt()
        }
        badge.tvMsgCount.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        badge.tvMsgCount.apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            gravity = Gravity.CENTER
            minWidth = (16 * dp).toInt()
            setPadding((4 * dp).toInt(), 0, (4 * dp).toInt(), 0)
            background = GradientDrawable().apply {
                setColor(Color.RED)
                cornerRadius = 8 * dp
            }
        }
    }

    /**
     * Keeps the server's version for the About screen (as AboutActivity does) and opens the update
     * dialog when the server offers a newer version with a download link.
     */
    override fun getVersionSucess(data: VersionBean?) {
        if (data == null || isFinishing || isDestroyed) return
        if (UserInfoMgr.versionName.isNotValid() && data.versionNumber.isValid()) {
            UserInfoMgr.versionName = (data.appName ?: "") + data.versionNumber
            UserInfoMgr.fileSize = data.fileSize ?: ""
            UserInfoMgr.updateContext = data.versionDesc ?: ""
            UserInfoMgr.downloadUrl = data.fileDownLink ?: ""
            UserInfoMgr.isForceUpdate = data.isForceUpdate
            UserInfoMgr.saveUserInfo("userParts")
        }
        val downloadUrl = data.fileDownLink
        if (data.isPop && downloadUrl != null
            && isNewer(data.versionNumber, AppConfig.getVersionName())
        ) {
            XPopup.Builder(this)
                .asCustom(
                    UpdateDialog(
                        this,
                        (data.appName ?: "") + data.versionNumber,
                        data.fileSize,
                        data.versionDesc,
                        downloadUrl,
                        data.isForceUpdate,
                        false
                    )
                )
                .show()
        }
    }

    /**
     * Connects the chat's IM client as the user (the workspace calls this once it knows them): with
     * the IM id and token stored, else after logging in to IM by the user's phone and name, which
     * gives the id and token to store.
     */
    fun connectIm() {
        if (UserInfoMgr.imToken.isNotEmpty()) {
            ChatManagerHolder.gChatManager.connect(UserInfoMgr.imId, UserInfoMgr.imToken)
            return
        }
        AppService.Instance().smsLogin(UserInfoMgr.nickName, UserInfoMgr.userName, object : AppService.LoginCallback {
            override fun onUiSuccess(loginResult: LoginResult) {
                UserInfoMgr.imId = loginResult.userId
                UserInfoMgr.imToken = loginResult.token
                UserInfoMgr.saveUserInfo("config")
                ChatManagerHolder.gChatManager.connect(loginResult.userId, loginResult.token)
            }

            override fun onUiFailure(code: Int, msg: String) {
                ToastUtils.showLong(msg)
            }
        })
    }
}
