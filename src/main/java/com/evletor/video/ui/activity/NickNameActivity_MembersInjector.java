/*
 * Supplies a NickNameActivity's mPresenter from a NickNamePresenter provider held since
 * construction, and the static create builds the same injector.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.NickNamePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NickNameActivity_MembersInjector implements MembersInjector<NickNameActivity> {
  private final Provider<NickNamePresenter> mPresenterProvider;

  public NickNameActivity_MembersInjector(Provider<NickNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NickNameActivity> create(
      Provider<NickNamePresenter> mPresenterProvider) {
    return new NickNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NickNameActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Assigns the field directly, so mPresenter must stay non-private and visible in this package
    // for this line to compile.
    instance.mPresenter = mPresenterProvider.get();
  }
}
