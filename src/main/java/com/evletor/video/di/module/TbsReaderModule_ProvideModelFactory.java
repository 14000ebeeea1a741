/*
 * Supplies TbsReaderContract.ITbsReaderModel. get() takes an ApiService from the provider and
 * hands it to TbsReaderModule.provideModel, which returns a new TbsReaderModel. That result is
 * checked for null before it is returned. The module and the provider are set once in the
 * constructor.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.TbsReaderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ITbsReaderModel through TbsReaderModule.provideModel.
 */
public final class TbsReaderModule_ProvideModelFactory implements Factory<TbsReaderContract.ITbsReaderModel> {
  private final TbsReaderModule module;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Neither argument is checked here. A null module or provider would only show up as a
   * NullPointerException on the first get().
   */
  public TbsReaderModule_ProvideModelFactory(
      TbsReaderModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TbsReaderContract.ITbsReaderModel get() {
    // provideModel runs on every get(), with ApiService fetched at that moment. Nothing is cached.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TbsReaderContract.ITbsReaderModel> create(
      TbsReaderModule module, Provider<ApiService> apiServiceProvider) {
    return new TbsReaderModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
