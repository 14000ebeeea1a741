/*
 * Builds the dependency graph that fills SearchActivity's injected members. Builder collects a
 * SearchModule and an AppComponent, and build() rejects either one if it is missing. The private
 * constructor then runs initialize() once to chain the providers: ApiService from AppComponent,
 * the search model from SearchModule plus that ApiService, the view from SearchModule, the
 * presenter from the model and view, and last the activity injector from the presenter provider.
 * inject() then hands each SearchActivity to that injector.
 */
package com.evletor.video.di.component;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.di.module.SearchModule;
import com.evletor.video.di.module.SearchModule_ProvideModelFactory;
import com.evletor.video.di.module.SearchModule_ProvideViewFactory;
import com.evletor.video.presenter.SearchPresenter;
import com.evletor.video.presenter.SearchPresenter_Factory;
import com.evletor.video.presenter.contract.SearchContract;
import com.evletor.video.ui.activity.SearchActivity;
import com.evletor.video.ui.activity.SearchActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for SearchActivity. It can only be created through builder(), which requires
 * both SearchModule and AppComponent.
 */
public final class DaggerSearchComponent implements SearchComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SearchContract.ISearchModel> provideModelProvider;

  private Provider<SearchContract.View> provideViewProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  /**
   * Assigned last in initialize(); inject() relies on it, which holds because the constructor is
   * the only way in.
   */
  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  /**
   * Reached only from Builder.build(), so both builder fields are non-null when initialize() reads
   * them.
   */
  private DaggerSearchComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each provider is built from the ones assigned above it.
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);

    // Reads getApiServiceProvider, so this must stay after that assignment; moved earlier, it
    // would receive null.
    this.provideModelProvider =
        SearchModule_ProvideModelFactory.create(builder.searchModule, getApiServiceProvider);

    this.provideViewProvider = SearchModule_ProvideViewFactory.create(builder.searchModule);

    // noOp: the presenter gets only constructor arguments.
    this.searchPresenterProvider =
        SearchPresenter_Factory.create(
            MembersInjectors.<SearchPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(searchPresenterProvider);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    // Uses the injector built in initialize(); this method changes no component state, so one
    // component can inject several activities.
    searchActivityMembersInjector.injectMembers(searchActivity);
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or AppComponent fails here with IllegalStateException naming its class.
     */
    public SearchComponent build() {
      // searchModule is checked first, so if both fields are unset the message names SearchModule.
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      // A null argument fails here with NullPointerException, before build() is reached.
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getApiService() to Provider so the model factory can take it as a
   * dependency.
   */
  private static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // Asks AppComponent on every get(); a null result throws NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
