/*
 * Supplies MainMinePresenter objects to Dagger. get() builds one from the "mine" model and view
 * providers and then applies member injection before handing it out.
 */
package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.MainMineContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainMinePresenter_Factory implements Factory<MainMinePresenter> {
  private final MembersInjector<MainMinePresenter> mainMinePresenterMembersInjector;

  /**
   * Source of the IMainMineModel given to each presenter's constructor.
   */
  private final Provider<MainMineContract.IMainMineModel> iMainMineModelProvider;

  private final Provider<MainMineContract.View> viewProvider;

  public MainMinePresenter_Factory(
      MembersInjector<MainMinePresenter> mainMinePresenterMembersInjector,
      Provider<MainMineContract.IMainMineModel> iMainMineModelProvider,
      Provider<MainMineContract.View> viewProvider) {
    this.mainMinePresenterMembersInjector = mainMinePresenterMembersInjector;
    this.iMainMineModelProvider = iMainMineModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainMinePresenter get() {
    // Constructor injection happens first and member injection second. A new instance is returned
    // on every call.
    return MembersInjectors.injectMembers(
        mainMinePresenterMembersInjector,
        new MainMinePresenter(iMainMineModelProvider.get(), viewProvider.get()));
  }

  /**
   * Static creation method equivalent to new MainMinePresenter_Factory with the same arguments.
   */
  public static Factory<MainMinePresenter> create(
      MembersInjector<MainMinePresenter> mainMinePresenterMembersInjector,
      Provider<MainMineContract.IMainMineModel> iMainMineModelProvider,
      Provider<MainMineContract.View> viewProvider) {
    return new MainMinePresenter_Factory(mainMinePresenterMembersInjector, iMainMineModelProvider, viewProvider);
  }
}
