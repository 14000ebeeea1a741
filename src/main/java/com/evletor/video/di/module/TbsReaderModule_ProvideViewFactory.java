package com.evletor.video.di.module;

import com.evletor.video.presenter.contract.TbsReaderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TbsReaderContract.View held by TbsReaderModule.
 */
public final class TbsReaderModule_ProvideViewFactory implements Factory<TbsReaderContract.View> {
  private final TbsReaderModule module;

  public TbsReaderModule_ProvideViewFactory(TbsReaderModule module) {
    this.module = module;
  }

  @Override
  public TbsReaderContract.View get() {
    // Always the same view instance, the one the module was built with.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<TbsReaderContract.View> create(TbsReaderModule module) {
    return new TbsReaderModule_ProvideViewFactory(module);
  }
}
