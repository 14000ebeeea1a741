/*
 * Dagger MembersInjector for VerificationCodeLoginActivity, which is the only injector here with
 * two dependencies. It stores a LoginPresenter provider and a CodePresenter provider.
 * injectMembers fills mPresenter and then mCodePresenter, one get per provider per call.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.CodePresenter;
import com.evletor.video.presenter.LoginPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class VerificationCodeLoginActivity_MembersInjector implements MembersInjector<VerificationCodeLoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<CodePresenter> mCodePresenterProvider;

  public VerificationCodeLoginActivity_MembersInjector(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<CodePresenter> mCodePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCodePresenterProvider = mCodePresenterProvider;
  }

  public static MembersInjector<VerificationCodeLoginActivity> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<CodePresenter> mCodePresenterProvider) {
    // Arguments pass through in constructor order. Their distinct Provider types mean a swap would
    // not compile.
    return new VerificationCodeLoginActivity_MembersInjector(mPresenterProvider, mCodePresenterProvider);
  }

  @Override
  public void injectMembers(VerificationCodeLoginActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // mPresenter is set first. If this get throws, mCodePresenter is never assigned.
    instance.mPresenter = mPresenterProvider.get();
    instance.mCodePresenter = mCodePresenterProvider.get();
  }
}
