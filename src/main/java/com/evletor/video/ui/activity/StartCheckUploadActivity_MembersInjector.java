/*
 * Supplies StartCheckUploadActivity.mPresenter from a StartCheckUploadPresenter Provider. create
 * and the constructor both only store the provider. injectMembers rejects a null instance with a
 * NullPointerException and fetches a value from the provider on every call.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.StartCheckUploadPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StartCheckUploadActivity_MembersInjector implements MembersInjector<StartCheckUploadActivity> {
  private final Provider<StartCheckUploadPresenter> mPresenterProvider;

  public StartCheckUploadActivity_MembersInjector(
      Provider<StartCheckUploadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StartCheckUploadActivity> create(
      Provider<StartCheckUploadPresenter> mPresenterProvider) {
    return new StartCheckUploadActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StartCheckUploadActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }
}
