package com.evletor.video.di.module;

import com.evletor.video.presenter.contract.StudyRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the StudyRecordContract.View held by StudyRecordModule.
 */
public final class StudyRecordModule_ProvideViewFactory implements Factory<StudyRecordContract.View> {
  private final StudyRecordModule module;

  public StudyRecordModule_ProvideViewFactory(StudyRecordModule module) {
    this.module = module;
  }

  @Override
  public StudyRecordContract.View get() {
    // Always the same view instance, the one the module was built with.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<StudyRecordContract.View> create(StudyRecordModule module) {
    return new StudyRecordModule_ProvideViewFactory(module);
  }
}
