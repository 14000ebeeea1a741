package com.evletor.video.di.module;

import com.evletor.video.presenter.contract.StartExamContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the StartExamContract.View held by StartExamModule.
 */
public final class StartExamModule_ProvideViewFactory implements Factory<StartExamContract.View> {
  private final StartExamModule module;

  public StartExamModule_ProvideViewFactory(StartExamModule module) {
    this.module = module;
  }

  @Override
  public StartExamContract.View get() {
    // Always the same view instance, the one the module was built with.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<StartExamContract.View> create(StartExamModule module) {
    return new StartExamModule_ProvideViewFactory(module);
  }
}
