package com.evletor.video.di.module;

import com.evletor.video.presenter.contract.WxLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the WxLoginContract.View held by WxLoginModule.
 */
public final class WxLoginModule_ProvideViewFactory implements Factory<WxLoginContract.View> {
  private final WxLoginModule module;

  public WxLoginModule_ProvideViewFactory(WxLoginModule module) {
    this.module = module;
  }

  @Override
  public WxLoginContract.View get() {
    // Always the same view instance, the one the module was built with.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<WxLoginContract.View> create(WxLoginModule module) {
    return new WxLoginModule_ProvideViewFactory(module);
  }
}
