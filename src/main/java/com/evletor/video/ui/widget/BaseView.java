package com.evletor.video.ui.widget;

/**
 * What every MVP view (each XContract.View) offers its presenter: a loading indicator and a place
 * to report a failed request. BaseActivity and BaseFragment implement all three.
 */
public interface BaseView {
    void showLoading();

    void dismissLoading();

    /**
     * msg is a text meant for the user (server message or network error), possibly null.
     */
    void showError(String msg);
}
