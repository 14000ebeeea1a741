/*
 * Dagger component whose single inject method fills MainMineFragment's members from MainMineModule
 * and the bindings AppComponent exposes.
 */
package com.evletor.video.di.component;

import com.evletor.video.di.FragmentScope;
import com.evletor.video.di.module.MainMineModule;
import com.evletor.video.ui.fragment.MainMineFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MainMineModule.class)
public interface MainMineComponent {
    void inject(MainMineFragment mainMineFragment);
}
