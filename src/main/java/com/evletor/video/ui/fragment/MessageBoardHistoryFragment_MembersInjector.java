/*
 * Fills MessageBoardHistoryFragment's mPresenter with a MessageBoardPresenter from a Dagger
 * Provider. create is a static factory matching the constructor. One injector can serve any number
 * of fragments.
 */
package com.evletor.video.ui.fragment;

import com.evletor.video.presenter.MessageBoardPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MessageBoardHistoryFragment_MembersInjector
    implements MembersInjector<MessageBoardHistoryFragment> {
  private final Provider<MessageBoardPresenter> mPresenterProvider;

  public MessageBoardHistoryFragment_MembersInjector(
      Provider<MessageBoardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageBoardHistoryFragment> create(
      Provider<MessageBoardPresenter> mPresenterProvider) {
    return new MessageBoardHistoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageBoardHistoryFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each injection asks the provider again, so whether fragments share a presenter depends on
    // how that provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }
}
