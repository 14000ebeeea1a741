/*
 * Dagger members injector that sets the logPresenter field of an AppCrashHandlerUtil from the
 * provider given at construction. injectMembers rejects a null target, while the static
 * injectLogPresenter does the same assignment without that check.
 */
package com.evletor.video.common.util;

import com.evletor.video.presenter.LogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AppCrashHandlerUtil_MembersInjector implements MembersInjector<AppCrashHandlerUtil> {
  private final Provider<LogPresenter> logPresenterProvider;

  public AppCrashHandlerUtil_MembersInjector(Provider<LogPresenter> logPresenterProvider) {
    this.logPresenterProvider = logPresenterProvider;
  }

  public static MembersInjector<AppCrashHandlerUtil> create(Provider<LogPresenter> logPresenterProvider) {
    return new AppCrashHandlerUtil_MembersInjector(logPresenterProvider);
  }

  @Override
  public void injectMembers(AppCrashHandlerUtil instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, so whether instances share one LogPresenter depends
    // on how that provider is scoped.
    instance.logPresenter = logPresenterProvider.get();
  }

  public static void injectLogPresenter(AppCrashHandlerUtil instance, Provider<LogPresenter> logPresenterProvider) {
    instance.logPresenter = logPresenterProvider.get();
  }
}
