/*
 * Puts a MessageBoardPresenter into a MessageBoardActivity's mPresenter field, taking it from the
 * provider stored at construction, and create returns an injector equal to the one the constructor
 * makes.
 */
package com.evletor.video.ui.activity;

import com.evletor.video.presenter.MessageBoardPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MessageBoardActivity_MembersInjector implements MembersInjector<MessageBoardActivity> {
  private final Provider<MessageBoardPresenter> mPresenterProvider;

  public MessageBoardActivity_MembersInjector(Provider<MessageBoardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageBoardActivity> create(
      Provider<MessageBoardPresenter> mPresenterProvider) {
    return new MessageBoardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageBoardActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider is queried on each injection, so one injector can serve many activities, each
    // getting whatever instance the provider's scope yields.
    instance.mPresenter = mPresenterProvider.get();
  }
}
