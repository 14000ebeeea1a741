/*
 * Wires the StaticsPersonMain screens to a single presenter type through Dagger. A Builder
 * collects a StaticsPersonMainModule and an AppComponent, and build checks that both are present.
 * initialize then chains providers from the API service through the module's model and view
 * bindings into a StaticsPersonMainPresenter provider. That one presenter provider feeds three
 * member injectors, one per activity type, and each inject call hands its activity to the matching
 * injector. No provider here caches its result, so this class never keeps a presenter instance of
 * its own.
 */
package com.evletor.video.di.component;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.di.module.StaticsPersonMainModule;
import com.evletor.video.di.module.StaticsPersonMainModule_ProvideModelFactory;
import com.evletor.video.di.module.StaticsPersonMainModule_ProvideViewFactory;
import com.evletor.video.presenter.StaticsPersonMainPresenter;
import com.evletor.video.presenter.StaticsPersonMainPresenter_Factory;
import com.evletor.video.presenter.contract.StaticsPersonMainContract;
import com.evletor.video.ui.activity.StaticsPersonMainActivity;
import com.evletor.video.ui.activity.StaticsPersonMainActivity_MembersInjector;
import com.evletor.video.ui.activity.StaticsPersonMainChildActivity;
import com.evletor.video.ui.activity.StaticsPersonMainChildActivity_MembersInjector;
import com.evletor.video.ui.activity.StaticsPersonMainChildPersonActivity;
import com.evletor.video.ui.activity.StaticsPersonMainChildPersonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStaticsPersonMainComponent implements StaticsPersonMainComponent {
  private MembersInjector<StaticsPersonMainActivity> staticsPersonMainActivityMembersInjector;

  private MembersInjector<StaticsPersonMainChildActivity>
      staticsPersonMainChildActivityMembersInjector;

  private MembersInjector<StaticsPersonMainChildPersonActivity>
      staticsPersonMainChildPersonActivityMembersInjector;

  /**
   * All three activity injectors below share this provider, so any change to how the presenter is
   * built reaches every one of those screens at once.
   */
  private Provider<StaticsPersonMainPresenter> staticsPersonMainPresenterProvider;

  /**
   * Asks the AppComponent for the API service on every get call and holds no ApiService itself.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<StaticsPersonMainContract.IStaticsPersonMainModel> provideModelProvider;

  private Provider<StaticsPersonMainContract.View> provideViewProvider;

  /**
   * Private, so Builder.build is the only way in, and build has already checked that both inputs
   * are non-null before initialize reads them.
   */
  private DaggerStaticsPersonMainComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each create call captures the provider fields assigned so far. The
   * API provider must come before the model provider, and the model and view providers before the
   * presenter. Moving a line up would pass a still-null field to a factory.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        StaticsPersonMainModule_ProvideModelFactory.create(
            builder.staticsPersonMainModule, getApiServiceProvider);

    this.provideViewProvider =
        StaticsPersonMainModule_ProvideViewFactory.create(builder.staticsPersonMainModule);

    // The noOp injector gives the presenter no member injection of its own, so only the model and
    // view providers feed its factory.
    this.staticsPersonMainPresenterProvider =
        StaticsPersonMainPresenter_Factory.create(
            MembersInjectors.<StaticsPersonMainPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.staticsPersonMainActivityMembersInjector =
        StaticsPersonMainActivity_MembersInjector.create(staticsPersonMainPresenterProvider);

    this.staticsPersonMainChildActivityMembersInjector =
        StaticsPersonMainChildActivity_MembersInjector.create(staticsPersonMainPresenterProvider);

    this.staticsPersonMainChildPersonActivityMembersInjector =
        StaticsPersonMainChildPersonActivity_MembersInjector.create(
            staticsPersonMainPresenterProvider);
  }

  @Override
  public void inject(StaticsPersonMainActivity staticsPersonMainActivity) {
    staticsPersonMainActivityMembersInjector.injectMembers(staticsPersonMainActivity);
  }

  @Override
  public void inject(StaticsPersonMainChildActivity staticsPersonMainChildActivity) {
    staticsPersonMainChildActivityMembersInjector.injectMembers(staticsPersonMainChildActivity);
  }

  @Override
  public void inject(StaticsPersonMainChildPersonActivity staticsPersonMainChildPersonActivity) {
    staticsPersonMainChildPersonActivityMembersInjector.injectMembers(
        staticsPersonMainChildPersonActivity);
  }

  public static final class Builder {
    private StaticsPersonMainModule staticsPersonMainModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type, checking the module first; with
     * neither one set, the message names StaticsPersonMainModule. Calling build again returns a
     * separate component that reuses the same module and AppComponent.
     */
    public StaticsPersonMainComponent build() {
      if (staticsPersonMainModule == null) {
        throw new IllegalStateException(
            StaticsPersonMainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStaticsPersonMainComponent(this);
    }

    /**
     * A null argument fails at once with NullPointerException rather than at build, and a second
     * call replaces the earlier module.
     */
    public Builder staticsPersonMainModule(StaticsPersonMainModule staticsPersonMainModule) {
      this.staticsPersonMainModule = Preconditions.checkNotNull(staticsPersonMainModule);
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
      // A null from getApiService throws NullPointerException with this message when a model is
      // first requested, not when the component is built.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
