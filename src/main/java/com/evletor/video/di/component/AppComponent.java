package com.evletor.video.di.component;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.di.module.AppModule;
import com.evletor.video.di.module.HttpModule;

import javax.inject.Singleton;

import dagger.Component;

/**
 * App-wide graph, built once by App (DaggerAppComponent.builder().appModule(new AppModule(app))
 * .build()). The per-screen components depend on it for the shared ApiService.
 */
@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {
    ApiService getApiService();
}
