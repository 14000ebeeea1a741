package com.evletor.video.di.module;

import com.evletor.video.presenter.contract.MainMineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MainMineContract.View held by MainMineModule.
 */
public final class MainMineModule_ProvideViewFactory implements Factory<MainMineContract.View> {
  private final MainMineModule module;

  public MainMineModule_ProvideViewFactory(MainMineModule module) {
    this.module = module;
  }

  @Override
  public MainMineContract.View get() {
    // Always the same view instance, the one the module was built with.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<MainMineContract.View> create(MainMineModule module) {
    return new MainMineModule_ProvideViewFactory(module);
  }
}
