package com.evletor.video.ui.activity

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.evletor.common.bean.Lists
import com.evletor.common.bean.MenuData
import com.evletor.common.bean.MenuMainData
import com.evletor.common.common.URLConstants
import com.evletor.common.interfaces.OkHttpCallback
import com.evletor.common.utils.OkHttpUtils
import com.evletor.common.common.UserInfoMgr
import com.evletor.video.R
import com.evletor.video.common.AppRoutes
import com.evletor.video.common.Constant
import com.evletor.video.common.LoginDataResult
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.data.bean.PersonMessage
import com.evletor.video.databinding.ActivityHomeworkspaceBinding
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerLoginComponent
import com.evletor.video.di.module.CodeModule
import com.evletor.video.di.module.LoginModule
import com.evletor.video.presenter.LoginPresenter
import com.evletor.video.presenter.contract.LoginContract
import com.evletor.video.ui.adapter.HomeWorkExpandAdapter
import com.evletor.video.ui.fragment.BaseFragment
import com.lxj.xpopup.XPopup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The workspace tab: greeting with the user's name, today's date, the server-configured menu
 * (groups of entries, five to a row) and the message board's unread count, shown on the tab's
 * badge. An entry opens its screen (url names an ARouter key, see AppRoutes) or its H5 page
 * (url is an http address, or a path under the yuming host) in OtherWebAllActivity.
 */
class HomeWorkspaceFragment : BaseFragment<LoginPresenter>(), LoginContract.View {

    private lateinit var binding: ActivityHomeworkspaceBinding
    private lateinit var menuAdapter: HomeWorkExpandAdapter
    /** The first unread count of this screen may open the new-message prompt; later ones don't. */
    private var firstNotify = true

    override fun setLayout(): Int = R.layout.activity_homeworkspace

    override fun setupAcitivtyComponent(appComponent: AppComponent) {
        // The component also wants a CodeModule; its view is only read for the login screens'
        // code presenter, which this fragment never gets.
        DaggerLoginComponent.builder()
            .appComponent(appComponent)
            .loginModule(LoginModule(this))
            .codeModule(CodeModule(null))
            .build()
            .inject(this)
    }

    override fun getExtras() {
    }

    override fun init() {
        binding = ActivityHomeworkspaceBinding.bind(requireView())
        binding.tvMain.text = "工作台"
        showDate()
        showGreeting(UserInfoMgr.userName)

        menuAdapter = HomeWorkExpandAdapter(loadMenu())
        binding.expanfListView.layoutManager = LinearLayoutManager(requireContext())
        binding.expanfListView.adapter = menuAdapter
        binding.refreshLayout.setEnableLoadMore(false)

        mPresenter.loginUser()
        requestMenu()
    }

    override fun setListener() {
        menuAdapter.setClick(object : HomeWorkExpandAdapter.onItemClick {
            override fun childClick(position: Int, childPosition: Int) {
                val group = menuAdapter.data.getOrNull(position) ?: return
                val entry = group.lists.getOrNull(childPosition) ?: return
                openEntry(entry)
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            requestMenu()
            showDate()
            mPresenter.loginUser()
            mPresenter.getNotifyStatistics(false)
        }
        binding.ivMessage.setOnClickListener { openMessageBoard() }
    }

    override fun onResume() {
        super.onResume()
        // Back from the message board the count has changed, so it is asked for on every return.
        mPresenter?.getNotifyStatistics(firstNotify)
        firstNotify = false
    }

    /**
     * The menu saved at login (UserInfoMgr, or the "menudata" store when UserInfoMgr has none
     * yet); groups without entries are left out.
     */
    private fun loadMenu(): MutableList<MenuMainData> {
        val menu: List<MenuMainData>? = try {
            UserInfoMgr.menuData
        } catch (e: UninitializedPropertyAccessException) {
            SharePreferencesUtils.getMenuData()
        }
        return (menu ?: emptyList()).filter { !it.lists.isNullOrEmpty() }.toMutableList()
    }

    /** The server's menu for this user, kept in UserInfoMgr and its "menudata" store, then shown. */
    private fun requestMenu() {
        OkHttpUtils.RequestParams(URLConstants.workspaceMenu, "GET")
            .build(object : OkHttpCallback<MenuData> {
                override fun onSuccess(bean: MenuData) {
                    UserInfoMgr.menuData = bean.data
                    UserInfoMgr.saveUserInfo("userParts")
                    if (isAdded) menuAdapter.setList(loadMenu())
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtils.shortShow(msg)
                }
            })
    }

    private fun showDate() {
        val now = Calendar.getInstance()
        binding.tody.text = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(now.time)
        binding.tvWeek.text = SimpleDateFormat("EEEE", Locale.CHINA).format(now.time)
    }

    private fun showGreeting(name: String?) {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val hello = when {
            hour < 12 -> "上午好"
            hour < 18 -> "下午好"
            else -> "晚上好"
        }
        binding.name.text = if (name.isNullOrBlank()) hello else "$hello，$name"
    }

    private fun openEntry(entry: Lists) {
        val url = text(entry.url)
        val host = text(entry.yuming)
        when {
            url.startsWith("http://") || url.startsWith("https://") -> openH5(url, entry.title)
            host.isNotEmpty() -> openH5(host.trimEnd('/') + "/" + url.trimStart('/'), entry.title)
            url.isEmpty() -> ToastUtils.shortShow("暂未开放")
            else -> openScreen(if (url.startsWith("/")) url else AppRoutes.APP_PREFIX + url)
        }
    }

    /** The page gets the session token (without "Bearer ") as its "token" query parameter. */
    private fun openH5(url: String, title: String?) {
        var uri = Uri.parse(url)
        val token = SharePreferencesUtils.getHtmlToken()
        if (!token.isNullOrEmpty() && uri.getQueryParameter("token") == null) {
            uri = uri.buildUpon().appendQueryParameter("token", token).build()
        }
        startActivity(
            Intent(requireContext(), OtherWebAllActivity::class.java)
                .putExtra(Constant.WEB_URL, uri.toString())
                .putExtra(Constant.TITLE_FROM, title)
        )
    }

    private fun openScreen(path: String) {
        ARouter.getInstance().build(path).navigation(requireActivity(), object : NavCallback() {
            override fun onLost(postcard: Postcard?) {
                ToastUtils.shortShow("暂未开放")
            }

            override fun onArrival(postcard: Postcard?) {
            }
        })
    }

    private fun openMessageBoard() {
        startActivity(Intent(requireContext(), MessageBoardActivity::class.java))
    }

    /**
     * Keeps the user's profile for the screens that read it from UserInfoMgr (the share-transfer
     * form reads name, department, rank, ID number and, as nickName, the phone), greets them and
     * has the main screen connect the chat as them.
     */
    override fun getLoginUser(bean: PersonMessage?) {
        binding.refreshLayout.finishRefresh()
        if (bean == null) return
        UserInfoMgr.userName = text(bean.userName)
        UserInfoMgr.phone = text(bean.mobile)
        UserInfoMgr.nickName = text(bean.mobile)
        UserInfoMgr.roleType = text(bean.roleType)
        UserInfoMgr.portalUserId = text(bean.portalUserId)
        UserInfoMgr.idCard = text(bean.idCard)
        UserInfoMgr.deptIdView = text(bean.deptIdView)
        UserInfoMgr.zhijiView = text(bean.zhijiView)
        UserInfoMgr.gangweiView = text(bean.gangweiView)
        UserInfoMgr.saveUserInfo("userParts")
        showGreeting(UserInfoMgr.userName)
        (activity as? MainActivity)?.connectIm()
    }

    /**
     * number is the count of unread message-board posts. It goes on the tab's badge; with isNew
     * (first count of this screen) and the message-board reminder on in Settings, a prompt offers
     * to open the board.
     */
    override fun showNotifyNumber(number: String?, isNew: Boolean) {
        binding.refreshLayout.finishRefresh()
        val count = number?.trim()?.toIntOrNull() ?: 0
        (activity as? MainActivity)?.setTabBadge(MainActivity.TAB_WORKSPACE, count)
        if (isNew && count > 0 && UserInfoMgr.messageboard && isAdded) {
            XPopup.Builder(requireContext())
                .asConfirm("提示", "留言板有${count}条新消息，是否查看？", "取消", "查看",
                    { openMessageBoard() }, null, false)
                .show()
        }
    }

    /** Gson leaves absent fields null even where the bean's Kotlin type says otherwise. */
    private fun text(value: String?): String = value?.trim().orEmpty()

    /** The workspace never logs in; the login screens share this view type. */
    override fun loginSuccess(result: LoginDataResult?) {
    }

    override fun showError(msg: String?) {
        super.showError(msg)
        if (::binding.isInitialized) binding.refreshLayout.finishRefresh(false)
    }
}
