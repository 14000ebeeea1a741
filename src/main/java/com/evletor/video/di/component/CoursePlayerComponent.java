/*
 * Declares a scoped Dagger component built on AppComponent and CoursePlayerModule, with two inject
 * methods so that CoursePlayerActivity and BaseTencentWebActivity both receive their fields from
 * the same bindings.
 */
package com.evletor.video.di.component;

import com.evletor.video.di.FragmentScope;
import com.evletor.video.di.module.CoursePlayerModule;
import com.evletor.video.ui.activity.BaseTencentWebActivity;
import com.evletor.video.ui.activity.CoursePlayerActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CoursePlayerModule.class)
public interface CoursePlayerComponent {
    void inject(CoursePlayerActivity activity);

    void inject(BaseTencentWebActivity baseTencentWebActivity);
}
