/*
 * Dagger MembersInjector for StaticsPersonMainChildPersonActivity. A single Provider of
 * StaticsPersonMainPresenter is kept, and its result is assigned to the activity's mPresenter on
 * each injectMembers call, after the null check on the instance.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.StaticsPersonMainPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StaticsPersonMainChildPersonActivity_MembersInjector implements MembersInjector<StaticsPersonMainChildPersonActivity> {
  private final Provider<StaticsPersonMainPresenter> mPresenterProvider;

  public StaticsPersonMainChildPersonActivity_MembersInjector(
      Provider<StaticsPersonMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StaticsPersonMainChildPersonActivity> create(
      Provider<StaticsPersonMainPresenter> mPresenterProvider) {
    return new StaticsPersonMainChildPersonActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StaticsPersonMainChildPersonActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The field is written directly, so it must not be private. Any exception from the provider's
    // get escapes injectMembers and leaves mPresenter unassigned.
    instance.mPresenter = mPresenterProvider.get();
  }
}
