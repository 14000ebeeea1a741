package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.StudyRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates StoreCheckPresenter objects for Dagger using the study-record model and view contract.
 * get() reads the model provider and then the view provider, constructs the presenter, and applies
 * the members injector to it. create() wraps the constructor for callers that only hold the three
 * dependencies.
 */
public final class StoreCheckPresenter_Factory implements Factory<StoreCheckPresenter> {
  private final MembersInjector<StoreCheckPresenter> storeCheckPresenterMembersInjector;

  /**
   * Supplies the IStudyRecordModel passed first to the StoreCheckPresenter constructor.
   */
  private final Provider<StudyRecordContract.IStudyRecordModel> iStudyRecordModelProvider;

  private final Provider<StudyRecordContract.View> viewProvider;

  public StoreCheckPresenter_Factory(
      MembersInjector<StoreCheckPresenter> storeCheckPresenterMembersInjector,
      Provider<StudyRecordContract.IStudyRecordModel> iStudyRecordModelProvider,
      Provider<StudyRecordContract.View> viewProvider) {
    this.storeCheckPresenterMembersInjector = storeCheckPresenterMembersInjector;
    this.iStudyRecordModelProvider = iStudyRecordModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public StoreCheckPresenter get() {
    // A new presenter is built per call. Field injection happens after the constructor has run.
    return MembersInjectors.injectMembers(
        storeCheckPresenterMembersInjector, new StoreCheckPresenter(iStudyRecordModelProvider.get(), viewProvider.get()));
  }

  public static Factory<StoreCheckPresenter> create(
      MembersInjector<StoreCheckPresenter> storeCheckPresenterMembersInjector,
      Provider<StudyRecordContract.IStudyRecordModel> iStudyRecordModelProvider,
      Provider<StudyRecordContract.View> viewProvider) {
    return new StoreCheckPresenter_Factory(storeCheckPresenterMembersInjector, iStudyRecordModelProvider, viewProvider);
  }
}
