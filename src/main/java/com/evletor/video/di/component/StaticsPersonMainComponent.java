/*
 * Dagger component for StaticsPersonMainActivity and its two child activities; each is injected
 * through its own overload from StaticsPersonMainModule and the bindings AppComponent exposes.
 */
package com.evletor.video.di.component;

import com.evletor.video.di.FragmentScope;
import com.evletor.video.di.module.StaticsPersonMainModule;
import com.evletor.video.ui.activity.StaticsPersonMainActivity;
import com.evletor.video.ui.activity.StaticsPersonMainChildActivity;
import com.evletor.video.ui.activity.StaticsPersonMainChildPersonActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = StaticsPersonMainModule.class)
public interface StaticsPersonMainComponent {

    /**
     * One built instance can inject any of the three targets, since the overloads differ only by
     * parameter type.
     */
    void inject(StaticsPersonMainActivity staticsPersonMainActivity);

    void inject(StaticsPersonMainChildActivity staticsPersonMainChildActivity);

    void inject(StaticsPersonMainChildPersonActivity staticsPersonMainChildPersonActivity);
}
