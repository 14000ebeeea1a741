/*
 * Implements AllCourseComponent by wiring providers into a chain. The API service comes from the
 * parent AppComponent, the module turns it into a model and also supplies the view, and both feed
 * the presenter factory, whose provider the activity's members injector uses. The Builder must
 * receive both the module and AppComponent before build, which constructs the component and runs
 * initialize once; inject then only delegates to the members injector built there.
 */
package com.evletor.video.di.component;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.di.module.AllCourseModule;
import com.evletor.video.di.module.AllCourseModule_ProvideModelFactory;
import com.evletor.video.di.module.AllCourseModule_ProvideViewFactory;
import com.evletor.video.presenter.AllCoursePresenter;
import com.evletor.video.presenter.AllCoursePresenter_Factory;
import com.evletor.video.presenter.contract.AllCourseContract;
import com.evletor.video.ui.activity.AllCourseActivity;
import com.evletor.video.ui.activity.AllCourseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAllCourseComponent implements AllCourseComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<AllCourseContract.IAllCourseModel> provideModelProvider;

  private Provider<AllCourseContract.View> provideViewProvider;

  private Provider<AllCoursePresenter> allCoursePresenterProvider;

  private MembersInjector<AllCourseActivity> allCourseActivityMembersInjector;

  private DaggerAllCourseComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are created in dependency order because each create call captures the provider
    // fields already assigned; moving a line above its inputs would hand it a null provider.
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        AllCourseModule_ProvideModelFactory.create(
            builder.allCourseModule, getApiServiceProvider);

    this.provideViewProvider =
        AllCourseModule_ProvideViewFactory.create(builder.allCourseModule);

    // Dagger's no-op members injector performs no field injection on the presenter; its model and
    // view come through the two providers passed here.
    this.allCoursePresenterProvider =
        AllCoursePresenter_Factory.create(
            MembersInjectors.<AllCoursePresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.allCourseActivityMembersInjector =
        AllCourseActivity_MembersInjector.create(allCoursePresenterProvider);
  }

  @Override
  public void inject(AllCourseActivity allCourseActivity) {
    allCourseActivityMembersInjector.injectMembers(allCourseActivity);
  }

  public static final class Builder {
    private AllCourseModule allCourseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required, and a missing one fails here with the class's canonical name
     * instead of failing later inside initialize.
     */
    public AllCourseComponent build() {
      if (allCourseModule == null) {
        throw new IllegalStateException(AllCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllCourseComponent(this);
    }

    public Builder allCourseModule(AllCourseModule allCourseModule) {
      this.allCourseModule = Preconditions.checkNotNull(allCourseModule);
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
      // Asks AppComponent on every get rather than caching, and a null result fails with this
      // message instead of reaching the model.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
