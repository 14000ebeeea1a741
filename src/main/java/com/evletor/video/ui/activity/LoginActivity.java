package com.evletor.video.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evletor.video.R;
import com.evletor.video.common.util.ToastUtils;
import com.evletor.video.data.bean.UserInfoBean;
import com.evletor.video.di.component.AppComponent;
import com.evletor.video.di.component.DaggerWxLoginComponent;
import com.evletor.video.di.module.WxLoginModule;
import com.evletor.video.presenter.WxLoginPresenter;
import com.evletor.video.presenter.contract.WxLoginContract;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Login choice screen: phone + SMS code login, WeChat login, or looking around without logging
 * in; the user agreement and privacy policy open from here too.
 */
public class LoginActivity extends BaseActivity<WxLoginPresenter> implements WxLoginContract.View {
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    TextView tvVerificationCode;
    TextView tvWxLogin;
    TextView tvLookAround;
    ImageView ivBack;
    LinearLayout llTitle;
    TextView tvUser;
    TextView tvSecrect;

    // Kept so the WeChat API instance stays reachable while the auth request is out.
    private IWXAPI api;

    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerWxLoginComponent.builder()
                .appComponent(appComponent)
                .wxLoginModule(new WxLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getExtras() {
    }

    @Override
    public boolean init() {
        // The layout's texts are empty; label the entries here.
        setTextIfEmpty(tvVerificationCode, "手机验证码登录");
        setTextIfEmpty(tvWxLogin, "微信登录");
        setTextIfEmpty(tvLookAround, "随便看看");
        setTextIfEmpty(tvUser, "《用户协议》");
        setTextIfEmpty(tvSecrect, "《隐私政策》");
        return false;
    }

    private static void setTextIfEmpty(TextView view, String text) {
        if (TextUtils.isEmpty(view.getText())) {
            view.setText(text);
        }
    }

    @Override
    public void setListener() {
        ivBack.setOnClickListener(v -> finish());
        tvVerificationCode.setOnClickListener(v -> {
            startActivity(new Intent(this, VerificationCodeLoginActivity.class));
            finish();
        });
        tvWxLogin.setOnClickListener(v -> wxLogin());
        tvLookAround.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
        tvUser.setOnClickListener(v ->
                WebViewActivity.launcher(this, "file:///android_asset/useragr.html", "用户协议"));
        tvSecrect.setOnClickListener(v ->
                WebViewActivity.launcher(this, "file:///android_asset/privacyagr.html", "隐私声明"));
    }

    /**
     * Sends a WeChat auth request; WeChat answers in WXEntryActivity, which finishes the login.
     */
    private void wxLogin() {
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        if (api == null) {
            return;
        }
        api.registerApp(WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.shortShow("您的设备未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    @Override
    public void weChatLoginSuccess(UserInfoBean data) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
