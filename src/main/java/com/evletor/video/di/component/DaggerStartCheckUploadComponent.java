/*
 * Supplies a StartCheckUploadPresenter to three activities and one fragment from the buildshop UI.
 * Builder requires a StartCheckUploadModule and a parent AppComponent. The constructor's
 * initialize links the parent's ApiService into the module's model binding and joins model and
 * view in the presenter factory. It then builds four members injectors on that one presenter
 * provider. Each inject overload only delegates to its matching injector, so a new target needs
 * its own field, injector line and overload.
 */
package com.evletor.video.di.component;

import com.evletor.video.buildshop.ui.BuildShopCardMessageFragment;
import com.evletor.video.buildshop.ui.BuildShopCardMessageFragment_MembersInjector;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.di.module.StartCheckUploadModule;
import com.evletor.video.di.module.StartCheckUploadModule_ProvideModelFactory;
import com.evletor.video.di.module.StartCheckUploadModule_ProvideViewFactory;
import com.evletor.video.presenter.StartCheckUploadPresenter;
import com.evletor.video.presenter.StartCheckUploadPresenter_Factory;
import com.evletor.video.presenter.contract.StartCheckUploadContract;
import com.evletor.video.ui.activity.OtherCheckActivity;
import com.evletor.video.ui.activity.OtherCheckActivity_MembersInjector;
import com.evletor.video.ui.activity.OtherOldCheckActivity;
import com.evletor.video.ui.activity.OtherOldCheckActivity_MembersInjector;
import com.evletor.video.ui.activity.StartCheckUploadActivity;
import com.evletor.video.ui.activity.StartCheckUploadActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStartCheckUploadComponent implements StartCheckUploadComponent {
  /**
   * Wraps the parent component, so the ApiService is requested from it on every get.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<StartCheckUploadContract.IStartCheckUploadModel> provideModelProvider;

  private Provider<StartCheckUploadContract.View> provideViewProvider;

  /**
   * One provider backs all four injectors, so BuildShopCardMessageFragment gets the same presenter
   * type and the same view binding as the three activities.
   */
  private Provider<StartCheckUploadPresenter> startCheckUploadPresenterProvider;

  private MembersInjector<StartCheckUploadActivity> startCheckUploadActivityMembersInjector;

  private MembersInjector<OtherCheckActivity> otherCheckActivityMembersInjector;

  private MembersInjector<OtherOldCheckActivity> otherOldCheckActivityMembersInjector;

  private MembersInjector<BuildShopCardMessageFragment> buildShopCardMessageFragmentMembersInjector;

  private DaggerStartCheckUploadComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because the model factory below captures it; every later line likewise reads
    // a provider assigned above it.
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);
    this.provideModelProvider =
        StartCheckUploadModule_ProvideModelFactory.create(
            builder.startCheckUploadModule, getApiServiceProvider);
    this.provideViewProvider =
        StartCheckUploadModule_ProvideViewFactory.create(builder.startCheckUploadModule);
    // The no-op injector means the presenter itself receives no field injection; only the model
    // and view providers feed it.
    this.startCheckUploadPresenterProvider =
        StartCheckUploadPresenter_Factory.create(
            MembersInjectors.<StartCheckUploadPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);
    // The four injectors differ only in target type, and each takes the same presenter provider.
    this.startCheckUploadActivityMembersInjector =
        StartCheckUploadActivity_MembersInjector.create(startCheckUploadPresenterProvider);
    this.otherCheckActivityMembersInjector =
        OtherCheckActivity_MembersInjector.create(startCheckUploadPresenterProvider);
    this.otherOldCheckActivityMembersInjector =
        OtherOldCheckActivity_MembersInjector.create(startCheckUploadPresenterProvider);
    this.buildShopCardMessageFragmentMembersInjector =
        BuildShopCardMessageFragment_MembersInjector.create(startCheckUploadPresenterProvider);
  }

  @Override
  public void inject(StartCheckUploadActivity activity) {
    startCheckUploadActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OtherCheckActivity activity) {
    otherCheckActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OtherOldCheckActivity activity) {
    otherOldCheckActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The fragment takes the same path as the activities, through the injector created last in
   * initialize.
   */
  @Override
  public void inject(BuildShopCardMessageFragment fragment) {
    buildShopCardMessageFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private StartCheckUploadModule startCheckUploadModule;

    private AppComponent appComponent;

    private Builder() {}

    public StartCheckUploadComponent build() {
      // Checks run module first, then parent, so with both unset the message names
      // StartCheckUploadModule. The builder holds no other state, so build can be called again
      // once the missing value is set.
      if (startCheckUploadModule == null) {
        throw new IllegalStateException(
            StartCheckUploadModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStartCheckUploadComponent(this);
    }

    public Builder startCheckUploadModule(StartCheckUploadModule startCheckUploadModule) {
      // Null arguments fail here through checkNotNull and never get as far as build.
      this.startCheckUploadModule = Preconditions.checkNotNull(startCheckUploadModule);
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
      // Forwards to getApiService each time and throws a NullPointerException with this message if
      // the parent returns null.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
