/*
 * Builds and connects the app's Hilt/Dagger component tree: an application component that holds
 * the modules and application-wide bindings, an activity-retained component, activity and fragment
 * components, and a component for each view model. AppComponentBuilder gathers the modules and
 * constructs AppComponentImpl. Its initialize() wraps six index-based SwitchingProviders in
 * DoubleCheck, so Gson, OkHttpClient, the two API clients and the two repositories are each built
 * once, on their first get(). Child components are reached only through builders, in the order
 * retained, then activity, then fragment. ActivityCImpl also hands a ViewModelCBuilder to Hilt's
 * view-model factory. Each ViewModelCImpl maps view-model class names to unscoped providers, which
 * build a fresh view model with fresh use cases on every get() but reuse the cached repositories.
 */
package com.velviza.shangnaxue.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import account.ApplyAccountCancelViewModelKey;

import app.network.CisApi;
import app.network.DefaultApi;

import com.google.gson.Gson;
import com.velviza.shangnaxue.ui.comment.MyCommentCollectionFragment;
import com.velviza.shangnaxue.ui.comment.MyCommentCollectionViewModel;
import com.velviza.shangnaxue.ui.comment.SearchCommentsFragment;
import com.velviza.shangnaxue.ui.comment.SearchCommentsViewModel;
import com.velviza.shangnaxue.ui.homepage.HomeActivity;
import com.velviza.shangnaxue.ui.homepage.contents.LiveListFragment;
import com.velviza.shangnaxue.ui.homepage.contents.LiveListViewModel;
import com.velviza.shangnaxue.ui.live.LiveFragment;
import com.velviza.shangnaxue.ui.live.LiveViewModel;
import com.velviza.shangnaxue.ui.order.viewmodel.SchoolActOrderViewModel;
import com.velviza.shangnaxue.ui.order.viewmodel.SchoolReserveOrderViewModel;
import com.velviza.shangnaxue.ui.school.SchoolActViewModel;
import com.velviza.shangnaxue.ui.school.SchoolAppointmentResultViewModel;
import com.velviza.shangnaxue.ui.school.SchoolAppointmentViewModel;
import com.velviza.shangnaxue.ui.search.SearchResultsActivity;
import com.velviza.shangnaxue.ui.settings.PrivacyActivity;
import com.velviza.shangnaxue.ui.settings.PrivacyViewModel;
import com.velviza.shangnaxue.ui.topic.EncyclopediaViewModel;
import com.velviza.shangnaxue.ui.topic.TopicsViewModel;
import com.velviza.shangnaxue.ui.user.ApplyAccountCancelViewModel;
import com.velviza.shangnaxue.ui.user.collections.MyCollectionActivity;
import com.velviza.shangnaxue.ui.user.subscribe.MySubscriptionViewModel;
import com.velviza.shangnaxue.ui.webview.xiaoe.XiaoEViewModel;

import app.comment.CommentCollectionViewModelKey;
import app.comment.SearchCommentsViewModelKey;

import app.activity.ActivityBase;
import app.activity.ComponentBase;
import app.activity.FragmentBase;
import app.activity.ServiceBase;
import app.activity.ViewModelBase;

import app.datasource.remote.CommentRemoteDatasource;
import app.datasource.remote.LiveRemoteDatasource;

import usecase.CollectionUseCase;
import usecase.LiveReplayUseCase;
import usecase.LiveSearchUseCase;
import com.velviza.shangnaxue.app.comment.SearchUseCase;
import lc.LiveBannerUseCase;
import lc.LiveCategoryUseCase;
import lc.LiveLatestUseCase;

import live.LiveViewModelKey;

import livelist.LiveListViewModelKey;

import network.CisApiProvider;
import network.DefaultApiProvider;
import network.NetworkModule;
import network.NetworkModuleProvider;
import network.SettingsModule;

import order.SchoolActOrderViewModelKey;
import order.SchoolReserveOrderViewModelKey;

import privacy.PrivacyViewModelKey;

import app.api.CisRepository;
import repository.CisRepositoryFactory;
import repository.CisRepositoryInjector;
import app.api.CommentRepository;

import schooldetail.SchoolActViewModelKey;
import schooldetail.SchoolAppointmentResultViewModelKey;
import schooldetail.SchoolAppointmentViewModelKey;

import storage.DataModule;
import storage.DataModuleProvider;
import storage.PreferencesModule;
import storage.PreferencesModuleProvider;

import subscribe.MySubscriptionViewModelKey;

import thematic.EncyclopediaViewModelKey;
import thematic.TopicsViewModelKey;

import xiaoe.XiaoEViewModelKey;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root of the component tree. One instance owns the module objects and the cached application-wide
 * providers. Every child component and builder keeps a reference back to it instead of holding its
 * own copies of these bindings.
 */
public final class AppComponentImpl extends ViewModelBase {
  /**
   * The modules are kept in fields because the switching providers and the use case factories read
   * them on every call, not once at construction.
   */
  public final ApplicationContextModule appContext;

  public final SettingsModule appSettings;

  public final PreferencesModule appPreferences;

  public final NetworkModule appNetworkModule;

  public final DataModule appDataModule;

  /**
   * The same object as this. It is handed to SwitchingProvider and ActivityRetainedCBuilder so
   * they can reach the modules and the cached providers.
   */
  public final AppComponentImpl self = this;

  /**
   * This field and the five provider fields below stay null until initialize() runs in the
   * constructor. The create methods and injectRequestHelper therefore work only after construction
   * has finished.
   */
  public Provider<Gson> gsonProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Yields the single CisApi built by index 1 from appSettings, the cached Gson and the cached
   * OkHttpClient. createRequestHelperDeps() reads it for the live data source.
   */
  public Provider<CisApi> appRetrofitProvider;

  /**
   * Yields the single CisRepository from index 0. Every live-related use case built in
   * ViewModelCImpl shares this one instance.
   */
  public Provider<CisRepository> appCacheProvider;

  /**
   * Yields the single DefaultApi from index 5. It is built from the same settings, Gson and
   * OkHttpClient as the CisApi, so both clients share one OkHttpClient instance.
   */
  public Provider<DefaultApi> appRepositoryProvider;

  /**
   * Yields the single CommentRepository from index 4. SearchUseCase and CollectionUseCase both
   * receive this instance.
   */
  public Provider<CommentRepository> appApiProvider;

  /**
   * Builds a new CommentRemoteDatasource on each call, from the cached DefaultApi and a data
   * source obtained from appDataModule. Index 4 calls it when the CommentRepository is first
   * created, which may also trigger creation of DefaultApi, Gson and OkHttpClient.
   */
  public final CommentRemoteDatasource createRepositoryHolder() {
    return new CommentRemoteDatasource(appRepositoryProvider.get(), DataModuleProvider.provideDataSource(appDataModule));
  }

  /**
   * Builds a new LiveRemoteDatasource on each call, from the cached CisApi and a data source from
   * appDataModule. injectRequestHelper uses it to complete the CisRepository, so the first call
   * here can cascade into building CisApi, Gson and OkHttpClient.
   */
  public final LiveRemoteDatasource createRequestHelperDeps() {
    return new LiveRemoteDatasource(appRetrofitProvider.get(), DataModuleProvider.provideDataSource(appDataModule));
  }

  /**
   * Stores all five modules in final fields before initialize(). Every SwitchingProvider reads the
   * modules through these fields when asked for a value, so they must be set before any get() can
   * run.
   */
  public AppComponentImpl(DataModule dataModuleParam, ApplicationContextModule contextModuleParam,
      NetworkModule networkModuleParam, PreferencesModule preferencesModuleParam,
      SettingsModule settingsModuleParam) {
    appContext = contextModuleParam;
    appSettings = settingsModuleParam;
    appPreferences = preferencesModuleParam;
    appNetworkModule = networkModuleParam;
    appDataModule = dataModuleParam;
    initialize(dataModuleParam, contextModuleParam, networkModuleParam, preferencesModuleParam, settingsModuleParam);
  }

  /**
   * Starting point for creating the component. The context module must be supplied before build().
   * The other modules fall back to new default instances inside build().
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Nothing in App is injected through this component, so calling it has no effect.
   */
  @Override
  public void init(App app) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new builder on each call. Each build() on it creates a separate
    // ActivityRetainedCImpl, and all of them share this application component and its cached
    // providers.
    return new ActivityRetainedCBuilder(self);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Always returns the empty ImmutableSet.of() and does not depend on any module.
    return ImmutableSet.<Boolean>of();
  }

  /**
   * Runs once from the constructor, before any binding is requested. Calling it again would
   * replace the providers and drop what they had cached, so later get() calls would build new
   * Gson, client and repository objects.
   */
  public final void initialize(final DataModule dataModuleParam, final ApplicationContextModule contextModuleParam,
      final NetworkModule networkModuleParam, final PreferencesModule preferencesModuleParam,
      final SettingsModule settingsModuleParam) {
    // Order matters for assignment but not for creation. Providers are only wrapped here, and no
    // get() runs until the constructor finishes. Gson and OkHttpClient are assigned before the
    // providers that read them, so a get() never sees a null field. Each index is passed to
    // DoubleCheck.provider, so each binding is created once and then reused.
    this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(self, 2));
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(self, 3));
    // These indexes are the case labels in the application-level SwitchingProvider.get(): 0
    // CisRepository, 1 CisApi, 2 Gson, 3 OkHttpClient, 4 CommentRepository, 5 DefaultApi. Changing
    // a number here without changing the switch returns an object of the wrong type, and the error
    // appears only later as a ClassCastException where the value is used.
    this.appRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<CisApi>(self, 1));
    this.appCacheProvider = DoubleCheck.provider(new SwitchingProvider<CisRepository>(self, 0));
    this.appRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultApi>(self, 5));
    this.appApiProvider = DoubleCheck.provider(new SwitchingProvider<CommentRepository>(self, 4));
  }

  /**
   * Field-injects a new live data source into the given CisRepository and returns the same object.
   * Index 0 passes in the result of CisRepositoryFactory.newInstance(), so the repository is
   * complete before DoubleCheck caches it.
   */
  public final CisRepository injectRequestHelper(CisRepository instance) {
    CisRepositoryInjector.injectLiveDatasource(instance, createRequestHelperDeps());
    return instance;
  }

  /**
   * Gathers the modules for AppComponentImpl. Its fields start null and are filled either by
   * setters or by defaults in build().
   */
  public static final class AppComponentBuilder {
    public ApplicationContextModule contextModule;

    public NetworkModule networkModule;

    public PreferencesModule preferencesModule;

    public SettingsModule settingsModule;

    public DataModule dataModule;

    public AppComponentBuilder() {
    }

    public AppComponentBuilder contextModule(ApplicationContextModule contextModule) {
      // The value passes through Preconditions.checkNotNull before it is stored, and the same happens in every
      // builder setter in this file.
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Callers receive the component as ViewModelBase. Calling build() twice on one builder yields
     * two independent components with separate caches, but both use the same module objects,
     * because the defaults created on the first call are stored back in the fields.
     */
    public ViewModelBase build() {
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // Fails if contextModule() was never called, since the Application reaches every binding
      // only through this module. The default data module created just above remains stored even
      // when this check fails.
      Preconditions.checkBuilderRequirement(contextModule, ApplicationContextModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      return new AppComponentImpl(dataModule, contextModule, networkModule, preferencesModule, settingsModule);
    }
  }

  /**
   * Builds one ViewModelCImpl per request. It combines the shared application and retained
   * components with the SavedStateHandle supplied for that view model.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until savedStateHandle() is called, and build() rejects a null value.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(AppComponentImpl appComponent,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ServiceBase build() {
      // build() requires savedStateHandle() to have been called first. Without a SavedStateHandle the check fails
      // before any component is built.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Produces a FragmentCImpl for one fragment, placed under the activity component that created
   * this builder and under that activity's retained component.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(AppComponentImpl appComponent,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ComponentBase build() {
      // build() requires fragment() first, and the fragment is checked here. FragmentCImpl does not keep the
      // fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Produces an ActivityCImpl for one activity. Both parent references are fixed when
   * ActivityRetainedCImpl.activityComponentBuilder() creates the builder.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(AppComponentImpl appComponent,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityBase build() {
      // build() requires activity() first, and the activity is checked here. ActivityCImpl does not keep the
      // activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponent, activityRetainedCImpl, activity);
    }
  }

  /**
   * Needs no inputs, so build() can be called right away. Each call yields a fresh retained
   * component with its own lifecycle provider.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl appComponent;

    public ActivityRetainedCBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBase build() {
      return new ActivityRetainedCImpl(appComponent);
    }
  }

  /**
   * Component for a single view-model request. None of its providers cache anything, so every
   * get() builds new objects and takes only the repositories from appComponent's cache.
   */
  public static final class ViewModelCImpl extends ServiceBase {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl self = this;

    public Provider<ApplyAccountCancelViewModel> applyAccountCancelViewModelProvider;

    public Provider<EncyclopediaViewModel> encyclopediaViewModelProvider;

    public Provider<LiveListViewModel> liveListViewModelProvider;

    public Provider<LiveViewModel> liveViewModelProvider;

    public Provider<MyCommentCollectionViewModel> myCommentCollectionViewModelProvider;

    public Provider<MySubscriptionViewModel> mySubscriptionViewModelProvider;

    public Provider<PrivacyViewModel> privacyViewModelProvider;

    public Provider<SchoolActOrderViewModel> schoolActOrderViewModelProvider;

    public Provider<SchoolActViewModel> schoolActViewModelProvider;

    public Provider<SchoolAppointmentResultViewModel> schoolAppointmentResultViewModelProvider;

    public Provider<SchoolAppointmentViewModel> schoolAppointmentViewModelProvider;

    public Provider<SchoolReserveOrderViewModel> schoolReserveOrderViewModelProvider;

    public Provider<SearchCommentsViewModel> searchCommentsViewModelProvider;

    public Provider<TopicsViewModel> topicsViewModelProvider;

    public Provider<XiaoEViewModel> xiaoEViewModelProvider;

    /**
     * Both parent references must be assigned before initializeViewModels(), because the providers
     * it creates read appComponent and activityRetainedCImpl from these fields and keep those
     * values.
     */
    public ViewModelCImpl(AppComponentImpl appComponent,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initializeViewModels(savedStateHandleParam);
    }

    /**
     * Each use case factory below builds a new use case on every call. Only the repository or API
     * inside comes from the application-wide cache. LiveReplayUseCase, LiveSearchUseCase,
     * LiveLatestUseCase, LiveCategoryUseCase and LiveBannerUseCase take CisRepository, while
     * SearchUseCase and CollectionUseCase take CommentRepository.
     */
    public final LiveReplayUseCase createOrderHelper() {
      return new LiveReplayUseCase(appComponent.appCacheProvider.get(), DataModuleProvider.provideDataSource(appComponent.appDataModule));
    }

    public final LiveSearchUseCase createCommentHelper() {
      return new LiveSearchUseCase(appComponent.appCacheProvider.get(), DataModuleProvider.provideDataSource(appComponent.appDataModule));
    }

    /**
     * Trace for index 12: SearchCommentsViewModel calls this once and receives a new SearchUseCase
     * wrapping the cached CommentRepository. If that repository does not exist yet, it is built
     * first through createRepositoryHolder() and DefaultApi.
     */
    public final SearchUseCase createLessonHelper() {
      return new SearchUseCase(appComponent.appApiProvider.get(), DataModuleProvider.provideDataSource(appComponent.appDataModule));
    }

    public final LiveLatestUseCase createTopicHelper() {
      return new LiveLatestUseCase(appComponent.appCacheProvider.get(), DataModuleProvider.provideDataSource(appComponent.appDataModule));
    }

    public final LiveCategoryUseCase createSchoolHelper() {
      return new LiveCategoryUseCase(appComponent.appCacheProvider.get(), DataModuleProvider.provideDataSource(appComponent.appDataModule));
    }

    public final LiveBannerUseCase createLiveHelper() {
      return new LiveBannerUseCase(appComponent.appCacheProvider.get(), DataModuleProvider.provideDataSource(appComponent.appDataModule));
    }

    public final CollectionUseCase createRepositoryHelper() {
      return new CollectionUseCase(appComponent.appApiProvider.get(), DataModuleProvider.provideDataSource(appComponent.appDataModule));
    }

    /**
     * These providers are not wrapped in DoubleCheck.provider. Each get() builds a new view model. The index
     * passed to each provider must match the case for its type in SwitchingProvider.get().
     */
    public final void initializeViewModels(final SavedStateHandle savedStateHandleParam) {
      // Indexes 0 to 14 follow the same order as the class-name keys in getHiltViewModelMap() and
      // the cases in SwitchingProvider.get(). A new view model needs a new index in all three
      // places.
      this.applyAccountCancelViewModelProvider = new SwitchingProvider<ApplyAccountCancelViewModel>(appComponent, activityRetainedCImpl, self, 0);
      this.encyclopediaViewModelProvider = new SwitchingProvider<EncyclopediaViewModel>(appComponent, activityRetainedCImpl, self, 1);
      this.liveListViewModelProvider = new SwitchingProvider<LiveListViewModel>(appComponent, activityRetainedCImpl, self, 2);
      this.liveViewModelProvider = new SwitchingProvider<LiveViewModel>(appComponent, activityRetainedCImpl, self, 3);
      this.myCommentCollectionViewModelProvider = new SwitchingProvider<MyCommentCollectionViewModel>(appComponent, activityRetainedCImpl, self, 4);
      this.mySubscriptionViewModelProvider = new SwitchingProvider<MySubscriptionViewModel>(appComponent, activityRetainedCImpl, self, 5);
      this.privacyViewModelProvider = new SwitchingProvider<PrivacyViewModel>(appComponent, activityRetainedCImpl, self, 6);
      this.schoolActOrderViewModelProvider = new SwitchingProvider<SchoolActOrderViewModel>(appComponent, activityRetainedCImpl, self, 7);
      this.schoolActViewModelProvider = new SwitchingProvider<SchoolActViewModel>(appComponent, activityRetainedCImpl, self, 8);
      this.schoolAppointmentResultViewModelProvider = new SwitchingProvider<SchoolAppointmentResultViewModel>(appComponent, activityRetainedCImpl, self, 9);
      this.schoolAppointmentViewModelProvider = new SwitchingProvider<SchoolAppointmentViewModel>(appComponent, activityRetainedCImpl, self, 10);
      this.schoolReserveOrderViewModelProvider = new SwitchingProvider<SchoolReserveOrderViewModel>(appComponent, activityRetainedCImpl, self, 11);
      this.searchCommentsViewModelProvider = new SwitchingProvider<SearchCommentsViewModel>(appComponent, activityRetainedCImpl, self, 12);
      this.topicsViewModelProvider = new SwitchingProvider<TopicsViewModel>(appComponent, activityRetainedCImpl, self, 13);
      this.xiaoEViewModelProvider = new SwitchingProvider<XiaoEViewModel>(appComponent, activityRetainedCImpl, self, 14);
    }

    /**
     * Hilt's view-model factory finds the requested view model by its fully qualified class name
     * in this map. A class whose name is not listed here is not built by this component.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Fifteen entries, in a new map on each call. ImmutableMap.Builder.build() throws on a
      // duplicate key, so each class-name string must appear only once.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(15).put("com.velviza.shangnaxue.ui.user.ApplyAccountCancelViewModel", ((Provider) applyAccountCancelViewModelProvider)).put("com.velviza.shangnaxue.ui.topic.EncyclopediaViewModel", ((Provider) encyclopediaViewModelProvider)).put("com.velviza.shangnaxue.ui.homepage.contents.LiveListViewModel", ((Provider) liveListViewModelProvider)).put("com.velviza.shangnaxue.ui.live.LiveViewModel", ((Provider) liveViewModelProvider)).put("com.velviza.shangnaxue.ui.comment.MyCommentCollectionViewModel", ((Provider) myCommentCollectionViewModelProvider)).put("com.velviza.shangnaxue.ui.user.subscribe.MySubscriptionViewModel", ((Provider) mySubscriptionViewModelProvider)).put("com.velviza.shangnaxue.ui.settings.PrivacyViewModel", ((Provider) privacyViewModelProvider)).put("com.velviza.shangnaxue.ui.order.viewmodel.SchoolActOrderViewModel", ((Provider) schoolActOrderViewModelProvider)).put("com.velviza.shangnaxue.ui.school.SchoolActViewModel", ((Provider) schoolActViewModelProvider)).put("com.velviza.shangnaxue.ui.school.SchoolAppointmentResultViewModel", ((Provider) schoolAppointmentResultViewModelProvider)).put("com.velviza.shangnaxue.ui.school.SchoolAppointmentViewModel", ((Provider) schoolAppointmentViewModelProvider)).put("com.velviza.shangnaxue.ui.order.viewmodel.SchoolReserveOrderViewModel", ((Provider) schoolReserveOrderViewModelProvider)).put("com.velviza.shangnaxue.ui.comment.SearchCommentsViewModel", ((Provider) searchCommentsViewModelProvider)).put("com.velviza.shangnaxue.ui.topic.TopicsViewModel", ((Provider) topicsViewModelProvider)).put("com.velviza.shangnaxue.ui.webview.xiaoe.XiaoEViewModel", ((Provider) xiaoEViewModelProvider)).build();
    }

    /**
     * Turns an integer into one view-model construction. It keeps all three component references
     * so that a case can use application bindings, retained bindings or the use case factories on
     * viewModelCImpl.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int providerId;

      public SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int providerId) {
        this.appComponent = appComponent;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.providerId = providerId;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case returns a new object and nothing here caches it, so two get() calls on the
        // same provider produce two separate view models.
        switch (providerId) {
          case 0: // com.velviza.shangnaxue.ui.user.ApplyAccountCancelViewModel 
          // This case and the other cases that take only the Application (1, 5 to 11, 13 and 14)
          // do not touch the application-level providers, so they never cause a repository or an
          // HTTP client to be built.
          return (T) new ApplyAccountCancelViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appContext));

          case 1: // com.velviza.shangnaxue.ui.topic.EncyclopediaViewModel 
          return (T) new EncyclopediaViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appContext));

          case 2: // com.velviza.shangnaxue.ui.homepage.contents.LiveListViewModel 
          // LiveListViewModel receives two new use cases, a LiveReplayUseCase and a
          // LiveSearchUseCase, and both wrap the one cached CisRepository.
          return (T) new LiveListViewModel(viewModelCImpl.createOrderHelper(), viewModelCImpl.createCommentHelper());

          case 3: // com.velviza.shangnaxue.ui.live.LiveViewModel 
          // Trace of a first request: createLiveHelper() calls appCacheProvider.get(), which runs
          // index 0. That builds the CisRepository and injects a LiveRemoteDatasource, which in
          // turn pulls CisApi (index 1), Gson (2) and OkHttpClient (3). createTopicHelper() and
          // createSchoolHelper() then reuse that cached repository.
          return (T) new LiveViewModel(viewModelCImpl.createLiveHelper(), viewModelCImpl.createTopicHelper(), viewModelCImpl.createSchoolHelper());

          case 4: // com.velviza.shangnaxue.ui.comment.MyCommentCollectionViewModel 
          // CollectionUseCase wraps the cached CommentRepository. On the first request that
          // repository is built by index 4, which pulls DefaultApi from index 5 together with the
          // shared Gson and OkHttpClient.
          return (T) new MyCommentCollectionViewModel(viewModelCImpl.createRepositoryHelper());

          case 5: // com.velviza.shangnaxue.ui.user.subscribe.MySubscriptionViewModel 
          return (T) new MySubscriptionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appContext));

          case 6: // com.velviza.shangnaxue.ui.settings.PrivacyViewModel 
          return (T) new PrivacyViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appContext));

          case 7: // com.velviza.shangnaxue.ui.order.viewmodel.SchoolActOrderViewModel 
          return (T) new SchoolActOrderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appContext));

          case 8: // com.velviza.shangnaxue.ui.school.SchoolActViewModel 
          return (T) new SchoolActViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appContext));

          case 9: // com.velviza.shangnaxue.ui.school.SchoolAppointmentResultViewModel 
          return (T) new SchoolAppointmentResultViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appContext));

          case 10: // com.velviza.shangnaxue.ui.school.SchoolAppointmentViewModel 
          return (T) new SchoolAppointmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appContext));

          case 11: // com.velviza.shangnaxue.ui.order.viewmodel.SchoolReserveOrderViewModel 
          return (T) new SchoolReserveOrderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appContext));

          case 12: // com.velviza.shangnaxue.ui.comment.SearchCommentsViewModel 
          return (T) new SearchCommentsViewModel(viewModelCImpl.createLessonHelper());

          case 13: // com.velviza.shangnaxue.ui.topic.TopicsViewModel 
          return (T) new TopicsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appContext));

          case 14: // com.velviza.shangnaxue.ui.webview.xiaoe.XiaoEViewModel 
          return (T) new XiaoEViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appContext));

          // Reached only if the constructor was given an index outside 0 to 14. The AssertionError
          // message carries that index.
          default: throw new AssertionError(providerId);
        }
      }
    }
  }

  /**
   * Component for Hilt's activity-retained scope. It owns a single lifecycle object and hands out
   * activity builders that refer back to it.
   */
  public static final class ActivityRetainedCImpl extends FragmentBase {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl self = this;

    public Provider provider;

    public ActivityRetainedCImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
      initialize();
    }

    public final void initialize() {
      // The lifecycle provider is wrapped with DoubleCheck.provider, so one retained component always returns
      // the same lifecycle object from getActivityRetainedLifecycle().
      this.provider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, self, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every ActivityCImpl built from here refers to this retained component, so all activities
      // created under it see the same lifecycle object.
      return new ActivityCBuilder(appComponent, self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The provider field is raw-typed, so the cast is checked only at runtime. Index 0 must keep
      // producing an ActivityRetainedLifecycle.
      return (ActivityRetainedLifecycle) provider.get();
    }

    /**
     * Index-based provider for the retained scope. Index 0 is the only valid value, and any other
     * value throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int providerId;

      public SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedCImpl,
          int providerId) {
        this.appComponent = appComponent;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.providerId = providerId;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (providerId) {
          case 0:
          // Creates a new lifecycle object each time this case runs. That happens once per
          // retained component, because initialize() wraps the provider in DoubleCheck.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(providerId);
        }
      }
    }
  }

  /**
   * Activity-level component. It injects nothing into the listed activities and mainly supplies
   * the view-model factory and fragment builders.
   */
  public static final class ActivityCImpl extends ActivityBase {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl self = this;

    public ActivityCImpl(AppComponentImpl appComponent,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The body is empty, so PrivacyActivity receives no field injection. The same holds for the
     * other inject overloads in this class.
     */
    @Override
    public void inject(PrivacyActivity privacyActivity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponent, activityRetainedCImpl, self);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call makes a new factory and a new ViewModelCBuilder. The factory receives the
      // Application, the key set from getViewModelKeys() and the builder, so the view-model
      // components it builds hang off this activity's retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appContext), getViewModelKeys(), new ViewModelCBuilder(appComponent, activityRetainedCImpl));
    }

    @Override
    public void inject(HomeActivity homeActivity) {
    }

    @Override
    public void inject(MyCollectionActivity myCollectionActivity) {
    }

    @Override
    public void inject(SearchResultsActivity searchResultsActivity) {
    }

    public Set<String> getViewModelKeys() {
      // Fifteen keys, passed as six arguments plus an array because ImmutableSet.of accepts at
      // most six fixed elements before its varargs. Unlike the map in getHiltViewModelMap, a
      // duplicate key here would be merged silently.
      return ImmutableSet.of(ApplyAccountCancelViewModelKey.key(), EncyclopediaViewModelKey.key(), LiveViewModelKey.key(), LiveListViewModelKey.key(), CommentCollectionViewModelKey.key(), MySubscriptionViewModelKey.key(), new String[]{PrivacyViewModelKey.key(), SchoolActOrderViewModelKey.key(), SchoolActViewModelKey.key(), SchoolAppointmentViewModelKey.key(), SchoolAppointmentResultViewModelKey.key(), SchoolReserveOrderViewModelKey.key(), SearchCommentsViewModelKey.key(), TopicsViewModelKey.key(), XiaoEViewModelKey.key()});
    }
  }

  /**
   * Fragment-level component. It adds no bindings and injects nothing into the listed fragments.
   */
  public static final class FragmentCImpl extends ComponentBase {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl self = this;

    public FragmentCImpl(AppComponentImpl appComponent,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void inject(SearchCommentsFragment searchCommentsFragment) {
    }

    @Override
    public void inject(
        MyCommentCollectionFragment myCommentCollectionFragment) {
    }

    @Override
    public void inject(LiveFragment liveFragment) {
    }

    @Override
    public void inject(LiveListFragment liveListFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment's view models use the same key set and
      // Application as its host activity. Each call still creates a new factory.
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  // Creates the application-wide bindings, selected by index.
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponentImpl appComponent;

    public final int providerId;

    /**
     * providerId selects the binding in get(), and callers must use the numbers assigned in
     * initialize().
     */
    public SwitchingProvider(AppComponentImpl appComponent, int providerId) {
      this.appComponent = appComponent;
      this.providerId = providerId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Cases 1 and 5 call gsonProvider.get() and okHttpClientProvider.get(), and cases 0 and 4
      // reach those two through the API providers. Because of the DoubleCheck caches, every API
      // client and repository therefore shares one Gson and one OkHttpClient.
      switch (providerId) {
        case 0:
        // The repository is created, field-injected and returned in a single step, and the
        // DoubleCheck wrapper then caches the finished object.
        return (T) appComponent.injectRequestHelper(CisRepositoryFactory.newInstance());

        case 1:
        // Built from appSettings plus the cached Gson and OkHttpClient. The first call here also
        // creates those two if nothing has requested them yet.
        return (T) CisApiProvider.provideCisApi(appComponent.appSettings, appComponent.gsonProvider.get(), appComponent.okHttpClientProvider.get());

        case 2:
        // Gson comes from the preferences module, and both API clients receive this one instance
        // through gsonProvider.
        return (T) PreferencesModuleProvider.provideGson(appComponent.appPreferences);

        case 3:
        // The OkHttpClient takes the Application from the context module. It is created on first
        // use rather than in the constructor.
        return (T) NetworkModuleProvider.provideOkHttpClient(appComponent.appNetworkModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appContext));

        case 4:
        // createRepositoryHolder() runs here once per component because of the DoubleCheck
        // wrapping. Through appRepositoryProvider it pulls DefaultApi from index 5.
        return (T) new CommentRepository(appComponent.createRepositoryHolder());

        case 5:
        // DefaultApi uses the same three inputs as the CisApi in case 1, so the two clients differ
        // only in what their own providers do with them.
        return (T) DefaultApiProvider.provideDefaultApi(appComponent.appSettings, appComponent.gsonProvider.get(), appComponent.okHttpClientProvider.get());

        // Thrown for any index other than 0 to 5, with the bad index as its message.
        default: throw new AssertionError(providerId);
      }
    }
  }
}
