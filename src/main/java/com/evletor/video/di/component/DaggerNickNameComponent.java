/*
 * Supplies a NickNamePresenter to NickNameActivity. Builder.build demands both a NickNameModule
 * and a parent AppComponent. The constructor's initialize then links the parent's ApiService into
 * the module's model binding and pairs it with the module's view binding in the presenter factory.
 * That factory feeds the activity's members injector, which inject uses.
 */
package com.evletor.video.di.component;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.di.module.NickNameModule;
import com.evletor.video.di.module.NickNameModule_ProvideModelFactory;
import com.evletor.video.di.module.NickNameModule_ProvideViewFactory;
import com.evletor.video.presenter.NickNamePresenter;
import com.evletor.video.presenter.NickNamePresenter_Factory;
import com.evletor.video.presenter.contract.NickNameContract;
import com.evletor.video.ui.activity.NickNameActivity;
import com.evletor.video.ui.activity.NickNameActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNickNameComponent implements NickNameComponent {
  /**
   * Holds the parent component, not the service, so each get on it asks AppComponent.getApiService
   * again.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<NickNameContract.INickNameModel> provideModelProvider;

  private Provider<NickNameContract.View> provideViewProvider;

  private Provider<NickNamePresenter> nickNamePresenterProvider;

  private MembersInjector<NickNameActivity> nickNameActivityMembersInjector;

  private DaggerNickNameComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);
    // Must come after getApiServiceProvider is assigned, because this create call captures that
    // field's current value.
    this.provideModelProvider =
        NickNameModule_ProvideModelFactory.create(builder.nickNameModule, getApiServiceProvider);
    this.provideViewProvider =
        NickNameModule_ProvideViewFactory.create(builder.nickNameModule);
    // No members are injected into the presenter after construction; it is built only from the
    // model and view providers.
    this.nickNamePresenterProvider =
        NickNamePresenter_Factory.create(
            MembersInjectors.<NickNamePresenter>noOp(),
            provideModelProvider,
            provideViewProvider);
    this.nickNameActivityMembersInjector =
        NickNameActivity_MembersInjector.create(nickNamePresenterProvider);
  }

  @Override
  public void inject(NickNameActivity activity) {
    nickNameActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NickNameModule nickNameModule;

    private AppComponent appComponent;

    private Builder() {}

    public NickNameComponent build() {
      // A missing module is reported before a missing parent, so when both are unset the exception
      // names NickNameModule.
      if (nickNameModule == null) {
        throw new IllegalStateException(NickNameModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNickNameComponent(this);
    }

    public Builder nickNameModule(NickNameModule nickNameModule) {
      // Passing null throws immediately instead of being deferred to build.
      this.nickNameModule = Preconditions.checkNotNull(nickNameModule);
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
      // Throws a NullPointerException with the message below when the parent returns null, since
      // this binding is non-nullable.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
