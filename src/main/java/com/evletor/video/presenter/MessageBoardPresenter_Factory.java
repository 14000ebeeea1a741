/*
 * Builds MessageBoardPresenter instances for Dagger. Each get() obtains a message-board model and
 * a view from providers, calls the constructor with them, and then runs the members injector on
 * the new presenter. The three collaborators are fixed at construction and never change.
 */
package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.MessageBoardContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageBoardPresenter_Factory implements Factory<MessageBoardPresenter> {
  private final MembersInjector<MessageBoardPresenter> messageBoardPresenterMembersInjector;

  /**
   * Queried once per get() call for the presenter's model argument.
   */
  private final Provider<MessageBoardContract.IMessageBoardModel> iMessageBoardModelProvider;

  private final Provider<MessageBoardContract.View> viewProvider;

  public MessageBoardPresenter_Factory(
      MembersInjector<MessageBoardPresenter> messageBoardPresenterMembersInjector,
      Provider<MessageBoardContract.IMessageBoardModel> iMessageBoardModelProvider,
      Provider<MessageBoardContract.View> viewProvider) {
    this.messageBoardPresenterMembersInjector = messageBoardPresenterMembersInjector;
    this.iMessageBoardModelProvider = iMessageBoardModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessageBoardPresenter get() {
    // Order matters: members are injected only after construction, so the constructor cannot rely
    // on them. No instance is cached, and each call yields a fresh presenter.
    return MembersInjectors.injectMembers(
        messageBoardPresenterMembersInjector,
        new MessageBoardPresenter(iMessageBoardModelProvider.get(), viewProvider.get()));
  }

  /**
   * Static shortcut that returns a new factory wrapping the given injector and providers.
   */
  public static Factory<MessageBoardPresenter> create(
      MembersInjector<MessageBoardPresenter> messageBoardPresenterMembersInjector,
      Provider<MessageBoardContract.IMessageBoardModel> iMessageBoardModelProvider,
      Provider<MessageBoardContract.View> viewProvider) {
    return new MessageBoardPresenter_Factory(messageBoardPresenterMembersInjector, iMessageBoardModelProvider, viewProvider);
  }
}
