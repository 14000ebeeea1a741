/*
 * Holds the Application given at construction and returns it from provideApplication, marked
 * @Singleton so a scoped component keeps one binding.
 */
package com.evletor.video.di.module;

import android.app.Application;

import javax.inject.Singleton;

import dagger.Provides;

/**
 * Supplies the running Application to the app-wide graph.
 */
@dagger.Module
public class AppModule {
    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return mApplication;
    }
}
