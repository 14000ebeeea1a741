package com.evletor.video.di.module;

import com.evletor.video.presenter.contract.StartCheckUploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the StartCheckUploadContract.View held by StartCheckUploadModule.
 */
public final class StartCheckUploadModule_ProvideViewFactory implements Factory<StartCheckUploadContract.View> {
  private final StartCheckUploadModule module;

  public StartCheckUploadModule_ProvideViewFactory(StartCheckUploadModule module) {
    this.module = module;
  }

  @Override
  public StartCheckUploadContract.View get() {
    // Always the same view instance, the one the module was built with.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<StartCheckUploadContract.View> create(StartCheckUploadModule module) {
    return new StartCheckUploadModule_ProvideViewFactory(module);
  }
}
