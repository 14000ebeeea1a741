/*
 * Gives fixed results for BaseActivity's hooks: setLayout returns 0 and init returns false, while
 * the component setup, listener, extras and pointer-capture hooks have empty bodies.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.di.component.AppComponent;

public class CheckRecordActivity extends BaseActivity {
    @Override
    public int setLayout() {
        return 0;
    }

    @Override
    public boolean init() {
        return false;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void getExtras() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
