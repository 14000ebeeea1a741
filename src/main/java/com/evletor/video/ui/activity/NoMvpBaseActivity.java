/*
 * Base for activities with no typed presenter, fixing BaseActivity's presenter type to Object.
 */
package com.evletor.video.ui.activity;

import android.os.Bundle;

public abstract class NoMvpBaseActivity extends BaseActivity<Object> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
