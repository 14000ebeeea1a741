/*
 * Produces StaticsPersonMainPresenter objects for Dagger. get() takes a statistics model and a
 * view from the two providers and passes them to the presenter constructor. It then runs the
 * members injector on the new instance. create() is a static shortcut for building the factory
 * from the same three dependencies.
 */
package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.StaticsPersonMainContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StaticsPersonMainPresenter_Factory implements Factory<StaticsPersonMainPresenter> {
  private final MembersInjector<StaticsPersonMainPresenter> staticsPersonMainPresenterMembersInjector;

  /**
   * Provides the IStaticsPersonMainModel passed as the presenter's first constructor argument.
   */
  private final Provider<StaticsPersonMainContract.IStaticsPersonMainModel> iCodeModelProvider;

  private final Provider<StaticsPersonMainContract.View> viewProvider;

  public StaticsPersonMainPresenter_Factory(
      MembersInjector<StaticsPersonMainPresenter> staticsPersonMainPresenterMembersInjector,
      Provider<StaticsPersonMainContract.IStaticsPersonMainModel> iCodeModelProvider,
      Provider<StaticsPersonMainContract.View> viewProvider) {
    this.staticsPersonMainPresenterMembersInjector = staticsPersonMainPresenterMembersInjector;
    this.iCodeModelProvider = iCodeModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public StaticsPersonMainPresenter get() {
    // Member injection is applied after construction. Each get() call yields a fresh presenter.
    return MembersInjectors.injectMembers(
        staticsPersonMainPresenterMembersInjector, new StaticsPersonMainPresenter(iCodeModelProvider.get(), viewProvider.get()));
  }

  public static Factory<StaticsPersonMainPresenter> create(
      MembersInjector<StaticsPersonMainPresenter> staticsPersonMainPresenterMembersInjector,
      Provider<StaticsPersonMainContract.IStaticsPersonMainModel> iCodeModelProvider,
      Provider<StaticsPersonMainContract.View> viewProvider) {
    return new StaticsPersonMainPresenter_Factory(staticsPersonMainPresenterMembersInjector, iCodeModelProvider, viewProvider);
  }
}
