/*
 * Dagger MembersInjector for StudyRecordsActivity. It stores one Provider of StudyRecordPresenter
 * and assigns that provider's result to the activity's mPresenter on each injectMembers call.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.StudyRecordPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StudyRecordsActivity_MembersInjector implements MembersInjector<StudyRecordsActivity> {
  private final Provider<StudyRecordPresenter> mPresenterProvider;

  public StudyRecordsActivity_MembersInjector(Provider<StudyRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudyRecordsActivity> create(
      Provider<StudyRecordPresenter> mPresenterProvider) {
    return new StudyRecordsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudyRecordsActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Runs only after the non-null check, and asks the provider once per call.
    instance.mPresenter = mPresenterProvider.get();
  }
}
