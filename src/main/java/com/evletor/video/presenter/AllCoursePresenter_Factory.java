/*
 * Gives Dagger a Factory for AllCoursePresenter that keeps only the members injector and two
 * providers, never a presenter. On each get() the providers are asked for a model and a view,
 * those go into the presenter's constructor, and the members injector then works on the finished
 * object.
 */
package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.AllCourseContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates AllCoursePresenter from the model and view providers and runs member injection
 * afterwards.
 */
public final class AllCoursePresenter_Factory implements Factory<AllCoursePresenter> {
  /**
   * Runs after the constructor, so by then BasePresenter has already set mModel, mView and
   * mContext.
   */
  private final MembersInjector<AllCoursePresenter> allCoursePresenterMembersInjector;

  private final Provider<AllCourseContract.IAllCourseModel> iAllCourseModelProvider;

  /**
   * The view it returns also decides mContext: an Activity is its own Context, a Fragment gives
   * its host activity.
   */
  private final Provider<AllCourseContract.View> viewProvider;

  public AllCoursePresenter_Factory(
      MembersInjector<AllCoursePresenter> allCoursePresenterMembersInjector,
      Provider<AllCourseContract.IAllCourseModel> iAllCourseModelProvider,
      Provider<AllCourseContract.View> viewProvider) {
    this.allCoursePresenterMembersInjector = allCoursePresenterMembersInjector;
    this.iAllCourseModelProvider = iAllCourseModelProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Builds a new presenter per call, querying the providers each time.
   */
  @Override
  public AllCoursePresenter get() {
    // Java evaluates arguments left to right, so the model provider is called before the view
    // provider; injectMembers returns the same presenter it was handed.
    return MembersInjectors.injectMembers(
        allCoursePresenterMembersInjector,
        new AllCoursePresenter(iAllCourseModelProvider.get(), viewProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<AllCoursePresenter> create(
      MembersInjector<AllCoursePresenter> allCoursePresenterMembersInjector,
      Provider<AllCourseContract.IAllCourseModel> iAllCourseModelProvider,
      Provider<AllCourseContract.View> viewProvider) {
    return new AllCoursePresenter_Factory(
        allCoursePresenterMembersInjector, iAllCourseModelProvider, viewProvider);
  }
}
