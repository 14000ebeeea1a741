package com.evletor.video.di.module;

import com.evletor.video.presenter.contract.CoursePlayerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CoursePlayerContract.View held by CoursePlayerModule.
 */
public final class CoursePlayerModule_ProvideViewFactory implements Factory<CoursePlayerContract.View> {
  private final CoursePlayerModule module;

  public CoursePlayerModule_ProvideViewFactory(CoursePlayerModule module) {
    this.module = module;
  }

  @Override
  public CoursePlayerContract.View get() {
    // Always the same view instance, the one the module was built with.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<CoursePlayerContract.View> create(CoursePlayerModule module) {
    return new CoursePlayerModule_ProvideViewFactory(module);
  }
}
