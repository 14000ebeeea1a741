/*
 * Runs the phone's side of a computer login as three AppService.pcSession calls that share one
 * session token. onCreate sends scan_pc, confirmPCLogin sends confirm_pc and cancelPCLogin sends
 * cancel_pc. A failed scan_pc or cancel_pc closes the screen, while a failed confirm_pc keeps it
 * open with a toast.
 */
package com.evletor.video.chat.main;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evletor.video.R;
import com.evletor.video.chat.AppService;

import butterknife.ButterKnife;

/**
 * Confirms a computer's login by the scanned session (the "token" extra): once the server knows
 * the session as scanned, 确定 logs the user in on the computer, 取消 refuses it.
 */
public class PCLoginActivity extends AppCompatActivity {
    Button confirmButton;
    TextView descTextView;

    /**
     * Read from the intent's "token" extra in onCreate, then reused by confirm and cancel.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_pc_login_activity);
        ButterKnife.bind(this);
        token = getIntent().getStringExtra("token");
        // Stays disabled until scan_pc succeeds, so confirm_pc is only sent for a session the
        // server has accepted as scanned.
        confirmButton.setEnabled(false);
        AppService.Instance().pcSession("scan_pc", token, new AppService.PCSessionCallback() {
            @Override
            public void onUiSuccess(String platform) {
                // For example, platform "Windows" shows 允许Windows端登录.
                descTextView.setText("允许" + platform + "端登录");
                confirmButton.setEnabled(true);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                Toast.makeText(PCLoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                // Closing here means confirm is never offered for a session that failed the scan
                // step.
                finish();
            }
        });
    }

    void confirmPCLogin() {
        AppService.Instance().pcSession("confirm_pc", token, new AppService.PCSessionCallback() {
            @Override
            public void onUiSuccess(String platform) {
                Toast.makeText(PCLoginActivity.this, platform + "端已登录", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                // The screen stays open, so the user can press 确定 again or cancel.
                Toast.makeText(PCLoginActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    void cancelPCLogin() {
        AppService.Instance().pcSession("cancel_pc", token, new AppService.PCSessionCallback() {
            @Override
            public void onUiSuccess(String platform) {
                finish();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                // Cancel closes the screen whether or not the server accepted it.
                finish();
            }
        });
    }
}
