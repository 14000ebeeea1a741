/*
 * Builds StartExamPresenter objects for Dagger. get() pulls an exam model and a view from the two
 * stored providers and passes them to the constructor. It then applies the members injector to the
 * result before returning it. create() is a static wrapper around the constructor.
 */
package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.StartExamContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StartExamPresenter_Factory implements Factory<StartExamPresenter> {
  private final MembersInjector<StartExamPresenter> startExamPresenterMembersInjector;

  private final Provider<StartExamContract.IStartExamModel> iStartExamModelProvider;

  private final Provider<StartExamContract.View> viewProvider;

  public StartExamPresenter_Factory(
      MembersInjector<StartExamPresenter> startExamPresenterMembersInjector,
      Provider<StartExamContract.IStartExamModel> iStartExamModelProvider,
      Provider<StartExamContract.View> viewProvider) {
    this.startExamPresenterMembersInjector = startExamPresenterMembersInjector;
    this.iStartExamModelProvider = iStartExamModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public StartExamPresenter get() {
    // The model is obtained before the view, matching the constructor's parameter order. Every
    // call returns a separate presenter instance.
    return MembersInjectors.injectMembers(
        startExamPresenterMembersInjector, new StartExamPresenter(iStartExamModelProvider.get(), viewProvider.get()));
  }

  public static Factory<StartExamPresenter> create(
      MembersInjector<StartExamPresenter> startExamPresenterMembersInjector,
      Provider<StartExamContract.IStartExamModel> iStartExamModelProvider,
      Provider<StartExamContract.View> viewProvider) {
    return new StartExamPresenter_Factory(startExamPresenterMembersInjector, iStartExamModelProvider, viewProvider);
  }
}
