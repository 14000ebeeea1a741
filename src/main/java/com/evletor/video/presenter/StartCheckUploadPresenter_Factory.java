/*
 * Supplies StartCheckUploadPresenter instances to Dagger. The factory keeps a members injector and
 * two providers, one for the upload-check model and one for the view. get() builds the presenter
 * from the provided model and view, then runs member injection on it. create() wraps the
 * constructor so callers don't need to name the class.
 */
package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.StartCheckUploadContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StartCheckUploadPresenter_Factory implements Factory<StartCheckUploadPresenter> {
  private final MembersInjector<StartCheckUploadPresenter> startCheckUploadPresenterMembersInjector;

  /**
   * Supplies the IStartCheckUploadModel that get() passes as the presenter's first constructor
   * argument.
   */
  private final Provider<StartCheckUploadContract.IStartCheckUploadModel> iAllCourseModelProvider;

  private final Provider<StartCheckUploadContract.View> viewProvider;

  public StartCheckUploadPresenter_Factory(
      MembersInjector<StartCheckUploadPresenter> startCheckUploadPresenterMembersInjector,
      Provider<StartCheckUploadContract.IStartCheckUploadModel> iAllCourseModelProvider,
      Provider<StartCheckUploadContract.View> viewProvider) {
    this.startCheckUploadPresenterMembersInjector = startCheckUploadPresenterMembersInjector;
    this.iAllCourseModelProvider = iAllCourseModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public StartCheckUploadPresenter get() {
    // A new presenter is built on every call. Member injection runs after the constructor returns,
    // so injected fields are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        startCheckUploadPresenterMembersInjector, new StartCheckUploadPresenter(iAllCourseModelProvider.get(), viewProvider.get()));
  }

  public static Factory<StartCheckUploadPresenter> create(
      MembersInjector<StartCheckUploadPresenter> startCheckUploadPresenterMembersInjector,
      Provider<StartCheckUploadContract.IStartCheckUploadModel> iAllCourseModelProvider,
      Provider<StartCheckUploadContract.View> viewProvider) {
    return new StartCheckUploadPresenter_Factory(startCheckUploadPresenterMembersInjector, iAllCourseModelProvider, viewProvider);
  }
}
