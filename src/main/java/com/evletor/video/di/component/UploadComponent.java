/*
 * Dagger component that injects PersonInfoActivity from two modules, UploadModule and
 * NickNameModule, plus AppComponent; the two modules must not bind the same type.
 */
package com.evletor.video.di.component;

import com.evletor.video.di.FragmentScope;
import com.evletor.video.di.module.NickNameModule;
import com.evletor.video.di.module.UploadModule;
import com.evletor.video.ui.activity.PersonInfoActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {UploadModule.class, NickNameModule.class})
public interface UploadComponent {

    void inject(PersonInfoActivity uploadActivity);
}
