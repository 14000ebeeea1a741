/*
 * Gives Dagger QuestionPresenter instances. Each request builds a presenter from the question
 * model and view providers and then completes it with the members injector.
 */
package com.evletor.video.presenter;

import com.evletor.video.presenter.contract.QuestionContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuestionPresenter_Factory implements Factory<QuestionPresenter> {
  private final MembersInjector<QuestionPresenter> questionPresenterMembersInjector;

  /**
   * Provides the IQuestionModel handed to each presenter's constructor.
   */
  private final Provider<QuestionContract.IQuestionModel> iAllCourseModelProvider;

  private final Provider<QuestionContract.View> viewProvider;

  public QuestionPresenter_Factory(
      MembersInjector<QuestionPresenter> questionPresenterMembersInjector,
      Provider<QuestionContract.IQuestionModel> iAllCourseModelProvider,
      Provider<QuestionContract.View> viewProvider) {
    this.questionPresenterMembersInjector = questionPresenterMembersInjector;
    this.iAllCourseModelProvider = iAllCourseModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public QuestionPresenter get() {
    // A new presenter is created per call. Member injection runs only after the constructor, and
    // the injected instance itself is returned.
    return MembersInjectors.injectMembers(
        questionPresenterMembersInjector,
        new QuestionPresenter(iAllCourseModelProvider.get(), viewProvider.get()));
  }

  /**
   * Static creation helper with the same argument order as the constructor.
   */
  public static Factory<QuestionPresenter> create(
      MembersInjector<QuestionPresenter> questionPresenterMembersInjector,
      Provider<QuestionContract.IQuestionModel> iAllCourseModelProvider,
      Provider<QuestionContract.View> viewProvider) {
    return new QuestionPresenter_Factory(questionPresenterMembersInjector, iAllCourseModelProvider, viewProvider);
  }
}
