/*
 * Builds WxBindPhonePresenter instances for Dagger in two steps with a fixed order. First the
 * presenter is created with a model and a view taken from their providers, then the
 * MembersInjector fills its injected members and the instance is returned. There is no caching, so
 * repeated get() calls produce separate presenters, each with whatever the providers give at that
 * moment.
 */
package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.WxBindPhoneContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WxBindPhonePresenter_Factory implements Factory<WxBindPhonePresenter> {
  private final MembersInjector<WxBindPhonePresenter> wxBindPhonePresenterMembersInjector;

  /**
   * Read once per get() call, so the provider's own scoping decides whether presenters share a
   * model.
   */
  private final Provider<WxBindPhoneContract.IWxBindPhoneModel> iWxBindPhoneModelProvider;

  private final Provider<WxBindPhoneContract.View> viewProvider;

  public WxBindPhonePresenter_Factory(
      MembersInjector<WxBindPhonePresenter> wxBindPhonePresenterMembersInjector,
      Provider<WxBindPhoneContract.IWxBindPhoneModel> iWxBindPhoneModelProvider,
      Provider<WxBindPhoneContract.View> viewProvider) {
    this.wxBindPhonePresenterMembersInjector = wxBindPhonePresenterMembersInjector;
    this.iWxBindPhoneModelProvider = iWxBindPhoneModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WxBindPhonePresenter get() {
    return MembersInjectors.injectMembers(
        wxBindPhonePresenterMembersInjector,
        new WxBindPhonePresenter(iWxBindPhoneModelProvider.get(), viewProvider.get()));
  }

  public static Factory<WxBindPhonePresenter> create(
      MembersInjector<WxBindPhonePresenter> wxBindPhonePresenterMembersInjector,
      Provider<WxBindPhoneContract.IWxBindPhoneModel> iWxBindPhoneModelProvider,
      Provider<WxBindPhoneContract.View> viewProvider) {
    return new WxBindPhonePresenter_Factory(
        wxBindPhonePresenterMembersInjector, iWxBindPhoneModelProvider, viewProvider);
  }
}
