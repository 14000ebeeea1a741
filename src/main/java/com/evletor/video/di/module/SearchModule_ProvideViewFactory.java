package com.evletor.video.di.module;

import com.evletor.video.presenter.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SearchContract.View held by SearchModule.
 */
public final class SearchModule_ProvideViewFactory implements Factory<SearchContract.View> {
  private final SearchModule module;

  public SearchModule_ProvideViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.View get() {
    // Always the same view instance, the one the module was built with.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<SearchContract.View> create(SearchModule module) {
    return new SearchModule_ProvideViewFactory(module);
  }
}
