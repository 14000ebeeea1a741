/*
 * Dagger members injector that fills two BindPhoneActivity fields, a LoginPresenter in mPresenter
 * and a CodePresenter in mCodePresenter, each from its own Provider. The constructor and create
 * take the providers in that order. The provider types differ, so swapped arguments do not
 * compile.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.CodePresenter;
import com.evletor.video.presenter.LoginPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<CodePresenter> mCodePresenterProvider;

  public BindPhoneActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider,
      Provider<CodePresenter> mCodePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCodePresenterProvider = mCodePresenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<LoginPresenter> mPresenterProvider, Provider<CodePresenter> mCodePresenterProvider) {
    return new BindPhoneActivity_MembersInjector(mPresenterProvider, mCodePresenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
    // The fields are set one after the other, so if the first provider throws, mCodePresenter is
    // left unset.
    instance.mCodePresenter = mCodePresenterProvider.get();
  }
}
