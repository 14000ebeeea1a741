/*
 * Dagger members injector that sets BaseTencentWebActivity's mPresenter, a CoursePlayerPresenter,
 * from its Provider. The static create method builds the injector from that provider.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.CoursePlayerPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseTencentWebActivity_MembersInjector implements MembersInjector<BaseTencentWebActivity> {
  private final Provider<CoursePlayerPresenter> mPresenterProvider;

  public BaseTencentWebActivity_MembersInjector(
      Provider<CoursePlayerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseTencentWebActivity> create(
      Provider<CoursePlayerPresenter> mPresenterProvider) {
    return new BaseTencentWebActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseTencentWebActivity instance) {
    // A null activity fails here with a NullPointerException before the provider is asked for
    // anything.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }
}
