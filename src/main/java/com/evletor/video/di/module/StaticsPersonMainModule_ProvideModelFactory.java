/*
 * Turns StaticsPersonMainModule.provideModel into a Factory for the dependency graph: each get()
 * takes an ApiService from the stored provider, passes it to the module and returns the result,
 * failing on null.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.StaticsPersonMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IStaticsPersonMainModel through StaticsPersonMainModule.provideModel.
 */
public final class StaticsPersonMainModule_ProvideModelFactory implements Factory<StaticsPersonMainContract.IStaticsPersonMainModel> {
  /**
   * Held by reference, so this module's provideModel serves every get() of this factory.
   */
  private final StaticsPersonMainModule module;

  /**
   * Resolved only inside get(), never in the constructor, so the ApiService's lifetime follows
   * whatever this provider does.
   */
  private final Provider<ApiService> apiServiceProvider;

  public StaticsPersonMainModule_ProvideModelFactory(
      StaticsPersonMainModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * A null from provideModel makes Preconditions.checkNotNull throw NullPointerException with the
   * message below.
   */
  @Override
  public StaticsPersonMainContract.IStaticsPersonMainModel get() {
    // provideModel runs on every get(), with ApiService fetched at that moment. Nothing is cached.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<StaticsPersonMainContract.IStaticsPersonMainModel> create(
      StaticsPersonMainModule module, Provider<ApiService> apiServiceProvider) {
    // Each call builds a separate factory; nothing is shared between them.
    return new StaticsPersonMainModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
