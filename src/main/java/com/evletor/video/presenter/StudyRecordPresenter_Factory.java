package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.StudyRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds StudyRecordPresenter objects for Dagger. get() pulls the study-record model and the view
 * from their providers and calls the constructor. It then runs the members injector on the result.
 * create() is a static way to build the factory from the injector and the two providers.
 */
public final class StudyRecordPresenter_Factory implements Factory<StudyRecordPresenter> {
  private final MembersInjector<StudyRecordPresenter> studyRecordPresenterMembersInjector;

  /**
   * Supplies the IStudyRecordModel passed first to the StudyRecordPresenter constructor.
   */
  private final Provider<StudyRecordContract.IStudyRecordModel> iStudyRecordModelProvider;

  private final Provider<StudyRecordContract.View> viewProvider;

  public StudyRecordPresenter_Factory(
      MembersInjector<StudyRecordPresenter> studyRecordPresenterMembersInjector,
      Provider<StudyRecordContract.IStudyRecordModel> iStudyRecordModelProvider,
      Provider<StudyRecordContract.View> viewProvider) {
    this.studyRecordPresenterMembersInjector = studyRecordPresenterMembersInjector;
    this.iStudyRecordModelProvider = iStudyRecordModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public StudyRecordPresenter get() {
    // Every call constructs a separate presenter. Member injection runs after the constructor, so
    // injected fields are not set during construction.
    return MembersInjectors.injectMembers(
        studyRecordPresenterMembersInjector, new StudyRecordPresenter(iStudyRecordModelProvider.get(), viewProvider.get()));
  }

  public static Factory<StudyRecordPresenter> create(
      MembersInjector<StudyRecordPresenter> studyRecordPresenterMembersInjector,
      Provider<StudyRecordContract.IStudyRecordModel> iStudyRecordModelProvider,
      Provider<StudyRecordContract.View> viewProvider) {
    return new StudyRecordPresenter_Factory(studyRecordPresenterMembersInjector, iStudyRecordModelProvider, viewProvider);
  }
}
