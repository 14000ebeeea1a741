/*
 * Factory that Dagger calls to obtain a WxLoginPresenter: get() creates one from a freshly
 * requested model and view, then runs the members injector over it. The constructor and create()
 * are interchangeable, since create() only forwards its arguments.
 */
package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.WxLoginContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WxLoginPresenter_Factory implements Factory<WxLoginPresenter> {
  /**
   * Acts only on a presenter whose constructor has already returned, filling whatever members
   * WxLoginPresenter declares for injection.
   */
  private final MembersInjector<WxLoginPresenter> wxLoginPresenterMembersInjector;

  private final Provider<WxLoginContract.IWxLoginModel> iWxLoginModelProvider;

  private final Provider<WxLoginContract.View> viewProvider;

  public WxLoginPresenter_Factory(
      MembersInjector<WxLoginPresenter> wxLoginPresenterMembersInjector,
      Provider<WxLoginContract.IWxLoginModel> iWxLoginModelProvider,
      Provider<WxLoginContract.View> viewProvider) {
    this.wxLoginPresenterMembersInjector = wxLoginPresenterMembersInjector;
    this.iWxLoginModelProvider = iWxLoginModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WxLoginPresenter get() {
    return MembersInjectors.injectMembers(
        wxLoginPresenterMembersInjector,
        new WxLoginPresenter(iWxLoginModelProvider.get(), viewProvider.get()));
  }

  /**
   * Static form used when wiring the graph.
   */
  public static Factory<WxLoginPresenter> create(
      MembersInjector<WxLoginPresenter> wxLoginPresenterMembersInjector,
      Provider<WxLoginContract.IWxLoginModel> iWxLoginModelProvider,
      Provider<WxLoginContract.View> viewProvider) {
    return new WxLoginPresenter_Factory(
        wxLoginPresenterMembersInjector, iWxLoginModelProvider, viewProvider);
  }
}
