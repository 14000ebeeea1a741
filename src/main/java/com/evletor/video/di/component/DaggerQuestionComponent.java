/*
 * Supplies a QuestionPresenter to QuestionActivity. A Builder gathers a QuestionModule and a
 * parent AppComponent, and build rejects either one being unset. The constructor's initialize
 * wires the parent's ApiService into the module's model factory and combines the model and view
 * providers in the presenter factory. It wraps that factory in the activity's members injector,
 * which the single inject method delegates to.
 */
package com.evletor.video.di.component;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.di.module.QuestionModule;
import com.evletor.video.di.module.QuestionModule_ProvideModelFactory;
import com.evletor.video.di.module.QuestionModule_ProvideViewFactory;
import com.evletor.video.presenter.QuestionPresenter;
import com.evletor.video.presenter.QuestionPresenter_Factory;
import com.evletor.video.presenter.contract.QuestionContract;
import com.evletor.video.ui.exam.activity.QuestionActivity;
import com.evletor.video.ui.exam.activity.QuestionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQuestionComponent implements QuestionComponent {
  /**
   * Keeps only a reference to the parent; the ApiService itself is fetched anew on each get.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<QuestionContract.IQuestionModel> provideModelProvider;

  private Provider<QuestionContract.View> provideViewProvider;

  private Provider<QuestionPresenter> questionPresenterProvider;

  private MembersInjector<QuestionActivity> questionActivityMembersInjector;

  private DaggerQuestionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Data flow fixes the order: the model needs the ApiService provider, the presenter needs
    // model and view, and the injector needs the presenter, so each line reads a field assigned
    // above it.
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);
    this.provideModelProvider =
        QuestionModule_ProvideModelFactory.create(
            builder.questionModule, getApiServiceProvider);
    this.provideViewProvider = QuestionModule_ProvideViewFactory.create(builder.questionModule);
    // noOp leaves the presenter without member injection after construction.
    this.questionPresenterProvider =
        QuestionPresenter_Factory.create(
            MembersInjectors.<QuestionPresenter>noOp(), provideModelProvider, provideViewProvider);
    this.questionActivityMembersInjector =
        QuestionActivity_MembersInjector.create(questionPresenterProvider);
  }

  @Override
  public void inject(QuestionActivity activity) {
    questionActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private QuestionModule questionModule;

    private AppComponent appComponent;

    private Builder() {}

    public QuestionComponent build() {
      // Example: a builder given only appComponent fails here naming QuestionModule; one given
      // only questionModule passes this check and fails on the next.
      if (questionModule == null) {
        throw new IllegalStateException(QuestionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuestionComponent(this);
    }

    public Builder questionModule(QuestionModule questionModule) {
      // checkNotNull makes a null argument fail at the call site, so an IllegalStateException from
      // build means the setter was skipped.
      this.questionModule = Preconditions.checkNotNull(questionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // A null from the parent becomes a NullPointerException here and is never returned to the
      // model factory.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
