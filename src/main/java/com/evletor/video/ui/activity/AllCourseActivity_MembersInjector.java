/*
 * Dagger members injector that fills AllCourseActivity's mPresenter field from an
 * AllCoursePresenter Provider whenever injectMembers runs. The static create method builds the
 * injector from that provider.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.AllCoursePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AllCourseActivity_MembersInjector implements MembersInjector<AllCourseActivity> {
  private final Provider<AllCoursePresenter> mPresenterProvider;

  public AllCourseActivity_MembersInjector(Provider<AllCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllCourseActivity> create(
      Provider<AllCoursePresenter> mPresenterProvider) {
    return new AllCourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllCourseActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Provider.get runs on every injection, so whether activities share one presenter instance
    // depends on how the binding is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }
}
