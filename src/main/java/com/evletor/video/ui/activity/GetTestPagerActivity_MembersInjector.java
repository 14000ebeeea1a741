/*
 * Dagger members injector that sets GetTestPagerActivity's mPresenter from a GetTestPagerPresenter
 * Provider. The static create method builds the injector from that provider.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.GetTestPagerPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class GetTestPagerActivity_MembersInjector implements MembersInjector<GetTestPagerActivity> {
  private final Provider<GetTestPagerPresenter> mPresenterProvider;

  public GetTestPagerActivity_MembersInjector(
      Provider<GetTestPagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GetTestPagerActivity> create(
      Provider<GetTestPagerPresenter> mPresenterProvider) {
    return new GetTestPagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GetTestPagerActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // This assignment needs mPresenter to be non-private in the activity, since the injector
    // writes it directly from the same package.
    instance.mPresenter = mPresenterProvider.get();
  }
}
