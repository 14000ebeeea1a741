/*
 * Implements GetTestPagerComponent. A provider that reads the API service from AppComponent feeds
 * the module's model factory, the module also supplies the view, and both go into the presenter
 * factory used by the activity's members injector. Clients must set GetTestPagerModule and
 * AppComponent on the Builder and then call build, which constructs the component and wires every
 * provider once in initialize; inject(GetTestPagerActivity) only hands the activity to that
 * injector.
 */
package com.evletor.video.di.component;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.di.module.GetTestPagerModule;
import com.evletor.video.di.module.GetTestPagerModule_ProvideModelFactory;
import com.evletor.video.di.module.GetTestPagerModule_ProvideViewFactory;
import com.evletor.video.presenter.GetTestPagerPresenter;
import com.evletor.video.presenter.GetTestPagerPresenter_Factory;
import com.evletor.video.presenter.contract.GetTestPagerContract;
import com.evletor.video.ui.activity.GetTestPagerActivity;
import com.evletor.video.ui.activity.GetTestPagerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGetTestPagerComponent implements GetTestPagerComponent {
  /**
   * Set once in initialize and not reassigned afterwards; inject relies on initialize having run
   * from the constructor.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<GetTestPagerContract.IGetTestPagerModel> provideModelProvider;

  private Provider<GetTestPagerContract.View> provideViewProvider;

  private Provider<GetTestPagerPresenter> getTestPagerPresenterProvider;

  private MembersInjector<GetTestPagerActivity> getTestPagerActivityMembersInjector;

  private DaggerGetTestPagerComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This line must come before the model factory, which captures getApiServiceProvider as it is
    // when create is called.
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        GetTestPagerModule_ProvideModelFactory.create(
            builder.getTestPagerModule, getApiServiceProvider);

    this.provideViewProvider =
        GetTestPagerModule_ProvideViewFactory.create(builder.getTestPagerModule);

    // The presenter provider is built from the two module providers above it; the no-op members
    // injector adds no field injection to the presenter.
    this.getTestPagerPresenterProvider =
        GetTestPagerPresenter_Factory.create(
            MembersInjectors.<GetTestPagerPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.getTestPagerActivityMembersInjector =
        GetTestPagerActivity_MembersInjector.create(getTestPagerPresenterProvider);
  }

  @Override
  public void inject(GetTestPagerActivity activity) {
    getTestPagerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private GetTestPagerModule getTestPagerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first unset dependency, checking the module before
     * AppComponent.
     */
    public GetTestPagerComponent build() {
      if (getTestPagerModule == null) {
        throw new IllegalStateException(
            GetTestPagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGetTestPagerComponent(this);
    }

    public Builder getTestPagerModule(GetTestPagerModule getTestPagerModule) {
      this.getTestPagerModule = Preconditions.checkNotNull(getTestPagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at the setter, so build only has to confirm that the setter was called.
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
      // Each get queries AppComponent anew, and a null API service fails here with this message.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
