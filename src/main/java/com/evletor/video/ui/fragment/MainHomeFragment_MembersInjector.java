/*
 * Sets MainHomeFragment's mPresenter field to whatever the presenter provider returns at the
 * moment injectMembers is called.
 */
package com.evletor.video.ui.fragment;

import com.evletor.video.presenter.MainHomePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MainHomeFragment_MembersInjector implements MembersInjector<MainHomeFragment> {
  private final Provider<MainHomePresenter> mPresenterProvider;

  public MainHomeFragment_MembersInjector(Provider<MainHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainHomeFragment> create(
      Provider<MainHomePresenter> mPresenterProvider) {
    return new MainHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainHomeFragment instance) {
    // A null fragment fails here with this message, before the provider is asked for a presenter.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }
}
