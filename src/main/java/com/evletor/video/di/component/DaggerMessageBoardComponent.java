/*
 * Supplies a MessageBoardPresenter to two activities and one fragment. Builder collects a
 * MessageBoardModule and a parent AppComponent, and the private constructor runs initialize.
 * initialize chains providers from the parent's ApiService through the module's model and view
 * bindings into the presenter factory. Each inject overload then passes its target to a members
 * injector built on that single presenter provider, so a component exists only fully wired. None
 * of its providers is wrapped in a caching layer.
 */
package com.evletor.video.di.component;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.di.module.MessageBoardModule;
import com.evletor.video.di.module.MessageBoardModule_ProvideModelFactory;
import com.evletor.video.di.module.MessageBoardModule_ProvideViewFactory;
import com.evletor.video.presenter.MessageBoardPresenter;
import com.evletor.video.presenter.MessageBoardPresenter_Factory;
import com.evletor.video.presenter.contract.MessageBoardContract;
import com.evletor.video.ui.activity.MessageBoardActivity;
import com.evletor.video.ui.activity.MessageBoardActivity_MembersInjector;
import com.evletor.video.ui.activity.ReleaseMessageBoardActivity;
import com.evletor.video.ui.activity.ReleaseMessageBoardActivity_MembersInjector;
import com.evletor.video.ui.fragment.MessageBoardHistoryFragment;
import com.evletor.video.ui.fragment.MessageBoardHistoryFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageBoardComponent implements MessageBoardComponent {
  /**
   * Reaches the parent component on every get instead of holding an ApiService, so the service is
   * fetched each time this provider is asked, not when the provider is created.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<MessageBoardContract.IMessageBoardModel> provideModelProvider;

  private Provider<MessageBoardContract.View> provideViewProvider;

  /**
   * Shared by all three members injectors, so every injection target gets its presenter through
   * the same factory and the same model and view providers.
   */
  private Provider<MessageBoardPresenter> messageBoardPresenterProvider;

  private MembersInjector<MessageBoardActivity> messageBoardActivityMembersInjector;

  private MembersInjector<ReleaseMessageBoardActivity> releaseMessageBoardActivityMembersInjector;

  private MembersInjector<MessageBoardHistoryFragment> messageBoardHistoryFragmentMembersInjector;

  private DaggerMessageBoardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Steps run in dependency order: each provider is handed to the next create call, so moving an
    // assignment earlier would pass a still-null field into a factory.
    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);
    this.provideModelProvider =
        MessageBoardModule_ProvideModelFactory.create(
            builder.messageBoardModule, getApiServiceProvider);
    this.provideViewProvider =
        MessageBoardModule_ProvideViewFactory.create(builder.messageBoardModule);
    // The no-op members injector means the presenter receives nothing after construction; the
    // model and view providers are its only inputs.
    this.messageBoardPresenterProvider =
        MessageBoardPresenter_Factory.create(
            MembersInjectors.<MessageBoardPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);
    this.messageBoardActivityMembersInjector =
        MessageBoardActivity_MembersInjector.create(messageBoardPresenterProvider);
    this.releaseMessageBoardActivityMembersInjector =
        ReleaseMessageBoardActivity_MembersInjector.create(messageBoardPresenterProvider);
    this.messageBoardHistoryFragmentMembersInjector =
        MessageBoardHistoryFragment_MembersInjector.create(messageBoardPresenterProvider);
  }

  @Override
  public void inject(MessageBoardActivity activity) {
    messageBoardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReleaseMessageBoardActivity activity) {
    releaseMessageBoardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessageBoardHistoryFragment fragment) {
    messageBoardHistoryFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MessageBoardModule messageBoardModule;

    private AppComponent appComponent;

    private Builder() {}

    public MessageBoardComponent build() {
      // The module is checked before the parent component, so a builder with neither set fails
      // naming MessageBoardModule. Setters may run in any order, and a repeated call keeps the
      // last value.
      if (messageBoardModule == null) {
        throw new IllegalStateException(
            MessageBoardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageBoardComponent(this);
    }

    public Builder messageBoardModule(MessageBoardModule messageBoardModule) {
      // checkNotNull rejects null here, so the null checks in build only catch a setter that was
      // never called.
      this.messageBoardModule = Preconditions.checkNotNull(messageBoardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * get forwards to the parent's getApiService on each call and turns a null result into a
   * NullPointerException carrying the given message.
   */
  private static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
