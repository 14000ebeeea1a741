package com.evletor.video.ui.activity;

import android.app.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.evletor.common.base.view.GlobalBaseActivity;
import com.evletor.video.App;
import com.evletor.video.common.bus.BindEventBus;
import com.evletor.video.data.bean.StartCheckDataBean;
import com.evletor.video.di.component.AppComponent;
import com.evletor.video.ui.widget.BaseView;
import com.evletor.video.ui.widget.MyTitleBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * MVP base of the app's screens. onCreate sets the layout from setLayout(), binds ButterKnife
 * fields (when the screen has a _ViewBinding), lets the screen build its Dagger component with the
 * app's AppComponent (which fills mPresenter), then calls getExtras(), init() and setListener() in
 * that order. A screen marked @BindEventBus receives EventBus events while it exists.
 */
public abstract class BaseActivity<P> extends GlobalBaseActivity implements BaseView {

    /**
     * The store inspection being filled in, shared by the check screens (StartCheckActivity loads
     * it, the section screens edit it, the summary screen saves it).
     */
    public static StartCheckDataBean outGetCheckDian;

    @Inject
    public P mPresenter;

    private LoadingPopupView loadingDialog;

    /**
     * Layout resource of the screen; 0 means the screen sets no layout.
     */
    public abstract int setLayout();

    /**
     * Builds the screen's Dagger component and injects it; screens without a presenter leave it
     * empty.
     */
    public abstract void setupAcitivtyComponent(AppComponent appComponent);

    /**
     * Reads the Intent extras.
     */
    public abstract void getExtras();

    /**
     * Sets up views and starts loading; the result is not used by the base.
     */
    public abstract boolean init();

    public abstract void setListener();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = setLayout();
        if (layout != 0) {
            setContentView(layout);
        }
        ButterKnife.bind(this);
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        setupAcitivtyComponent(App.getApplication().getAppComponent());
        getExtras();
        init();
        setListener();
    }

    /**
     * Makes the title bar's left arrow close the screen.
     */
    public void backListener(MyTitleBar titleBar) {
        if (titleBar != null) {
            titleBar.setLeftLayoutClickListener(v -> finish());
        }
    }

    @Override
    public void showLoading() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new XPopup.Builder(this).asLoading("请稍候...");
        }
        if (!loadingDialog.isShow()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        // also while it is still opening (a quick reply), when isShow() is not yet true
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showError(String msg) {
        dismissLoading();
        if (!TextUtils.isEmpty(msg) && !isFinishing()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        dismissLoading();
        loadingDialog = null;
        super.onDestroy();
    }

    /** Colours the activity's status bar. */
    public void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
