/*
 * Supplies the main home screens with a MainHomePresenter. The builder takes a MainHomeModule and
 * an AppComponent. initialize chains the app component's ApiService through the module's model and
 * view factories to the presenter factory. MainHomeFragment and MainHomeWisdomSupermarketFragment
 * both receive that same presenter provider, and no caching wrapper is added, so each injection
 * goes through the factory itself. TrainDetailActivity is accepted, but its inject method does
 * nothing.
 */
package com.evletor.video.di.component;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.di.module.MainHomeModule;
import com.evletor.video.di.module.MainHomeModule_ProvideModelFactory;
import com.evletor.video.di.module.MainHomeModule_ProvideViewFactory;
import com.evletor.video.presenter.MainHomePresenter;
import com.evletor.video.presenter.MainHomePresenter_Factory;
import com.evletor.video.presenter.contract.MainHomeContract;
import com.evletor.video.ui.activity.TrainDetailActivity;
import com.evletor.video.ui.fragment.MainHomeFragment;
import com.evletor.video.ui.fragment.MainHomeFragment_MembersInjector;
import com.evletor.video.ui.fragment.mainhome.MainHomeWisdomSupermarketFragment;
import com.evletor.video.ui.fragment.mainhome.MainHomeWisdomSupermarketFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainHomeComponent implements MainHomeComponent {
  /**
   * Sole link to AppComponent; it feeds the model provider, which in turn feeds the presenter.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<MainHomeContract.IMainHomeModel> provideModelProvider;

  private Provider<MainHomeContract.View> provideViewProvider;

  private Provider<MainHomePresenter> mainHomePresenterProvider;

  /**
   * Both fragment injectors below are built from the same mainHomePresenterProvider.
   */
  private MembersInjector<MainHomeFragment> mainHomeFragmentMembersInjector;

  private MembersInjector<MainHomeWisdomSupermarketFragment>
      mainHomeWisdomSupermarketFragmentMembersInjector;

  private DaggerMainHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create receives fields set above it, and both fragment injectors need the
   * presenter provider to exist first.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);
    this.provideModelProvider =
        MainHomeModule_ProvideModelFactory.create(builder.mainHomeModule, getApiServiceProvider);
    this.provideViewProvider = MainHomeModule_ProvideViewFactory.create(builder.mainHomeModule);
    // The no-op members injector means no field injection runs on the presenter after it is
    // constructed.
    this.mainHomePresenterProvider =
        MainHomePresenter_Factory.create(
            MembersInjectors.<MainHomePresenter>noOp(), provideModelProvider, provideViewProvider);
    this.mainHomeFragmentMembersInjector =
        MainHomeFragment_MembersInjector.create(mainHomePresenterProvider);
    this.mainHomeWisdomSupermarketFragmentMembersInjector =
        MainHomeWisdomSupermarketFragment_MembersInjector.create(mainHomePresenterProvider);
  }

  @Override
  public void inject(MainHomeFragment mainHomeFragment) {
    mainHomeFragmentMembersInjector.injectMembers(mainHomeFragment);
  }

  /**
   * Same presenter provider as MainHomeFragment, so both fragments depend on one MainHomeModule
   * instance for their model and view.
   */
  @Override
  public void inject(MainHomeWisdomSupermarketFragment mainHomeWisdomSupermarketFragment) {
    mainHomeWisdomSupermarketFragmentMembersInjector.injectMembers(
        mainHomeWisdomSupermarketFragment);
  }

  /**
   * A new no-op injector is used each time, so TrainDetailActivity gets nothing and none of the
   * providers is touched.
   */
  @Override
  public void inject(TrainDetailActivity trainDetailActivity) {
    MembersInjectors.<TrainDetailActivity>noOp().injectMembers(trainDetailActivity);
  }

  public static final class Builder {
    private MainHomeModule mainHomeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * MainHomeModule is checked first, so if both parts are missing the IllegalStateException
     * names it.
     */
    public MainHomeComponent build() {
      if (mainHomeModule == null) {
        throw new IllegalStateException(MainHomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainHomeComponent(this);
    }

    public Builder mainHomeModule(MainHomeModule mainHomeModule) {
      // Null fails here with a NullPointerException, before build runs its own checks.
      this.mainHomeModule = Preconditions.checkNotNull(mainHomeModule);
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
