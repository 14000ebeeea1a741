package com.evletor.video.chat.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.brimetec.chat.kit.ChatManagerHolder
import cn.brimetec.chat.kit.IMConnectionStatusViewModel
import cn.brimetec.chat.kit.IMServiceStatusViewModel
import cn.brimetec.chat.kit.channel.ChannelInfoActivity
import cn.brimetec.chat.kit.contact.ContactListFragment
import cn.brimetec.chat.kit.contact.ContactViewModel
import cn.brimetec.chat.kit.contact.newfriend.SearchUserActivity
import cn.brimetec.chat.kit.conversation.CreateConversationActivity
import cn.brimetec.chat.kit.conversationlist.ConversationListFragment
import cn.brimetec.chat.kit.conversationlist.ConversationListViewModel
import cn.brimetec.chat.kit.conversationlist.ConversationListViewModelFactory
import cn.brimetec.chat.kit.group.GroupInfoActivity
import cn.brimetec.chat.kit.net.OKHttpHelper
import cn.brimetec.chat.kit.qrcode.ScanQRCodeActivity
import cn.brimetec.chat.kit.search.SearchPortalActivity
import cn.brimetec.chat.kit.user.ChangeMyNameActivity
import cn.brimetec.chat.kit.user.UserInfoActivity
import cn.brimetec.chat.kit.user.UserViewModel
import cn.brimetec.chat.kit.viewmodel.MessageViewModel
import cn.brimetec.chat.kit.voip.core.socket.SocketManager
import cn.wildfirechat.model.Conversation.ConversationType
import cn.wildfirechat.remote.ChatManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evletor.common.base.MsgEvent
import com.evletor.common.base.adapter.BaseIndicatorPagerAdapter
import com.evletor.common.base.view.BaseFragment
import com.evletor.common.common.URLConstants
import com.evletor.common.common.UserInfoMgr
import com.evletor.common.extentions.color
import com.evletor.common.extentions.lastClickTime
import com.evletor.common.utils.LogUtil
import com.evletor.common.widgets.RedTipTextView
import com.evletor.video.R
import com.evletor.video.chat.AppService
import com.evletor.video.chat.login.model.LoginResult
import com.evletor.video.chat.maillist.ChatTuanMessageMainTrainFragment
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.UIUtil
import com.evletor.video.common.util.UserCacheUtil
import com.evletor.video.databinding.FragmentChatMainBinding
import com.evletor.video.ui.activity.VerificationCodeLoginActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions

public class ChatMainFragment : BaseFragment<FragmentChatMainBinding>(),
    EasyPermissions.PermissionCallbacks {

    private var conversationListViewModel: ConversationListViewModel? = null
    private var contactViewModel: ContactViewModel? = null

    private var tvMessage: RedTipTextView? = null
    private var tvAddressList: RedTipTextView? = null

    private var isDisconnectedFormNotification = false

    @SuppressLint("StaticFieldLeak")
    private var basePopupView: BasePopupView? = null

    private var oldStatus = 1

    private var isInitialized = false
    /**
     * Runs init() at most once per instance. The first true status posts a sticky MsgEvent with
     * code 6 and builds the view models, and later values are ignored. isInitialized is set after
     * init(), so if init() throws, the next true status tries again.
     */
    private val imStatusLiveDataObserver = Observer { status: Boolean ->
        if (status && !isInitialized) {
            EventBus.getDefault().postSticky(MsgEvent<Any>(6))
            init()
            isInitialized = true
        }
    }
    private var names = arrayOf("消息", "我的好友", "通讯录", "设置")
    private lateinit var indicatorViewPager: IndicatorViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
       // init() assigns conversationListViewModel before contactViewModel, so a non-null
       // contactViewModel means both exist and the !! holds. Until the IM service first reports
       // ready, neither is set and the reloads are skipped.
       if (contactViewModel!=null) {
            contactViewModel?.reloadFriendRequestStatus()
           conversationListViewModel!!.reloadConversationUnreadStatus()
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pushes the action bar below the status bar. The parent must be a LinearLayout for this
        // cast.
        val rlp =
            getBinding().lytActionBar.layoutParams as LinearLayout.LayoutParams
        val statusBarHeight = BarUtils.getStatusBarHeight()
        rlp.topMargin = statusBarHeight
        getBinding().lytActionBar.layoutParams = rlp

        getBinding().fixedIndicatorView.setSplitMethod(0)

        getBinding().fixedIndicatorView.setOnTransitionListener(
            OnTransitionTextListener()
                .setSizeId(requireContext(), R.dimen.font18, R.dimen.font14)
                .setColor(
                    color(R.color.black333), Color.parseColor("#9E9E9E")
                )
        )
        // With four tabs, a limit of 2 keeps pages up to two positions away from the current one
        // alive.
        getBinding().viewPager.setOffscreenPageLimit(2)
        indicatorViewPager = IndicatorViewPager(getBinding().fixedIndicatorView, getBinding().viewPager)
        val mConversationListFragment = ConversationListFragment()
        val mContactListFragment = ContactListFragment()
        val teamFragment = ChatTuanMessageMainTrainFragment()
        val meFragment = MeFragment()

        // The order must match names. Index 2 is the fragment that isTeamFragment() and
        // teamGoBack() look for.
        fragments.add(mConversationListFragment)
        fragments.add(mContactListFragment)
        fragments.add(teamFragment)//训练营
        fragments.add(meFragment)

        indicatorViewPager.adapter = BaseIndicatorPagerAdapter(
            childFragmentManager, requireContext(), names, fragments, R.layout.tab_message_top, 0
        )

        // Tab views exist only after the adapter is set. The cast relies on each tab's first child
        // being a RedTipTextView; any other view type throws here.
        tvMessage = (getBinding().fixedIndicatorView.getChildAt(0) as LinearLayout).getChildAt(0) as RedTipTextView
        tvAddressList = (getBinding().fixedIndicatorView.getChildAt(1) as LinearLayout).getChildAt(0) as RedTipTextView

        afterViews()
        initListeners()
    }

    /**
     * False when the fragment is not added, because getBinding() is only used after that check.
     */
    fun isTeamFragment(): Boolean{
        if (!isAdded) return false
        if (getBinding().viewPager != null && getBinding().viewPager.currentItem == 2) return true

        return false
    }

    /**
     * Returns true only when tab 2 is showing and its fragment consumed the back press. Otherwise
     * the caller handles back itself.
     */
    fun teamGoBack(): Boolean{
        if (!isTeamFragment()) return false

        val fragment = fragments[2]
        if (fragment is ChatTuanMessageMainTrainFragment){
            return fragment.getBack()
        }

        return false
    }

    private fun initListeners(){
        getBinding().ivSearch.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                val current = System.currentTimeMillis()
                // Taps within 800 ms of the last accepted one are dropped, unless the view is
                // Checkable.
                if (current - getBinding().ivSearch.lastClickTime > 800 || getBinding().ivSearch is Checkable) {
                    getBinding().ivSearch.lastClickTime = current
                    showSearchPortal()
                }
            }
        })

        getBinding().ivMore.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                val current = System.currentTimeMillis()
                if (current - getBinding().ivMore.lastClickTime > 800 || getBinding().ivMore is Checkable) {
                    getBinding().ivMore.lastClickTime = current
                    // A new dialog is built on every accepted tap. inviteDialog holds the latest
                    // one, which the camera permission callback dismisses.
                    inviteDialog = Dialog(requireContext(), R.style.messageMoreDialog)
                    inviteDialog?.setContentView(R.layout.dialog_chat_list_more)
                    val lytAddFriend = inviteDialog?.findViewById<RelativeLayout>(R.id.lytAddFriend)
                    val lytStartGroupChat =
                        inviteDialog?.findViewById<RelativeLayout>(R.id.lytStartGroupChat)
                    val lytScan = inviteDialog?.findViewById<RelativeLayout>(R.id.lytScan)
                    if (lytAddFriend != null) {
                        lytAddFriend.setOnClickListener(object : OnClickListener {
                            override fun onClick(v: View) {
                                val current = System.currentTimeMillis()
                                if (current - lytAddFriend.lastClickTime > 800 || lytAddFriend is Checkable) {
                                    lytAddFriend.lastClickTime = current
                                    searchUser()
                                    inviteDialog?.dismiss() //隐藏对话框
                                }
                            }
                        })
                    }
                    if (lytStartGroupChat != null) {
                        lytStartGroupChat.setOnClickListener(object : OnClickListener {
                            override fun onClick(v: View) {
                                val current = System.currentTimeMillis()
                                if (current - lytStartGroupChat.lastClickTime > 800 || lytStartGroupChat is Checkable) {
                                    lytStartGroupChat.lastClickTime = current
                                    createConversation()
                                    inviteDialog?.dismiss()
                                }

                            }
                        })
                    }
                    if (lytScan != null) {
                        lytScan.setOnClickListener(object : OnClickListener {
                            override fun onClick(v: View) {
                                val current = System.currentTimeMillis()
                                if (current - lytScan.lastClickTime > 800 || lytScan is Checkable) {
                                    lytScan.lastClickTime = current
                                    // With camera permission the scanner opens and the menu closes
                                    // at once. Without it, the menu stays open while the request
                                    // runs, and onPermissionsGranted continues from there.
                                    if (EasyPermissions.hasPermissions(
                                            requireContext(),
                                            Manifest.permission.CAMERA
                                        )
                                    ) {
                                        startActivityForResult(
                                            Intent(
                                                requireContext(),
                                                ScanQRCodeActivity::class.java
                                            ),
                                            REQUEST_CODE_SCAN_QR_CODE
                                        )
                                        inviteDialog?.dismiss()
                                    } else {
                                        EasyPermissions.requestPermissions(
                                            this@ChatMainFragment,
                                            "扫描二维码需要相机权限，请同意相机权限",
                                            CAMERA_PERMISSION_REQ_CODE,
                                            Manifest.permission.CAMERA
                                        )
                                    }
                                }

                            }
                        })
                    }
                    val window = inviteDialog?.window
                    if (window != null) {
                        window.setGravity(Gravity.TOP or Gravity.END)
                        val attributes = window.attributes
                        window.attributes = attributes
                    }
                    inviteDialog?.show()
                }
            }
        })
    }

    private fun afterViews() {
        // 监听连接状态
        ViewModelProviders.of(this)
            .get(IMServiceStatusViewModel::class.java)
            .imServiceStatusLiveData()
            .observe(viewLifecycleOwner, imStatusLiveDataObserver)
        ViewModelProviders.of(this)
            .get(IMConnectionStatusViewModel::class.java)
            .connectionStatusLiveData()
            .observe(viewLifecycleOwner) { status ->
                LogUtils.dTag(TAG, "afterViews status = $status")
                // Reacts only to statuses -5, -6, -3 and -2. It also skips when the disconnect
                // came from the code-1 event. Only onEvent writes that flag, and only to true, so
                // once set it stays set for this instance.
                if ((status == -5 || status == -6 || status == -3 || status == -2) && !isDisconnectedFormNotification
                ) {
                    // Locks on the class object, so the disconnect and dialog sequence is
                    // serialized across all instances of this fragment.
                    synchronized(ChatMainFragment::class.java) {
                        ChatManager.Instance().disconnect(true, false)
                        reLogin(status)
                    }
                }
            }
        ViewModelProviders.of(this)
            .get(MessageViewModel::class.java).run {
                setActivity(requireActivity())
                messageLiveData()
                    .observe(viewLifecycleOwner) { uiMessage ->
                        if (uiMessage.message.content.getMessageContentType() != 501) {
                            uiMessage.message.content.getMessageContentType()
                        }
                    }
            }
    }

    /**
     * Returns early while a reconnect dialog is already showing. Status -2 opens the dialog only
     * when the status that last opened one was 0. oldStatus starts at 1 and changes only after a
     * dialog is shown.
     */
    private fun reLogin(status: Int) {
        if (basePopupView != null && basePopupView!!.isShow) {
            return
        }
        if (oldStatus != 0 && status == -2) {
            return
        }
        LogUtils.dTag(TAG, "reLogin")
        // The dialog cannot be dismissed by back or an outside tap, so the user must choose.
        // Confirm calls reconnect(). Cancel clears cookies, the "config" preferences, the cached
        // user and the socket, finishes every activity and opens code login with from=out.
        basePopupView = XPopup.Builder(requireContext())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asConfirm("断开连接",
                "当前连接已断开，是否重新连接",
                {
                    reconnect()
                },
                {
                    OKHttpHelper.clearCookies()
                    val sp = requireContext().getSharedPreferences("config", Context.MODE_PRIVATE)
                    sp.edit().clear().apply()
                    UserCacheUtil.loginOut()
                    SocketManager.getInstance().unConnect()
                    ActivityUtils.finishAllActivities()
                    val intent = Intent(UIUtil.getContext(),VerificationCodeLoginActivity::class.java)
                    intent.putExtra("from","out")
                    startActivity(intent)
                }).show()

        // Recorded only when a dialog was actually shown; the early returns leave the previous
        // value.
        oldStatus = status
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Code 1 marks the disconnect as intentional, so the connection-status observer does not
        // also raise the reconnect dialog for it.
        if (messageEvent.code == 1) {
            isDisconnectedFormNotification = true
            ChatManager.Instance().disconnect(true, false)
            reconnect()
        }
    }

    /**
     * Logs in again with the stored nickname and username. On success it writes the new id and
     * token both to the "config" preferences and to UserInfoMgr, then reconnects IM. The web
     * socket is reconnected only when it exists and is closed; a null socket is left alone.
     */
    private fun reconnect() {
        OKHttpHelper.clearCookies()
        AppService.Instance().smsLogin(SharePreferencesUtils.getNickName(),
            SharePreferencesUtils.getUserName(), object : AppService.LoginCallback {
                override fun onUiSuccess(loginResult: LoginResult) {
                    // The login callback can arrive after the fragment is detached, and
                    // requireActivity() would throw then.
                    if (activity != null && isAdded) {
                        val sp = requireActivity().getSharedPreferences("config", Context.MODE_PRIVATE)
                        sp.edit()
                            .putString("id", loginResult.userId)
                            .putString("token", loginResult.token)
                            .apply()
                        UserInfoMgr.imId = loginResult.userId
                        UserInfoMgr.imToken = loginResult.token
                        UserInfoMgr.saveUserInfo("config")
                        ChatManagerHolder.gChatManager.connect(loginResult.userId, loginResult.token)
                        if (SocketManager.getInstance().webSocket != null
                            && SocketManager.getInstance().webSocket.isClosed
                        ) {
                            SocketManager.getInstance().connect(
                                URLConstants.WS,
                                loginResult.userId,
                                0
                            )
                        }
                    }
                }

                override fun onUiFailure(code: Int, msg: String) {
                    ToastUtils.showLong("登录失败")
                }
            })
    }

    /**
     * The conversation list covers single, group and channel conversations on line 0.
     */
    private fun init() {
        conversationListViewModel = ViewModelProviders.of(
            this,
            ConversationListViewModelFactory(
                listOf(
                    ConversationType.Single,
                    ConversationType.Group, ConversationType.Channel
                ), listOf(0)
            )
        )[ConversationListViewModel::class.java]
        conversationListViewModel?.unreadCountLiveData()?.observe(this) { unreadCount ->
            if (unreadCount != null && unreadCount.unread > 0) {
                // The badge is capped at "99+": 99 shows "99" and 100 shows "99+".
                tvMessage?.visibility = 1
                if (unreadCount.unread <= 99)
                    tvMessage?.text = unreadCount.unread.toString()
                else
                    tvMessage?.text = "99+"
            } else {
                tvMessage?.visibility = 2
            }
        }

        contactViewModel = ViewModelProviders.of(this)[ContactViewModel::class.java]
        contactViewModel?.friendRequestUpdatedLiveData()?.observe(this) { integer ->
            if (integer != null && integer != 0) {
                tvAddressList?.visibility = 1
                if (integer <= 99)
                    tvAddressList?.text = integer.toString()
                else
                    tvAddressList?.text = "99+"
            } else {
                tvAddressList?.visibility = 2
            }
        }
        // The battery prompt is skipped whenever checkDisplayName() has just opened the rename
        // dialog, so the two never open together.
        if (checkDisplayName()) {
            ignoreBatteryOption()
        }
    }

    fun showSearchPortal() {
        startActivity(Intent(requireContext(), SearchPortalActivity::class.java))
    }

    fun createConversation() {
        startActivity(Intent(requireContext(), CreateConversationActivity::class.java))
    }

    fun searchUser() {
        startActivity(Intent(requireContext(), SearchUserActivity::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_SCAN_QR_CODE -> if (resultCode == RESULT_OK) {
                val qrcode = data!!.getStringExtra("SCAN_RESULT")
                onScanPcQrCode(qrcode)
            }
            // A cancelled battery screen only shows a toast; other results are ignored.
            REQUEST_IGNORE_BATTERY_CODE -> if (resultCode == RESULT_CANCELED) {
                showToastLong("允许小妖IM后台运行，更能保证消息的实时性")
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions routes the result back to onPermissionsGranted or onPermissionsDenied on
        // this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Granting camera from the scan entry goes straight on to the scanner and closes the menu
     * dialog.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (requestCode == CAMERA_PERMISSION_REQ_CODE) {
            startActivityForResult(
                Intent(requireContext(), ScanQRCodeActivity::class.java),
                REQUEST_CODE_SCAN_QR_CODE
            )
            inviteDialog?.dismiss()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        for (perm in perms) {
            LogUtil.d(
                TAG,
                "onPermissionsDenied perm = $perm, requestCode = $requestCode"
            )
        }
        if (requestCode == CAMERA_PERMISSION_REQ_CODE) {
            ToastUtils.showShort("未授予相机权限，无法扫描二维码")
        }
    }

    private fun onScanPcQrCode(qrcode: String) {
        val idx = qrcode.lastIndexOf('/') + 1
        val prefix = qrcode.substring(0, idx)
        val index = qrcode.lastIndexOf("/") + 1
        val data = qrcode.substring(index)
        when (prefix) {
            "wildfirechat://user/" -> {
                showUser(data)
                return
            }
            "wildfirechat://group/" -> {
                joinGroup(data)
                return
            }
            "wildfirechat://pcsession/" -> {
                pcLogin(data)
                return
            }
            "wildfirechat://channel/" -> {
                subscribeChannel(data)
                return
            }
        }
        showToastShort("qrcode: $qrcode")
    }

    private fun pcLogin(token: String) {
        val intent = Intent(requireContext(), PCLoginActivity::class.java)
        intent.putExtra("token", token)
        startActivity(intent)
    }

    private fun showUser(userId: String) {
        val userViewModel = ViewModelProviders.of(this)[UserViewModel::class.java]
        // When the user is unknown, getUserInfo gives null and nothing opens.
        val userInfo = userViewModel.getUserInfo(userId, true) ?: return
        val intent = Intent(requireContext(), UserInfoActivity::class.java)
        intent.putExtra("userInfo", userInfo)
        startActivity(intent)
    }

    private fun joinGroup(groupId: String) {
        val intent = Intent(requireContext(), GroupInfoActivity::class.java)
        intent.putExtra("groupId", groupId)
        startActivity(intent)
    }

    private fun subscribeChannel(channelId: String) {
        val intent = Intent(requireContext(), ChannelInfoActivity::class.java)
        intent.putExtra("channelId", channelId)
        startActivity(intent)
    }

    /**
     * Returns false only when it has just shown the rename prompt. That happens when the display
     * name equals the mobile number and the "updatedDisplayName" preference is unset. The
     * preference is set before the prompt, so it shows once. Cancelling the reconnect dialog
     * clears "config", so the prompt can reappear after that.
     */
    private fun checkDisplayName(): Boolean {
        val userViewModel = ViewModelProviders.of(this)[UserViewModel::class.java]
        val sp = requireActivity().getSharedPreferences("config", Context.MODE_PRIVATE)
        val userInfo = userViewModel.getUserInfo(userViewModel.getUserId(), false)
        if (userInfo != null && TextUtils.equals(userInfo.displayName, userInfo.mobile)) {
            if (!UserInfoMgr.updatedDisplayName) {
                UserInfoMgr.updatedDisplayName = true
                UserInfoMgr.saveUserInfo("config")
            }
            if (!sp.getBoolean("updatedDisplayName", false)) {
                sp.edit().putBoolean("updatedDisplayName", true).apply()
                updateDisplayName()
                return false
            }
        }
        return true
    }

    private fun updateDisplayName() {
        MaterialDialog.Builder(requireContext())
            .content("修改个人昵称？")
            .positiveText("修改")
            .negativeText("取消")
            .onPositive { dialog: MaterialDialog, which: DialogAction ->
                startActivity(
                    Intent(
                        requireContext(),
                        ChangeMyNameActivity::class.java
                    )
                )
            }
            .build()
            .show()
    }

    /**
     * Runs only on API 23 and above. The system prompt opens only when the app is not already
     * exempt from battery optimizations. Exceptions, for example when no activity handles the
     * intent, are printed and swallowed.
     */
    private fun ignoreBatteryOption() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val intent = Intent()
                val packageName = requireContext().getPackageName()
                val pm = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
                if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                    intent.action =
                        Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    intent.data = Uri.parse("package:$packageName")
                    startActivityForResult(intent, REQUEST_IGNORE_BATTERY_CODE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        private const val TAG = "ChatMainFragment"
        /**
         * Permission results arrive through onRequestPermissionsResult and activity results
         * through onActivityResult. Sharing 100 with REQUEST_CODE_SCAN_QR_CODE therefore does not
         * mix them up.
         */
        private const val CAMERA_PERMISSION_REQ_CODE = 100
        private const val REQUEST_CODE_SCAN_QR_CODE = 100
        private const val REQUEST_IGNORE_BATTERY_CODE = 101
        @JvmStatic
        fun newInstance(): ChatMainFragment {
            return ChatMainFragment()
        }
    }

   var inviteDialog: Dialog? = null
   val fragments = ArrayList<Fragment>()
}
