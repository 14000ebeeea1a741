/*
 * Dagger component that injects MainHomeFragment, the nested MainHomeWisdomSupermarketFragment and
 * TrainDetailActivity from MainHomeModule plus the bindings AppComponent exposes.
 */
package com.evletor.video.di.component;

import com.evletor.video.di.FragmentScope;
import com.evletor.video.di.module.MainHomeModule;
import com.evletor.video.ui.activity.TrainDetailActivity;
import com.evletor.video.ui.fragment.MainHomeFragment;
import com.evletor.video.ui.fragment.mainhome.MainHomeWisdomSupermarketFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MainHomeModule.class)
public interface MainHomeComponent {

    void inject(MainHomeFragment mainHomeFragment);

    /**
     * An activity shares this component type with the two fragments, so it receives the same
     * MainHomeModule bindings they do.
     */
    void inject(TrainDetailActivity trainDetailActivity);

    void inject(MainHomeWisdomSupermarketFragment mainHomeWisdomSupermarketFragment);
}
