package com.evletor.video.di.module;

import com.evletor.video.presenter.contract.StaticsPersonMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the StaticsPersonMainContract.View held by StaticsPersonMainModule.
 */
public final class StaticsPersonMainModule_ProvideViewFactory implements Factory<StaticsPersonMainContract.View> {
  private final StaticsPersonMainModule module;

  public StaticsPersonMainModule_ProvideViewFactory(StaticsPersonMainModule module) {
    this.module = module;
  }

  @Override
  public StaticsPersonMainContract.View get() {
    // Always the same view instance, the one the module was built with.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<StaticsPersonMainContract.View> create(StaticsPersonMainModule module) {
    return new StaticsPersonMainModule_ProvideViewFactory(module);
  }
}
