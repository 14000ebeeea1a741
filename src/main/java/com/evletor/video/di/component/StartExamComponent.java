/*
 * Dagger component that injects StartExaminationActivity and IsRunForActivity, the latter from the
 * exam package, using StartExamModule and the bindings AppComponent exposes.
 */
package com.evletor.video.di.component;

import com.evletor.video.di.FragmentScope;
import com.evletor.video.di.module.StartExamModule;
import com.evletor.video.ui.activity.StartExaminationActivity;
import com.evletor.video.ui.exam.activity.IsRunForActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = StartExamModule.class)
public interface StartExamComponent {

    void inject(StartExaminationActivity startExaminationActivity);

    void inject(IsRunForActivity isRunForActivity);

}
