/*
 * Supplies UploadPresenter objects to Dagger by constructor injection followed by members
 * injection. Each get() asks the model and view providers for a value and constructs a new
 * presenter. It then passes the presenter through the stored MembersInjector, which returns that
 * same instance.
 */
package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.UploadContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UploadPresenter_Factory implements Factory<UploadPresenter> {
  /**
   * Applied after construction, so any fields or methods it injects are set only once the
   * constructor has finished.
   */
  private final MembersInjector<UploadPresenter> uploadPresenterMembersInjector;

  private final Provider<UploadContract.IUploadModel> iUploadModelProvider;

  private final Provider<UploadContract.View> viewProvider;

  public UploadPresenter_Factory(
      MembersInjector<UploadPresenter> uploadPresenterMembersInjector,
      Provider<UploadContract.IUploadModel> iUploadModelProvider,
      Provider<UploadContract.View> viewProvider) {
    this.uploadPresenterMembersInjector = uploadPresenterMembersInjector;
    this.iUploadModelProvider = iUploadModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UploadPresenter get() {
    return MembersInjectors.injectMembers(
        uploadPresenterMembersInjector,
        new UploadPresenter(iUploadModelProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point for wiring; it adds no behaviour beyond the constructor.
   */
  public static Factory<UploadPresenter> create(
      MembersInjector<UploadPresenter> uploadPresenterMembersInjector,
      Provider<UploadContract.IUploadModel> iUploadModelProvider,
      Provider<UploadContract.View> viewProvider) {
    return new UploadPresenter_Factory(
        uploadPresenterMembersInjector, iUploadModelProvider, viewProvider);
  }
}
