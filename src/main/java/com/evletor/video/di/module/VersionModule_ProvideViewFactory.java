package com.evletor.video.di.module;

import com.evletor.video.presenter.contract.VersionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the VersionContract.View held by VersionModule.
 */
public final class VersionModule_ProvideViewFactory implements Factory<VersionContract.View> {
  private final VersionModule module;

  public VersionModule_ProvideViewFactory(VersionModule module) {
    this.module = module;
  }

  @Override
  public VersionContract.View get() {
    // Always the same view instance, the one the module was built with.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<VersionContract.View> create(VersionModule module) {
    return new VersionModule_ProvideViewFactory(module);
  }
}
