/*
 * Dagger component shared by three check activities and BuildShopCardMessageFragment from another
 * package; all four are injected from StartCheckUploadModule and the bindings AppComponent
 * exposes.
 */
package com.evletor.video.di.component;

import com.evletor.video.buildshop.ui.BuildShopCardMessageFragment;
import com.evletor.video.di.FragmentScope;
import com.evletor.video.di.module.StartCheckUploadModule;
import com.evletor.video.ui.activity.OtherCheckActivity;
import com.evletor.video.ui.activity.OtherOldCheckActivity;
import com.evletor.video.ui.activity.StartCheckUploadActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = StartCheckUploadModule.class)
public interface StartCheckUploadComponent {

    void inject(StartCheckUploadActivity startCheckUploadActivity);

    void inject(OtherCheckActivity otherCheckActivity);

    void inject(OtherOldCheckActivity otherOldCheckActivity);

    /**
     * The fragment reuses this component, so it gets the same StartCheckUploadModule bindings as
     * the activities.
     */
    void inject(BuildShopCardMessageFragment buildShopCardMessageFragment);
}
