/*
 * Sets a ReleaseMessageBoardActivity's mPresenter to a MessageBoardPresenter from the provider
 * stored at construction, and create is a static factory equal to the constructor. It takes the
 * same presenter type as MessageBoardActivity's injector.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.MessageBoardPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ReleaseMessageBoardActivity_MembersInjector implements MembersInjector<ReleaseMessageBoardActivity> {
  private final Provider<MessageBoardPresenter> mPresenterProvider;

  public ReleaseMessageBoardActivity_MembersInjector(
      Provider<MessageBoardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReleaseMessageBoardActivity> create(
      Provider<MessageBoardPresenter> mPresenterProvider) {
    return new ReleaseMessageBoardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReleaseMessageBoardActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Whether both screens get one shared presenter or separate ones depends on the provider's
    // scope, since get() runs on every injection.
    instance.mPresenter = mPresenterProvider.get();
  }
}
