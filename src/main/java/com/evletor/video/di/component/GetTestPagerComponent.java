/*
 * Declares the Dagger component that injects GetTestPagerActivity, using GetTestPagerModule
 * bindings on top of an AppComponent dependency under FragmentScope.
 */
package com.evletor.video.di.component;

import com.evletor.video.di.FragmentScope;
import com.evletor.video.di.module.GetTestPagerModule;
import com.evletor.video.ui.activity.GetTestPagerActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = GetTestPagerModule.class)
public interface GetTestPagerComponent {
    void inject(GetTestPagerActivity getTestPagerActivity);
}
