package com.evletor.video.ui.fragment;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills BaseFragment.mPresenter from a Provider. Subclass injectors call the static
 * injectMPresenter for the field their fragment inherits.
 */
public final class BaseFragment_MembersInjector<P> implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P> MembersInjector<BaseFragment<P>> create(Provider<P> mPresenterProvider) {
    return new BaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectMPresenter(instance, mPresenterProvider);
  }

  /**
   * get() runs on each call, so sharing depends on the provider's scope. No null check on
   * instance.
   */
  public static <P> void injectMPresenter(BaseFragment<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
