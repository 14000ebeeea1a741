/*
 * Produces LogoutPresenter objects for Dagger. Each one is constructed from a provided logout
 * model and view, and member injection then runs on the result.
 */
package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.LogoutContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
  /**
   * Used on each new presenter only after its constructor has finished.
   */
  private final MembersInjector<LogoutPresenter> logoutPresenterMembersInjector;

  private final Provider<LogoutContract.ILogoutModel> iLogoutModelProvider;

  private final Provider<LogoutContract.View> viewProvider;

  public LogoutPresenter_Factory(
      MembersInjector<LogoutPresenter> logoutPresenterMembersInjector,
      Provider<LogoutContract.ILogoutModel> iLogoutModelProvider,
      Provider<LogoutContract.View> viewProvider) {
    this.logoutPresenterMembersInjector = logoutPresenterMembersInjector;
    this.iLogoutModelProvider = iLogoutModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LogoutPresenter get() {
    // A new presenter is built on each call. Whether the model and view are shared between
    // presenters depends on the providers' scopes, not on this class.
    return MembersInjectors.injectMembers(
        logoutPresenterMembersInjector,
        new LogoutPresenter(iLogoutModelProvider.get(), viewProvider.get()));
  }

  /**
   * Thin static wrapper around the constructor, with the same argument order.
   */
  public static Factory<LogoutPresenter> create(
      MembersInjector<LogoutPresenter> logoutPresenterMembersInjector,
      Provider<LogoutContract.ILogoutModel> iLogoutModelProvider,
      Provider<LogoutContract.View> viewProvider) {
    return new LogoutPresenter_Factory(logoutPresenterMembersInjector, iLogoutModelProvider, viewProvider);
  }
}
