/*
 * Dagger component that fills LoginActivity's injected members from WxLoginModule together with
 * the bindings AppComponent exposes.
 */
package com.evletor.video.di.component;

import com.evletor.video.di.FragmentScope;
import com.evletor.video.di.module.WxLoginModule;
import com.evletor.video.ui.activity.LoginActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WxLoginModule.class)
public interface WxLoginComponent {
    void inject(LoginActivity loginActivity);
}
