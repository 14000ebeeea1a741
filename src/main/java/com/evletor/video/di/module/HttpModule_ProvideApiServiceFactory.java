/*
 * Wraps HttpModule.provideApiService as a Dagger Factory. DaggerAppComponent creates it with the
 * module and the Retrofit provider. Each get() takes a Retrofit, has the module build the
 * ApiService from it, and throws a NullPointerException if the module returns null.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.http.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ApiService through HttpModule.provideApiService.
 */
public final class HttpModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final HttpModule module;

  /**
   * Read only inside get(), so no Retrofit is built until an ApiService is first requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideApiServiceFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // provideApiService runs on every get(); the component wraps this factory in DoubleCheck, so it runs once.
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideApiServiceFactory(module, retrofitProvider);
  }
}
