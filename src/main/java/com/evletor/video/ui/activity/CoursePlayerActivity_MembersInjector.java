/*
 * Dagger members injector that sets CoursePlayerActivity's mPresenter from a CoursePlayerPresenter
 * Provider. The static create method builds the injector from that provider.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.CoursePlayerPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CoursePlayerActivity_MembersInjector implements MembersInjector<CoursePlayerActivity> {
  private final Provider<CoursePlayerPresenter> mPresenterProvider;

  public CoursePlayerActivity_MembersInjector(Provider<CoursePlayerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CoursePlayerActivity> create(
      Provider<CoursePlayerPresenter> mPresenterProvider) {
    return new CoursePlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CoursePlayerActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // A fresh Provider.get call is made on each injection, so repeated injection reassigns the
    // field to whatever the binding supplies then.
    instance.mPresenter = mPresenterProvider.get();
  }
}
