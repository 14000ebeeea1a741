/*
 * Wraps HttpModule.provideOkHttpClient as a Dagger Factory, and DaggerAppComponent passes its
 * result on to the Retrofit factory. Each get() takes the Application from its provider and has
 * the module build a client with the timeouts and the token interceptor. It throws if the module
 * returns null.
 */
package com.evletor.video.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies OkHttpClient through HttpModule.provideOkHttpClient.
 */
public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  /**
   * Read only inside get(). The Application is needed there because the interceptor reads the
   * token from its shared preferences.
   */
  private final Provider<Application> applicationProvider;

  public HttpModule_ProvideOkHttpClientFactory(HttpModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    // provideOkHttpClient runs on every get(); the component wraps this factory in DoubleCheck, so it runs once.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(HttpModule module, Provider<Application> applicationProvider) {
    return new HttpModule_ProvideOkHttpClientFactory(module, applicationProvider);
  }
}
