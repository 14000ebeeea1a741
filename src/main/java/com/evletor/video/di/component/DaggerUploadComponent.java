/*
 * Wires PersonInfoActivity to two presenters, an UploadPresenter and a NickNamePresenter, through
 * Dagger. The Builder requires an UploadModule, a NickNameModule and an AppComponent. initialize
 * builds two parallel chains, each running from a module's model and view bindings into a
 * presenter provider. Both model factories draw on the same API service provider. The activity's
 * injector then receives both presenter providers.
 */
package com.evletor.video.di.component;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.di.module.NickNameModule;
import com.evletor.video.di.module.NickNameModule_ProvideModelFactory;
import com.evletor.video.di.module.NickNameModule_ProvideViewFactory;
import com.evletor.video.di.module.UploadModule;
import com.evletor.video.di.module.UploadModule_ProvideModelFactory;
import com.evletor.video.di.module.UploadModule_ProvideViewFactory;
import com.evletor.video.presenter.NickNamePresenter;
import com.evletor.video.presenter.NickNamePresenter_Factory;
import com.evletor.video.presenter.UploadPresenter;
import com.evletor.video.presenter.UploadPresenter_Factory;
import com.evletor.video.presenter.contract.NickNameContract;
import com.evletor.video.presenter.contract.UploadContract;
import com.evletor.video.ui.activity.PersonInfoActivity;
import com.evletor.video.ui.activity.PersonInfoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUploadComponent implements UploadComponent {
  private MembersInjector<PersonInfoActivity> personInfoActivityMembersInjector;

  private Provider<UploadPresenter> uploadPresenterProvider;

  private Provider<NickNamePresenter> nickNamePresenterProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<UploadContract.IUploadModel> provideModelProvider;

  /**
   * The suffix 2 marks the NickName chain's model provider, kept apart from the Upload chain's
   * provider of the same name above.
   */
  private Provider<NickNameContract.INickNameModel> provideModelProvider2;

  private Provider<UploadContract.View> provideViewProvider;

  private Provider<NickNameContract.View> provideViewProvider2;

  private DaggerUploadComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each chain needs its model and view providers assigned before its presenter factory reads
   * them, and both presenters must exist before the activity injector is created. The API provider
   * comes first because both model factories capture it.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider = new ApiServiceProvider(builder.appComponent);

    this.provideModelProvider =
        UploadModule_ProvideModelFactory.create(builder.uploadModule, getApiServiceProvider);

    this.provideViewProvider = UploadModule_ProvideViewFactory.create(builder.uploadModule);

    this.uploadPresenterProvider =
        UploadPresenter_Factory.create(
            MembersInjectors.<UploadPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.provideModelProvider2 =
        NickNameModule_ProvideModelFactory.create(builder.nickNameModule, getApiServiceProvider);

    this.provideViewProvider2 = NickNameModule_ProvideViewFactory.create(builder.nickNameModule);

    this.nickNamePresenterProvider =
        NickNamePresenter_Factory.create(
            MembersInjectors.<NickNamePresenter>noOp(), provideModelProvider2, provideViewProvider2);

    // The argument order is the upload presenter provider first, then the nickname presenter
    // provider. Swapping them would not type-check, since their provided types differ.
    this.personInfoActivityMembersInjector =
        PersonInfoActivity_MembersInjector.create(
            uploadPresenterProvider, nickNamePresenterProvider);
  }

  @Override
  public void inject(PersonInfoActivity personInfoActivity) {
    personInfoActivityMembersInjector.injectMembers(personInfoActivity);
  }

  public static final class Builder {
    private UploadModule uploadModule;

    private NickNameModule nickNameModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in the order upload module, nickname module, AppComponent. The first missing one
     * gives an IllegalStateException naming its type, so with nothing set the message names
     * UploadModule.
     */
    public UploadComponent build() {
      if (uploadModule == null) {
        throw new IllegalStateException(UploadModule.class.getCanonicalName() + " must be set");
      }
      if (nickNameModule == null) {
        throw new IllegalStateException(NickNameModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUploadComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, and the same holds for the other two
     * setters below.
     */
    public Builder uploadModule(UploadModule uploadModule) {
      this.uploadModule = Preconditions.checkNotNull(uploadModule);
      return this;
    }

    public Builder nickNameModule(NickNameModule nickNameModule) {
      this.nickNameModule = Preconditions.checkNotNull(nickNameModule);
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
      // Both model chains reach the service through this call, so a null return fails either of
      // them with NullPointerException and this message.
      return Preconditions.checkNotNull(
          appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
