package com.evletor.video.di.module;

import com.evletor.video.presenter.contract.AllCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AllCourseContract.View held by AllCourseModule.
 */
public final class AllCourseModule_ProvideViewFactory implements Factory<AllCourseContract.View> {
  private final AllCourseModule module;

  public AllCourseModule_ProvideViewFactory(AllCourseModule module) {
    this.module = module;
  }

  @Override
  public AllCourseContract.View get() {
    // Always the same view instance, the one the module was built with.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<AllCourseContract.View> create(AllCourseModule module) {
    return new AllCourseModule_ProvideViewFactory(module);
  }
}
