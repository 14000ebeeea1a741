/*
 * Supplies login screens with two presenters, one for login and one for codes. The two presenters
 * share one ApiServiceProvider, and each is built from its own module's model and view factories.
 * VerificationCodeLoginActivity and BindPhoneActivity receive both presenter providers, while
 * HomeWorkspaceFragment receives only the login one. The builder needs a LoginModule, a CodeModule
 * and an AppComponent before build succeeds, and every inject call reuses the injectors built once
 * in initialize.
 */
package com.evletor.video.di.component;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.di.module.CodeModule;
import com.evletor.video.di.module.CodeModule_ProvideModelFactory;
import com.evletor.video.di.module.CodeModule_ProvideViewFactory;
import com.evletor.video.di.module.LoginModule;
import com.evletor.video.di.module.LoginModule_ProvideModelFactory;
import com.evletor.video.di.module.LoginModule_ProvideViewFactory;
import com.evletor.video.presenter.CodePresenter;
import com.evletor.video.presenter.CodePresenter_Factory;
import com.evletor.video.presenter.LoginPresenter;
import com.evletor.video.presenter.LoginPresenter_Factory;
import com.evletor.video.presenter.contract.CodeContract;
import com.evletor.video.presenter.contract.LoginContract;
import com.evletor.video.ui.activity.BindPhoneActivity;
import com.evletor.video.ui.activity.BindPhoneActivity_MembersInjector;
import com.evletor.video.ui.activity.HomeWorkspaceFragment;
import com.evletor.video.ui.activity.HomeWorkspaceFragment_MembersInjector;
import com.evletor.video.ui.activity.VerificationCodeLoginActivity;
import com.evletor.video.ui.activity.VerificationCodeLoginActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Single bridge to AppComponent shared by both model providers below, so both models reach the
   * same app component.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<LoginContract.ILoginModel> provideModelProvider;

  private Provider<LoginContract.View> provideViewProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * The code chain's model, view and presenter providers mirror the login chain but read from
   * CodeModule instead of LoginModule.
   */
  private Provider<CodeContract.ICodeModel> codeModelProvider;

  private Provider<CodeContract.View> codeViewProvider;

  private Provider<CodePresenter> codePresenterProvider;

  private MembersInjector<VerificationCodeLoginActivity> verificationCodeLoginActivityMembersInjector;

  private MembersInjector<HomeWorkspaceFragment> homeWorkspaceFragmentMembersInjector;

  private MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: both model providers need getApiServiceProvider, and the three injectors need
   * both presenter providers, so those must be assigned first or a null would be captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);
    this.provideModelProvider =
        LoginModule_ProvideModelFactory.create(builder.loginModule, getApiServiceProvider);
    this.provideViewProvider = LoginModule_ProvideViewFactory.create(builder.loginModule);
    // No-op members injector: no field injection runs on the presenter, which gets only the model
    // and view providers passed here.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(), provideModelProvider, provideViewProvider);
    this.codeModelProvider =
        CodeModule_ProvideModelFactory.create(builder.codeModule, getApiServiceProvider);
    this.codeViewProvider = CodeModule_ProvideViewFactory.create(builder.codeModule);
    this.codePresenterProvider =
        CodePresenter_Factory.create(
            MembersInjectors.<CodePresenter>noOp(), codeModelProvider, codeViewProvider);
    // The argument order is the order VerificationCodeLoginActivity_MembersInjector.create
    // declares; swapping the two presenter providers would not compile because their types differ.
    this.verificationCodeLoginActivityMembersInjector =
        VerificationCodeLoginActivity_MembersInjector.create(
            loginPresenterProvider, codePresenterProvider);
    // The fragment depends only on the login presenter, so the code chain is not consulted when it
    // is injected.
    this.homeWorkspaceFragmentMembersInjector =
        HomeWorkspaceFragment_MembersInjector.create(loginPresenterProvider);
    this.bindPhoneActivityMembersInjector =
        BindPhoneActivity_MembersInjector.create(loginPresenterProvider, codePresenterProvider);
  }

  @Override
  public void inject(VerificationCodeLoginActivity verificationCodeLoginActivity) {
    verificationCodeLoginActivityMembersInjector.injectMembers(verificationCodeLoginActivity);
  }

  @Override
  public void inject(HomeWorkspaceFragment homeWorkspaceFragment) {
    homeWorkspaceFragmentMembersInjector.injectMembers(homeWorkspaceFragment);
  }

  @Override
  public void inject(BindPhoneActivity bindPhoneActivity) {
    bindPhoneActivityMembersInjector.injectMembers(bindPhoneActivity);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private CodeModule codeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * All three parts are required and checked in this order, so with several missing the
     * exception names the first one: LoginModule, then CodeModule, then AppComponent.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (codeModule == null) {
        throw new IllegalStateException(CodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // Null fails here with a NullPointerException; build's checks only catch a setter never
      // called.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder codeModule(CodeModule codeModule) {
      this.codeModule = Preconditions.checkNotNull(codeModule);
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
