package com.evletor.video.di.module;

import com.evletor.video.presenter.contract.LogoutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LogoutContract.View held by LogoutModule.
 */
public final class LogoutModule_ProvideViewFactory implements Factory<LogoutContract.View> {
  private final LogoutModule module;

  public LogoutModule_ProvideViewFactory(LogoutModule module) {
    this.module = module;
  }

  @Override
  public LogoutContract.View get() {
    // Always the same view instance, the one the module was built with.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<LogoutContract.View> create(LogoutModule module) {
    return new LogoutModule_ProvideViewFactory(module);
  }
}
