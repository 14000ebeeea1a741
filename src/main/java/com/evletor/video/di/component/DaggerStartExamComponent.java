/*
 * Supplies a StartExamPresenter to StartExaminationActivity and IsRunForActivity. Builder requires
 * a StartExamModule and a parent AppComponent before build succeeds. The constructor's initialize
 * chains the parent's ApiService into the module's model binding and joins model and view in the
 * presenter factory. It then creates one members injector per activity from that shared presenter
 * provider, and the two inject overloads call those injectors.
 */
package com.evletor.video.di.component;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.di.module.StartExamModule;
import com.evletor.video.di.module.StartExamModule_ProvideModelFactory;
import com.evletor.video.di.module.StartExamModule_ProvideViewFactory;
import com.evletor.video.presenter.StartExamPresenter;
import com.evletor.video.presenter.StartExamPresenter_Factory;
import com.evletor.video.presenter.contract.StartExamContract;
import com.evletor.video.ui.activity.StartExaminationActivity;
import com.evletor.video.ui.activity.StartExaminationActivity_MembersInjector;
import com.evletor.video.ui.exam.activity.IsRunForActivity;
import com.evletor.video.ui.exam.activity.IsRunForActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStartExamComponent implements StartExamComponent {
  /**
   * Holds only the parent reference; the ApiService is requested from AppComponent each time get
   * runs.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<StartExamContract.IStartExamModel> provideModelProvider;

  private Provider<StartExamContract.View> provideViewProvider;

  /**
   * Shared by both members injectors, so the two activities build their presenter from identical
   * model and view providers.
   */
  private Provider<StartExamPresenter> startExamPresenterProvider;

  private MembersInjector<StartExaminationActivity> startExaminationActivityMembersInjector;

  private MembersInjector<IsRunForActivity> isRunForActivityMembersInjector;

  private DaggerStartExamComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each step reads a provider assigned just before it, so reordering would pass null into a
    // factory's create call.
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);
    this.provideModelProvider =
        StartExamModule_ProvideModelFactory.create(builder.startExamModule, getApiServiceProvider);
    this.provideViewProvider = StartExamModule_ProvideViewFactory.create(builder.startExamModule);
    // The presenter receives no field injection of its own, because noOp makes that step do
    // nothing.
    this.startExamPresenterProvider =
        StartExamPresenter_Factory.create(
            MembersInjectors.<StartExamPresenter>noOp(), provideModelProvider, provideViewProvider);
    this.startExaminationActivityMembersInjector =
        StartExaminationActivity_MembersInjector.create(startExamPresenterProvider);
    this.isRunForActivityMembersInjector =
        IsRunForActivity_MembersInjector.create(startExamPresenterProvider);
  }

  @Override
  public void inject(StartExaminationActivity activity) {
    startExaminationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * IsRunForActivity sits in the exam package yet is filled from the same presenter provider as
   * StartExaminationActivity.
   */
  @Override
  public void inject(IsRunForActivity activity) {
    isRunForActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private StartExamModule startExamModule;

    private AppComponent appComponent;

    private Builder() {}

    public StartExamComponent build() {
      // Given a builder with only startExamModule set, this check passes and the next one throws
      // naming AppComponent.
      if (startExamModule == null) {
        throw new IllegalStateException(StartExamModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStartExamComponent(this);
    }

    public Builder startExamModule(StartExamModule startExamModule) {
      // A null module fails immediately through checkNotNull, and a second call replaces the
      // earlier module.
      this.startExamModule = Preconditions.checkNotNull(startExamModule);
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
      // A null from the parent becomes a NullPointerException with the message below, never a null
      // return.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
