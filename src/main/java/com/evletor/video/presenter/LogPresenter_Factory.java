/*
 * Supplies LogPresenter objects to Dagger by combining constructor injection with a
 * member-injection pass.
 */
package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.LogContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LogPresenter_Factory implements Factory<LogPresenter> {
  private final MembersInjector<LogPresenter> logPresenterMembersInjector;

  /**
   * Provides the LogContract.ILogModel passed as the presenter's first constructor argument.
   */
  private final Provider<LogContract.ILogModel> iLoginModelProvider;

  private final Provider<LogContract.LogView> viewProvider;

  public LogPresenter_Factory(
      MembersInjector<LogPresenter> logPresenterMembersInjector,
      Provider<LogContract.ILogModel> iLoginModelProvider,
      Provider<LogContract.LogView> viewProvider) {
    this.logPresenterMembersInjector = logPresenterMembersInjector;
    this.iLoginModelProvider = iLoginModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LogPresenter get() {
    // Each call builds a new LogPresenter from the current provider values and injects its members
    // before returning it. Nothing is cached here.
    return MembersInjectors.injectMembers(
        logPresenterMembersInjector,
        new LogPresenter(iLoginModelProvider.get(), viewProvider.get()));
  }

  /**
   * Same as calling the constructor directly, returned as the Factory interface.
   */
  public static Factory<LogPresenter> create(
      MembersInjector<LogPresenter> logPresenterMembersInjector,
      Provider<LogContract.ILogModel> iLoginModelProvider,
      Provider<LogContract.LogView> viewProvider) {
    return new LogPresenter_Factory(logPresenterMembersInjector, iLoginModelProvider, viewProvider);
  }
}
