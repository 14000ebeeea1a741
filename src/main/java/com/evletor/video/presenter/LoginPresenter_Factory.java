/*
 * Creates LoginPresenter instances for Dagger. get() constructs one from a provided login model
 * and view, then runs member injection on it.
 */
package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.LoginContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Runs after the constructor, so fields it sets are not yet available inside the constructor.
   */
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<LoginContract.ILoginModel> iLoginModelProvider;

  private final Provider<LoginContract.View> viewProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.ILoginModel> iLoginModelProvider,
      Provider<LoginContract.View> viewProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.iLoginModelProvider = iLoginModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter get() {
    // The model provider is read before the view provider, matching the constructor's parameter
    // order. A fresh presenter comes back on every call.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(iLoginModelProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.ILoginModel> iLoginModelProvider,
      Provider<LoginContract.View> viewProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, iLoginModelProvider, viewProvider);
  }
}
