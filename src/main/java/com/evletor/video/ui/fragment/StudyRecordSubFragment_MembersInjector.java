/*
 * Injects a StudyRecordPresenter from a Dagger Provider into StudyRecordSubFragment's mPresenter.
 * The same presenter class is injected into both statistics panel fragments.
 */
package com.evletor.video.ui.fragment;

import com.evletor.video.presenter.StudyRecordPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StudyRecordSubFragment_MembersInjector
    implements MembersInjector<StudyRecordSubFragment> {
  private final Provider<StudyRecordPresenter> mPresenterProvider;

  public StudyRecordSubFragment_MembersInjector(
      Provider<StudyRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudyRecordSubFragment> create(
      Provider<StudyRecordPresenter> mPresenterProvider) {
    return new StudyRecordSubFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudyRecordSubFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Overwrites any presenter already assigned, so calling inject again replaces it with the
    // provider's current result.
    instance.mPresenter = mPresenterProvider.get();
  }
}
