/*
 * Dagger component built on AppComponent with VersionModule; one component type serves both
 * MainActivity and AboutActivity, each injected through its own overload.
 */
package com.evletor.video.di.component;

import com.evletor.video.di.FragmentScope;
import com.evletor.video.di.module.VersionModule;
import com.evletor.video.ui.activity.AboutActivity;
import com.evletor.video.ui.activity.MainActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = VersionModule.class)
public interface MainComponent {

    void inject(MainActivity mainActivity);

    void inject(AboutActivity aboutActivity);
}
