/*
 * Dagger component that fills SettingActivity's injected members from LogoutModule plus the
 * bindings AppComponent exposes, under FragmentScope.
 */
package com.evletor.video.di.component;

import com.evletor.video.di.FragmentScope;
import com.evletor.video.di.module.LogoutModule;
import com.evletor.video.ui.activity.SettingActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LogoutModule.class)
public interface LogoutComponent {

    void inject(SettingActivity settingActivity);
}
