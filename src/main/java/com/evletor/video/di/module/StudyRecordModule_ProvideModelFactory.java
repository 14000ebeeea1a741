/*
 * Builds StudyRecordContract.IStudyRecordModel instances. It resolves ApiService from the provider
 * and passes it to StudyRecordModule.provideModel, which constructs a StudyRecordModel around it.
 * If the module returned null, checkNotNull would throw a NullPointerException instead of handing
 * null to the caller.
 */
package com.evletor.video.di.module;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.StudyRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IStudyRecordModel through StudyRecordModule.provideModel.
 */
public final class StudyRecordModule_ProvideModelFactory implements Factory<StudyRecordContract.IStudyRecordModel> {
  private final StudyRecordModule module;

  /**
   * Held as a Provider rather than an ApiService, so resolution waits until get(). Constructing
   * the factory does not itself touch ApiService.
   */
  private final Provider<ApiService> apiServiceProvider;

  public StudyRecordModule_ProvideModelFactory(
      StudyRecordModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StudyRecordContract.IStudyRecordModel get() {
    // provideModel runs on every get(), with ApiService fetched at that moment. Nothing is cached.
    return Preconditions.checkNotNull(
        module.provideModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyRecordContract.IStudyRecordModel> create(
      StudyRecordModule module, Provider<ApiService> apiServiceProvider) {
    return new StudyRecordModule_ProvideModelFactory(module, apiServiceProvider);
  }
}
