/*
 * Wires the study-record and statistics-panel screens to one StudyRecordPresenter provider through
 * Dagger. The Builder requires a StudyRecordModule and an AppComponent. initialize builds the API,
 * model and view providers in that order, feeds them into the presenter factory, and hands that
 * single presenter provider to five member injectors: two activities and three fragments. A sixth
 * inject method, for StudyRecordsFragment, goes through a no-op injector and touches none of these
 * providers. No provider is wrapped for caching, so the component holds no presenter instance
 * between inject calls.
 */
package com.evletor.video.di.component;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.di.module.StudyRecordModule;
import com.evletor.video.di.module.StudyRecordModule_ProvideModelFactory;
import com.evletor.video.di.module.StudyRecordModule_ProvideViewFactory;
import com.evletor.video.presenter.StudyRecordPresenter;
import com.evletor.video.presenter.StudyRecordPresenter_Factory;
import com.evletor.video.presenter.contract.StudyRecordContract;
import com.evletor.video.ui.activity.StatisticsPanelActivity;
import com.evletor.video.ui.activity.StatisticsPanelActivity_MembersInjector;
import com.evletor.video.ui.activity.StudyRecordsActivity;
import com.evletor.video.ui.activity.StudyRecordsActivity_MembersInjector;
import com.evletor.video.ui.fragment.StatisticsPanelPersonFragment;
import com.evletor.video.ui.fragment.StatisticsPanelPersonFragment_MembersInjector;
import com.evletor.video.ui.fragment.StatisticsPanelTuanFragment;
import com.evletor.video.ui.fragment.StatisticsPanelTuanFragment_MembersInjector;
import com.evletor.video.ui.fragment.StudyRecordSubFragment;
import com.evletor.video.ui.fragment.StudyRecordSubFragment_MembersInjector;
import com.evletor.video.ui.fragment.StudyRecordsFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStudyRecordComponent implements StudyRecordComponent {
  private MembersInjector<StudyRecordsActivity> studyRecordsActivityMembersInjector;

  private MembersInjector<StatisticsPanelActivity> statisticsPanelActivityMembersInjector;

  private MembersInjector<StatisticsPanelTuanFragment> statisticsPanelTuanFragmentMembersInjector;

  private MembersInjector<StatisticsPanelPersonFragment> statisticsPanelPersonFragmentMembersInjector;

  private MembersInjector<StudyRecordSubFragment> studyRecordSubFragmentMembersInjector;

  /**
   * Shared by the five injectors built in initialize, so every screen they serve receives its
   * presenter from the same module bindings.
   */
  private Provider<StudyRecordPresenter> studyRecordPresenterProvider;

  /**
   * Each get call goes back to the AppComponent; nothing is stored here between calls.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<StudyRecordContract.IStudyRecordModel> provideModelProvider;

  private Provider<StudyRecordContract.View> provideViewProvider;

  /**
   * Reached only through Builder.build, after both required inputs have passed their null checks.
   */
  private DaggerStudyRecordComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call reads the provider fields assigned before it. The API provider, then the
   * model and view providers, then the presenter must come in this order, or a factory would
   * receive a null field. The five injectors come last because they all take the finished
   * presenter provider.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        StudyRecordModule_ProvideModelFactory.create(
            builder.studyRecordModule, getApiServiceProvider);

    this.provideViewProvider =
        StudyRecordModule_ProvideViewFactory.create(builder.studyRecordModule);

    // The presenter gets no member injection of its own; its factory draws only on the model and
    // view providers.
    this.studyRecordPresenterProvider =
        StudyRecordPresenter_Factory.create(
            MembersInjectors.<StudyRecordPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.studyRecordsActivityMembersInjector =
        StudyRecordsActivity_MembersInjector.create(studyRecordPresenterProvider);

    this.statisticsPanelActivityMembersInjector =
        StatisticsPanelActivity_MembersInjector.create(studyRecordPresenterProvider);

    this.statisticsPanelTuanFragmentMembersInjector =
        StatisticsPanelTuanFragment_MembersInjector.create(studyRecordPresenterProvider);

    this.statisticsPanelPersonFragmentMembersInjector =
        StatisticsPanelPersonFragment_MembersInjector.create(studyRecordPresenterProvider);

    this.studyRecordSubFragmentMembersInjector =
        StudyRecordSubFragment_MembersInjector.create(studyRecordPresenterProvider);
  }

  @Override
  public void inject(StudyRecordsActivity studyRecordsActivity) {
    studyRecordsActivityMembersInjector.injectMembers(studyRecordsActivity);
  }

  @Override
  public void inject(StatisticsPanelActivity statisticsPanelActivity) {
    statisticsPanelActivityMembersInjector.injectMembers(statisticsPanelActivity);
  }

  @Override
  public void inject(StatisticsPanelTuanFragment statisticsPanelTuanFragment) {
    statisticsPanelTuanFragmentMembersInjector.injectMembers(statisticsPanelTuanFragment);
  }

  @Override
  public void inject(StatisticsPanelPersonFragment statisticsPanelPersonFragment) {
    statisticsPanelPersonFragmentMembersInjector.injectMembers(statisticsPanelPersonFragment);
  }

  /**
   * Injects nothing: the no-op injector leaves every member of the fragment as it was, and no
   * provider from this component is used.
   */
  @Override
  public void inject(StudyRecordsFragment studyRecordsFragment) {
    MembersInjectors.<StudyRecordsFragment>noOp().injectMembers(studyRecordsFragment);
  }

  @Override
  public void inject(StudyRecordSubFragment studyRecordSubFragment) {
    studyRecordSubFragmentMembersInjector.injectMembers(studyRecordSubFragment);
  }

  public static final class Builder {
    private StudyRecordModule studyRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent and throws IllegalStateException with the
     * canonical name of the first one missing. A successful call builds a fresh component each
     * time.
     */
    public StudyRecordComponent build() {
      if (studyRecordModule == null) {
        throw new IllegalStateException(
            StudyRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudyRecordComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately, and calling this again overwrites
     * the earlier module.
     */
    public Builder studyRecordModule(StudyRecordModule studyRecordModule) {
      this.studyRecordModule = Preconditions.checkNotNull(studyRecordModule);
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
      // A null service fails here with NullPointerException and this message, at the moment a
      // model asks for it.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
