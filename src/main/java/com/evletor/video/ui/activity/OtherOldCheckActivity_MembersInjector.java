/*
 * Injects a StartCheckUploadPresenter into an OtherOldCheckActivity's mPresenter, taking it from
 * the provider given at construction or through the static create factory.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.StartCheckUploadPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OtherOldCheckActivity_MembersInjector implements MembersInjector<OtherOldCheckActivity> {
  private final Provider<StartCheckUploadPresenter> mPresenterProvider;

  public OtherOldCheckActivity_MembersInjector(
      Provider<StartCheckUploadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OtherOldCheckActivity> create(
      Provider<StartCheckUploadPresenter> mPresenterProvider) {
    return new OtherOldCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OtherOldCheckActivity instance) {
    // A null activity is rejected with a NullPointerException carrying this message before the
    // provider is touched, so no presenter is created for it.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }
}
