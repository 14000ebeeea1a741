package com.evletor.video.di.module;

import com.evletor.video.presenter.contract.UploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the UploadContract.View held by UploadModule.
 */
public final class UploadModule_ProvideViewFactory implements Factory<UploadContract.View> {
  private final UploadModule module;

  public UploadModule_ProvideViewFactory(UploadModule module) {
    this.module = module;
  }

  @Override
  public UploadContract.View get() {
    // Always the same view instance, the one the module was built with.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<UploadContract.View> create(UploadModule module) {
    return new UploadModule_ProvideViewFactory(module);
  }
}
