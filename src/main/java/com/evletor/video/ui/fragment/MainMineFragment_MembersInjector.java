/*
 * Dagger members injector for MainMineFragment. It holds a Provider of MainMinePresenter, and
 * injectMembers writes the provider's result into the fragment's mPresenter. create is a static
 * factory that does the same as the constructor.
 */
package com.evletor.video.ui.fragment;

import com.evletor.video.presenter.MainMinePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MainMineFragment_MembersInjector implements MembersInjector<MainMineFragment> {
  private final Provider<MainMinePresenter> mPresenterProvider;

  public MainMineFragment_MembersInjector(Provider<MainMinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainMineFragment> create(
      Provider<MainMinePresenter> mPresenterProvider) {
    return new MainMineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainMineFragment instance) {
    // A null fragment fails at once with NullPointerException, before the provider is asked.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }
}
