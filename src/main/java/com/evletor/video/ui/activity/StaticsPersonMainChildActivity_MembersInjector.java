/*
 * Dagger MembersInjector for StaticsPersonMainChildActivity, which takes the same
 * StaticsPersonMainPresenter type as StaticsPersonMainActivity. Each injectMembers call stores one
 * provider result in the activity's mPresenter.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.StaticsPersonMainPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StaticsPersonMainChildActivity_MembersInjector implements MembersInjector<StaticsPersonMainChildActivity> {
  private final Provider<StaticsPersonMainPresenter> mPresenterProvider;

  public StaticsPersonMainChildActivity_MembersInjector(
      Provider<StaticsPersonMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StaticsPersonMainChildActivity> create(
      Provider<StaticsPersonMainPresenter> mPresenterProvider) {
    return new StaticsPersonMainChildActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StaticsPersonMainChildActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Whether this activity shares a presenter with the parent activity depends on the provider's
    // scope binding, not on anything in this class.
    instance.mPresenter = mPresenterProvider.get();
  }
}
