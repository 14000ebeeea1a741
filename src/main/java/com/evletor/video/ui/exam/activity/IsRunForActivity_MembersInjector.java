/*
 * Fills an IsRunForActivity's presenter field: create wraps a StartExamPresenter provider in an
 * injector, and injectMembers takes one presenter from that provider and writes it into the
 * activity's mPresenter field.
 */
package com.evletor.video.ui.exam.activity;

import com.evletor.video.presenter.StartExamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IsRunForActivity_MembersInjector implements MembersInjector<IsRunForActivity> {
  private final Provider<StartExamPresenter> mPresenterProvider;

  public IsRunForActivity_MembersInjector(Provider<StartExamPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IsRunForActivity> create(
      Provider<StartExamPresenter> mPresenterProvider) {
    return new IsRunForActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IsRunForActivity instance) {
    // A null target is rejected up front instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether activities share one presenter depends
    // on how that provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }
}
