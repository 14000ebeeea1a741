/*
 * Sets a LoginActivity's mPresenter from a WxLoginPresenter provider kept since construction, and
 * create is a static factory for the same object.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.WxLoginPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<WxLoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<WxLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<WxLoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // get() runs on every injection, so whether two activities share one presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
