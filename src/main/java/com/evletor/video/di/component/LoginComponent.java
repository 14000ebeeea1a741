/*
 * Declares one FragmentScope Dagger component that injects VerificationCodeLoginActivity,
 * BindPhoneActivity and HomeWorkspaceFragment. It combines LoginModule and CodeModule bindings
 * with an AppComponent dependency, so building it needs both modules and the AppComponent.
 */
package com.evletor.video.di.component;

import com.evletor.video.di.FragmentScope;
import com.evletor.video.di.module.CodeModule;
import com.evletor.video.di.module.LoginModule;
import com.evletor.video.ui.activity.BindPhoneActivity;
import com.evletor.video.ui.activity.HomeWorkspaceFragment;
import com.evletor.video.ui.activity.VerificationCodeLoginActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {LoginModule.class,CodeModule.class})
public interface LoginComponent {

    void inject(VerificationCodeLoginActivity verificationCodeLoginActivity);
    void inject(BindPhoneActivity bindPhoneActivity);
    void inject(HomeWorkspaceFragment homeWorkspaceFragment);
}
