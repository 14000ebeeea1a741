/*
 * Sets an OtherCheckActivity's mPresenter from a StartCheckUploadPresenter provider kept since
 * construction, and create is an equivalent static factory.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.StartCheckUploadPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OtherCheckActivity_MembersInjector implements MembersInjector<OtherCheckActivity> {
  private final Provider<StartCheckUploadPresenter> mPresenterProvider;

  public OtherCheckActivity_MembersInjector(Provider<StartCheckUploadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OtherCheckActivity> create(
      Provider<StartCheckUploadPresenter> mPresenterProvider) {
    return new OtherCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OtherCheckActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each call asks the provider again, so whether this activity shares a presenter with
    // OtherOldCheckActivity, which takes the same type, depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
