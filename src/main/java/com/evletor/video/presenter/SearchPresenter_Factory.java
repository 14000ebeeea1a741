/*
 * Creates SearchPresenter objects for Dagger. get() reads a search model and a view from the two
 * providers and passes them to the presenter constructor. It then hands the new instance to the
 * members injector, so field injection runs only after construction. create() is a static shortcut
 * for the constructor.
 */
package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.SearchContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> searchPresenterMembersInjector;

  private final Provider<SearchContract.ISearchModel> iSearchModelProvider;

  private final Provider<SearchContract.View> viewProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<SearchContract.ISearchModel> iSearchModelProvider,
      Provider<SearchContract.View> viewProvider) {
    this.searchPresenterMembersInjector = searchPresenterMembersInjector;
    this.iSearchModelProvider = iSearchModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchPresenter get() {
    // Java evaluates arguments left to right, so the model provider is read before the view
    // provider. Each call builds a new presenter.
    return MembersInjectors.injectMembers(
        searchPresenterMembersInjector, new SearchPresenter(iSearchModelProvider.get(), viewProvider.get()));
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<SearchContract.ISearchModel> iSearchModelProvider,
      Provider<SearchContract.View> viewProvider) {
    return new SearchPresenter_Factory(searchPresenterMembersInjector, iSearchModelProvider, viewProvider);
  }
}
