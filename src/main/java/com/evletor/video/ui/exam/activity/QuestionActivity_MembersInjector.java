/*
 * Fills a QuestionActivity's presenter field: create wraps a QuestionPresenter provider in an
 * injector, and injectMembers takes one presenter from that provider and writes it into the
 * activity's mPresenter field.
 */
package com.evletor.video.ui.exam.activity;

import com.evletor.video.presenter.QuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionActivity_MembersInjector
    implements MembersInjector<QuestionActivity> {
  private final Provider<QuestionPresenter> mPresenterProvider;

  public QuestionActivity_MembersInjector(Provider<QuestionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionActivity> create(
      Provider<QuestionPresenter> mPresenterProvider) {
    return new QuestionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionActivity instance) {
    // A null target is rejected up front instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
