/*
 * Supplies CodePresenter objects to Dagger by calling the presenter's two-argument constructor and
 * then passing the result through the members injector. The public constructor and the static
 * create method build the same factory from the same three arguments.
 */
package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.CodeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new CodePresenter from the model and view the providers
 * supply at that moment.
 */
@SuppressWarnings("all")
public final class CodePresenter_Factory implements Factory<CodePresenter> {
  /**
   * Applied only after construction, when mModel, mView and mContext are already set.
   */
  private final MembersInjector<CodePresenter> codePresenterMembersInjector;

  private final Provider<CodeContract.ICodeModel> iCodeModelProvider;

  /**
   * Its view also gives the presenter its Context through BasePresenter.
   */
  private final Provider<CodeContract.View> viewProvider;

  public CodePresenter_Factory(
      MembersInjector<CodePresenter> codePresenterMembersInjector,
      Provider<CodeContract.ICodeModel> iCodeModelProvider,
      Provider<CodeContract.View> viewProvider) {
    this.codePresenterMembersInjector = codePresenterMembersInjector;
    this.iCodeModelProvider = iCodeModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CodePresenter get() {
    // Model is fetched before view; the object given to injectMembers is the one returned.
    return MembersInjectors.injectMembers(
        codePresenterMembersInjector,
        new CodePresenter(iCodeModelProvider.get(), viewProvider.get()));
  }

  public static Factory<CodePresenter> create(
      MembersInjector<CodePresenter> codePresenterMembersInjector,
      Provider<CodeContract.ICodeModel> iCodeModelProvider,
      Provider<CodeContract.View> viewProvider) {
    return new CodePresenter_Factory(codePresenterMembersInjector, iCodeModelProvider, viewProvider);
  }
}
