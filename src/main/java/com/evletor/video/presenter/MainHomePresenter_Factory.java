/*
 * Gives Dagger MainHomePresenter instances. Each request constructs a presenter from the home
 * model and view providers, then lets the members injector finish it. No presenter is kept between
 * calls.
 */
package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.MainHomeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainHomePresenter_Factory implements Factory<MainHomePresenter> {
  /**
   * Completes injection on each presenter once its constructor has run.
   */
  private final MembersInjector<MainHomePresenter> mainHomePresenterMembersInjector;

  private final Provider<MainHomeContract.IMainHomeModel> iMainHomeModelProvider;

  private final Provider<MainHomeContract.View> viewProvider;

  public MainHomePresenter_Factory(
      MembersInjector<MainHomePresenter> mainHomePresenterMembersInjector,
      Provider<MainHomeContract.IMainHomeModel> iMainHomeModelProvider,
      Provider<MainHomeContract.View> viewProvider) {
    this.mainHomePresenterMembersInjector = mainHomePresenterMembersInjector;
    this.iMainHomeModelProvider = iMainHomeModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainHomePresenter get() {
    // Both providers are queried on every call, so each returned presenter is new even if the
    // model and view it receives are shared.
    return MembersInjectors.injectMembers(
        mainHomePresenterMembersInjector,
        new MainHomePresenter(iMainHomeModelProvider.get(), viewProvider.get()));
  }

  /**
   * Static factory that simply forwards to the constructor.
   */
  public static Factory<MainHomePresenter> create(
      MembersInjector<MainHomePresenter> mainHomePresenterMembersInjector,
      Provider<MainHomeContract.IMainHomeModel> iMainHomeModelProvider,
      Provider<MainHomeContract.View> viewProvider) {
    return new MainHomePresenter_Factory(mainHomePresenterMembersInjector, iMainHomeModelProvider, viewProvider);
  }
}
