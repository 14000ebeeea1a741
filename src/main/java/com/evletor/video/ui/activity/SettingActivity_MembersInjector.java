/*
 * Supplies SettingActivity.mPresenter from a LogoutPresenter Provider. A value is fetched from the
 * provider on each injectMembers call, and a null instance fails with a NullPointerException that
 * carries a message.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.LogoutPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<LogoutPresenter> mPresenterProvider;

  public SettingActivity_MembersInjector(Provider<LogoutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<LogoutPresenter> mPresenterProvider) {
    return new SettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }
}
