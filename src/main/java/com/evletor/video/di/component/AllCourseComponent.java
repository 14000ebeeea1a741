/*
 * Declares a scoped Dagger component that takes shared dependencies from AppComponent, adds
 * AllCourseModule's bindings, and fills the injected fields of an AllCourseActivity.
 */
package com.evletor.video.di.component;

import com.evletor.video.di.FragmentScope;
import com.evletor.video.di.module.AllCourseModule;
import com.evletor.video.ui.activity.AllCourseActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AllCourseModule.class)
public interface AllCourseComponent {
    void inject(AllCourseActivity activity);
}
