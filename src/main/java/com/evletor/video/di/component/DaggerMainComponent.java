/*
 * Supplies MainActivity with a VersionPresenter and accepts AboutActivity without giving it
 * anything. The builder takes a VersionModule and an AppComponent. initialize chains the app
 * component's ApiService through the module's model and view factories to the presenter factory,
 * which then feeds MainActivity's members injector. Injecting AboutActivity runs a no-op injector
 * and touches none of the providers.
 */
package com.evletor.video.di.component;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.di.module.VersionModule;
import com.evletor.video.di.module.VersionModule_ProvideModelFactory;
import com.evletor.video.di.module.VersionModule_ProvideViewFactory;
import com.evletor.video.presenter.VersionPresenter;
import com.evletor.video.presenter.VersionPresenter_Factory;
import com.evletor.video.presenter.contract.VersionContract;
import com.evletor.video.ui.activity.AboutActivity;
import com.evletor.video.ui.activity.MainActivity;
import com.evletor.video.ui.activity.MainActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  /**
   * Link to AppComponent; the version model provider is the only consumer of this link.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<VersionContract.IVersionModel> provideModelProvider;

  private Provider<VersionContract.View> provideViewProvider;

  private Provider<VersionPresenter> versionPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments must keep this order, since each create call captures the providers already stored
   * in fields above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);
    this.provideModelProvider =
        VersionModule_ProvideModelFactory.create(builder.versionModule, getApiServiceProvider);
    this.provideViewProvider = VersionModule_ProvideViewFactory.create(builder.versionModule);
    // No-op members injector: no field injection runs on the presenter itself.
    this.versionPresenterProvider =
        VersionPresenter_Factory.create(
            MembersInjectors.<VersionPresenter>noOp(), provideModelProvider, provideViewProvider);
    // MainActivity is the only type here wired to the presenter chain.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(versionPresenterProvider);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * Uses a fresh no-op injector instead of a stored field, so calling this leaves AboutActivity
   * unchanged and never reaches the ApiService or the version module.
   */
  @Override
  public void inject(AboutActivity aboutActivity) {
    MembersInjectors.<AboutActivity>noOp().injectMembers(aboutActivity);
  }

  public static final class Builder {
    private VersionModule versionModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * VersionModule is checked before AppComponent, so with both missing the exception names
     * VersionModule.
     */
    public MainComponent build() {
      if (versionModule == null) {
        throw new IllegalStateException(VersionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder versionModule(VersionModule versionModule) {
      // A null argument throws a NullPointerException at once, so build's own checks only see
      // setters never called.
      this.versionModule = Preconditions.checkNotNull(versionModule);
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
