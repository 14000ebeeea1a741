/*
 * Supplies SettingActivity with a LogoutPresenter. The builder takes a LogoutModule and an
 * AppComponent, and initialize links the app component's ApiService to the module's model factory.
 * That model, with the module's view, feeds the presenter factory, and the presenter factory in
 * turn feeds the activity's members injector. inject only delegates, so all wiring happens once,
 * at build time.
 */
package com.evletor.video.di.component;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.di.module.LogoutModule;
import com.evletor.video.di.module.LogoutModule_ProvideModelFactory;
import com.evletor.video.di.module.LogoutModule_ProvideViewFactory;
import com.evletor.video.presenter.LogoutPresenter;
import com.evletor.video.presenter.LogoutPresenter_Factory;
import com.evletor.video.presenter.contract.LogoutContract;
import com.evletor.video.ui.activity.SettingActivity;
import com.evletor.video.ui.activity.SettingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLogoutComponent implements LogoutComponent {
  /**
   * Entry point for the app component's ApiService; the model provider below is its only consumer
   * in this class.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<LogoutContract.ILogoutModel> provideModelProvider;

  private Provider<LogoutContract.View> provideViewProvider;

  private Provider<LogoutPresenter> logoutPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private DaggerLogoutComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives providers assigned above it, so reordering these assignments would
   * hand a null provider to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);
    this.provideModelProvider =
        LogoutModule_ProvideModelFactory.create(builder.logoutModule, getApiServiceProvider);
    this.provideViewProvider = LogoutModule_ProvideViewFactory.create(builder.logoutModule);
    // The presenter gets a no-op members injector, meaning no field injection runs on it after
    // construction.
    this.logoutPresenterProvider =
        LogoutPresenter_Factory.create(
            MembersInjectors.<LogoutPresenter>noOp(), provideModelProvider, provideViewProvider);
    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(logoutPresenterProvider);
  }

  /**
   * Relies on the injector set in initialize, which the private constructor always runs before the
   * component is returned.
   */
  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  public static final class Builder {
    private LogoutModule logoutModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the first missing part, checking
     * LogoutModule before AppComponent.
     */
    public LogoutComponent build() {
      if (logoutModule == null) {
        throw new IllegalStateException(LogoutModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLogoutComponent(this);
    }

    public Builder logoutModule(LogoutModule logoutModule) {
      // A null argument throws a NullPointerException immediately, before build is reached.
      this.logoutModule = Preconditions.checkNotNull(logoutModule);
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
