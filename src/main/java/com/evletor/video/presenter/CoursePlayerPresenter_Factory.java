/*
 * Gives Dagger a way to produce CoursePlayerPresenter objects without keeping any of them. Each
 * get() reads the player model and the view from their providers, passes both to the presenter's
 * two-argument constructor, and then lets the members injector finish the new object before it is
 * returned. The static create method only forwards its three arguments to the constructor.
 */
package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.CoursePlayerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates CoursePlayerPresenter from the model and view providers and runs member injection
 * afterwards.
 */
public final class CoursePlayerPresenter_Factory implements Factory<CoursePlayerPresenter> {
  /**
   * Works on an object whose constructor arguments are already in place.
   */
  private final MembersInjector<CoursePlayerPresenter> coursePlayerPresenterMembersInjector;

  /**
   * Called anew on every get(), so each presenter gets whatever model the provider yields at that
   * moment.
   */
  private final Provider<CoursePlayerContract.ICoursePlayerModel> iCoursePlayerModelProvider;

  private final Provider<CoursePlayerContract.View> viewProvider;

  public CoursePlayerPresenter_Factory(
      MembersInjector<CoursePlayerPresenter> coursePlayerPresenterMembersInjector,
      Provider<CoursePlayerContract.ICoursePlayerModel> iCoursePlayerModelProvider,
      Provider<CoursePlayerContract.View> viewProvider) {
    this.coursePlayerPresenterMembersInjector = coursePlayerPresenterMembersInjector;
    this.iCoursePlayerModelProvider = iCoursePlayerModelProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Builds a new presenter per call, querying the providers each time.
   */
  @Override
  public CoursePlayerPresenter get() {
    // Left-to-right evaluation calls the model provider first, then the view provider;
    // injectMembers hands back the presenter it was given.
    return MembersInjectors.injectMembers(
        coursePlayerPresenterMembersInjector,
        new CoursePlayerPresenter(iCoursePlayerModelProvider.get(), viewProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<CoursePlayerPresenter> create(
      MembersInjector<CoursePlayerPresenter> coursePlayerPresenterMembersInjector,
      Provider<CoursePlayerContract.ICoursePlayerModel> iCoursePlayerModelProvider,
      Provider<CoursePlayerContract.View> viewProvider) {
    return new CoursePlayerPresenter_Factory(
        coursePlayerPresenterMembersInjector, iCoursePlayerModelProvider, viewProvider);
  }
}
