/*
 * Dagger component that fills NickNameActivity's injected members using NickNameModule together
 * with the bindings exposed by AppComponent.
 */
package com.evletor.video.di.component;

import com.evletor.video.di.FragmentScope;
import com.evletor.video.di.module.NickNameModule;
import com.evletor.video.ui.activity.NickNameActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NickNameModule.class)
public interface NickNameComponent {

    void inject(NickNameActivity nickNameActivity);
}
