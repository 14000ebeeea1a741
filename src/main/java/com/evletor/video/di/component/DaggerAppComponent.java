package com.evletor.video.di.component;

import android.app.Application;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.di.module.AppModule;
import com.evletor.video.di.module.AppModule_ProvideApplicationFactory;
import com.evletor.video.di.module.HttpModule;
import com.evletor.video.di.module.HttpModule_ProvideApiServiceFactory;
import com.evletor.video.di.module.HttpModule_ProvideOkHttpClientFactory;
import com.evletor.video.di.module.HttpModule_ProvideRetrofitFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Dagger component for the app-wide graph. Every binding is @Singleton, so each provider is wrapped
 * in DoubleCheck: the OkHttpClient, Retrofit and ApiService are built once, on first use.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private DaggerAppComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each provider is built from the ones assigned above it.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideOkHttpClientFactory.create(
                builder.httpModule, provideApplicationProvider));

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideRetrofitFactory.create(builder.httpModule, provideOkHttpClientProvider));

    this.provideApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideApiServiceFactory.create(builder.httpModule, provideRetrofitProvider));
  }

  @Override
  public ApiService getApiService() {
    return provideApiServiceProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {}

    /**
     * AppModule has no default, so it must be set. HttpModule has a no-argument constructor and is
     * created here when not given.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
