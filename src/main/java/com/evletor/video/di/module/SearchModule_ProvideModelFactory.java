/*
 * Connects SearchModule.provideModel to a Factory. get() fetches an ApiService, hands it to the
 * module and returns the resulting SearchModel after a null check. The factory keeps only the
 * module and the ApiService provider, both final.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ISearchModel by delegating to SearchModule.provideModel.
 */
public final class SearchModule_ProvideModelFactory implements Factory<SearchContract.ISearchModel> {
  private final SearchModule module;

  private final Provider<ApiService> apiServiceProvider;

  public SearchModule_ProvideModelFactory(
      SearchModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * provideModel always uses new, so two get() calls return two distinct SearchModel objects.
   * checkNotNull throws a NullPointerException if null ever comes back.
   */
  @Override
  public SearchContract.ISearchModel get() {
    // provideModel runs on every get(), with ApiService fetched at that moment. Nothing is cached.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.ISearchModel> create(
      SearchModule module, Provider<ApiService> apiServiceProvider) {
    return new SearchModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
