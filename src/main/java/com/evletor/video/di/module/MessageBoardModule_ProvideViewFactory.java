package com.evletor.video.di.module;

import com.evletor.video.presenter.contract.MessageBoardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MessageBoardContract.View held by MessageBoardModule.
 */
public final class MessageBoardModule_ProvideViewFactory implements Factory<MessageBoardContract.View> {
  private final MessageBoardModule module;

  public MessageBoardModule_ProvideViewFactory(MessageBoardModule module) {
    this.module = module;
  }

  @Override
  public MessageBoardContract.View get() {
    // Always the same view instance, the one the module was built with.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<MessageBoardContract.View> create(MessageBoardModule module) {
    return new MessageBoardModule_ProvideViewFactory(module);
  }
}
