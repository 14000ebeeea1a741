package com.evletor.video.di.module;

import com.evletor.video.presenter.contract.LogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LogContract.LogView held by LogModule.
 */
public final class LogModule_ProvideViewFactory implements Factory<LogContract.LogView> {
  private final LogModule module;

  public LogModule_ProvideViewFactory(LogModule module) {
    this.module = module;
  }

  @Override
  public LogContract.LogView get() {
    // Always the same view instance, the one the module was built with.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<LogContract.LogView> create(LogModule module) {
    return new LogModule_ProvideViewFactory(module);
  }
}
