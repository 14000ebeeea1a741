/*
 * Dagger component that fills QuestionActivity's injected members using QuestionModule together
 * with the bindings exposed by AppComponent.
 */
package com.evletor.video.di.component;

import com.evletor.video.di.FragmentScope;
import com.evletor.video.di.module.QuestionModule;
import com.evletor.video.ui.exam.activity.QuestionActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = QuestionModule.class)
public interface QuestionComponent {

    void inject(QuestionActivity questionActivity);

}
