/*
 * Wires TbsReaderActivity to a TbsReaderPresenter through Dagger. A Builder takes a
 * TbsReaderModule and an AppComponent, and build rejects either one when absent. initialize chains
 * the API service provider into the module's model factory, adds the module's view factory, and
 * combines both into the presenter provider that the single activity injector uses.
 */
package com.evletor.video.di.component;

import com.evletor.video.common.util.tbsfile.utils.TbsReaderActivity;
import com.evletor.video.common.util.tbsfile.utils.TbsReaderActivity_MembersInjector;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.di.module.TbsReaderModule;
import com.evletor.video.di.module.TbsReaderModule_ProvideModelFactory;
import com.evletor.video.di.module.TbsReaderModule_ProvideViewFactory;
import com.evletor.video.presenter.TbsReaderPresenter;
import com.evletor.video.presenter.TbsReaderPresenter_Factory;
import com.evletor.video.presenter.contract.TbsReaderContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTbsReaderComponent implements TbsReaderComponent {
  private MembersInjector<TbsReaderActivity> tbsReaderActivityMembersInjector;

  private Provider<TbsReaderPresenter> tbsReaderPresenterProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<TbsReaderContract.ITbsReaderModel> provideModelProvider;

  private Provider<TbsReaderContract.View> provideViewProvider;

  private DaggerTbsReaderComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps depend on one another: the model factory captures the API provider, the presenter
   * factory captures the model and view providers, and the injector captures the presenter
   * provider. Reordering them would pass a null field forward.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        TbsReaderModule_ProvideModelFactory.create(builder.tbsReaderModule, getApiServiceProvider);

    this.provideViewProvider = TbsReaderModule_ProvideViewFactory.create(builder.tbsReaderModule);

    // The no-op injector means the presenter receives nothing beyond what its factory draws from
    // the model and view providers.
    this.tbsReaderPresenterProvider =
        TbsReaderPresenter_Factory.create(
            MembersInjectors.<TbsReaderPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.tbsReaderActivityMembersInjector =
        TbsReaderActivity_MembersInjector.create(tbsReaderPresenterProvider);
  }

  @Override
  public void inject(TbsReaderActivity tbsReaderActivity) {
    tbsReaderActivityMembersInjector.injectMembers(tbsReaderActivity);
  }

  public static final class Builder {
    private TbsReaderModule tbsReaderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both are missing the IllegalStateException message
     * names TbsReaderModule. Each successful call returns a new component.
     */
    public TbsReaderComponent build() {
      if (tbsReaderModule == null) {
        throw new IllegalStateException(TbsReaderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTbsReaderComponent(this);
    }

    /**
     * Rejects null with NullPointerException right away, and a repeated call replaces the stored
     * module.
     */
    public Builder tbsReaderModule(TbsReaderModule tbsReaderModule) {
      this.tbsReaderModule = Preconditions.checkNotNull(tbsReaderModule);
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
      // A null service throws NullPointerException with this message when the model is requested,
      // not at build time.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
