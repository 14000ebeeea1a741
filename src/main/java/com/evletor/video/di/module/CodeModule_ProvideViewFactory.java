package com.evletor.video.di.module;

import com.evletor.video.presenter.contract.CodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CodeContract.View held by CodeModule.
 */
public final class CodeModule_ProvideViewFactory implements Factory<CodeContract.View> {
  private final CodeModule module;

  public CodeModule_ProvideViewFactory(CodeModule module) {
    this.module = module;
  }

  @Override
  public CodeContract.View get() {
    // Always the same view instance, the one the module was built with.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<CodeContract.View> create(CodeModule module) {
    return new CodeModule_ProvideViewFactory(module);
  }
}
