/*
 * Runs the settings screen, which shows the disk cache size, two saved preference switches and the
 * phone-binding state, and routes taps to changing the password, clearing the cache, logging out,
 * a version toast and WeChat binding or unbinding. setListener reads saved preferences and
 * UserInfoMgr to set the starting UI, then attaches listeners; onClick dispatches by view id.
 * Logout passes through a confirmation popup to the injected LogoutPresenter. logoutSuccess, the
 * LogoutContract.View callback, tears down chat, socket, preferences and every activity before
 * opening the login screen. isBind mirrors UserInfoMgr.isBind, and both change together after a
 * successful unbind request.
 */
package com.evletor.video.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.brimetec.chat.kit.net.OKHttpHelper;
import cn.brimetec.chat.kit.voip.core.socket.SocketManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evletor.common.common.URLConstants;
import com.evletor.common.common.UserInfoMgr;
import com.evletor.common.widgets.SettingBar;
import com.evletor.video.App;
import com.evletor.video.R;
import com.evletor.video.common.util.PopuUtil;
import com.evletor.video.common.util.SharePreferencesUtils;
import com.evletor.video.common.util.UIUtil;
import com.evletor.video.common.util.UserCacheUtil;
import com.evletor.video.di.component.AppComponent;
import com.evletor.video.di.component.DaggerLogoutComponent;
import com.evletor.video.di.module.LogoutModule;
import com.evletor.video.presenter.LogoutPresenter;
import com.evletor.video.presenter.contract.LogoutContract;
import com.evletor.video.ui.messageboard.ui.activity.MessageBoardLeavingActivity;
import com.evletor.video.ui.widget.MyPopupWindow;
import com.evletor.video.ui.widget.MyTitleBar;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tsy.sdk.myokhttp.response.IResponseHandler;

import okhttp3.Response;

public class SettingActivity extends BaseActivity<LogoutPresenter> implements View.OnClickListener, LogoutContract.View {
    /**
     * The id comes from com.dds.skywebrtc.R, not the app's own R; the binding class resolves it
     * the same way.
     */
    @BindView(com.dds.skywebrtc.R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_setting_phone)
    TextView tvSettingPhone;
    @BindView(R.id.rl_setting_phone)
    RelativeLayout rlSettingPhone;
    @BindView(R.id.tv_setting_rom)
    TextView tvSettingRom;
    @BindView(R.id.rl_setting_clear)
    RelativeLayout rlSettingClear;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.button_logout)
    Button buttonLogout;
    /**
     * Persisted as the message board preference and mirrored into UserInfoMgr.messageboard.
     */
    @BindView(R.id.sc_sw)
    SwitchCompat sc_sw;
    @BindView(R.id.sbTest)
    SettingBar sbTest;
    @BindView(R.id.sbTestTwo)
    SettingBar sbTestTwo;
    /**
     * Selects the video player implementation: checked means IjkPlayerManager, unchecked means
     * SystemPlayerManager.
     */
    @BindView(R.id.sc_sw2)
    SwitchCompat sc_sw2;
    @BindView(R.id.rl_bind_phone)
    RelativeLayout rl_bind_phone;
    @BindView(R.id.tv_bind_phone)
    TextView tv_bind_phone;

    /**
     * Counts taps on ll_content; it resets to 0 on the fifth tap, so the version toast appears on
     * every fifth tap.
     */
    private int count = 0;
    /**
     * Copy of UserInfoMgr.isBind taken in setListener; it decides whether tapping the bind row
     * asks to unbind or starts WeChat authorization.
     */
    private boolean isBind = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound view fields are used right after super.onCreate, so they must already be bound
        // by then; hiding both rows also makes their click branches unreachable.
        sbTest.setVisibility(View.GONE);
        sbTestTwo.setVisibility(View.GONE);
    }

    @Override
    public void getExtras() {

    }

    @Override
    public boolean init() {
        return false;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void setListener() {
        backListener(titleBar);
        SharePreferencesUtils.getPhone();
        rlSettingPhone.setOnClickListener(this);
        rlSettingClear.setOnClickListener(this);
        buttonLogout.setOnClickListener(this);
        llContent.setOnClickListener(this);
        rl_bind_phone.setOnClickListener(this);
        // Converts bytes to whole MiB by integer division: 5,500,000 bytes gives 5,371 KiB, then
        // 5, shown as "5M"; anything under 1 MiB shows "0M".
        tvSettingRom.setText(CacheDiskUtils.getInstance().getCacheSize() / 1024 / 1024 + "M");
        boolean messageBoard = SharePreferencesUtils.getMessageBoard();
        // Both switches get their saved state before their listeners are attached, so setting the
        // starting value does not fire a save or a player change.
        sc_sw.setChecked(messageBoard);
        sc_sw2.setChecked(SharePreferencesUtils.getVideoTypeForIjk());
        sc_sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is written to SharePreferencesUtils, to the static UserInfoMgr
                // field, and then to the "userParts" user info store.
                SharePreferencesUtils.saveMessageBoardFor(isChecked);
                UserInfoMgr.messageboard = isChecked;
                UserInfoMgr.INSTANCE.saveUserInfo("userParts");
            }
        });
        sc_sw2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharePreferencesUtils.saveVideoType(isChecked);
                UserInfoMgr.videotype = isChecked;
                UserInfoMgr.INSTANCE.saveUserInfo("userParts");
                // Changes the player manager globally through PlayerFactory rather than for a
                // single player view.
                if (isChecked) {
                    PlayerFactory.setPlayManager(IjkPlayerManager.class);
                } else {
                    PlayerFactory.setPlayManager(SystemPlayerManager.class);
                }
            }
        });
        sbTest.setOnClickListener(this);
        sbTestTwo.setOnClickListener(this);
        isBind = UserInfoMgr.isBind;
        // The label is one of two fixed strings chosen by the current binding flag.
        if (isBind) {
            tv_bind_phone.setText("\u5df2\u7ed1\u5b9a");
        } else {
            tv_bind_phone.setText("\u672a\u7ed1\u5b9a");
        }
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component with a LogoutModule that receives this view and injects this
        // activity, which fills mPresenter through SettingActivity_MembersInjector.
        DaggerLogoutComponent.builder().appComponent(appComponent).logoutModule(new LogoutModule(this)).build().inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_setting_phone:
                startActivity(new Intent(this, ChangePassWorldActivity.class));
                break;
            case R.id.rl_setting_clear:
                // When the cache is empty, only a toast is shown and the confirmation popup is
                // skipped.
                if (CacheDiskUtils.getInstance().getCacheSize() == 0) {
                    UIUtil.showLongToastSafe("\u6682\u65f6\u6ca1\u6709\u4ea7\u751f\u7f13\u5b58");
                    return;
                }
                clearCache();
                break;
            case R.id.button_logout:
                loginOutPop();
                break;
            case R.id.ll_content:
                count++;
                // Shows the manifest meta-data value "channelName" together with the version name.
                if (count == 5) {
                    UIUtil.showToastSafe("\u6e20\u9053:" + UIUtil.getMetaDataValue("channelName") + "\u7248\u672c:" + UIUtil.getVersionName());
                    count = 0;
                }
                break;

            case R.id.sbTest:
                startActivity(new Intent(this, MessageBoardLeavingActivity.class));
                break;
            case R.id.sbTestTwo:
                MaterialDialog build = new MaterialDialog.Builder(this)
                        .title("\u63d0\u793a")
                        .content("\u662f\u5426\u5220\u9664\u8be5\u5458\u5de5?\n \u79bb\u804c\u548c\u5728\u804c\u8bf7\u5206\u522b\u9009\u62e9")
                        .positiveText("\u786e\u5b9a(\u5728\u804c)")
                        .neutralText("\u786e\u5b9a(\u79bb\u804c)")
                        .negativeText("\u53d6\u6d88")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                switch (which) {
                                    case NEUTRAL:
                                    case NEGATIVE:
                                        break;
                                    case POSITIVE:
                                        break;
                                }
                            }
                        }).build();
                build.show();

                break;

            case R.id.rl_bind_phone:
                if (isBind) {// already bound: ask whether to unbind
                    // The confirm popup is destroyed on dismiss; only the confirm button triggers
                    // the server unbind, and the cancel action has no listener.
                    new XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .asConfirm("\u63d0\u793a", "\u662f\u5426\u89e3\u9664\u7ed1\u5b9a\u624b\u673a\u53f7",
                                    "\u53d6\u6d88", "\u786e\u5b9a",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            clearOpenAndOpenId();
                                        }
                                    }, null, false)
                            .show();
                } else {// not bound: start WeChat authorization
                    authenWx();
                }

                break;
        }
    }

    /**
     * Starts WeChat authorization.
     */
    private void authenWx() {
        // The same id is given to createWXAPI and to registerApp.
        String APP_ID = "YOUR_WECHAT_APP_ID";
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, APP_ID, true);
        wxapi.registerApp(APP_ID);
        // When WeChat is not installed, a toast is shown and no request is sent.
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showShort("\u60a8\u7684\u8bbe\u5907\u672a\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef");
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            // The snsapi_userinfo scope asks for user-info authorization; the state string is sent
            // with the request and returned with the WeChat response, which arrives asynchronously
            // rather than in this method.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test_update";
            wxapi.sendReq(req);
        }
    }

    /**
     * Clears the WeChat binding on the server.
     */
    private void clearOpenAndOpenId() {
       // POSTs to the unbind URL with the saved "userParts" token as the Authorization header,
       // tagged with this activity.
       App.okHttp
                .post()
                .url(URLConstants.WX_CLEAR_GETAUTHEN)
                .tag(this)
                .addHeader("Authorization", SPUtils.getInstance("userParts").getString("token"))
                .enqueue(new IResponseHandler() {
                    @Override
                    public void onSuccess(Response response) {
                        Log.e("TAG", response.toString());
                        // State and UI updates are posted with runOnUiThread so they run on the
                        // main thread, whichever thread delivers the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clearing both the global flag and the local copy makes the next
                                // tap on the bind row start WeChat authorization instead of asking
                                // to unbind.
                                UserInfoMgr.isBind = false;
                                isBind = false;
                                tv_bind_phone.setText("\u672a\u7ed1\u5b9a");
                                UserInfoMgr.INSTANCE.saveUserInfo();
                                ToastUtils.showShort("\u89e3\u9664\u7ed1\u5b9a\u6210\u529f");
                            }
                        });

                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // On failure, only a toast is shown; both binding flags and the label stay
                        // unchanged.
                        ToastUtils.showShort("\u89e3\u9664\u7ed1\u5b9a\u5931\u8d25");
                    }

                    @Override
                    public void onProgress(long currentBytes, long totalBytes) {

                    }
                });

    }

    /**
     * Logout confirmation popup.
     */
    private void loginOutPop() {
        // Uses the same popup_exit layout as clearCache with a different title; confirming
        // dismisses the popup and then calls mPresenter.logout(), which requires injection to have
        // run in setupAcitivtyComponent.
        MyPopupWindow mLoginOutPopupWindow = new PopuUtil().initAtLocationPopuWrap(this, R.layout.popup_exit);
        TextView tvTitle = mLoginOutPopupWindow.getContentView().findViewById(R.id.tv_title);
        Button buttonCretCancel = mLoginOutPopupWindow.getContentView().findViewById(R.id.button_creat_cancel);
        Button buttonCretCommitSure = mLoginOutPopupWindow.getContentView().findViewById(R.id.button_creat_commit_sure);
        tvTitle.setText("\u786e\u5b9a\u9000\u51fa\u767b\u5f55\uff1f");
        buttonCretCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoginOutPopupWindow.dismiss();

            }
        });
        buttonCretCommitSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoginOutPopupWindow.dismiss();
                mPresenter.logout();
            }
        });
    }

    private void clearCache() {
        // Confirming empties the whole CacheDiskUtils disk cache, shows a toast, and dismisses the
        // popup.
        MyPopupWindow clearPopupWindow = new PopuUtil().initAtLocationPopuWrap(this, R.layout.popup_exit);
        TextView tvTitle = clearPopupWindow.getContentView().findViewById(R.id.tv_title);
        Button buttonCretCancel = clearPopupWindow.getContentView().findViewById(R.id.button_creat_cancel);
        Button buttonCretCommitSure = clearPopupWindow.getContentView().findViewById(R.id.button_creat_commit_sure);
        tvTitle.setText("\u786e\u5b9a\u6e05\u9664\u7f13\u5b58?");
        buttonCretCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearPopupWindow.dismiss();

            }
        });
        buttonCretCommitSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheDiskUtils.getInstance().clear();
                UIUtil.showLongToastSafe("\u7f13\u5b58\u6e05\u9664\u6210\u529f");
                clearPopupWindow.dismiss();
            }
        });
    }

    @Override
    public void logoutSuccess() {

        // Clears user data and the chat session first, closes the socket only when a WebSocket
        // exists, finishes all activities, and then opens the code-login screen with from set to
        // "out".
        UserCacheUtil.loginOut();
        exitForChat();

        if (SocketManager.getInstance().getWebSocket() != null) {
            SocketManager.getInstance().unConnect();
        }
        ActivityUtils.finishAllActivities();
        Intent intent = new Intent(UIUtil.getContext(), VerificationCodeLoginActivity.class);
        intent.putExtra("from","out");
        startActivity(intent);
    }

    /**
     * The chat disconnect runs on a new thread, while the "config" and "moment" preferences,
     * UserInfoMgr config and HTTP cookies are cleared on the calling thread without waiting for
     * it.
     */
    public void exitForChat() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ChatManagerHolder.gChatManager.disconnect(true, false);
            }
        }).start();
        getSharedPreferences("config", MODE_PRIVATE).edit().clear().apply();
        UserInfoMgr.INSTANCE.clearConfig();
        getSharedPreferences("moment", MODE_PRIVATE).edit().clear().apply();
        OKHttpHelper.clearCookies();
    }
}
