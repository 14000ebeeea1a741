package com.evletor.video.ui.fragment;

import android.content.Intent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evletor.video.App;
import com.evletor.video.common.bus.BindEventBus;
import com.evletor.video.di.component.AppComponent;
import com.evletor.video.ui.widget.BaseView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP base of the app's fragments. The view is inflated from setLayout() and ButterKnife fields are
 * bound to it (when the fragment has a _ViewBinding); once the view exists the fragment builds its
 * Dagger component with the app's AppComponent (which fills mPresenter), then getExtras(), init()
 * and setListener() run in that order. A fragment marked @BindEventBus receives EventBus events
 * while its view exists.
 */
public abstract class BaseFragment<P> extends Fragment implements BaseView {

    @Inject
    public P mPresenter;

    private Unbinder unbinder;
    private LoadingPopupView loadingDialog;

    public abstract int setLayout();

    /**
     * Builds the fragment's Dagger component and injects it; fragments without a presenter leave
     * it empty.
     */
    public abstract void setupAcitivtyComponent(AppComponent appComponent);

    /**
     * Reads the arguments.
     */
    protected abstract void getExtras();

    public abstract void init();

    protected abstract void setListener();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        setupAcitivtyComponent(App.getApplication().getAppComponent());
        getExtras();
        init();
        setListener();
    }

    @Override
    public void showLoading() {
        // a pager's page that is not shown (setUserVisibleHint false) covers no screen with it
        if (!isAdded() || !getUserVisibleHint()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new XPopup.Builder(requireContext()).asLoading("请稍候...");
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

    @Override
    public void showError(String msg) {
        dismissLoading();
        showToastLong(msg);
    }

    public void showToastLong(String msg) {
        if (!TextUtils.isEmpty(msg) && getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        dismissLoading();
        loadingDialog = null;
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /** Opens the login screen, for a tap that needs a logged-in user. */
    protected void goLogin() {
        Intent intent = new Intent();
        intent.setClassName(requireContext(), "com.evletor.video.ui.activity.VerificationCodeLoginActivity");
        startActivity(intent);
    }
}
