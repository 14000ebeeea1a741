package com.evletor.video.di.module;

import com.evletor.video.presenter.contract.GetTestPagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the GetTestPagerContract.View held by GetTestPagerModule.
 */
public final class GetTestPagerModule_ProvideViewFactory implements Factory<GetTestPagerContract.View> {
  private final GetTestPagerModule module;

  public GetTestPagerModule_ProvideViewFactory(GetTestPagerModule module) {
    this.module = module;
  }

  @Override
  public GetTestPagerContract.View get() {
    // Always the same view instance, the one the module was built with.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<GetTestPagerContract.View> create(GetTestPagerModule module) {
    return new GetTestPagerModule_ProvideViewFactory(module);
  }
}
