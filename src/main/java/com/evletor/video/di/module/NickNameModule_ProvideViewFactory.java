package com.evletor.video.di.module;

import com.evletor.video.presenter.contract.NickNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the NickNameContract.View held by NickNameModule.
 */
public final class NickNameModule_ProvideViewFactory implements Factory<NickNameContract.View> {
  private final NickNameModule module;

  public NickNameModule_ProvideViewFactory(NickNameModule module) {
    this.module = module;
  }

  @Override
  public NickNameContract.View get() {
    // Always the same view instance, the one the module was built with.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<NickNameContract.View> create(NickNameModule module) {
    return new NickNameModule_ProvideViewFactory(module);
  }
}
