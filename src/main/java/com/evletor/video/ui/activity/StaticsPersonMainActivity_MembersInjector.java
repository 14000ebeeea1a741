/*
 * Dagger MembersInjector that fills StaticsPersonMainActivity's mPresenter from a Provider of
 * StaticsPersonMainPresenter. The provider is stored at construction and only read inside
 * injectMembers, once per injected activity.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.StaticsPersonMainPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StaticsPersonMainActivity_MembersInjector implements MembersInjector<StaticsPersonMainActivity> {
  private final Provider<StaticsPersonMainPresenter> mPresenterProvider;

  public StaticsPersonMainActivity_MembersInjector(
      Provider<StaticsPersonMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StaticsPersonMainActivity> create(
      Provider<StaticsPersonMainPresenter> mPresenterProvider) {
    return new StaticsPersonMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StaticsPersonMainActivity instance) {
    // A null activity stops here with a NullPointerException carrying this message, before the
    // provider is touched, so no presenter is requested for it.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }
}
