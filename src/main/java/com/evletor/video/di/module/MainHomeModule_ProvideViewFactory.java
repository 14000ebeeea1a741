package com.evletor.video.di.module;

import com.evletor.video.presenter.contract.MainHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MainHomeContract.View held by MainHomeModule.
 */
public final class MainHomeModule_ProvideViewFactory implements Factory<MainHomeContract.View> {
  private final MainHomeModule module;

  public MainHomeModule_ProvideViewFactory(MainHomeModule module) {
    this.module = module;
  }

  @Override
  public MainHomeContract.View get() {
    // Always the same view instance, the one the module was built with.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<MainHomeContract.View> create(MainHomeModule module) {
    return new MainHomeModule_ProvideViewFactory(module);
  }
}
