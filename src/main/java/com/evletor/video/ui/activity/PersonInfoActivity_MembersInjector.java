/*
 * Fills two presenter fields on a PersonInfoActivity: mPresenter comes from an UploadPresenter
 * provider and mNickNamePresenter from a NickNamePresenter provider, both held since construction.
 * injectMembers sets both fields in that order. The static injectMNickNamePresenter sets only the
 * second field, from a provider the caller passes in.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.NickNamePresenter;
import com.evletor.video.presenter.UploadPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PersonInfoActivity_MembersInjector implements MembersInjector<PersonInfoActivity> {
  private final Provider<UploadPresenter> mPresenterProvider;

  private final Provider<NickNamePresenter> mNickNamePresenterProvider;

  public PersonInfoActivity_MembersInjector(Provider<UploadPresenter> mPresenterProvider,
      Provider<NickNamePresenter> mNickNamePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNickNamePresenterProvider = mNickNamePresenterProvider;
  }

  public static MembersInjector<PersonInfoActivity> create(
      Provider<UploadPresenter> mPresenterProvider,
      Provider<NickNamePresenter> mNickNamePresenterProvider) {
    return new PersonInfoActivity_MembersInjector(mPresenterProvider, mNickNamePresenterProvider);
  }

  @Override
  public void injectMembers(PersonInfoActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
    instance.mNickNamePresenter = mNickNamePresenterProvider.get();
  }

  public static void injectMNickNamePresenter(PersonInfoActivity instance,
      Provider<NickNamePresenter> mNickNamePresenterProvider) {
    // Skips the null check that injectMembers makes, so a null instance fails here with a plain
    // NullPointerException on the field write.
    instance.mNickNamePresenter = mNickNamePresenterProvider.get();
  }
}
