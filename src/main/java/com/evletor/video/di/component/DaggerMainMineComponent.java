/*
 * Supplies MainMineFragment with a MainMinePresenter. The builder takes a MainMineModule and an
 * AppComponent. initialize links the app component's ApiService to the module's model factory and
 * pairs that model with the module's view in the presenter factory. The presenter factory then
 * feeds the fragment's members injector. Building does all the wiring once; inject only delegates
 * to that injector.
 */
package com.evletor.video.di.component;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.di.module.MainMineModule;
import com.evletor.video.di.module.MainMineModule_ProvideModelFactory;
import com.evletor.video.di.module.MainMineModule_ProvideViewFactory;
import com.evletor.video.presenter.MainMinePresenter;
import com.evletor.video.presenter.MainMinePresenter_Factory;
import com.evletor.video.presenter.contract.MainMineContract;
import com.evletor.video.ui.fragment.MainMineFragment;
import com.evletor.video.ui.fragment.MainMineFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainMineComponent implements MainMineComponent {
  /**
   * Bridge to AppComponent; the model provider is its only consumer here.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<MainMineContract.IMainMineModel> provideModelProvider;

  private Provider<MainMineContract.View> provideViewProvider;

  private Provider<MainMinePresenter> mainMinePresenterProvider;

  private MembersInjector<MainMineFragment> mainMineFragmentMembersInjector;

  private DaggerMainMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures fields assigned above it, so moving a line upward would pass a null
   * provider to its factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);
    this.provideModelProvider =
        MainMineModule_ProvideModelFactory.create(builder.mainMineModule, getApiServiceProvider);
    this.provideViewProvider = MainMineModule_ProvideViewFactory.create(builder.mainMineModule);
    // The presenter gets a no-op members injector, so no field injection runs on it; model and
    // view come only from the providers here.
    this.mainMinePresenterProvider =
        MainMinePresenter_Factory.create(
            MembersInjectors.<MainMinePresenter>noOp(), provideModelProvider, provideViewProvider);
    this.mainMineFragmentMembersInjector = MainMineFragment_MembersInjector.create(mainMinePresenterProvider);
  }

  /**
   * Uses the injector built in initialize, which always exists because the constructor runs
   * initialize before returning.
   */
  @Override
  public void inject(MainMineFragment mainMineFragment) {
    mainMineFragmentMembersInjector.injectMembers(mainMineFragment);
  }

  public static final class Builder {
    private MainMineModule mainMineModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * MainMineModule is checked before AppComponent; the first missing one is named in the
     * IllegalStateException.
     */
    public MainMineComponent build() {
      if (mainMineModule == null) {
        throw new IllegalStateException(MainMineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainMineComponent(this);
    }

    public Builder mainMineModule(MainMineModule mainMineModule) {
      // A null argument throws a NullPointerException here, so build only catches a setter that
      // was never called.
      this.mainMineModule = Preconditions.checkNotNull(mainMineModule);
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
