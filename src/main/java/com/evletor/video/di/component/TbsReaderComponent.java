/*
 * Dagger component that injects TbsReaderActivity, found in a utility package, from
 * TbsReaderModule and the bindings exposed by AppComponent.
 */
package com.evletor.video.di.component;

import com.evletor.video.common.util.tbsfile.utils.TbsReaderActivity;
import com.evletor.video.di.FragmentScope;
import com.evletor.video.di.module.TbsReaderModule;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TbsReaderModule.class)
public interface TbsReaderComponent {

    void inject(TbsReaderActivity tbsReaderActivity);
}
