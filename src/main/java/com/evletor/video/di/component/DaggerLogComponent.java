/*
 * Supplies AppCrashHandlerUtil with a LogPresenter. The builder collects a LogModule and an
 * AppComponent. initialize then chains providers from the app component's ApiService, through the
 * module's model and view, to the presenter, and hands that chain to a members injector. Once
 * build has returned, inject can be called repeatedly; the ApiService is fetched from the app
 * component only when ApiServiceProvider.get runs.
 */
package com.evletor.video.di.component;

import com.evletor.video.common.util.AppCrashHandlerUtil;
import com.evletor.video.common.util.AppCrashHandlerUtil_MembersInjector;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.di.module.LogModule;
import com.evletor.video.di.module.LogModule_ProvideModelFactory;
import com.evletor.video.di.module.LogModule_ProvideViewFactory;
import com.evletor.video.presenter.LogPresenter;
import com.evletor.video.presenter.LogPresenter_Factory;
import com.evletor.video.presenter.contract.LogContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLogComponent implements LogComponent {
  /**
   * Link to the parent AppComponent; the model provider depends on it, and the presenter depends
   * on the model.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<LogContract.ILogModel> provideModelProvider;

  private Provider<LogContract.LogView> provideViewProvider;

  private Provider<LogPresenter> logPresenterProvider;

  private MembersInjector<AppCrashHandlerUtil> appCrashHandlerUtilMembersInjector;

  private DaggerLogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call receives fields assigned above it: moving a
   * line above its inputs would pass a null provider in.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);
    this.provideModelProvider =
        LogModule_ProvideModelFactory.create(builder.logModule, getApiServiceProvider);
    this.provideViewProvider = LogModule_ProvideViewFactory.create(builder.logModule);
    // The presenter is given a no-op members injector, so no field injection runs on it; its model
    // and view come only from the two providers passed here.
    this.logPresenterProvider =
        LogPresenter_Factory.create(
            MembersInjectors.<LogPresenter>noOp(), provideModelProvider, provideViewProvider);
    this.appCrashHandlerUtilMembersInjector =
        AppCrashHandlerUtil_MembersInjector.create(logPresenterProvider);
  }

  /**
   * Delegates to the injector built in initialize, which the private constructor always runs, so
   * the injector is never null here.
   */
  @Override
  public void inject(AppCrashHandlerUtil appCrashHandlerUtil) {
    appCrashHandlerUtilMembersInjector.injectMembers(appCrashHandlerUtil);
  }

  public static final class Builder {
    private LogModule logModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called first; the checks run in this order, so if neither part
     * was set the exception names LogModule.
     */
    public LogComponent build() {
      if (logModule == null) {
        throw new IllegalStateException(LogModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLogComponent(this);
    }

    public Builder logModule(LogModule logModule) {
      // A null argument fails here with a NullPointerException, so build's null checks only catch
      // a setter that was never called.
      this.logModule = Preconditions.checkNotNull(logModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
