/*
 * Builds GetTestPagerPresenter instances for Dagger. Each get() takes a model and a view from
 * their providers, runs the constructor, then applies the members injector to the new object. The
 * factory keeps only the three collaborators it was given and makes a fresh presenter on every
 * call.
 */
package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.GetTestPagerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetTestPagerPresenter_Factory implements Factory<GetTestPagerPresenter> {
  /**
   * Applied after construction, so any member-injected fields are filled in only once the
   * constructor has returned.
   */
  private final MembersInjector<GetTestPagerPresenter> getTestPagerPresenterMembersInjector;

  private final Provider<GetTestPagerContract.IGetTestPagerModel> iMainHomeModelProvider;

  private final Provider<GetTestPagerContract.View> viewProvider;

  public GetTestPagerPresenter_Factory(
      MembersInjector<GetTestPagerPresenter> getTestPagerPresenterMembersInjector,
      Provider<GetTestPagerContract.IGetTestPagerModel> iMainHomeModelProvider,
      Provider<GetTestPagerContract.View> viewProvider) {
    this.getTestPagerPresenterMembersInjector = getTestPagerPresenterMembersInjector;
    this.iMainHomeModelProvider = iMainHomeModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GetTestPagerPresenter get() {
    // The providers are asked on each call, so whether presenters share a model or view depends on
    // how those providers are scoped. injectMembers returns the same instance it injected.
    return MembersInjectors.injectMembers(
        getTestPagerPresenterMembersInjector,
        new GetTestPagerPresenter(iMainHomeModelProvider.get(), viewProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same three arguments in the same order.
   */
  public static Factory<GetTestPagerPresenter> create(
      MembersInjector<GetTestPagerPresenter> getTestPagerPresenterMembersInjector,
      Provider<GetTestPagerContract.IGetTestPagerModel> iMainHomeModelProvider,
      Provider<GetTestPagerContract.View> viewProvider) {
    return new GetTestPagerPresenter_Factory(getTestPagerPresenterMembersInjector, iMainHomeModelProvider, viewProvider);
  }
}
