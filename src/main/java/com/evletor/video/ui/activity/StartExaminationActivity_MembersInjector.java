/*
 * Dagger MembersInjector for StartExaminationActivity. It holds one Provider of
 * StartExamPresenter, and each injectMembers call writes that provider's result into the
 * activity's mPresenter field. The static create factory builds the same object as the
 * constructor.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.StartExamPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StartExaminationActivity_MembersInjector implements MembersInjector<StartExaminationActivity> {
  private final Provider<StartExamPresenter> mPresenterProvider;

  public StartExaminationActivity_MembersInjector(
      Provider<StartExamPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StartExaminationActivity> create(
      Provider<StartExamPresenter> mPresenterProvider) {
    return new StartExaminationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StartExaminationActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The direct assignment needs mPresenter to be visible within this package. The provider is
    // asked on every call, so whether instances are shared depends on its binding.
    instance.mPresenter = mPresenterProvider.get();
  }
}
