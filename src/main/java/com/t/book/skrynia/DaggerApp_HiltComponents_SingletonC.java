/*
 * Builds and wires the app's object graph as a chain of nested Hilt/Dagger components: one
 * singleton component made through Builder, then activity-retained, activity, fragment, view,
 * view-model and service components, each made by a small builder that passes along every
 * enclosing component. Long-lived objects live in the singleton component. These include encrypted
 * preferences, the HTTP stack, the router and a shared command processor, each created lazily by
 * an index-based switching provider and memoized so it exists once per singleton component. View
 * models are built on demand by a per-component switching provider. It combines those shared
 * objects with fresh adapter objects and a fresh analytics manager in each constructor call. The
 * application, main activity and messaging service get their fields through inject methods that
 * read the same singleton providers, and nothing can be built until the singleton component
 * exists, which needs an application context module.
 */
package com.t.book.skrynia;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.t.book.core.AuthNetworkRepository;
import com.t.book.core.model.AnalyticsNetworkRepository;
import com.t.book.core.model.AuthApiService;
import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.model.NetworkRepository;
import com.t.book.core.model.SubscriptionNetworkRepository;
import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.core.model.analytics.CRMAnalytics;
import com.t.book.core.model.localization.LanguageManager;
import com.t.book.core.model.network.Api;
import com.t.book.core.model.network.ContentDownloader;
import com.t.book.core.model.network.NetworkModule;
import com.t.book.core.model.network.NetworkModule_ProvideApi$model_releaseFactory;
import com.t.book.core.model.network.NetworkModule_ProvideAuthApi$model_releaseFactory;
import com.t.book.core.model.network.NetworkModule_ProvideNetworkRepositoryFactory;
import com.t.book.core.model.network.NetworkModule_ProvideNetworkUtilsFactory;
import com.t.book.core.model.network.NetworkModule_ProvideOkhttpClientFactory;
import com.t.book.core.model.network.NetworkModule_ProvideResourcesApi$model_releaseFactory;
import com.t.book.core.model.network.NetworkModule_ProvideRetrofit$model_releaseFactory;
import com.t.book.core.model.network.NetworkModule_ProvideSubscriptionNetworkRepositoryFactory;
import com.t.book.core.model.network.resources.ResourcesApi;
import com.t.book.core.model.network.utils.NetworkUtils;
import com.t.book.core.model.prefs.EncryptedPrefs;
import com.t.book.core.model.prefs.EncryptedPrefsDataSource;
import com.t.book.core.model.subscription.SubscriptionManager;
import com.t.book.core.model.tutorial.TutorialHelper;
import com.t.book.core.model.tutorial.TutorialModule;
import com.t.book.core.model.tutorial.TutorialModule_ProvideTutorialHelperFactory;
import com.t.book.core.model.tutorial.TutorialViewHelper;
import com.t.book.core.presentation.AssetsManager;
import com.t.book.core.presentation.CreditsHelper;
import com.t.book.core.presentation.LogicRepository;
import com.t.book.core.presentation.navigation.Navigator;
import com.t.book.core.presentation.navigation.Router;
import com.t.book.features.account.presentation.AccountFragment;
import com.t.book.features.account.presentation.AccountViewModel;
import com.t.book.features.account.presentation.AccountViewModel_HiltModules;
import com.t.book.features.actionpopup.presentation.ActionPopUpFragment;
import com.t.book.features.actionpopup.presentation.ActionPopUpViewModel;
import com.t.book.features.actionpopup.presentation.ActionPopUpViewModel_HiltModules;
import com.t.book.features.adultquiz.presentation.AdultQuizFragment;
import com.t.book.features.adultquiz.presentation.AdultQuizViewModel;
import com.t.book.features.adultquiz.presentation.AdultQuizViewModel_HiltModules;
import com.t.book.features.collectibles.presentation.CollectiblesFragment;
import com.t.book.features.collectibles.presentation.CollectiblesViewModel;
import com.t.book.features.collectibles.presentation.CollectiblesViewModel_HiltModules;
import com.t.book.features.coloring.coloring.presentation.ColoringFragment;
import com.t.book.features.coloring.coloring.presentation.ColoringViewModel;
import com.t.book.features.coloring.coloring.presentation.ColoringViewModel_HiltModules;
import com.t.book.features.coloring.coloringpause.presentation.ColoringPauseFragment;
import com.t.book.features.coloring.coloringpause.presentation.ColoringPauseViewModel;
import com.t.book.features.coloring.coloringpause.presentation.ColoringPauseViewModel_HiltModules;
import com.t.book.features.coloring.palettepicker.presentation.PalettePickerFragment;
import com.t.book.features.coloring.palettepicker.presentation.PalettePickerViewModel;
import com.t.book.features.coloring.palettepicker.presentation.PalettePickerViewModel_HiltModules;
import com.t.book.features.coloringcomingsoon.presentation.ColoringComingSoonFragment;
import com.t.book.features.coloringcomingsoon.presentation.ColoringComingSoonViewModel;
import com.t.book.features.coloringcomingsoon.presentation.ColoringComingSoonViewModel_HiltModules;
import com.t.book.features.credits.presentation.CreditsFragment;
import com.t.book.features.credits.presentation.CreditsViewModel;
import com.t.book.features.credits.presentation.CreditsViewModel_HiltModules;
import com.t.book.features.downloadpopup.presentation.DownloadPopUpFragment;
import com.t.book.features.downloadpopup.presentation.DownloadPopUpViewModel;
import com.t.book.features.downloadpopup.presentation.DownloadPopUpViewModel_HiltModules;
import com.t.book.features.favoriteslistpopup.presentation.FavoritesListPopUpFragment;
import com.t.book.features.favoriteslistpopup.presentation.FavoritesListPopUpViewModel;
import com.t.book.features.favoriteslistpopup.presentation.FavoritesListPopUpViewModel_HiltModules;
import com.t.book.features.languagepicker.presentation.LanguagePickerFragment;
import com.t.book.features.languagepicker.presentation.LanguagePickerViewModel;
import com.t.book.features.languagepicker.presentation.LanguagePickerViewModel_HiltModules;
import com.t.book.features.main.presentation.MainFragment;
import com.t.book.features.ourproducts.presentation.OurProductsFragment;
import com.t.book.features.ourproducts.presentation.OurProductsViewModel;
import com.t.book.features.ourproducts.presentation.OurProductsViewModel_HiltModules;
import com.t.book.features.paywall.presentation.PaywallFragment;
import com.t.book.features.paywall.presentation.PaywallViewModel;
import com.t.book.features.paywall.presentation.PaywallViewModel_HiltModules;
import com.t.book.features.progress.presentation.ProgressFragment;
import com.t.book.features.progress.presentation.ProgressViewModel;
import com.t.book.features.progress.presentation.ProgressViewModel_HiltModules;
import com.t.book.features.reading.reading.presentation.ReadingFragment;
import com.t.book.features.reading.reading.presentation.ReadingViewModel;
import com.t.book.features.reading.reading.presentation.ReadingViewModel_HiltModules;
import com.t.book.features.reading.readingend.presentation.ReadingEndFragment;
import com.t.book.features.reading.readingend.presentation.ReadingEndViewModel;
import com.t.book.features.reading.readingend.presentation.ReadingEndViewModel_HiltModules;
import com.t.book.features.reading.readingpause.presentation.ReadingPauseFragment;
import com.t.book.features.reading.readingpause.presentation.ReadingPauseViewModel;
import com.t.book.features.reading.readingpause.presentation.ReadingPauseViewModel_HiltModules;
import com.t.book.features.signin.presentation.SignInFragment;
import com.t.book.features.signin.presentation.SignInViewModel;
import com.t.book.features.signin.presentation.SignInViewModel_HiltModules;
import com.t.book.features.splash.presentation.SplashFragment;
import com.t.book.features.splash.presentation.SplashViewModel;
import com.t.book.features.splash.presentation.SplashViewModel_HiltModules;
import com.t.book.features.story.presentation.StoryFragment;
import com.t.book.features.story.presentation.StoryViewModel;
import com.t.book.features.story.presentation.StoryViewModel_HiltModules;
import com.t.book.features.storycomingsoon.presentation.StoryComingSoonFragment;
import com.t.book.features.storycomingsoon.presentation.StoryComingSoonViewModel;
import com.t.book.features.storycomingsoon.presentation.StoryComingSoonViewModel_HiltModules;
import com.t.book.features.storyselection.presentation.StorySelectionFragment;
import com.t.book.features.storyselection.presentation.StorySelectionViewModel;
import com.t.book.features.storyselection.presentation.StorySelectionViewModel_HiltModules;
import com.t.book.features.time.presentation.TimeFragment;
import com.t.book.features.time.presentation.TimeViewModel;
import com.t.book.features.time.presentation.TimeViewModel_HiltModules;
import com.t.book.features.tutorial.presentation.TutorialFragment;
import com.t.book.features.tutorial.presentation.TutorialViewModel;
import com.t.book.features.tutorial.presentation.TutorialViewModel_HiltModules;
import com.t.book.features.tutoriallegacy.presentation.TutorialLegacyFragment;
import com.t.book.features.tutoriallegacy.presentation.TutorialLegacyViewModel;
import com.t.book.features.tutoriallegacy.presentation.TutorialLegacyViewModel_HiltModules;
import com.t.book.skrynia.di.AppModule;
import com.t.book.skrynia.di.AppModule_CreditsHelperImplFactory;
import com.t.book.skrynia.di.AppModule_ProvideAssetsManagerFactory;
import com.t.book.skrynia.di.AppModule_ProvideAuthNetworkRepositoryFactory;
import com.t.book.skrynia.di.AppModule_ProvideCRMAnalyticsFactory;
import com.t.book.skrynia.di.AppModule_ProvideContentDownloaderFactory;
import com.t.book.skrynia.di.AppModule_ProvideEncryptedPrefsFactory;
import com.t.book.skrynia.di.AppModule_ProvideEncryptedPrefsRepositoryFactory;
import com.t.book.skrynia.di.AppModule_ProvideFragmentsHelperFactory;
import com.t.book.skrynia.di.AppModule_ProvideLanguageManagerFactory;
import com.t.book.skrynia.di.AppModule_ProvideLogicRepositoryFactory;
import com.t.book.skrynia.di.AppModule_ProvideSharedPreferencesFactory;
import com.t.book.skrynia.di.AppModule_ProvideSubscriptionManagerFactory;
import com.t.book.skrynia.di.AppModule_ProvideTutorialViewHelperFactory;
import com.t.book.skrynia.di.NavigationModule;
import com.t.book.skrynia.di.NavigationModule_ProvideRouterFactory;
import com.t.book.skrynia.glue.account.repositories.AdapterAccountActivityRepository;
import com.t.book.skrynia.glue.account.repositories.AdapterAccountPrefsRepository;
import com.t.book.skrynia.glue.account.router.AdapterAccountRouter;
import com.t.book.skrynia.glue.actionpopup.repositories.AdapterActionPopUpActivityRepository;
import com.t.book.skrynia.glue.actionpopup.repositories.AdapterActionPopUpPrefsRepository;
import com.t.book.skrynia.glue.actionpopup.router.AdapterActionPopUpRouter;
import com.t.book.skrynia.glue.adultquiz.repositories.AdapterAdultQuizActivityRepository;
import com.t.book.skrynia.glue.adultquiz.repositories.AdapterAdultQuizPrefsRepository;
import com.t.book.skrynia.glue.adultquiz.router.AdapterAdultQuizRouter;
import com.t.book.skrynia.glue.collectibles.AdapterCollectiblesRouter;
import com.t.book.skrynia.glue.collectibles.repositories.AdapterCollectiblesActivityRepository;
import com.t.book.skrynia.glue.collectibles.repositories.AdapterCollectiblesPrefsRepository;
import com.t.book.skrynia.glue.coloring.coloring.AdapterColoringRouter;
import com.t.book.skrynia.glue.coloring.coloring.repositories.AdapterColoringActivityRepository;
import com.t.book.skrynia.glue.coloring.coloring.repositories.AdapterColoringPrefsRepository;
import com.t.book.skrynia.glue.coloring.coloringpause.AdapterColoringPauseRouter;
import com.t.book.skrynia.glue.coloring.coloringpause.repositories.AdapterColoringPauseActivityRepository;
import com.t.book.skrynia.glue.coloring.coloringpause.repositories.AdapterColoringPausePrefsRepository;
import com.t.book.skrynia.glue.coloring.palettepicker.AdapterPalettePickerRouter;
import com.t.book.skrynia.glue.coloring.palettepicker.repositories.AdapterPalettePickerActivityRepository;
import com.t.book.skrynia.glue.coloring.palettepicker.repositories.AdapterPalettePickerPrefsRepository;
import com.t.book.skrynia.glue.coloringcomingsoon.repositories.AdapterColoringComingSoonActivityRepository;
import com.t.book.skrynia.glue.coloringcomingsoon.repositories.AdapterColoringComingSoonPrefsRepository;
import com.t.book.skrynia.glue.coloringcomingsoon.router.AdapterColoringComingSoonRouter;
import com.t.book.skrynia.glue.credits.AdapterCreditsRouter;
import com.t.book.skrynia.glue.credits.repositories.AdapterCreditsActivityRepository;
import com.t.book.skrynia.glue.downloadpopup.repositories.AdapterDownloadPopUpActivityRepository;
import com.t.book.skrynia.glue.downloadpopup.repositories.AdapterDownloadPopUpContentDownloaderRepository;
import com.t.book.skrynia.glue.downloadpopup.repositories.AdapterDownloadPopUpPrefsRepository;
import com.t.book.skrynia.glue.downloadpopup.router.AdapterDownloadPopUpRouter;
import com.t.book.skrynia.glue.favoriteslistpopup.repositories.AdapterFavoritesListPopUpActivityRepository;
import com.t.book.skrynia.glue.favoriteslistpopup.repositories.AdapterFavoritesListPopUpPrefsRepository;
import com.t.book.skrynia.glue.favoriteslistpopup.router.AdapterFavoritesListPopUpRouter;
import com.t.book.skrynia.glue.languagepicker.AdapterLanguagePickerRouter;
import com.t.book.skrynia.glue.languagepicker.repositories.AdapterLanguagePickerActivityRepository;
import com.t.book.skrynia.glue.languagepicker.repositories.AdapterLanguagePickerPrefsRepository;
import com.t.book.skrynia.glue.main.localization.AdapterMainLocalization;
import com.t.book.skrynia.glue.main.repositories.AdapterMainActivityRepository;
import com.t.book.skrynia.glue.main.repositories.AdapterMainPrefsRepository;
import com.t.book.skrynia.glue.main.router.AdapterMainRouter;
import com.t.book.skrynia.glue.ourproducts.AdapterOurProductsRouter;
import com.t.book.skrynia.glue.ourproducts.localization.AdapterOurProductsLocalization;
import com.t.book.skrynia.glue.ourproducts.repositories.AdapterOurProductsActivityRepository;
import com.t.book.skrynia.glue.ourproducts.repositories.AdapterOurProductsPrefsRepository;
import com.t.book.skrynia.glue.ourproducts.resources.AdapterOurProductsResourcesProvider;
import com.t.book.skrynia.glue.paywall.home.repositories.AdapterPaywallActivityRepository;
import com.t.book.skrynia.glue.paywall.home.repositories.AdapterPaywallPrefsRepository;
import com.t.book.skrynia.glue.paywall.home.router.AdapterPaywallRouter;
import com.t.book.skrynia.glue.progress.AdapterProgressRouter;
import com.t.book.skrynia.glue.progress.repositories.AdapterProgressActivityRepository;
import com.t.book.skrynia.glue.progress.repositories.AdapterProgressPrefsRepository;
import com.t.book.skrynia.glue.reading.reading.AdapterReadingRouter;
import com.t.book.skrynia.glue.reading.reading.repositories.AdapterReaderActivityRepository;
import com.t.book.skrynia.glue.reading.reading.repositories.AdapterReaderPrefsRepository;
import com.t.book.skrynia.glue.reading.readingend.AdapterReadingEndRouter;
import com.t.book.skrynia.glue.reading.readingend.repositories.AdapterReadingEndActivityRepository;
import com.t.book.skrynia.glue.reading.readingend.repositories.AdapterReadingEndPrefsRepository;
import com.t.book.skrynia.glue.reading.readingpause.AdapterReadingPauseRouter;
import com.t.book.skrynia.glue.reading.readingpause.repositorties.AdapterReadingPauseActivityRepository;
import com.t.book.skrynia.glue.reading.readingpause.repositorties.AdapterReadingPausePrefsRepository;
import com.t.book.skrynia.glue.signin.repositories.AdapterSignInActivityRepository;
import com.t.book.skrynia.glue.signin.repositories.AdapterSignInPrefsRepository;
import com.t.book.skrynia.glue.signin.router.AdapterSignInRouter;
import com.t.book.skrynia.glue.splash.AdapterSplashRouter;
import com.t.book.skrynia.glue.story.repositories.AdapterStoryActivityRepository;
import com.t.book.skrynia.glue.story.repositories.AdapterStoryContentDownloaderRepository;
import com.t.book.skrynia.glue.story.repositories.AdapterStoryPrefsRepository;
import com.t.book.skrynia.glue.story.router.AdapterStoryRouter;
import com.t.book.skrynia.glue.storycomingsoon.repositories.AdapterStoryComingSoonActivityRepository;
import com.t.book.skrynia.glue.storycomingsoon.repositories.AdapterStoryComingSoonPrefsRepository;
import com.t.book.skrynia.glue.storycomingsoon.router.AdapterStoryComingSoonRouter;
import com.t.book.skrynia.glue.storyselection.localization.AdapterStorySelectionLocalization;
import com.t.book.skrynia.glue.storyselection.repositories.AdapterStorySelectionActivityRepository;
import com.t.book.skrynia.glue.storyselection.repositories.AdapterStorySelectionApiRepository;
import com.t.book.skrynia.glue.storyselection.repositories.AdapterStorySelectionContentDownloaderRepository;
import com.t.book.skrynia.glue.storyselection.repositories.AdapterStorySelectionData;
import com.t.book.skrynia.glue.storyselection.repositories.AdapterStorySelectionNetworkUtilsRepository;
import com.t.book.skrynia.glue.storyselection.repositories.AdapterStorySelectionPrefsRepository;
import com.t.book.skrynia.glue.storyselection.router.AdapterStorySelectionRouter;
import com.t.book.skrynia.glue.time.AdapterTimeRouter;
import com.t.book.skrynia.glue.time.repositories.AdapterTimeActivityRepository;
import com.t.book.skrynia.glue.time.repositories.AdapterTimePrefsRepository;
import com.t.book.skrynia.glue.tutorial.AdapterTutorialRouter;
import com.t.book.skrynia.glue.tutorial.repositories.AdapterTutorialActivityRepository;
import com.t.book.skrynia.glue.tutorial.repositories.AdapterTutorialPrefsRepository;
import com.t.book.skrynia.glue.tutoriallegacy.AdapterTutorialLegacyRouter;
import com.t.book.skrynia.glue.tutoriallegacy.repositories.AdapterTutorialLegacyActivityRepository;
import com.t.book.skrynia.glue.tutoriallegacy.repositories.AdapterTutorialLegacyPrefsRepository;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The unchecked and rawtypes suppressions cover the (T) casts inside every switching provider and
 * the raw Provider casts used when the view-model provider map is filled; without them each of
 * those casts would raise a compiler warning.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // No instances of the outer class are ever made; it only namespaces the builder and the nested
  // component classes, and builder() is the single way in.
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Returns a new, empty Builder on every call, so two callers never share module settings;
  // nothing is created until build() runs.
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances for the singleton component. Each setter is optional except
  // applicationContextModule, and build() fills in any module left unset with a default instance
  // before constructing SingletonCImpl.
  public static final class Builder {
    /**
     * Stays null until appModule() is called; build() then substitutes new AppModule(), so callers
     * only need this setter to supply a customised module.
     */
    private AppModule appModule;

    /**
     * The only module with no default: build() fails if it is still null, because the application
     * context it carries feeds shared preferences, analytics, network utilities, the subscription
     * manager and other singleton bindings.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Null until set; build() substitutes new NavigationModule(), which the router binding later
     * reads when the router is first requested.
     */
    private NavigationModule navigationModule;

    /**
     * Null until set; build() substitutes new NetworkModule(), which supplies the HTTP client,
     * Retrofit, both API services and the network repositories.
     */
    private NetworkModule networkModule;

    /**
     * Null until set; build() substitutes new TutorialModule(), used only to build the tutorial
     * helper.
     */
    private TutorialModule tutorialModule;

    /**
     * Private so callers must go through the static builder() method.
     */
    private Builder() {
    }

    /**
     * The argument passes a null check before being stored, so passing null throws
     * NullPointerException at once rather than at build time; calling the setter twice keeps the
     * last value. The other module setters below follow the same rule.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Must be called before build(): of the five module fields, only this one has no fallback. A
     * null argument fails here with NullPointerException; an omitted call fails later in build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder tutorialModule(TutorialModule tutorialModule) {
      this.tutorialModule = Preconditions.checkNotNull(tutorialModule);
      return this;
    }

    /**
     * Fills defaults, checks the required module and constructs the root component. For example,
     * builder().applicationContextModule(m).build() creates a new AppModule, NavigationModule,
     * NetworkModule and TutorialModule and passes them with m to SingletonCImpl. The order of the
     * default checks does not matter because none reads another.
     */
    public App_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException naming ApplicationContextModule when that module was never
      // supplied; this happens after appModule may already have been defaulted, but that default
      // has no side effects.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (tutorialModule == null) {
        this.tutorialModule = new TutorialModule();
      }
      // The builder keeps its module fields after this call, so calling build() twice yields two
      // independent SingletonCImpl objects that share module instances but each create their own
      // memoized singletons.
      return new SingletonCImpl(appModule, applicationContextModule, navigationModule, networkModule, tutorialModule);
    }
  }

  // Made by FragmentCImpl for a view attached to a fragment. It carries all four enclosing
  // components so the new component can reach the singleton, retained, activity and fragment
  // scopes; view must be set before build().
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Null until view() is called; build() refuses to proceed while it is null.
     */
    private View view;

    /**
     * Private so that only an enclosing fragment component can create this builder, which
     * guarantees the four ancestor references are consistent with each other.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected immediately with NullPointerException; calling view() again replaces the
      // stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view() was never called, before any component is created.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Made by ActivityCImpl for a view that belongs directly to an activity; it has the same single
  // required view input as the fragment-view builder but no fragment ancestor.
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    /**
     * Takes the three ancestors so the view component sits under the same singleton, retained and
     * activity scopes as the activity that created the builder.
     */
    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Fails with IllegalStateException when no view was given; otherwise builds a ViewCImpl
      // around the stored ancestors.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Collects the two per-view-model inputs. Both savedStateHandle and viewModelLifecycle must be
  // set, in either order, before build(); the builder also carries the singleton and retained
  // ancestors so view models can use their bindings.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle() is called; build() rejects the builder while it is unset.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Null until viewModelLifecycle() is called; build() rejects the builder while it is unset.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException at once.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Validates both inputs and creates one ViewModelCImpl. A fresh ViewModelCImpl creates its own
     * set of switching providers, so providers from one view-model component are never reused by
     * another.
     */
    @Override
    public App_HiltComponents.ViewModelC build() {
      // The handle is checked first, so if both inputs are missing the exception names
      // SavedStateHandle, not ViewModelLifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Made by the singleton component whenever a retained component is needed. Its only required
  // input is the SavedStateHandleHolder, and it passes the singleton component on as the sole
  // ancestor.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Null until savedStateHandleHolder() is called; build() fails while it is unset.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if the holder was never set; otherwise the holder goes to
      // ActivityRetainedCImpl's constructor.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Made by the retained component for each activity. It carries the singleton and retained
  // ancestors and requires the Activity instance before build().
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws NullPointerException immediately.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Fails with IllegalStateException when no activity was supplied, so an activity component
      // never exists without its activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Made by the activity component for each fragment; it needs the Fragment and carries the
  // singleton, retained and activity ancestors down to the fragment component.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Fails with IllegalStateException when no fragment was supplied; otherwise creates a
      // FragmentCImpl tied to this activity's components.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Component for a view inside a fragment. It adds no bindings of its own and only keeps
  // references to its four ancestors.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference held in the same shape as the ancestor fields, so this component could be
     * passed on like them; here it is only stored.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The view argument is accepted because the builder requires it, while the stored fields are
     * just the ancestors.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Component for one fragment. It hands view-model factory requests to its activity, creates
  // builders for views inside the fragment, and overrides one inject method per fragment type.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference passed as the fourth ancestor when this component creates a
     * view-with-fragment builder.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity so that a fragment and its host activity expose the same
     * view-model key set. Each call still yields a new factory holding a new ViewModelCBuilder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on every call; each builder is tied to this fragment component and its
     * three ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The body is empty, so the account fragment receives no field values from this component. The
     * same holds for every fragment inject method below.
     */
    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
    }

    @Override
    public void injectActionPopUpFragment(ActionPopUpFragment actionPopUpFragment) {
    }

    @Override
    public void injectAdultQuizFragment(AdultQuizFragment adultQuizFragment) {
    }

    @Override
    public void injectCollectiblesFragment(CollectiblesFragment collectiblesFragment) {
    }

    @Override
    public void injectColoringComingSoonFragment(ColoringComingSoonFragment coloringComingSoonFragment) {
    }

    @Override
    public void injectColoringFragment(ColoringFragment coloringFragment) {
    }

    @Override
    public void injectColoringPauseFragment(ColoringPauseFragment coloringPauseFragment) {
    }

    @Override
    public void injectCreditsFragment(CreditsFragment creditsFragment) {
    }

    @Override
    public void injectDownloadPopUpFragment(DownloadPopUpFragment downloadPopUpFragment) {
    }

    @Override
    public void injectFavoritesListPopUpFragment(FavoritesListPopUpFragment favoritesListPopUpFragment) {
    }

    @Override
    public void injectLanguagePickerFragment(LanguagePickerFragment languagePickerFragment) {
    }

    /**
     * MainFragment also receives no injected fields, even though its activity's component fills
     * three fields on MainActivity.
     */
    @Override
    public void injectMainFragment(MainFragment mainFragment) {
    }

    @Override
    public void injectOurProductsFragment(OurProductsFragment ourProductsFragment) {
    }

    @Override
    public void injectPalettePickerFragment(PalettePickerFragment palettePickerFragment) {
    }

    @Override
    public void injectPaywallFragment(PaywallFragment paywallFragment) {
    }

    @Override
    public void injectProgressFragment(ProgressFragment progressFragment) {
    }

    @Override
    public void injectReadingEndFragment(ReadingEndFragment readingEndFragment) {
    }

    @Override
    public void injectReadingFragment(ReadingFragment readingFragment) {
    }

    @Override
    public void injectReadingPauseFragment(ReadingPauseFragment readingPauseFragment) {
    }

    @Override
    public void injectSignInFragment(SignInFragment signInFragment) {
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
    }

    @Override
    public void injectStoryComingSoonFragment(StoryComingSoonFragment storyComingSoonFragment) {
    }

    @Override
    public void injectStoryFragment(StoryFragment storyFragment) {
    }

    @Override
    public void injectStorySelectionFragment(StorySelectionFragment storySelectionFragment) {
    }

    @Override
    public void injectTimeFragment(TimeFragment timeFragment) {
    }

    @Override
    public void injectTutorialFragment(TutorialFragment tutorialFragment) {
    }

    /**
     * Last of the fragment inject methods; like the rest it performs no injection.
     */
    @Override
    public void injectTutorialLegacyFragment(TutorialLegacyFragment tutorialLegacyFragment) {
    }
  }

  // Component for a view that belongs directly to an activity. It declares no bindings and only
  // stores its three ancestors.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Component for one activity. It fills MainActivity's fields from singletons, publishes the
  // view-model key set and factory, and makes builders for fragment, view and view-model
  // components.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed into the fragment and view builders so they can record this activity
     * component as an ancestor.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Forwards to the private helper, which fills the fields and returns the same instance.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Pairs the key set from getViewModelKeys() with a new ViewModelCBuilder. The builder is fresh
     * on each call, so every view model component it later creates gets its own handle and
     * lifecycle inputs.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns the 28 view-model class names that this graph can build, each mapped to the Boolean
     * from that view model's KeyModule. Keys are class-name strings, and LazyClassKeyMap matches a
     * Class lookup against them by name. Two distinct MainViewModel classes appear, told apart
     * only by package. The capacity 28 matches the 28 entries and the 28 provider ids in
     * ViewModelCImpl.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(28).put(LazyClassKeyProvider.com_t_book_features_account_presentation_AccountViewModel, AccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_actionpopup_presentation_ActionPopUpViewModel, ActionPopUpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_adultquiz_presentation_AdultQuizViewModel, AdultQuizViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_collectibles_presentation_CollectiblesViewModel, CollectiblesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_coloringcomingsoon_presentation_ColoringComingSoonViewModel, ColoringComingSoonViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_coloring_coloringpause_presentation_ColoringPauseViewModel, ColoringPauseViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_coloring_coloring_presentation_ColoringViewModel, ColoringViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_credits_presentation_CreditsViewModel, CreditsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_downloadpopup_presentation_DownloadPopUpViewModel, DownloadPopUpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_favoriteslistpopup_presentation_FavoritesListPopUpViewModel, FavoritesListPopUpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_languagepicker_presentation_LanguagePickerViewModel, LanguagePickerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_main_presentation_MainViewModel, com.t.book.features.main.presentation.MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_skrynia_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_ourproducts_presentation_OurProductsViewModel, OurProductsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_coloring_palettepicker_presentation_PalettePickerViewModel, PalettePickerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_paywall_presentation_PaywallViewModel, PaywallViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_progress_presentation_ProgressViewModel, ProgressViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_reading_readingend_presentation_ReadingEndViewModel, ReadingEndViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_reading_readingpause_presentation_ReadingPauseViewModel, ReadingPauseViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_reading_reading_presentation_ReadingViewModel, ReadingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_signin_presentation_SignInViewModel, SignInViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_splash_presentation_SplashViewModel, SplashViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_storycomingsoon_presentation_StoryComingSoonViewModel, StoryComingSoonViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_storyselection_presentation_StorySelectionViewModel, StorySelectionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_story_presentation_StoryViewModel, StoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_time_presentation_TimeViewModel, TimeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_tutoriallegacy_presentation_TutorialLegacyViewModel, TutorialLegacyViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_t_book_features_tutorial_presentation_TutorialViewModel, TutorialViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * A new builder per call; the inputs needed by build() must still be set on it by the caller.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each fragment gets a fresh builder bound to this activity component, so fragments of
     * different activities never share a fragment component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Fresh builder per call, tied to this activity component's ancestors.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Fills three fields on MainActivity, each read from a memoized singleton provider. A
     * recreated activity therefore receives the same navigator, router and fragments helper
     * objects as before.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      // The navigator is the same instance the router was built from, because the router binding
      // reads navigatorProvider when it is first created.
      MainActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      // The singleton Router is injected under the destinationsProvider member name; every feature
      // router adapter wraps this same Router object.
      MainActivity_MembersInjector.injectDestinationsProvider(instance, singletonCImpl.provideRouterProvider.get());
      // Fragments helper is shared with the analytics-backed services and most view models, so
      // state it holds is visible app-wide.
      MainActivity_MembersInjector.injectFragmentsHelper(instance, singletonCImpl.provideFragmentsHelperProvider.get());
      return instance;
    }

    /**
     * Holds the class-name strings used as keys by getViewModelKeys(). Each must equal its view
     * model's fully qualified class name, and must match the string for that class in
     * ViewModelCImpl's key provider, or the key set and the provider map would no longer line up.
     */
    private static final class LazyClassKeyProvider {
      static String com_t_book_features_storyselection_presentation_StorySelectionViewModel = "com.t.book.features.storyselection.presentation.StorySelectionViewModel";

      static String com_t_book_features_splash_presentation_SplashViewModel = "com.t.book.features.splash.presentation.SplashViewModel";

      static String com_t_book_features_coloringcomingsoon_presentation_ColoringComingSoonViewModel = "com.t.book.features.coloringcomingsoon.presentation.ColoringComingSoonViewModel";

      static String com_t_book_features_ourproducts_presentation_OurProductsViewModel = "com.t.book.features.ourproducts.presentation.OurProductsViewModel";

      static String com_t_book_features_tutoriallegacy_presentation_TutorialLegacyViewModel = "com.t.book.features.tutoriallegacy.presentation.TutorialLegacyViewModel";

      static String com_t_book_features_downloadpopup_presentation_DownloadPopUpViewModel = "com.t.book.features.downloadpopup.presentation.DownloadPopUpViewModel";

      static String com_t_book_features_signin_presentation_SignInViewModel = "com.t.book.features.signin.presentation.SignInViewModel";

      static String com_t_book_features_coloring_coloring_presentation_ColoringViewModel = "com.t.book.features.coloring.coloring.presentation.ColoringViewModel";

      static String com_t_book_features_tutorial_presentation_TutorialViewModel = "com.t.book.features.tutorial.presentation.TutorialViewModel";

      static String com_t_book_features_collectibles_presentation_CollectiblesViewModel = "com.t.book.features.collectibles.presentation.CollectiblesViewModel";

      static String com_t_book_features_credits_presentation_CreditsViewModel = "com.t.book.features.credits.presentation.CreditsViewModel";

      static String com_t_book_features_actionpopup_presentation_ActionPopUpViewModel = "com.t.book.features.actionpopup.presentation.ActionPopUpViewModel";

      static String com_t_book_features_paywall_presentation_PaywallViewModel = "com.t.book.features.paywall.presentation.PaywallViewModel";

      static String com_t_book_features_reading_reading_presentation_ReadingViewModel = "com.t.book.features.reading.reading.presentation.ReadingViewModel";

      /**
       * Key for the MainViewModel in com.t.book.skrynia, which is separate from the features.main
       * MainViewModel listed further down. That is why the latter is written with its full package
       * wherever it is referenced.
       */
      static String com_t_book_skrynia_MainViewModel = "com.t.book.skrynia.MainViewModel";

      static String com_t_book_features_favoriteslistpopup_presentation_FavoritesListPopUpViewModel = "com.t.book.features.favoriteslistpopup.presentation.FavoritesListPopUpViewModel";

      static String com_t_book_features_adultquiz_presentation_AdultQuizViewModel = "com.t.book.features.adultquiz.presentation.AdultQuizViewModel";

      static String com_t_book_features_reading_readingpause_presentation_ReadingPauseViewModel = "com.t.book.features.reading.readingpause.presentation.ReadingPauseViewModel";

      static String com_t_book_features_account_presentation_AccountViewModel = "com.t.book.features.account.presentation.AccountViewModel";

      static String com_t_book_features_main_presentation_MainViewModel = "com.t.book.features.main.presentation.MainViewModel";

      static String com_t_book_features_reading_readingend_presentation_ReadingEndViewModel = "com.t.book.features.reading.readingend.presentation.ReadingEndViewModel";

      static String com_t_book_features_coloring_coloringpause_presentation_ColoringPauseViewModel = "com.t.book.features.coloring.coloringpause.presentation.ColoringPauseViewModel";

      static String com_t_book_features_story_presentation_StoryViewModel = "com.t.book.features.story.presentation.StoryViewModel";

      static String com_t_book_features_storycomingsoon_presentation_StoryComingSoonViewModel = "com.t.book.features.storycomingsoon.presentation.StoryComingSoonViewModel";

      static String com_t_book_features_time_presentation_TimeViewModel = "com.t.book.features.time.presentation.TimeViewModel";

      static String com_t_book_features_languagepicker_presentation_LanguagePickerViewModel = "com.t.book.features.languagepicker.presentation.LanguagePickerViewModel";

      static String com_t_book_features_coloring_palettepicker_presentation_PalettePickerViewModel = "com.t.book.features.coloring.palettepicker.presentation.PalettePickerViewModel";

      static String com_t_book_features_progress_presentation_ProgressViewModel = "com.t.book.features.progress.presentation.ProgressViewModel";

      AccountViewModel com_t_book_features_account_presentation_AccountViewModel2;

      ActionPopUpViewModel com_t_book_features_actionpopup_presentation_ActionPopUpViewModel2;

      AdultQuizViewModel com_t_book_features_adultquiz_presentation_AdultQuizViewModel2;

      CollectiblesViewModel com_t_book_features_collectibles_presentation_CollectiblesViewModel2;

      ColoringViewModel com_t_book_features_coloring_coloring_presentation_ColoringViewModel2;

      ColoringPauseViewModel com_t_book_features_coloring_coloringpause_presentation_ColoringPauseViewModel2;

      PalettePickerViewModel com_t_book_features_coloring_palettepicker_presentation_PalettePickerViewModel2;

      ColoringComingSoonViewModel com_t_book_features_coloringcomingsoon_presentation_ColoringComingSoonViewModel2;

      CreditsViewModel com_t_book_features_credits_presentation_CreditsViewModel2;

      DownloadPopUpViewModel com_t_book_features_downloadpopup_presentation_DownloadPopUpViewModel2;

      FavoritesListPopUpViewModel com_t_book_features_favoriteslistpopup_presentation_FavoritesListPopUpViewModel2;

      LanguagePickerViewModel com_t_book_features_languagepicker_presentation_LanguagePickerViewModel2;

      com.t.book.features.main.presentation.MainViewModel com_t_book_features_main_presentation_MainViewModel2;

      MainViewModel com_t_book_skrynia_MainViewModel2;

      OurProductsViewModel com_t_book_features_ourproducts_presentation_OurProductsViewModel2;

      PaywallViewModel com_t_book_features_paywall_presentation_PaywallViewModel2;

      ProgressViewModel com_t_book_features_progress_presentation_ProgressViewModel2;

      ReadingEndViewModel com_t_book_features_reading_readingend_presentation_ReadingEndViewModel2;

      ReadingPauseViewModel com_t_book_features_reading_readingpause_presentation_ReadingPauseViewModel2;

      ReadingViewModel com_t_book_features_reading_reading_presentation_ReadingViewModel2;

      SignInViewModel com_t_book_features_signin_presentation_SignInViewModel2;

      SplashViewModel com_t_book_features_splash_presentation_SplashViewModel2;

      StoryComingSoonViewModel com_t_book_features_storycomingsoon_presentation_StoryComingSoonViewModel2;

      StorySelectionViewModel com_t_book_features_storyselection_presentation_StorySelectionViewModel2;

      StoryViewModel com_t_book_features_story_presentation_StoryViewModel2;

      TimeViewModel com_t_book_features_time_presentation_TimeViewModel2;

      TutorialLegacyViewModel com_t_book_features_tutoriallegacy_presentation_TutorialLegacyViewModel2;

      TutorialViewModel com_t_book_features_tutorial_presentation_TutorialViewModel2;
    }
  }

  // Component created per view model. It holds 28 switching providers, one per buildable view
  // model, publishes them as a map keyed by class name, and builds a fresh analytics stack for
  // each view model it creates.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to each switching provider, so a provider can call this component's
     * analyticsManager() at get() time.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Like every provider field below, assigned in initialize() to a switching provider with a
     * fixed id. None are memoized, so each get() constructs a new view model.
     */
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<ActionPopUpViewModel> actionPopUpViewModelProvider;

    private Provider<AdultQuizViewModel> adultQuizViewModelProvider;

    private Provider<CollectiblesViewModel> collectiblesViewModelProvider;

    private Provider<ColoringComingSoonViewModel> coloringComingSoonViewModelProvider;

    private Provider<ColoringPauseViewModel> coloringPauseViewModelProvider;

    private Provider<ColoringViewModel> coloringViewModelProvider;

    private Provider<CreditsViewModel> creditsViewModelProvider;

    private Provider<DownloadPopUpViewModel> downloadPopUpViewModelProvider;

    private Provider<FavoritesListPopUpViewModel> favoritesListPopUpViewModelProvider;

    private Provider<LanguagePickerViewModel> languagePickerViewModelProvider;

    /**
     * Provider for the features.main MainViewModel (id 11).
     */
    private Provider<com.t.book.features.main.presentation.MainViewModel> mainViewModelProvider;

    /**
     * Provider for the com.t.book.skrynia MainViewModel (id 12); the numeric suffix only separates
     * it from the features.main field with the same simple type name.
     */
    private Provider<MainViewModel> mainViewModelProvider2;

    private Provider<OurProductsViewModel> ourProductsViewModelProvider;

    private Provider<PalettePickerViewModel> palettePickerViewModelProvider;

    private Provider<PaywallViewModel> paywallViewModelProvider;

    private Provider<ProgressViewModel> progressViewModelProvider;

    private Provider<ReadingEndViewModel> readingEndViewModelProvider;

    private Provider<ReadingPauseViewModel> readingPauseViewModelProvider;

    private Provider<ReadingViewModel> readingViewModelProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StoryComingSoonViewModel> storyComingSoonViewModelProvider;

    private Provider<StorySelectionViewModel> storySelectionViewModelProvider;

    private Provider<StoryViewModel> storyViewModelProvider;

    private Provider<TimeViewModel> timeViewModelProvider;

    private Provider<TutorialLegacyViewModel> tutorialLegacyViewModelProvider;

    private Provider<TutorialViewModel> tutorialViewModelProvider;

    /**
     * Stores the ancestors first, because the switching providers created in initialize() reach
     * singleton and retained bindings through them.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Runs after both ancestor fields are set. No provider is invoked here, so the order of the
      // assignments inside initialize() has no effect on which objects exist.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new repository on every call around the singleton Api and encrypted preferences
     * data source; only analyticsManager() calls it.
     */
    private AnalyticsNetworkRepository analyticsNetworkRepository() {
      return new AnalyticsNetworkRepository(singletonCImpl.provideApi$model_releaseProvider.get(), singletonCImpl.provideEncryptedPrefsRepositoryProvider.get());
    }

    /**
     * Builds a new AnalyticsManager and a new AnalyticsNetworkRepository on every call, while
     * NetworkUtils, Api and CRMAnalytics stay shared. For example, building the account and
     * paywall view models from one component yields two managers backed by one Api.
     */
    private AnalyticsManager analyticsManager() {
      return new AnalyticsManager(singletonCImpl.provideNetworkUtilsProvider.get(), analyticsNetworkRepository(), singletonCImpl.provideCRMAnalyticsProvider.get());
    }

    /**
     * Assigns ids 0 to 27 in the same order as the cases in SwitchingProvider.get(). A field's id
     * must match the case for its class: a wrong id would make the provider return another view
     * model, and the unchecked cast would only fail where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 0 selects the account view model case.
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.actionPopUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.adultQuizViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.collectiblesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.coloringComingSoonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.coloringPauseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.coloringViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.creditsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.downloadPopUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.favoritesListPopUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.languagePickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      // Id 11 is the features.main MainViewModel and id 12 is the com.t.book.skrynia
      // MainViewModel; swapping them would hand each key the other class.
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.mainViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.ourProductsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.palettePickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.paywallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.progressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.readingEndViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.readingPauseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.readingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.signInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.storyComingSoonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.storySelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.storyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.timeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.tutorialLegacyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.tutorialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
    }

    /**
     * Builds the class-name-keyed map of providers. Its keys are the same 28 strings as in the
     * activity key set. The raw Provider casts widen each typed provider to a view-model provider,
     * so a lookup by class yields the matching switching provider and get() constructs a new
     * instance.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Entry order follows the activity key map. Keys are unique, so no entry overwrites another;
      // a duplicate key here would replace a provider without any error.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(28).put(LazyClassKeyProvider.com_t_book_features_account_presentation_AccountViewModel, ((Provider) accountViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_actionpopup_presentation_ActionPopUpViewModel, ((Provider) actionPopUpViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_adultquiz_presentation_AdultQuizViewModel, ((Provider) adultQuizViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_collectibles_presentation_CollectiblesViewModel, ((Provider) collectiblesViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_coloringcomingsoon_presentation_ColoringComingSoonViewModel, ((Provider) coloringComingSoonViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_coloring_coloringpause_presentation_ColoringPauseViewModel, ((Provider) coloringPauseViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_coloring_coloring_presentation_ColoringViewModel, ((Provider) coloringViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_credits_presentation_CreditsViewModel, ((Provider) creditsViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_downloadpopup_presentation_DownloadPopUpViewModel, ((Provider) downloadPopUpViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_favoriteslistpopup_presentation_FavoritesListPopUpViewModel, ((Provider) favoritesListPopUpViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_languagepicker_presentation_LanguagePickerViewModel, ((Provider) languagePickerViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_main_presentation_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.com_t_book_skrynia_MainViewModel, ((Provider) mainViewModelProvider2)).put(LazyClassKeyProvider.com_t_book_features_ourproducts_presentation_OurProductsViewModel, ((Provider) ourProductsViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_coloring_palettepicker_presentation_PalettePickerViewModel, ((Provider) palettePickerViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_paywall_presentation_PaywallViewModel, ((Provider) paywallViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_progress_presentation_ProgressViewModel, ((Provider) progressViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_reading_readingend_presentation_ReadingEndViewModel, ((Provider) readingEndViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_reading_readingpause_presentation_ReadingPauseViewModel, ((Provider) readingPauseViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_reading_reading_presentation_ReadingViewModel, ((Provider) readingViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_signin_presentation_SignInViewModel, ((Provider) signInViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_splash_presentation_SplashViewModel, ((Provider) splashViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_storycomingsoon_presentation_StoryComingSoonViewModel, ((Provider) storyComingSoonViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_storyselection_presentation_StorySelectionViewModel, ((Provider) storySelectionViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_story_presentation_StoryViewModel, ((Provider) storyViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_time_presentation_TimeViewModel, ((Provider) timeViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_tutoriallegacy_presentation_TutorialLegacyViewModel, ((Provider) tutorialLegacyViewModelProvider)).put(LazyClassKeyProvider.com_t_book_features_tutorial_presentation_TutorialViewModel, ((Provider) tutorialViewModelProvider)).build());
    }

    /**
     * Empty because every view model here is built through a plain provider; none needs extra
     * runtime arguments.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * One class serves all 28 view-model bindings by switching on id instead of having a class per
     * view model. It reads its ancestors' providers only inside get(), so those fields must
     * already be assigned when a view model is first requested.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; selects which switch case get() runs and never changes.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Constructs a new view model on each call from the arguments listed in its case. Argument
       * order must match each constructor exactly, and an id outside 0 to 27 ends in
       * AssertionError.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases are listed in the same order as the fields in initialize().
        switch (id) {
          case 0: // com.t.book.features.account.presentation.AccountViewModel 
          // Combines singleton-scoped prefs and activity adapters, a router adapter from the
          // retained component, the shared network repository and assets manager, and a new
          // analytics manager.
          return (T) new AccountViewModel(singletonCImpl.adapterAccountPrefsRepository(), singletonCImpl.adapterAccountActivityRepository(), activityRetainedCImpl.adapterAccountRouter(), singletonCImpl.provideNetworkRepositoryProvider.get(), singletonCImpl.provideAssetsManagerProvider.get(), viewModelCImpl.analyticsManager());

          case 1: // com.t.book.features.actionpopup.presentation.ActionPopUpViewModel 
          // The prefs adapter comes from the retained component while the activity adapter comes
          // from the singleton component. Both are new objects each time, wrapping the same
          // singleton data source and command processor.
          return (T) new ActionPopUpViewModel(singletonCImpl.adapterActionPopUpActivityRepository(), activityRetainedCImpl.adapterActionPopUpPrefsRepository(), viewModelCImpl.analyticsManager(), activityRetainedCImpl.adapterActionPopUpRouter(), singletonCImpl.provideFragmentsHelperProvider.get());

          case 2: // com.t.book.features.adultquiz.presentation.AdultQuizViewModel 
          return (T) new AdultQuizViewModel(singletonCImpl.adapterAdultQuizActivityRepository(), activityRetainedCImpl.adapterAdultQuizRouter(), activityRetainedCImpl.adapterAdultQuizPrefsRepository(), singletonCImpl.provideFragmentsHelperProvider.get(), viewModelCImpl.analyticsManager(), singletonCImpl.provideAssetsManagerProvider.get());

          case 3: // com.t.book.features.collectibles.presentation.CollectiblesViewModel 
          // The collectibles view model also gets the singleton LogicRepository, which is shared
          // with the coloring, reading and story view models.
          return (T) new CollectiblesViewModel(singletonCImpl.adapterCollectiblesPrefsRepository(), singletonCImpl.adapterCollectiblesActivityRepository(), activityRetainedCImpl.adapterCollectiblesRouter(), viewModelCImpl.analyticsManager(), singletonCImpl.provideFragmentsHelperProvider.get(), singletonCImpl.provideLogicRepositoryProvider.get());

          case 4: // com.t.book.features.coloringcomingsoon.presentation.ColoringComingSoonViewModel 
          return (T) new ColoringComingSoonViewModel(singletonCImpl.adapterColoringComingSoonActivityRepository(), activityRetainedCImpl.adapterColoringComingSoonRouter(), activityRetainedCImpl.adapterColoringComingSoonPrefsRepository(), singletonCImpl.provideFragmentsHelperProvider.get(), viewModelCImpl.analyticsManager(), singletonCImpl.provideAssetsManagerProvider.get());

          case 5: // com.t.book.features.coloring.coloringpause.presentation.ColoringPauseViewModel 
          return (T) new ColoringPauseViewModel(singletonCImpl.adapterColoringPausePrefsRepository(), singletonCImpl.adapterColoringPauseActivityRepository(), activityRetainedCImpl.adapterColoringPauseRouter(), singletonCImpl.provideAssetsManagerProvider.get(), viewModelCImpl.analyticsManager(), singletonCImpl.provideFragmentsHelperProvider.get(), singletonCImpl.provideLogicRepositoryProvider.get());

          case 6: // com.t.book.features.coloring.coloring.presentation.ColoringViewModel 
          // Same shape as the collectibles case, but with the coloring adapters and coloring
          // router.
          return (T) new ColoringViewModel(singletonCImpl.adapterColoringPrefsRepository(), singletonCImpl.adapterColoringActivityRepository(), activityRetainedCImpl.adapterColoringRouter(), viewModelCImpl.analyticsManager(), singletonCImpl.provideFragmentsHelperProvider.get(), singletonCImpl.provideLogicRepositoryProvider.get());

          case 7: // com.t.book.features.credits.presentation.CreditsViewModel 
          // The credits view model takes no analytics manager. Its debug flag comes from
          // appModule.provideIsDebug(), evaluated again on every construction rather than through
          // a memoized provider.
          return (T) new CreditsViewModel(singletonCImpl.adapterCreditsActivityRepository(), activityRetainedCImpl.adapterCreditsRouter(), singletonCImpl.creditsHelperImplProvider.get(), singletonCImpl.provideFragmentsHelperProvider.get(), singletonCImpl.provideAssetsManagerProvider.get(), singletonCImpl.appModule.provideIsDebug());

          case 8: // com.t.book.features.downloadpopup.presentation.DownloadPopUpViewModel 
          // The download pop-up uses a content-downloader adapter that wraps the same singleton
          // ContentDownloader as the story and story-selection adapters, so all three see one
          // downloader.
          return (T) new DownloadPopUpViewModel(singletonCImpl.adapterDownloadPopUpActivityRepository(), activityRetainedCImpl.adapterDownloadPopUpPrefsRepository(), viewModelCImpl.analyticsManager(), activityRetainedCImpl.adapterDownloadPopUpRouter(), singletonCImpl.provideFragmentsHelperProvider.get(), singletonCImpl.adapterDownloadPopUpContentDownloaderRepository(), singletonCImpl.provideLogicRepositoryProvider.get());

          case 9: // com.t.book.features.favoriteslistpopup.presentation.FavoritesListPopUpViewModel 
          return (T) new FavoritesListPopUpViewModel(singletonCImpl.adapterFavoritesListPopUpActivityRepository(), activityRetainedCImpl.adapterFavoritesListPopUpPrefsRepository(), viewModelCImpl.analyticsManager(), activityRetainedCImpl.adapterFavoritesListPopUpRouter(), singletonCImpl.provideFragmentsHelperProvider.get());

          case 10: // com.t.book.features.languagepicker.presentation.LanguagePickerViewModel 
          // Receives the singleton LanguageManager, the same instance the encrypted preferences
          // data source was built with.
          return (T) new LanguagePickerViewModel(singletonCImpl.adapterLanguagePickerPrefsRepository(), singletonCImpl.adapterLanguagePickerActivityRepository(), activityRetainedCImpl.adapterLanguagePickerRouter(), singletonCImpl.provideLanguageManagerProvider.get(), singletonCImpl.provideAssetsManagerProvider.get(), viewModelCImpl.analyticsManager());

          case 11: // com.t.book.features.main.presentation.MainViewModel 
          // A new AdapterMainLocalization is constructed per view model; it has no injected
          // dependencies.
          return (T) new com.t.book.features.main.presentation.MainViewModel(singletonCImpl.adapterMainPrefsRepository(), singletonCImpl.adapterMainActivityRepository(), activityRetainedCImpl.adapterMainRouter(), new AdapterMainLocalization(), singletonCImpl.provideAssetsManagerProvider.get(), viewModelCImpl.analyticsManager(), singletonCImpl.provideLogicRepositoryProvider.get());

          case 12: // com.t.book.skrynia.MainViewModel 
          // This view model holds the singleton MainViewCommandProcessor, the same instance
          // wrapped by every feature activity-repository adapter and by the story-selection
          // router, so all of them share one processor object.
          return (T) new MainViewModel(singletonCImpl.mainViewCommandProcessorProvider.get(), singletonCImpl.provideEncryptedPrefsRepositoryProvider.get(), singletonCImpl.provideRouterProvider.get(), singletonCImpl.provideSubscriptionManagerProvider.get(), viewModelCImpl.analyticsManager());

          case 13: // com.t.book.features.ourproducts.presentation.OurProductsViewModel 
          // Two adapters, the localization and the resources provider, are created with new and
          // take no arguments; the rest are shared singletons or new adapters around them.
          return (T) new OurProductsViewModel(singletonCImpl.adapterOurProductsPrefsRepository(), singletonCImpl.adapterOurProductsActivityRepository(), activityRetainedCImpl.adapterOurProductsRouter(), new AdapterOurProductsLocalization(), new AdapterOurProductsResourcesProvider(), singletonCImpl.provideAssetsManagerProvider.get(), viewModelCImpl.analyticsManager(), singletonCImpl.provideLogicRepositoryProvider.get());

          case 14: // com.t.book.features.coloring.palettepicker.presentation.PalettePickerViewModel 
          // Requesting this view model needs the SubscriptionManager. If nothing has requested it
          // yet, the whole subscription, preferences and network chain is built at this point.
          return (T) new PalettePickerViewModel(singletonCImpl.adapterPalettePickerPrefsRepository(), singletonCImpl.adapterPalettePickerActivityRepository(), activityRetainedCImpl.adapterPalettePickerRouter(), singletonCImpl.provideSubscriptionManagerProvider.get(), viewModelCImpl.analyticsManager(), singletonCImpl.provideFragmentsHelperProvider.get(), singletonCImpl.provideLogicRepositoryProvider.get());

          case 15: // com.t.book.features.paywall.presentation.PaywallViewModel 
          return (T) new PaywallViewModel(singletonCImpl.adapterPaywallPrefsRepository(), singletonCImpl.adapterPaywallActivityRepository(), activityRetainedCImpl.adapterPaywallRouter(), viewModelCImpl.analyticsManager(), singletonCImpl.provideFragmentsHelperProvider.get());

          case 16: // com.t.book.features.progress.presentation.ProgressViewModel 
          // Progress uses the fragments helper and assets manager but not the logic repository.
          return (T) new ProgressViewModel(singletonCImpl.adapterProgressPrefsRepository(), singletonCImpl.adapterProgressActivityRepository(), activityRetainedCImpl.adapterProgressRouter(), viewModelCImpl.analyticsManager(), singletonCImpl.provideFragmentsHelperProvider.get(), singletonCImpl.provideAssetsManagerProvider.get());

          case 17: // com.t.book.features.reading.readingend.presentation.ReadingEndViewModel 
          return (T) new ReadingEndViewModel(singletonCImpl.adapterReadingEndPrefsRepository(), singletonCImpl.adapterReadingEndActivityRepository(), activityRetainedCImpl.adapterReadingEndRouter(), viewModelCImpl.analyticsManager(), singletonCImpl.provideLogicRepositoryProvider.get(), singletonCImpl.provideFragmentsHelperProvider.get(), singletonCImpl.provideAssetsManagerProvider.get());

          case 18: // com.t.book.features.reading.readingpause.presentation.ReadingPauseViewModel 
          return (T) new ReadingPauseViewModel(singletonCImpl.adapterReadingPausePrefsRepository(), singletonCImpl.adapterReadingPauseActivityRepository(), activityRetainedCImpl.adapterReadingPauseRouter(), viewModelCImpl.analyticsManager(), singletonCImpl.provideFragmentsHelperProvider.get(), singletonCImpl.provideAssetsManagerProvider.get());

          case 19: // com.t.book.features.reading.reading.presentation.ReadingViewModel 
          // The reader activity adapter is the only activity adapter that also receives the logic
          // repository.
          return (T) new ReadingViewModel(singletonCImpl.adapterReaderPrefsRepository(), singletonCImpl.adapterReaderActivityRepository(), activityRetainedCImpl.adapterReadingRouter(), singletonCImpl.provideAssetsManagerProvider.get(), viewModelCImpl.analyticsManager(), singletonCImpl.provideFragmentsHelperProvider.get(), singletonCImpl.provideLogicRepositoryProvider.get());

          case 20: // com.t.book.features.signin.presentation.SignInViewModel 
          // Sign-in shares the singleton NetworkRepository with the account and story-selection
          // view models.
          return (T) new SignInViewModel(singletonCImpl.adapterSignInPrefsRepository(), singletonCImpl.provideNetworkRepositoryProvider.get(), singletonCImpl.adapterSignInActivityRepository(), activityRetainedCImpl.adapterSignInRouter(), singletonCImpl.provideAssetsManagerProvider.get(), viewModelCImpl.analyticsManager());

          case 21: // com.t.book.features.splash.presentation.SplashViewModel 
          // Needs only its router adapter: no prefs, analytics or activity adapter.
          return (T) new SplashViewModel(activityRetainedCImpl.adapterSplashRouter());

          case 22: // com.t.book.features.storycomingsoon.presentation.StoryComingSoonViewModel 
          return (T) new StoryComingSoonViewModel(singletonCImpl.adapterStoryComingSoonActivityRepository(), activityRetainedCImpl.adapterStoryComingSoonRouter(), activityRetainedCImpl.adapterStoryComingSoonPrefsRepository(), singletonCImpl.provideFragmentsHelperProvider.get(), viewModelCImpl.analyticsManager(), singletonCImpl.provideAssetsManagerProvider.get());

          case 23: // com.t.book.features.storyselection.presentation.StorySelectionViewModel 
          // Thirteen constructor arguments in a fixed order. A new localization object and a new
          // data object are made for each view model, and the router adapter carries both the
          // singleton Router and the shared command processor.
          return (T) new StorySelectionViewModel(singletonCImpl.adapterStorySelectionPrefsRepository(), singletonCImpl.adapterStorySelectionActivityRepository(), activityRetainedCImpl.adapterStorySelectionRouter(), singletonCImpl.adapterStorySelectionApiRepository(), singletonCImpl.adapterStorySelectionContentDownloaderRepository(), singletonCImpl.adapterStorySelectionNetworkUtilsRepository(), new AdapterStorySelectionLocalization(), new AdapterStorySelectionData(), viewModelCImpl.analyticsManager(), singletonCImpl.provideNetworkRepositoryProvider.get(), singletonCImpl.provideAssetsManagerProvider.get(), singletonCImpl.provideSubscriptionManagerProvider.get(), singletonCImpl.provideLogicRepositoryProvider.get());

          case 24: // com.t.book.features.story.presentation.StoryViewModel 
          // The story view model takes no analytics manager; it relies on the shared content
          // downloader, logic repository and subscription manager.
          return (T) new StoryViewModel(singletonCImpl.adapterStoryContentDownloaderRepository(), singletonCImpl.adapterStoryPrefsRepository(), activityRetainedCImpl.adapterStoryRouter(), singletonCImpl.adapterStoryActivityRepository(), singletonCImpl.provideAssetsManagerProvider.get(), singletonCImpl.provideLogicRepositoryProvider.get(), singletonCImpl.provideSubscriptionManagerProvider.get());

          case 25: // com.t.book.features.time.presentation.TimeViewModel 
          // Time view model: standard prefs, activity and router adapters plus analytics,
          // fragments helper and assets manager.
          return (T) new TimeViewModel(singletonCImpl.adapterTimePrefsRepository(), singletonCImpl.adapterTimeActivityRepository(), activityRetainedCImpl.adapterTimeRouter(), viewModelCImpl.analyticsManager(), singletonCImpl.provideFragmentsHelperProvider.get(), singletonCImpl.provideAssetsManagerProvider.get());

          case 26: // com.t.book.features.tutoriallegacy.presentation.TutorialLegacyViewModel 
          return (T) new TutorialLegacyViewModel(singletonCImpl.adapterTutorialLegacyPrefsRepository(), singletonCImpl.adapterTutorialLegacyActivityRepository(), activityRetainedCImpl.adapterTutorialLegacyRouter(), viewModelCImpl.analyticsManager(), singletonCImpl.provideFragmentsHelperProvider.get());

          case 27: // com.t.book.features.tutorial.presentation.TutorialViewModel 
          // Both tutorial helpers are singletons; the view helper was itself built from the shared
          // fragments helper, so they all see one fragments helper.
          return (T) new TutorialViewModel(singletonCImpl.adapterTutorialPrefsRepository(), singletonCImpl.adapterTutorialActivityRepository(), activityRetainedCImpl.adapterTutorialRouter(), viewModelCImpl.analyticsManager(), singletonCImpl.provideFragmentsHelperProvider.get(), singletonCImpl.provideTutorialHelperProvider.get(), singletonCImpl.provideAssetsManagerProvider.get(), singletonCImpl.provideTutorialViewHelperProvider.get());

          // Reached only if an id outside 0 to 27 was assigned; the message carries that id.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Keys for getHiltViewModelMap(). They are written in a different order from the activity's
     * key provider, but each string must stay identical to its counterpart there.
     */
    private static final class LazyClassKeyProvider {
      static String com_t_book_features_account_presentation_AccountViewModel = "com.t.book.features.account.presentation.AccountViewModel";

      static String com_t_book_features_actionpopup_presentation_ActionPopUpViewModel = "com.t.book.features.actionpopup.presentation.ActionPopUpViewModel";

      static String com_t_book_features_adultquiz_presentation_AdultQuizViewModel = "com.t.book.features.adultquiz.presentation.AdultQuizViewModel";

      static String com_t_book_features_collectibles_presentation_CollectiblesViewModel = "com.t.book.features.collectibles.presentation.CollectiblesViewModel";

      static String com_t_book_features_coloring_coloring_presentation_ColoringViewModel = "com.t.book.features.coloring.coloring.presentation.ColoringViewModel";

      static String com_t_book_features_coloring_coloringpause_presentation_ColoringPauseViewModel = "com.t.book.features.coloring.coloringpause.presentation.ColoringPauseViewModel";

      static String com_t_book_features_coloring_palettepicker_presentation_PalettePickerViewModel = "com.t.book.features.coloring.palettepicker.presentation.PalettePickerViewModel";

      static String com_t_book_features_coloringcomingsoon_presentation_ColoringComingSoonViewModel = "com.t.book.features.coloringcomingsoon.presentation.ColoringComingSoonViewModel";

      static String com_t_book_features_credits_presentation_CreditsViewModel = "com.t.book.features.credits.presentation.CreditsViewModel";

      static String com_t_book_features_downloadpopup_presentation_DownloadPopUpViewModel = "com.t.book.features.downloadpopup.presentation.DownloadPopUpViewModel";

      static String com_t_book_features_favoriteslistpopup_presentation_FavoritesListPopUpViewModel = "com.t.book.features.favoriteslistpopup.presentation.FavoritesListPopUpViewModel";

      static String com_t_book_features_languagepicker_presentation_LanguagePickerViewModel = "com.t.book.features.languagepicker.presentation.LanguagePickerViewModel";

      static String com_t_book_features_main_presentation_MainViewModel = "com.t.book.features.main.presentation.MainViewModel";

      static String com_t_book_features_ourproducts_presentation_OurProductsViewModel = "com.t.book.features.ourproducts.presentation.OurProductsViewModel";

      static String com_t_book_features_paywall_presentation_PaywallViewModel = "com.t.book.features.paywall.presentation.PaywallViewModel";

      static String com_t_book_features_progress_presentation_ProgressViewModel = "com.t.book.features.progress.presentation.ProgressViewModel";

      static String com_t_book_features_reading_reading_presentation_ReadingViewModel = "com.t.book.features.reading.reading.presentation.ReadingViewModel";

      static String com_t_book_features_reading_readingend_presentation_ReadingEndViewModel = "com.t.book.features.reading.readingend.presentation.ReadingEndViewModel";

      static String com_t_book_features_reading_readingpause_presentation_ReadingPauseViewModel = "com.t.book.features.reading.readingpause.presentation.ReadingPauseViewModel";

      static String com_t_book_features_signin_presentation_SignInViewModel = "com.t.book.features.signin.presentation.SignInViewModel";

      static String com_t_book_features_splash_presentation_SplashViewModel = "com.t.book.features.splash.presentation.SplashViewModel";

      static String com_t_book_features_story_presentation_StoryViewModel = "com.t.book.features.story.presentation.StoryViewModel";

      static String com_t_book_features_storycomingsoon_presentation_StoryComingSoonViewModel = "com.t.book.features.storycomingsoon.presentation.StoryComingSoonViewModel";

      static String com_t_book_features_storyselection_presentation_StorySelectionViewModel = "com.t.book.features.storyselection.presentation.StorySelectionViewModel";

      static String com_t_book_features_time_presentation_TimeViewModel = "com.t.book.features.time.presentation.TimeViewModel";

      static String com_t_book_features_tutorial_presentation_TutorialViewModel = "com.t.book.features.tutorial.presentation.TutorialViewModel";

      static String com_t_book_features_tutoriallegacy_presentation_TutorialLegacyViewModel = "com.t.book.features.tutoriallegacy.presentation.TutorialLegacyViewModel";

      /**
       * Key for the com.t.book.skrynia MainViewModel, matching the corresponding string in the
       * activity's key provider.
       */
      static String com_t_book_skrynia_MainViewModel = "com.t.book.skrynia.MainViewModel";

      AccountViewModel com_t_book_features_account_presentation_AccountViewModel2;

      ActionPopUpViewModel com_t_book_features_actionpopup_presentation_ActionPopUpViewModel2;

      AdultQuizViewModel com_t_book_features_adultquiz_presentation_AdultQuizViewModel2;

      CollectiblesViewModel com_t_book_features_collectibles_presentation_CollectiblesViewModel2;

      ColoringViewModel com_t_book_features_coloring_coloring_presentation_ColoringViewModel2;

      ColoringPauseViewModel com_t_book_features_coloring_coloringpause_presentation_ColoringPauseViewModel2;

      PalettePickerViewModel com_t_book_features_coloring_palettepicker_presentation_PalettePickerViewModel2;

      ColoringComingSoonViewModel com_t_book_features_coloringcomingsoon_presentation_ColoringComingSoonViewModel2;

      CreditsViewModel com_t_book_features_credits_presentation_CreditsViewModel2;

      DownloadPopUpViewModel com_t_book_features_downloadpopup_presentation_DownloadPopUpViewModel2;

      FavoritesListPopUpViewModel com_t_book_features_favoriteslistpopup_presentation_FavoritesListPopUpViewModel2;

      LanguagePickerViewModel com_t_book_features_languagepicker_presentation_LanguagePickerViewModel2;

      com.t.book.features.main.presentation.MainViewModel com_t_book_features_main_presentation_MainViewModel2;

      OurProductsViewModel com_t_book_features_ourproducts_presentation_OurProductsViewModel2;

      PaywallViewModel com_t_book_features_paywall_presentation_PaywallViewModel2;

      ProgressViewModel com_t_book_features_progress_presentation_ProgressViewModel2;

      ReadingViewModel com_t_book_features_reading_reading_presentation_ReadingViewModel2;

      ReadingEndViewModel com_t_book_features_reading_readingend_presentation_ReadingEndViewModel2;

      ReadingPauseViewModel com_t_book_features_reading_readingpause_presentation_ReadingPauseViewModel2;

      SignInViewModel com_t_book_features_signin_presentation_SignInViewModel2;

      SplashViewModel com_t_book_features_splash_presentation_SplashViewModel2;

      StoryViewModel com_t_book_features_story_presentation_StoryViewModel2;

      StoryComingSoonViewModel com_t_book_features_storycomingsoon_presentation_StoryComingSoonViewModel2;

      StorySelectionViewModel com_t_book_features_storyselection_presentation_StorySelectionViewModel2;

      TimeViewModel com_t_book_features_time_presentation_TimeViewModel2;

      TutorialViewModel com_t_book_features_tutorial_presentation_TutorialViewModel2;

      TutorialLegacyViewModel com_t_book_features_tutoriallegacy_presentation_TutorialLegacyViewModel2;

      MainViewModel com_t_book_skrynia_MainViewModel2;
    }
  }

  // Component that outlives activity recreation. It memoizes one ActivityRetainedLifecycle and
  // creates new router adapters and some prefs adapters on demand; each wraps a singleton Router
  // or preferences data source.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference passed to the switching provider and to the activity builders as their
     * retained ancestor.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Memoized, so getActivityRetainedLifecycle() returns one object for the life of this
     * component, while each other retained component gets its own.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * The holder is needed by the builder but not stored; only the singleton ancestor is kept
     * before initialize() runs.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    /**
     * Makes a new adapter on every call around the singleton Router. Two view models built from
     * this component therefore get distinct adapter objects that drive the same Router; the other
     * router adapter methods here follow this pattern.
     */
    private AdapterAccountRouter adapterAccountRouter() {
      return new AdapterAccountRouter(singletonCImpl.provideRouterProvider.get());
    }

    /**
     * Prefs adapters created here wrap the singleton preferences data source, the same object
     * wrapped by the prefs adapters the singleton component creates.
     */
    private AdapterActionPopUpPrefsRepository adapterActionPopUpPrefsRepository() {
      return new AdapterActionPopUpPrefsRepository(singletonCImpl.provideEncryptedPrefsRepositoryProvider.get());
    }

    private AdapterActionPopUpRouter adapterActionPopUpRouter() {
      return new AdapterActionPopUpRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterAdultQuizRouter adapterAdultQuizRouter() {
      return new AdapterAdultQuizRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterAdultQuizPrefsRepository adapterAdultQuizPrefsRepository() {
      return new AdapterAdultQuizPrefsRepository(singletonCImpl.provideEncryptedPrefsRepositoryProvider.get());
    }

    private AdapterCollectiblesRouter adapterCollectiblesRouter() {
      return new AdapterCollectiblesRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterColoringComingSoonRouter adapterColoringComingSoonRouter() {
      return new AdapterColoringComingSoonRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterColoringComingSoonPrefsRepository adapterColoringComingSoonPrefsRepository(
        ) {
      return new AdapterColoringComingSoonPrefsRepository(singletonCImpl.provideEncryptedPrefsRepositoryProvider.get());
    }

    private AdapterColoringPauseRouter adapterColoringPauseRouter() {
      return new AdapterColoringPauseRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterColoringRouter adapterColoringRouter() {
      return new AdapterColoringRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterCreditsRouter adapterCreditsRouter() {
      return new AdapterCreditsRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterDownloadPopUpPrefsRepository adapterDownloadPopUpPrefsRepository() {
      return new AdapterDownloadPopUpPrefsRepository(singletonCImpl.provideEncryptedPrefsRepositoryProvider.get());
    }

    private AdapterDownloadPopUpRouter adapterDownloadPopUpRouter() {
      return new AdapterDownloadPopUpRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterFavoritesListPopUpPrefsRepository adapterFavoritesListPopUpPrefsRepository() {
      return new AdapterFavoritesListPopUpPrefsRepository(singletonCImpl.provideEncryptedPrefsRepositoryProvider.get());
    }

    private AdapterFavoritesListPopUpRouter adapterFavoritesListPopUpRouter() {
      return new AdapterFavoritesListPopUpRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterLanguagePickerRouter adapterLanguagePickerRouter() {
      return new AdapterLanguagePickerRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterMainRouter adapterMainRouter() {
      return new AdapterMainRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterOurProductsRouter adapterOurProductsRouter() {
      return new AdapterOurProductsRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterPalettePickerRouter adapterPalettePickerRouter() {
      return new AdapterPalettePickerRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterPaywallRouter adapterPaywallRouter() {
      return new AdapterPaywallRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterProgressRouter adapterProgressRouter() {
      return new AdapterProgressRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterReadingEndRouter adapterReadingEndRouter() {
      return new AdapterReadingEndRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterReadingPauseRouter adapterReadingPauseRouter() {
      return new AdapterReadingPauseRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterReadingRouter adapterReadingRouter() {
      return new AdapterReadingRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterSignInRouter adapterSignInRouter() {
      return new AdapterSignInRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterSplashRouter adapterSplashRouter() {
      return new AdapterSplashRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterStoryComingSoonRouter adapterStoryComingSoonRouter() {
      return new AdapterStoryComingSoonRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterStoryComingSoonPrefsRepository adapterStoryComingSoonPrefsRepository() {
      return new AdapterStoryComingSoonPrefsRepository(singletonCImpl.provideEncryptedPrefsRepositoryProvider.get());
    }

    /**
     * Unlike the other router adapters, this one also receives the shared command processor along
     * with the Router.
     */
    private AdapterStorySelectionRouter adapterStorySelectionRouter() {
      return new AdapterStorySelectionRouter(singletonCImpl.provideRouterProvider.get(), singletonCImpl.mainViewCommandProcessorProvider.get());
    }

    private AdapterStoryRouter adapterStoryRouter() {
      return new AdapterStoryRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterTimeRouter adapterTimeRouter() {
      return new AdapterTimeRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterTutorialLegacyRouter adapterTutorialLegacyRouter() {
      return new AdapterTutorialLegacyRouter(singletonCImpl.provideRouterProvider.get());
    }

    private AdapterTutorialRouter adapterTutorialRouter() {
      return new AdapterTutorialRouter(singletonCImpl.provideRouterProvider.get());
    }

    /**
     * Sets up the retained component's single memoized binding; the holder argument is not read
     * here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Wrapping the switching provider in DoubleCheck makes the first get() create the lifecycle
      // and every later get() return that same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Delegates to the memoized provider, so repeated calls return one instance.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-binding switching provider; only id 0 is valid and any other id ends in
     * AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle comes from a static factory method with no inputs, so creating it needs
          // nothing from the singleton component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Made by the singleton component per service; it requires the Service instance before build().
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws NullPointerException at once.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for one service. Its only job here is filling the messaging service's fields from
  // singleton providers.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Forwards to the private helper, which returns the same instance after filling it.
     */
    @Override
    public void injectSkryniaFirebaseMessagingService(
        SkryniaFirebaseMessagingService skryniaFirebaseMessagingService) {
      injectSkryniaFirebaseMessagingService2(skryniaFirebaseMessagingService);
    }

    /**
     * Sets the Api and NetworkUtils fields. Both are the memoized singletons also used by the
     * network repositories, so the service shares their HTTP client and connectivity state.
     */
    private SkryniaFirebaseMessagingService injectSkryniaFirebaseMessagingService2(
        SkryniaFirebaseMessagingService instance) {
      // Requesting the Api builds Retrofit, the HTTP client and the auth repository first if none
      // of them exists yet.
      SkryniaFirebaseMessagingService_MembersInjector.injectApi(instance, singletonCImpl.provideApi$model_releaseProvider.get());
      SkryniaFirebaseMessagingService_MembersInjector.injectNetworkUtils(instance, singletonCImpl.provideNetworkUtilsProvider.get());
      return instance;
    }
  }

  // Root component. It owns the five modules and 24 memoized providers, builds adapter objects on
  // request for the lower components, and creates builders for the retained and service
  // components.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Every switching-provider case that reads a module goes through these fields, so the modules
     * must be assigned before any provider runs.
     */
    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference passed to each switching provider so get() can read this component's fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final NetworkModule networkModule;

    private final NavigationModule navigationModule;

    private final TutorialModule tutorialModule;

    /**
     * Like every provider field below, assigned once in initialize() to a DoubleCheck-wrapped
     * switching provider, so each binding is created on its first get() and reused for the life of
     * this component.
     */
    private Provider<CRMAnalytics> provideCRMAnalyticsProvider;

    private Provider<EncryptedPrefs> provideEncryptedPrefsProvider;

    private Provider<LanguageManager> provideLanguageManagerProvider;

    /**
     * Encrypted preferences data source: the most widely shared binding, read by every prefs
     * adapter, the HTTP client, the auth and network repositories, network utilities and the
     * subscription manager.
     */
    private Provider<EncryptedPrefsDataSource> provideEncryptedPrefsRepositoryProvider;

    private Provider<SubscriptionNetworkRepository> provideSubscriptionNetworkRepositoryProvider;

    /**
     * Built from the shared Retrofit; used by the subscription, general and analytics network
     * repositories and injected into the messaging service.
     */
    private Provider<Api> provideApi$model_releaseProvider;

    private Provider<Retrofit> provideRetrofit$model_releaseProvider;

    /**
     * Built with the preferences data source and the auth repository, and consumed only by the
     * Retrofit binding.
     */
    private Provider<OkHttpClient> provideOkhttpClientProvider;

    private Provider<AuthNetworkRepository> provideAuthNetworkRepositoryProvider;

    private Provider<AuthApiService> provideAuthApi$model_releaseProvider;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    private Provider<FragmentsHelper> provideFragmentsHelperProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<Router> provideRouterProvider;

    /**
     * One command processor per singleton component, shared by the skrynia MainViewModel, every
     * feature activity adapter and the story-selection router.
     */
    private Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider;

    private Provider<NetworkRepository> provideNetworkRepositoryProvider;

    private Provider<AssetsManager> provideAssetsManagerProvider;

    private Provider<LogicRepository> provideLogicRepositoryProvider;

    /**
     * Field name differs from the provide pattern because its module method is named
     * creditsHelperImpl; it still holds a CreditsHelper.
     */
    private Provider<CreditsHelper> creditsHelperImplProvider;

    private Provider<ContentDownloader> provideContentDownloaderProvider;

    private Provider<ResourcesApi> provideResourcesApi$model_releaseProvider;

    private Provider<TutorialHelper> provideTutorialHelperProvider;

    private Provider<TutorialViewHelper> provideTutorialViewHelperProvider;

    /**
     * Stores the modules before initialize(), since providers created there read them from fields
     * only when first asked for a value.
     */
    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        NavigationModule navigationModuleParam, NetworkModule networkModuleParam,
        TutorialModule tutorialModuleParam) {
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.networkModule = networkModuleParam;
      this.navigationModule = navigationModuleParam;
      this.tutorialModule = tutorialModuleParam;

      // No binding is created here; initialize() only installs lazy providers, so construction
      // does not touch preferences, network or context.
      initialize(appModuleParam, applicationContextModuleParam, navigationModuleParam, networkModuleParam, tutorialModuleParam);

    }

    /**
     * Not memoized on its own, but its only caller is the encrypted-prefs case, which is memoized,
     * so it runs once per component.
     */
    private SharedPreferences sharedPreferences() {
      return AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Like the other adapter methods in this component, returns a new adapter per call around a
     * singleton, here the preferences data source.
     */
    private AdapterAccountPrefsRepository adapterAccountPrefsRepository() {
      return new AdapterAccountPrefsRepository(provideEncryptedPrefsRepositoryProvider.get());
    }

    /**
     * Activity adapters all wrap the shared command processor; each call makes a new wrapper
     * around the same processor.
     */
    private AdapterAccountActivityRepository adapterAccountActivityRepository() {
      return new AdapterAccountActivityRepository(mainViewCommandProcessorProvider.get());
    }

    private AdapterActionPopUpActivityRepository adapterActionPopUpActivityRepository() {
      return new AdapterActionPopUpActivityRepository(mainViewCommandProcessorProvider.get());
    }

    private AdapterAdultQuizActivityRepository adapterAdultQuizActivityRepository() {
      return new AdapterAdultQuizActivityRepository(mainViewCommandProcessorProvider.get());
    }

    private AdapterCollectiblesPrefsRepository adapterCollectiblesPrefsRepository() {
      return new AdapterCollectiblesPrefsRepository(provideEncryptedPrefsRepositoryProvider.get());
    }

    private AdapterCollectiblesActivityRepository adapterCollectiblesActivityRepository() {
      return new AdapterCollectiblesActivityRepository(mainViewCommandProcessorProvider.get());
    }

    private AdapterColoringComingSoonActivityRepository adapterColoringComingSoonActivityRepository(
        ) {
      return new AdapterColoringComingSoonActivityRepository(mainViewCommandProcessorProvider.get());
    }

    private AdapterColoringPausePrefsRepository adapterColoringPausePrefsRepository() {
      return new AdapterColoringPausePrefsRepository(provideEncryptedPrefsRepositoryProvider.get());
    }

    private AdapterColoringPauseActivityRepository adapterColoringPauseActivityRepository() {
      return new AdapterColoringPauseActivityRepository(mainViewCommandProcessorProvider.get());
    }

    private AdapterColoringPrefsRepository adapterColoringPrefsRepository() {
      return new AdapterColoringPrefsRepository(provideEncryptedPrefsRepositoryProvider.get());
    }

    private AdapterColoringActivityRepository adapterColoringActivityRepository() {
      return new AdapterColoringActivityRepository(mainViewCommandProcessorProvider.get());
    }

    private AdapterCreditsActivityRepository adapterCreditsActivityRepository() {
      return new AdapterCreditsActivityRepository(mainViewCommandProcessorProvider.get());
    }

    private AdapterDownloadPopUpActivityRepository adapterDownloadPopUpActivityRepository() {
      return new AdapterDownloadPopUpActivityRepository(mainViewCommandProcessorProvider.get());
    }

    /**
     * Wraps the singleton ContentDownloader; the story and story-selection downloader adapters
     * wrap the same instance.
     */
    private AdapterDownloadPopUpContentDownloaderRepository adapterDownloadPopUpContentDownloaderRepository(
        ) {
      return new AdapterDownloadPopUpContentDownloaderRepository(provideContentDownloaderProvider.get());
    }

    private AdapterFavoritesListPopUpActivityRepository adapterFavoritesListPopUpActivityRepository(
        ) {
      return new AdapterFavoritesListPopUpActivityRepository(mainViewCommandProcessorProvider.get());
    }

    private AdapterLanguagePickerPrefsRepository adapterLanguagePickerPrefsRepository() {
      return new AdapterLanguagePickerPrefsRepository(provideEncryptedPrefsRepositoryProvider.get());
    }

    private AdapterLanguagePickerActivityRepository adapterLanguagePickerActivityRepository() {
      return new AdapterLanguagePickerActivityRepository(mainViewCommandProcessorProvider.get());
    }

    private AdapterMainPrefsRepository adapterMainPrefsRepository() {
      return new AdapterMainPrefsRepository(provideEncryptedPrefsRepositoryProvider.get());
    }

    private AdapterMainActivityRepository adapterMainActivityRepository() {
      return new AdapterMainActivityRepository(mainViewCommandProcessorProvider.get());
    }

    private AdapterOurProductsPrefsRepository adapterOurProductsPrefsRepository() {
      return new AdapterOurProductsPrefsRepository(provideEncryptedPrefsRepositoryProvider.get());
    }

    private AdapterOurProductsActivityRepository adapterOurProductsActivityRepository() {
      return new AdapterOurProductsActivityRepository(mainViewCommandProcessorProvider.get());
    }

    private AdapterPalettePickerPrefsRepository adapterPalettePickerPrefsRepository() {
      return new AdapterPalettePickerPrefsRepository(provideEncryptedPrefsRepositoryProvider.get());
    }

    private AdapterPalettePickerActivityRepository adapterPalettePickerActivityRepository() {
      return new AdapterPalettePickerActivityRepository(mainViewCommandProcessorProvider.get());
    }

    private AdapterPaywallPrefsRepository adapterPaywallPrefsRepository() {
      return new AdapterPaywallPrefsRepository(provideEncryptedPrefsRepositoryProvider.get());
    }

    private AdapterPaywallActivityRepository adapterPaywallActivityRepository() {
      return new AdapterPaywallActivityRepository(mainViewCommandProcessorProvider.get());
    }

    private AdapterProgressPrefsRepository adapterProgressPrefsRepository() {
      return new AdapterProgressPrefsRepository(provideEncryptedPrefsRepositoryProvider.get());
    }

    private AdapterProgressActivityRepository adapterProgressActivityRepository() {
      return new AdapterProgressActivityRepository(mainViewCommandProcessorProvider.get());
    }

    private AdapterReadingEndPrefsRepository adapterReadingEndPrefsRepository() {
      return new AdapterReadingEndPrefsRepository(provideEncryptedPrefsRepositoryProvider.get());
    }

    private AdapterReadingEndActivityRepository adapterReadingEndActivityRepository() {
      return new AdapterReadingEndActivityRepository(mainViewCommandProcessorProvider.get());
    }

    private AdapterReadingPausePrefsRepository adapterReadingPausePrefsRepository() {
      return new AdapterReadingPausePrefsRepository(provideEncryptedPrefsRepositoryProvider.get());
    }

    private AdapterReadingPauseActivityRepository adapterReadingPauseActivityRepository() {
      return new AdapterReadingPauseActivityRepository(mainViewCommandProcessorProvider.get());
    }

    private AdapterReaderPrefsRepository adapterReaderPrefsRepository() {
      return new AdapterReaderPrefsRepository(provideEncryptedPrefsRepositoryProvider.get());
    }

    /**
     * The only activity adapter with two inputs: the command processor and the logic repository.
     */
    private AdapterReaderActivityRepository adapterReaderActivityRepository() {
      return new AdapterReaderActivityRepository(mainViewCommandProcessorProvider.get(), provideLogicRepositoryProvider.get());
    }

    private AdapterSignInPrefsRepository adapterSignInPrefsRepository() {
      return new AdapterSignInPrefsRepository(provideEncryptedPrefsRepositoryProvider.get());
    }

    private AdapterSignInActivityRepository adapterSignInActivityRepository() {
      return new AdapterSignInActivityRepository(mainViewCommandProcessorProvider.get());
    }

    private AdapterStoryComingSoonActivityRepository adapterStoryComingSoonActivityRepository(
        ) {
      return new AdapterStoryComingSoonActivityRepository(mainViewCommandProcessorProvider.get());
    }

    private AdapterStorySelectionPrefsRepository adapterStorySelectionPrefsRepository() {
      return new AdapterStorySelectionPrefsRepository(provideEncryptedPrefsRepositoryProvider.get());
    }

    private AdapterStorySelectionActivityRepository adapterStorySelectionActivityRepository() {
      return new AdapterStorySelectionActivityRepository(mainViewCommandProcessorProvider.get());
    }

    /**
     * Uses ResourcesApi, which comes from the same memoized Retrofit as Api, along with the shared
     * NetworkUtils.
     */
    private AdapterStorySelectionApiRepository adapterStorySelectionApiRepository() {
      return new AdapterStorySelectionApiRepository(provideResourcesApi$model_releaseProvider.get(), provideNetworkUtilsProvider.get());
    }

    private AdapterStorySelectionContentDownloaderRepository adapterStorySelectionContentDownloaderRepository(
        ) {
      return new AdapterStorySelectionContentDownloaderRepository(provideContentDownloaderProvider.get());
    }

    private AdapterStorySelectionNetworkUtilsRepository adapterStorySelectionNetworkUtilsRepository(
        ) {
      return new AdapterStorySelectionNetworkUtilsRepository(provideNetworkUtilsProvider.get());
    }

    private AdapterStoryContentDownloaderRepository adapterStoryContentDownloaderRepository() {
      return new AdapterStoryContentDownloaderRepository(provideContentDownloaderProvider.get());
    }

    private AdapterStoryPrefsRepository adapterStoryPrefsRepository() {
      return new AdapterStoryPrefsRepository(provideEncryptedPrefsRepositoryProvider.get());
    }

    private AdapterStoryActivityRepository adapterStoryActivityRepository() {
      return new AdapterStoryActivityRepository(mainViewCommandProcessorProvider.get());
    }

    private AdapterTimePrefsRepository adapterTimePrefsRepository() {
      return new AdapterTimePrefsRepository(provideEncryptedPrefsRepositoryProvider.get());
    }

    private AdapterTimeActivityRepository adapterTimeActivityRepository() {
      return new AdapterTimeActivityRepository(mainViewCommandProcessorProvider.get());
    }

    private AdapterTutorialLegacyPrefsRepository adapterTutorialLegacyPrefsRepository() {
      return new AdapterTutorialLegacyPrefsRepository(provideEncryptedPrefsRepositoryProvider.get());
    }

    private AdapterTutorialLegacyActivityRepository adapterTutorialLegacyActivityRepository() {
      return new AdapterTutorialLegacyActivityRepository(mainViewCommandProcessorProvider.get());
    }

    private AdapterTutorialPrefsRepository adapterTutorialPrefsRepository() {
      return new AdapterTutorialPrefsRepository(provideEncryptedPrefsRepositoryProvider.get());
    }

    private AdapterTutorialActivityRepository adapterTutorialActivityRepository() {
      return new AdapterTutorialActivityRepository(mainViewCommandProcessorProvider.get());
    }

    /**
     * Assignment order here differs from both id order and dependency order; for example, the
     * subscription manager (id 0) is assigned after its dependencies. That is fine because
     * DoubleCheck defers all construction to the first get(), and nothing calls get() until every
     * field below is set.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final NavigationModule navigationModuleParam, final NetworkModule networkModuleParam,
        final TutorialModule tutorialModuleParam) {
      // The switching providers read the other provider fields lazily, so a provider may be
      // assigned before the fields it will later read.
      this.provideEncryptedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<EncryptedPrefs>(singletonCImpl, 2));
      this.provideCRMAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<CRMAnalytics>(singletonCImpl, 3));
      this.provideLanguageManagerProvider = DoubleCheck.provider(new SwitchingProvider<LanguageManager>(singletonCImpl, 4));
      this.provideEncryptedPrefsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EncryptedPrefsDataSource>(singletonCImpl, 1));
      this.provideAuthApi$model_releaseProvider = DoubleCheck.provider(new SwitchingProvider<AuthApiService>(singletonCImpl, 10));
      this.provideNetworkUtilsProvider = DoubleCheck.provider(new SwitchingProvider<NetworkUtils>(singletonCImpl, 11));
      this.provideFragmentsHelperProvider = DoubleCheck.provider(new SwitchingProvider<FragmentsHelper>(singletonCImpl, 12));
      this.provideAuthNetworkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthNetworkRepository>(singletonCImpl, 9));
      this.provideOkhttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 8));
      this.provideRetrofit$model_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 7));
      this.provideApi$model_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Api>(singletonCImpl, 6));
      this.provideSubscriptionNetworkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionNetworkRepository>(singletonCImpl, 5));
      // First get() traced: id 0 asks for id 1, which builds ids 2, 3 and 4. Id 0 then asks for id
      // 5, which needs id 6, then id 7, then id 8. Id 8 reuses id 1 and builds id 9, which builds
      // ids 10, 11 and 12. Later gets of any of these return the cached objects.
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionManager>(singletonCImpl, 0));
      this.navigatorProvider = DoubleCheck.provider(new SwitchingProvider<Navigator>(singletonCImpl, 13));
      // The router's case reads navigatorProvider, so the router and MainActivity's injected
      // navigator are the same Navigator object.
      this.provideRouterProvider = DoubleCheck.provider(new SwitchingProvider<Router>(singletonCImpl, 14));
      this.mainViewCommandProcessorProvider = DoubleCheck.provider(new SwitchingProvider<MainViewCommandProcessor>(singletonCImpl, 15));
      this.provideNetworkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NetworkRepository>(singletonCImpl, 16));
      this.provideAssetsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AssetsManager>(singletonCImpl, 17));
      this.provideLogicRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LogicRepository>(singletonCImpl, 18));
      this.creditsHelperImplProvider = DoubleCheck.provider(new SwitchingProvider<CreditsHelper>(singletonCImpl, 19));
      this.provideContentDownloaderProvider = DoubleCheck.provider(new SwitchingProvider<ContentDownloader>(singletonCImpl, 20));
      this.provideResourcesApi$model_releaseProvider = DoubleCheck.provider(new SwitchingProvider<ResourcesApi>(singletonCImpl, 21));
      this.provideTutorialHelperProvider = DoubleCheck.provider(new SwitchingProvider<TutorialHelper>(singletonCImpl, 22));
      this.provideTutorialViewHelperProvider = DoubleCheck.provider(new SwitchingProvider<TutorialViewHelper>(singletonCImpl, 23));
    }

    /**
     * Forwards to the private helper; the first call is usually what triggers the subscription
     * chain traced above.
     */
    @Override
    public void injectApp(App app) {
      injectApp2(app);
    }

    /**
     * Contributes no values, so the set is empty.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * New builder per call; each retained component it builds gets its own memoized lifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * New builder per call, tied to this singleton component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets the subscription manager on the application; reading it forces creation of its
     * dependency chain if no earlier request did.
     */
    private App injectApp2(App instance) {
      App_MembersInjector.injectSubscriptionManager(instance, provideSubscriptionManagerProvider.get());
      return instance;
    }

    /**
     * Single class for all 24 singleton bindings, selected by id. Every instance is wrapped by
     * DoubleCheck in initialize(), so each case body runs at most once per component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases follow id order, which is not the assignment order in initialize(); an id outside
        // 0 to 23 ends in AssertionError.
        switch (id) {
          case 0: // com.t.book.core.model.subscription.SubscriptionManager 
          // Needs the application context, the preferences data source, the subscription network
          // repository and the debug flag; asking for it builds most of the network stack.
          return (T) AppModule_ProvideSubscriptionManagerFactory.provideSubscriptionManager(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideEncryptedPrefsRepositoryProvider.get(), singletonCImpl.provideSubscriptionNetworkRepositoryProvider.get(), singletonCImpl.appModule.provideIsDebug());

          case 1: // com.t.book.core.model.prefs.EncryptedPrefsDataSource 
          // Combines the encrypted prefs store, CRM analytics and the language manager into the
          // data source that the prefs adapters wrap.
          return (T) AppModule_ProvideEncryptedPrefsRepositoryFactory.provideEncryptedPrefsRepository(singletonCImpl.appModule, singletonCImpl.provideEncryptedPrefsProvider.get(), singletonCImpl.provideCRMAnalyticsProvider.get(), singletonCImpl.provideLanguageManagerProvider.get());

          case 2: // com.t.book.core.model.prefs.EncryptedPrefs 
          // The only place sharedPreferences() is called, so the SharedPreferences passed here is
          // obtained once per component.
          return (T) AppModule_ProvideEncryptedPrefsFactory.provideEncryptedPrefs(singletonCImpl.appModule, singletonCImpl.sharedPreferences());

          case 3: // com.t.book.core.model.analytics.CRMAnalytics 
          // CRM analytics needs only the application context; it is shared by the preferences data
          // source and the fragments helper.
          return (T) AppModule_ProvideCRMAnalyticsFactory.provideCRMAnalytics(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.t.book.core.model.localization.LanguageManager 
          return (T) AppModule_ProvideLanguageManagerFactory.provideLanguageManager(singletonCImpl.appModule);

          case 5: // com.t.book.core.model.SubscriptionNetworkRepository 
          // Uses the shared Api and NetworkUtils; the subscription manager is its only consumer.
          return (T) NetworkModule_ProvideSubscriptionNetworkRepositoryFactory.provideSubscriptionNetworkRepository(singletonCImpl.networkModule, singletonCImpl.provideApi$model_releaseProvider.get(), singletonCImpl.provideNetworkUtilsProvider.get());

          case 6: // com.t.book.core.model.network.Api 
          // Built from the memoized Retrofit, so it shares an HTTP client with ResourcesApi.
          return (T) NetworkModule_ProvideApi$model_releaseFactory.provideApi$model_release(singletonCImpl.networkModule, singletonCImpl.provideRetrofit$model_releaseProvider.get());

          case 7: // retrofit2.Retrofit 
          // One Retrofit serves both Api (id 6) and ResourcesApi (id 21), because the memoized
          // provider returns the same instance to both.
          return (T) NetworkModule_ProvideRetrofit$model_releaseFactory.provideRetrofit$model_release(singletonCImpl.networkModule, singletonCImpl.provideOkhttpClientProvider.get(), singletonCImpl.appModule.provideIsDebug());

          case 8: // okhttp3.OkHttpClient 
          // The auth repository it needs is built from its own auth API service, and that service
          // takes only the module and the debug flag. Building the auth service therefore never
          // needs this client, and the dependency chain ends instead of looping.
          return (T) NetworkModule_ProvideOkhttpClientFactory.provideOkhttpClient(singletonCImpl.networkModule, singletonCImpl.provideEncryptedPrefsRepositoryProvider.get(), singletonCImpl.provideAuthNetworkRepositoryProvider.get());

          case 9: // com.t.book.core.AuthNetworkRepository 
          // Needs the preferences data source, the auth API service, network utilities and the
          // fragments helper; it is consumed only by the HTTP client.
          return (T) AppModule_ProvideAuthNetworkRepositoryFactory.provideAuthNetworkRepository(singletonCImpl.appModule, singletonCImpl.provideEncryptedPrefsRepositoryProvider.get(), singletonCImpl.provideAuthApi$model_releaseProvider.get(), singletonCImpl.provideNetworkUtilsProvider.get(), singletonCImpl.provideFragmentsHelperProvider.get());

          case 10: // com.t.book.core.model.AuthApiService 
          // Depends only on the network module and the debug flag, not on the shared Retrofit.
          return (T) NetworkModule_ProvideAuthApi$model_releaseFactory.provideAuthApi$model_release(singletonCImpl.networkModule, singletonCImpl.appModule.provideIsDebug());

          case 11: // com.t.book.core.model.network.utils.NetworkUtils 
          // Reads the application context and the preferences data source; shared by the
          // repositories, the content downloader and the messaging service.
          return (T) NetworkModule_ProvideNetworkUtilsFactory.provideNetworkUtils(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideEncryptedPrefsRepositoryProvider.get());

          case 12: // com.t.book.core.model.FragmentsHelper 
          return (T) AppModule_ProvideFragmentsHelperFactory.provideFragmentsHelper(singletonCImpl.appModule, singletonCImpl.provideCRMAnalyticsProvider.get());

          case 13: // com.t.book.core.presentation.navigation.Navigator 
          // Constructed directly with no arguments and memoized, so one navigator exists per
          // component.
          return (T) new Navigator();

          case 14: // com.t.book.core.presentation.navigation.Router 
          // Wraps the memoized navigator; every router adapter and MainActivity receive this one
          // Router.
          return (T) NavigationModule_ProvideRouterFactory.provideRouter(singletonCImpl.navigationModule, singletonCImpl.navigatorProvider.get());

          case 15: // com.t.book.skrynia.MainViewCommandProcessor 
          // Constructed directly with no arguments; memoization makes it the single processor
          // shared across features.
          return (T) new MainViewCommandProcessor();

          case 16: // com.t.book.core.model.NetworkRepository 
          // Uses the same preferences data source, Api and network utilities as the other network
          // bindings.
          return (T) NetworkModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(singletonCImpl.networkModule, singletonCImpl.provideEncryptedPrefsRepositoryProvider.get(), singletonCImpl.provideApi$model_releaseProvider.get(), singletonCImpl.provideNetworkUtilsProvider.get());

          case 17: // com.t.book.core.presentation.AssetsManager 
          // Needs only the app module; shared by most view models.
          return (T) AppModule_ProvideAssetsManagerFactory.provideAssetsManager(singletonCImpl.appModule);

          case 18: // com.t.book.core.presentation.LogicRepository 
          return (T) AppModule_ProvideLogicRepositoryFactory.provideLogicRepository(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // com.t.book.core.presentation.CreditsHelper 
          return (T) AppModule_CreditsHelperImplFactory.creditsHelperImpl(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 20: // com.t.book.core.model.network.ContentDownloader 
          // Needs the application context, network utilities and the debug flag; shared by the
          // three content-downloader adapters.
          return (T) AppModule_ProvideContentDownloaderFactory.provideContentDownloader(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideNetworkUtilsProvider.get(), singletonCImpl.appModule.provideIsDebug());

          case 21: // com.t.book.core.model.network.resources.ResourcesApi 
          return (T) NetworkModule_ProvideResourcesApi$model_releaseFactory.provideResourcesApi$model_release(singletonCImpl.networkModule, singletonCImpl.provideRetrofit$model_releaseProvider.get());

          case 22: // com.t.book.core.model.tutorial.TutorialHelper 
          // The one binding that reads the tutorial module; it also takes the application context.
          return (T) TutorialModule_ProvideTutorialHelperFactory.provideTutorialHelper(singletonCImpl.tutorialModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: // com.t.book.core.model.tutorial.TutorialViewHelper 
          // Built from the shared fragments helper, so it and the tutorial view model see the same
          // helper.
          return (T) AppModule_ProvideTutorialViewHelperFactory.provideTutorialViewHelper(singletonCImpl.appModule, singletonCImpl.provideFragmentsHelperProvider.get());

          // Reached only for an id outside 0 to 23; the id is carried in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
