/*
 * Implements CoursePlayerComponent with one provider chain: AppComponent supplies the API service,
 * CoursePlayerModule builds the model from it and supplies the view, and these feed the presenter
 * provider. That single presenter provider is shared by two members injectors, one for
 * CoursePlayerActivity and one for BaseTencentWebActivity, so both activities are injected from
 * the same bindings. The Builder needs both dependencies set before build, which runs initialize
 * once; each inject call just delegates.
 */
package com.evletor.video.di.component;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.di.module.CoursePlayerModule;
import com.evletor.video.di.module.CoursePlayerModule_ProvideModelFactory;
import com.evletor.video.di.module.CoursePlayerModule_ProvideViewFactory;
import com.evletor.video.presenter.CoursePlayerPresenter;
import com.evletor.video.presenter.CoursePlayerPresenter_Factory;
import com.evletor.video.presenter.contract.CoursePlayerContract;
import com.evletor.video.ui.activity.BaseTencentWebActivity;
import com.evletor.video.ui.activity.BaseTencentWebActivity_MembersInjector;
import com.evletor.video.ui.activity.CoursePlayerActivity;
import com.evletor.video.ui.activity.CoursePlayerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCoursePlayerComponent implements CoursePlayerComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<CoursePlayerContract.ICoursePlayerModel> provideModelProvider;

  private Provider<CoursePlayerContract.View> provideViewProvider;

  private Provider<CoursePlayerPresenter> coursePlayerPresenterProvider;

  private MembersInjector<CoursePlayerActivity> coursePlayerActivityMembersInjector;

  /**
   * Built from the same presenter provider as the field above it, so a change to the presenter
   * wiring affects both activities.
   */
  private MembersInjector<BaseTencentWebActivity> baseTencentWebActivityMembersInjector;

  private DaggerCoursePlayerComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assignments follow dependency order because each create call receives provider fields that
    // must already be set; the API provider comes first and the members injectors come last.
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        CoursePlayerModule_ProvideModelFactory.create(
            builder.coursePlayerModule, getApiServiceProvider);

    this.provideViewProvider =
        CoursePlayerModule_ProvideViewFactory.create(builder.coursePlayerModule);

    // The no-op members injector from Dagger's library performs no field injection on the
    // presenter; its inputs are the model and view providers passed beside it.
    this.coursePlayerPresenterProvider =
        CoursePlayerPresenter_Factory.create(
            MembersInjectors.<CoursePlayerPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.coursePlayerActivityMembersInjector =
        CoursePlayerActivity_MembersInjector.create(coursePlayerPresenterProvider);

    this.baseTencentWebActivityMembersInjector =
        BaseTencentWebActivity_MembersInjector.create(coursePlayerPresenterProvider);
  }

  @Override
  public void inject(CoursePlayerActivity activity) {
    coursePlayerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BaseTencentWebActivity baseTencentWebActivity) {
    baseTencentWebActivityMembersInjector.injectMembers(baseTencentWebActivity);
  }

  public static final class Builder {
    private CoursePlayerModule coursePlayerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and then AppComponent, so when both are missing the exception names
     * the module.
     */
    public CoursePlayerComponent build() {
      if (coursePlayerModule == null) {
        throw new IllegalStateException(
            CoursePlayerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCoursePlayerComponent(this);
    }

    public Builder coursePlayerModule(CoursePlayerModule coursePlayerModule) {
      // Rejects null immediately, so build's own null check only catches a setter that was never
      // called.
      this.coursePlayerModule = Preconditions.checkNotNull(coursePlayerModule);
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
      // Calls AppComponent each time get is invoked, and a null service fails with this message.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
