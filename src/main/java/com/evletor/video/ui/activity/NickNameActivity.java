/*
 * Screen where the user types a nickname and saves it through a NickNamePresenter.
 * setupAcitivtyComponent builds a Dagger component around this activity to inject mPresenter.
 * setListener wires the title bar's right button to check the text and submit it. modfiySuccess,
 * the NickNameContract view callback, shows a toast, posts an event bus event and closes the
 * screen.
 */
package com.evletor.video.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.evletor.video.R;
import com.evletor.video.common.bus.EventBusEvent;
import com.evletor.video.common.bus.EventBusUtils;
import com.evletor.video.common.util.SharePreferencesUtils;
import com.evletor.video.common.util.StringUtil;
import com.evletor.video.common.util.UIUtil;
import com.evletor.video.di.component.AppComponent;
import com.evletor.video.di.component.DaggerNickNameComponent;
import com.evletor.video.di.module.NickNameModule;
import com.evletor.video.presenter.NickNamePresenter;
import com.evletor.video.presenter.contract.NickNameContract;
import com.evletor.video.ui.widget.MyTitleBar;

public class NickNameActivity extends BaseActivity<NickNamePresenter> implements NickNameContract.View {

    /**
     * Holds the text read at the last save tap and is not kept in step with the EditText.
     */
    private String nickName;
    /**
     * This id is resolved from the com.dds.skywebrtc R class, while the other views use the app's
     * own R.
     */
    @BindView(com.dds.skywebrtc.R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.iv_edit_clear)
    ImageView ivEditClear;
    @BindView(R.id.rl_phone_num)
    RelativeLayout rlPhoneNum;

    @Override
    public void modfiySuccess() {
        // The toast text says the profile was set successfully.
        UIUtil.showLongToastSafe("资料设置成功");
        // Posts an EventBusEvent whose code and payload are both 1118485, and listeners elsewhere
        // must match that same value.
        EventBusUtils.sendEvent(new EventBusEvent<>(1118485, Integer.valueOf(1118485)));
        finish();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_nickname;
    }

    @Override
    public boolean init() {
        return false;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the component from the shared AppComponent and a NickNameModule holding this
        // activity, then injects mPresenter, which stays unset until this has run.
        DaggerNickNameComponent.builder()
                .appComponent(appComponent)
                .nickNameModule(new NickNameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setListener() {
        backListener(titleBar);
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nickName = etNickname.getText().toString();
                if (StringUtil.isNullString(nickName)) {
                    // Asks the user to enter a nickname and sends nothing.
                    UIUtil.showLongToastSafe("请输入昵称");
                } else {
                    // Sends the avatar stored in SharePreferencesUtils together with the entered
                    // name, and the other four arguments are empty strings; typing "Tom" calls
                    // saveInfo(avatar, "Tom", "", "", "", "").
                    mPresenter.saveInfo(SharePreferencesUtils.getAvatar(),nickName,"","","","");
                }
            }
        });
        ivEditClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the field but does not reset nickName, and the next save tap reads the
                // text again anyway.
                etNickname.setText("");
            }
        });
    }

    @Override
    public void getExtras() {

    }
}
