/*
 * Declares a Dagger component that injects an AppCrashHandlerUtil, drawing on LogModule bindings
 * and on an AppComponent it depends on.
 */
package com.evletor.video.di.component;

import com.evletor.video.common.util.AppCrashHandlerUtil;
import com.evletor.video.di.FragmentScope;
import com.evletor.video.di.module.LogModule;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LogModule.class)
public interface LogComponent {

    void inject(AppCrashHandlerUtil uncaughtExceptionHandler);
}
