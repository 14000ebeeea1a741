/*
 * Shows the entry screen. It makes the status bar transparent, then shows a privacy dialog when
 * the user has not yet agreed, then checks permissions, and after one second opens either the
 * login screen or the main screen and finishes. Disagreeing with the privacy terms finishes the
 * activity without navigating. Refused permissions still lead on to navigation.
 */
package com.evletor.video.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.evletor.common.common.UserInfoMgr;
import com.evletor.video.common.util.UIUtil;
import com.evletor.video.databinding.ActivitySplashBinding;
import com.evletor.video.widget.dialog.PrivacyDialog;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;

import java.util.List;

public class SplashActivity extends com.evletor.common.base.view.BaseActivity<ActivitySplashBinding> {
    private static final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UltimateBarX.with(this).transparent().light(false).applyStatusBar();

        init();
    }

    /**
     * Always returns true; when privacy was already agreed, the dialog is skipped and the
     * permission step runs directly.
     */
    public boolean init() {
        LogUtils.dTag(TAG, "init");
        if (!UserInfoMgr.isPrivacyAgree) {
            // Outside touches and the back key cannot dismiss the dialog, so only its agree or
            // disagree action moves on.
            new XPopup.Builder(SplashActivity.this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new PrivacyDialog(SplashActivity.this, new PrivacyDialog.OnChangeClickListener() {
                    @Override
                    public void onAgreementClick(View view) {
                        initPermission();
                    }
                    @Override
                    public void onDisagreeClick(View view) {
                        finish();
                    }
                }))
                .show();
        } else {
            initPermission();
        }
        return true;
    }

    private void executeJump() {
        // Runs on the main looper after 1000 ms; a null or empty token (TextUtils.isEmpty covers
        // both) opens code login with from set to "out", and any other token opens MainActivity.
        Handler mHandler = new Handler(getMainLooper());
        mHandler.postDelayed(() -> {
                if (TextUtils.isEmpty(UserInfoMgr.token)) {
                    LogUtils.dTag(TAG, "executeJump VerificationCodeLoginActivity");
                    Intent intent = new Intent(UIUtil.getContext(), VerificationCodeLoginActivity.class);
                    intent.putExtra("from", "out");
                    startActivity(intent);
                } else {
                    LogUtils.dTag(TAG, "executeJump MainActivity");
                    startActivity(new Intent(UIUtil.getContext(), MainActivity.class));
                }
                // Finishes in both branches so that going back does not return to the splash
                // screen.
                finish();
            },1000);
    }

    public void initPermission() {
        // Five location, storage and phone-state permissions are checked as one set.
        String[] permissions = new String[5];
        permissions[0] = "android.permission.ACCESS_FINE_LOCATION";
        permissions[1] = "android.permission.WRITE_EXTERNAL_STORAGE";
        permissions[2] = "android.permission.READ_PHONE_STATE";
        permissions[3] = "android.permission.READ_EXTERNAL_STORAGE";
        permissions[4] = "android.permission.ACCESS_COARSE_LOCATION";
        if (XXPermissions.isGranted(this, permissions)) {
            LogUtils.dTag(TAG, "initPermission has Permission");
            executeJump();
        } else {
            XXPermissions.with(this)
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            LogUtils.dTag(TAG, "initPermission onGranted all = " + all);
                            executeJump();
                        }
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            LogUtils.dTag(TAG, "initPermission onDenied never = " + never);
                            // Refusal, including a permanent one, still proceeds to navigation;
                            // only the log line differs.
                            executeJump();
                        }
                    });
        }
    }
}
