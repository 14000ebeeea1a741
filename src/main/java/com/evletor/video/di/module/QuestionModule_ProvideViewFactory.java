package com.evletor.video.di.module;

import com.evletor.video.presenter.contract.QuestionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the QuestionContract.View held by QuestionModule.
 */
public final class QuestionModule_ProvideViewFactory implements Factory<QuestionContract.View> {
  private final QuestionModule module;

  public QuestionModule_ProvideViewFactory(QuestionModule module) {
    this.module = module;
  }

  @Override
  public QuestionContract.View get() {
    // Always the same view instance, the one the module was built with.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<QuestionContract.View> create(QuestionModule module) {
    return new QuestionModule_ProvideViewFactory(module);
  }
}
