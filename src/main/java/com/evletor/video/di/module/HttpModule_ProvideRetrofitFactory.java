package com.evletor.video.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies Retrofit through HttpModule.provideRetrofit.
 */
public final class HttpModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideRetrofitFactory(HttpModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // provideRetrofit runs on every get(); the component wraps this factory in DoubleCheck, so it runs once.
    return Preconditions.checkNotNull(
        module.provideRetrofit(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<Retrofit> create(HttpModule module, Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideRetrofitFactory(module, clientProvider);
  }
}
