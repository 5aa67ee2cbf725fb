/*
 * Declares the Dagger component tree that Hilt uses to inject the app. SingletonC is the root,
 * ActivityRetainedC and ServiceC sit under it, ActivityC and ViewModelC under the retained
 * component, FragmentC and ViewC under the activity component, and ViewWithFragmentC under the
 * fragment component. Each parent-child link is a small module: its subcomponents attribute makes
 * the child's Builder injectable in the parent, and its @Binds method exposes that Builder as
 * Hilt's builder interface. Hilt's component managers walk the tree top-down through the
 * entry-point interfaces each component implements, so a child can only be built after its parent
 * exists. Where a feature module is installed decides who can see its bindings: a component sees
 * its own and its ancestors' bindings, never a sibling's or a child's.
 */
package com.t.book.skrynia;

import com.t.book.core.model.network.NetworkModule;
import com.t.book.core.model.tutorial.TutorialModule;
import com.t.book.features.account.presentation.AccountFragment_GeneratedInjector;
import com.t.book.features.account.presentation.AccountViewModel_HiltModules;
import com.t.book.features.actionpopup.presentation.ActionPopUpFragment_GeneratedInjector;
import com.t.book.features.actionpopup.presentation.ActionPopUpViewModel_HiltModules;
import com.t.book.features.adultquiz.presentation.AdultQuizFragment_GeneratedInjector;
import com.t.book.features.adultquiz.presentation.AdultQuizViewModel_HiltModules;
import com.t.book.features.collectibles.presentation.CollectiblesFragment_GeneratedInjector;
import com.t.book.features.collectibles.presentation.CollectiblesViewModel_HiltModules;
import com.t.book.features.coloring.coloring.presentation.ColoringFragment_GeneratedInjector;
import com.t.book.features.coloring.coloring.presentation.ColoringViewModel_HiltModules;
import com.t.book.features.coloring.coloringpause.presentation.ColoringPauseFragment_GeneratedInjector;
import com.t.book.features.coloring.coloringpause.presentation.ColoringPauseViewModel_HiltModules;
import com.t.book.features.coloring.palettepicker.presentation.PalettePickerFragment_GeneratedInjector;
import com.t.book.features.coloring.palettepicker.presentation.PalettePickerViewModel_HiltModules;
import com.t.book.features.coloringcomingsoon.presentation.ColoringComingSoonFragment_GeneratedInjector;
import com.t.book.features.coloringcomingsoon.presentation.ColoringComingSoonViewModel_HiltModules;
import com.t.book.features.credits.presentation.CreditsFragment_GeneratedInjector;
import com.t.book.features.credits.presentation.CreditsViewModel_HiltModules;
import com.t.book.features.downloadpopup.presentation.DownloadPopUpFragment_GeneratedInjector;
import com.t.book.features.downloadpopup.presentation.DownloadPopUpViewModel_HiltModules;
import com.t.book.features.favoriteslistpopup.presentation.FavoritesListPopUpFragment_GeneratedInjector;
import com.t.book.features.favoriteslistpopup.presentation.FavoritesListPopUpViewModel_HiltModules;
import com.t.book.features.languagepicker.presentation.LanguagePickerFragment_GeneratedInjector;
import com.t.book.features.languagepicker.presentation.LanguagePickerViewModel_HiltModules;
import com.t.book.features.main.presentation.MainFragment_GeneratedInjector;
import com.t.book.features.ourproducts.presentation.OurProductsFragment_GeneratedInjector;
import com.t.book.features.ourproducts.presentation.OurProductsViewModel_HiltModules;
import com.t.book.features.paywall.presentation.PaywallFragment_GeneratedInjector;
import com.t.book.features.paywall.presentation.PaywallViewModel_HiltModules;
import com.t.book.features.progress.presentation.ProgressFragment_GeneratedInjector;
import com.t.book.features.progress.presentation.ProgressViewModel_HiltModules;
import com.t.book.features.reading.reading.presentation.ReadingFragment_GeneratedInjector;
import com.t.book.features.reading.reading.presentation.ReadingViewModel_HiltModules;
import com.t.book.features.reading.readingend.presentation.ReadingEndFragment_GeneratedInjector;
import com.t.book.features.reading.readingend.presentation.ReadingEndViewModel_HiltModules;
import com.t.book.features.reading.readingpause.presentation.ReadingPauseFragment_GeneratedInjector;
import com.t.book.features.reading.readingpause.presentation.ReadingPauseViewModel_HiltModules;
import com.t.book.features.signin.presentation.SignInFragment_GeneratedInjector;
import com.t.book.features.signin.presentation.SignInViewModel_HiltModules;
import com.t.book.features.splash.presentation.SplashFragment_GeneratedInjector;
import com.t.book.features.splash.presentation.SplashViewModel_HiltModules;
import com.t.book.features.story.presentation.StoryFragment_GeneratedInjector;
import com.t.book.features.story.presentation.StoryViewModel_HiltModules;
import com.t.book.features.storycomingsoon.presentation.StoryComingSoonFragment_GeneratedInjector;
import com.t.book.features.storycomingsoon.presentation.StoryComingSoonViewModel_HiltModules;
import com.t.book.features.storyselection.presentation.StorySelectionFragment_GeneratedInjector;
import com.t.book.features.storyselection.presentation.StorySelectionViewModel_HiltModules;
import com.t.book.features.time.presentation.TimeFragment_GeneratedInjector;
import com.t.book.features.time.presentation.TimeViewModel_HiltModules;
import com.t.book.features.tutorial.presentation.TutorialFragment_GeneratedInjector;
import com.t.book.features.tutorial.presentation.TutorialViewModel_HiltModules;
import com.t.book.features.tutoriallegacy.presentation.TutorialLegacyFragment_GeneratedInjector;
import com.t.book.features.tutoriallegacy.presentation.TutorialLegacyViewModel_HiltModules;
import com.t.book.skrynia.di.AppModule;
import com.t.book.skrynia.di.NavigationModule;
import com.t.book.skrynia.glue.account.di.AccountActivityModule;
import com.t.book.skrynia.glue.account.di.AccountPrefsRepositoryModule;
import com.t.book.skrynia.glue.account.di.AccountRouterModule;
import com.t.book.skrynia.glue.actionpopup.di.ActionPopUpActivityRepositoryModule;
import com.t.book.skrynia.glue.actionpopup.di.ActionPopUpPrefsRepositoryModule;
import com.t.book.skrynia.glue.actionpopup.di.ActionPopUpRouterModule;
import com.t.book.skrynia.glue.adultquiz.di.AdultQuizActivityRepositoryModule;
import com.t.book.skrynia.glue.adultquiz.di.AdultQuizPrefsRepositoryModule;
import com.t.book.skrynia.glue.adultquiz.di.AdultQuizRouterModule;
import com.t.book.skrynia.glue.collectibles.di.CollectiblesActivityModule;
import com.t.book.skrynia.glue.collectibles.di.CollectiblesPrefsModule;
import com.t.book.skrynia.glue.collectibles.di.CollectiblesRouterModule;
import com.t.book.skrynia.glue.coloring.coloring.di.ColoringActivityModule;
import com.t.book.skrynia.glue.coloring.coloring.di.ColoringPrefsModule;
import com.t.book.skrynia.glue.coloring.coloring.di.ColoringRouterModule;
import com.t.book.skrynia.glue.coloring.coloringpause.di.ColoringPauseActivityModule;
import com.t.book.skrynia.glue.coloring.coloringpause.di.ColoringPausePrefsModule;
import com.t.book.skrynia.glue.coloring.coloringpause.di.ColoringPauseRouterModule;
import com.t.book.skrynia.glue.coloring.palettepicker.di.PalettePickerActivityModule;
import com.t.book.skrynia.glue.coloring.palettepicker.di.PalettePickerPrefsModule;
import com.t.book.skrynia.glue.coloring.palettepicker.di.PalettePickerRouterModule;
import com.t.book.skrynia.glue.coloringcomingsoon.di.ColoringComingSoonActivityRepositoryModule;
import com.t.book.skrynia.glue.coloringcomingsoon.di.ColoringComingSoonPrefsRepositoryModule;
import com.t.book.skrynia.glue.coloringcomingsoon.di.ColoringSoonRouterModule;
import com.t.book.skrynia.glue.credits.di.CreditsActivityRepositoryModule;
import com.t.book.skrynia.glue.credits.di.CreditsRouterModule;
import com.t.book.skrynia.glue.downloadpopup.di.DownloadPopUpActivityRepositoryModule;
import com.t.book.skrynia.glue.downloadpopup.di.DownloadPopUpContentDownloaderModule;
import com.t.book.skrynia.glue.downloadpopup.di.DownloadPopUpPrefsRepositoryModule;
import com.t.book.skrynia.glue.downloadpopup.di.DownloadPopUpRouterModule;
import com.t.book.skrynia.glue.favoriteslistpopup.di.FavoritesListPopUpActivityRepositoryModule;
import com.t.book.skrynia.glue.favoriteslistpopup.di.FavoritesListPopUpPrefsRepositoryModule;
import com.t.book.skrynia.glue.favoriteslistpopup.di.FavoritesListPopUpRouterModule;
import com.t.book.skrynia.glue.languagepicker.di.LanguagePickerActivityRepositoryModule;
import com.t.book.skrynia.glue.languagepicker.di.LanguagePickerPrefsRepositoryModule;
import com.t.book.skrynia.glue.languagepicker.di.LanguagePickerRouterModule;
import com.t.book.skrynia.glue.main.di.MainActivityRepositoryModule;
import com.t.book.skrynia.glue.main.di.MainLocalizationModule;
import com.t.book.skrynia.glue.main.di.MainPrefsRepositoryModule;
import com.t.book.skrynia.glue.main.di.MainRouterModule;
import com.t.book.skrynia.glue.ourproducts.di.OurProductsActivityRepositoryModule;
import com.t.book.skrynia.glue.ourproducts.di.OurProductsLocalizationModule;
import com.t.book.skrynia.glue.ourproducts.di.OurProductsPrefsRepositoryModule;
import com.t.book.skrynia.glue.ourproducts.di.OurProductsResourcesProviderModule;
import com.t.book.skrynia.glue.ourproducts.di.OurProductsRouterModule;
import com.t.book.skrynia.glue.paywall.home.di.PaywallActivityModule;
import com.t.book.skrynia.glue.paywall.home.di.PaywallPrefsRepositoryModule;
import com.t.book.skrynia.glue.paywall.home.di.PaywallRouterModule;
import com.t.book.skrynia.glue.progress.di.ProgressActivityModule;
import com.t.book.skrynia.glue.progress.di.ProgressPrefsModule;
import com.t.book.skrynia.glue.progress.di.ProgressRouterModule;
import com.t.book.skrynia.glue.reading.reading.di.ReaderActivityModule;
import com.t.book.skrynia.glue.reading.reading.di.ReaderPrefsModule;
import com.t.book.skrynia.glue.reading.reading.di.ReaderRouterModule;
import com.t.book.skrynia.glue.reading.reading.di.ReadingContentDownloaderModule;
import com.t.book.skrynia.glue.reading.readingend.di.ReadingEndActivityModule;
import com.t.book.skrynia.glue.reading.readingend.di.ReadingEndPrefsModule;
import com.t.book.skrynia.glue.reading.readingend.di.ReadingEndRouterModule;
import com.t.book.skrynia.glue.reading.readingpause.di.ReadingPauseActivityModule;
import com.t.book.skrynia.glue.reading.readingpause.di.ReadingPausePrefsModule;
import com.t.book.skrynia.glue.reading.readingpause.di.ReadingPauseRouterModule;
import com.t.book.skrynia.glue.signin.di.SignInActivityModule;
import com.t.book.skrynia.glue.signin.di.SignInPrefsRepositoryModule;
import com.t.book.skrynia.glue.signin.di.SignInRouterModule;
import com.t.book.skrynia.glue.splash.di.SplashRouterModule;
import com.t.book.skrynia.glue.story.di.StoryActivityRepositoryModule;
import com.t.book.skrynia.glue.story.di.StoryContentDownloaderModule;
import com.t.book.skrynia.glue.story.di.StoryPrefsRepositoryModule;
import com.t.book.skrynia.glue.story.di.StoryRouterModule;
import com.t.book.skrynia.glue.storycomingsoon.di.StoryComingSoonActivityRepositoryModule;
import com.t.book.skrynia.glue.storycomingsoon.di.StoryComingSoonPrefsRepositoryModule;
import com.t.book.skrynia.glue.storycomingsoon.di.StoryComingSoonRouterModule;
import com.t.book.skrynia.glue.storyselection.di.StorySelectionActivityModule;
import com.t.book.skrynia.glue.storyselection.di.StorySelectionApiModule;
import com.t.book.skrynia.glue.storyselection.di.StorySelectionContentDownloaderModule;
import com.t.book.skrynia.glue.storyselection.di.StorySelectionDataModule;
import com.t.book.skrynia.glue.storyselection.di.StorySelectionLocalizationModule;
import com.t.book.skrynia.glue.storyselection.di.StorySelectionNetworkUtilsModule;
import com.t.book.skrynia.glue.storyselection.di.StorySelectionPrefsModule;
import com.t.book.skrynia.glue.storyselection.di.StorySelectionRouterModule;
import com.t.book.skrynia.glue.time.di.TimeActivityModule;
import com.t.book.skrynia.glue.time.di.TimePrefsModule;
import com.t.book.skrynia.glue.time.di.TimeRouterModule;
import com.t.book.skrynia.glue.tutorial.di.TutorialActivityModule;
import com.t.book.skrynia.glue.tutorial.di.TutorialPrefsModule;
import com.t.book.skrynia.glue.tutorial.di.TutorialRouterModule;
import com.t.book.skrynia.glue.tutoriallegacy.di.TutorialLegacyActivityModule;
import com.t.book.skrynia.glue.tutoriallegacy.di.TutorialLegacyPrefsModule;
import com.t.book.skrynia.glue.tutoriallegacy.di.TutorialLegacyRouterModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The outer class holds no bindings or state of its own. Dagger reads only the annotations on the
 * nested types, so the parent-child wiring lives entirely in which builder module each component
 * lists.
 */
public final class App_HiltComponents {
  /**
   * The private constructor stops the holder from being instantiated, since only its nested types
   * are ever used.
   */
  private App_HiltComponents() {
  }

  /**
   * This module is listed in SingletonC, which makes ServiceC a direct child of the root. Services
   * therefore see every singleton-level binding but nothing installed in ActivityRetainedC or
   * below. For example, a router from ReaderRouterModule cannot be injected into a service.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * A request for ServiceComponentBuilder is answered with the ServiceC.Builder that Dagger
     * implements, so ServiceComponentManager can build a ServiceC through Hilt's own interface.
     * Dagger accepts this only because ServiceC.Builder extends ServiceComponentBuilder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * This module is also listed in SingletonC, so ActivityRetainedC is a child of the root,
   * alongside ServiceC. The retained component and everything below it inherit all singleton-level
   * bindings.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Maps Hilt's ActivityRetainedComponentBuilder to the concrete ActivityRetainedC.Builder.
     * SingletonC then hands that builder out through its retained-component builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * This module is listed in ActivityRetainedC rather than in the root. Each ActivityC is
   * therefore built from a retained component and inherits the router bindings, the view-model
   * keys and the few Prefs modules installed there.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager ask the retained component for an ActivityComponentBuilder and
     * receive ActivityC.Builder. It is reached through the ActivityComponentBuilderEntryPoint that
     * ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * This module is also listed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC
   * rather than its child. View models can use retained-level and singleton-level bindings, but
   * nothing bound in ActivityC or FragmentC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Maps Hilt's ViewModelComponentBuilder to ViewModelC.Builder. The view-model factory can then
     * build a ViewModelC from the retained component without naming this app's class.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * This module is listed in ActivityC, so views built with ViewC hang directly under the activity
   * and see activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * ActivityC exposes this builder through ViewComponentManager.ViewComponentBuilderEntryPoint,
     * which is how the view manager obtains it.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * This module is listed in ActivityC, so every FragmentC is a child of an activity component.
   * Fragments thus resolve their dependencies through ActivityC, ActivityRetainedC and SingletonC.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager obtains this binding through the FragmentComponentBuilderEntryPoint
     * implemented by ActivityC. An activity component must therefore exist before any fragment
     * component can be built.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * This module is listed only in FragmentC, which makes ViewWithFragmentC the deepest level of
   * the tree.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC hands this builder out through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, so a view inside a fragment
     * gets a component whose parent is that fragment's component.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ViewC installs no modules and declares no injector interface. It adds no bindings of its own,
   * and whatever it resolves comes from ActivityC and its ancestors.
   */
  @Subcomponent
  abstract public static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Dagger implements this nested builder. It must extend ViewComponentBuilder, because
     * ViewCBuilderModule binds it to that type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * ServiceC implements SkryniaFirebaseMessagingService_GeneratedInjector, which is resolved from
   * this same package because it is not imported. The inject method it supplies fills that
   * service's fields from SingletonC bindings only, since ServiceC has no modules of its own.
   */
  @Subcomponent
  abstract public static class ServiceC implements SkryniaFirebaseMessagingService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    /**
     * Dagger implements this builder. ServiceCBuilderModule binds it to ServiceComponentBuilder,
     * so ServiceComponentManager can create a fresh ServiceC for a service.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * ViewWithFragmentC is the leaf of the tree and installs no modules. A view created inside a
   * fragment can use bindings from FragmentC and every ancestor up to SingletonC, but nothing from
   * ViewC, which is its sibling branch under ActivityC.
   */
  @Subcomponent
  abstract public static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          AccountActivityModule.class,
          AccountPrefsRepositoryModule.class,
          ActionPopUpActivityRepositoryModule.class,
          AdultQuizActivityRepositoryModule.class,
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          CollectiblesActivityModule.class,
          CollectiblesPrefsModule.class,
          ColoringActivityModule.class,
          ColoringComingSoonActivityRepositoryModule.class,
          ColoringPauseActivityModule.class,
          ColoringPausePrefsModule.class,
          ColoringPrefsModule.class,
          CreditsActivityRepositoryModule.class,
          DownloadPopUpActivityRepositoryModule.class,
          DownloadPopUpContentDownloaderModule.class,
          FavoritesListPopUpActivityRepositoryModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LanguagePickerActivityRepositoryModule.class,
          LanguagePickerPrefsRepositoryModule.class,
          MainActivityRepositoryModule.class,
          MainLocalizationModule.class,
          MainPrefsRepositoryModule.class,
          NavigationModule.class,
          NetworkModule.class,
          OurProductsActivityRepositoryModule.class,
          OurProductsLocalizationModule.class,
          OurProductsPrefsRepositoryModule.class,
          OurProductsResourcesProviderModule.class,
          PalettePickerActivityModule.class,
          PalettePickerPrefsModule.class,
          PaywallActivityModule.class,
          PaywallPrefsRepositoryModule.class,
          ProgressActivityModule.class,
          ProgressPrefsModule.class,
          ReaderActivityModule.class,
          ReaderPrefsModule.class,
          ReadingContentDownloaderModule.class,
          ReadingEndActivityModule.class,
          ReadingEndPrefsModule.class,
          ReadingPauseActivityModule.class,
          ReadingPausePrefsModule.class,
          SignInActivityModule.class,
          SignInPrefsRepositoryModule.class,
          StoryActivityRepositoryModule.class,
          StoryComingSoonActivityRepositoryModule.class,
          StoryContentDownloaderModule.class,
          StoryPrefsRepositoryModule.class,
          StorySelectionActivityModule.class,
          StorySelectionApiModule.class,
          StorySelectionContentDownloaderModule.class,
          StorySelectionDataModule.class,
          StorySelectionLocalizationModule.class,
          StorySelectionNetworkUtilsModule.class,
          StorySelectionPrefsModule.class,
          TimeActivityModule.class,
          TimePrefsModule.class,
          TutorialActivityModule.class,
          TutorialLegacyActivityModule.class,
          TutorialLegacyPrefsModule.class,
          TutorialModule.class,
          TutorialPrefsModule.class
      }
  )
  @Singleton
  abstract public static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * ActivityC installs no feature modules, only the two child-builder modules and two Hilt wrapper
   * modules. Whatever is injected through MainActivity_GeneratedInjector, resolved from this
   * package, is therefore filled from the wrapper modules plus ActivityRetainedC and SingletonC
   * bindings. DefaultViewModelFactories.ActivityEntryPoint and
   * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint give the activity its view-model
   * factory, which works because ViewModelC.Builder is bound in the parent ActivityRetainedC. The
   * fragment and view builder entry points expose this component's two children.
   */
  @Subcomponent(
      modules = {
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  abstract public static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Dagger implements this builder. ActivityCBuilderModule binds it in the retained component,
    // so a new ActivityC always has an ActivityRetainedC as its parent.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * ViewModelC holds the view-model instance bindings, one BindsModule per view model. Every
   * BindsModule listed here has a matching KeyModule in ActivityRetainedC, and that pairing holds
   * for each entry. Two different MainViewModel_HiltModules classes are installed. The unqualified
   * one resolves to this package because it is not imported, and the other lives in
   * com.t.book.features.main.presentation. The fully qualified name keeps the two apart, since
   * they share a simple name. HiltWrapper_HiltViewModelFactory_ViewModelModule supplies the
   * factory-side bindings that read these entries.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.BindsModule.class,
          ActionPopUpViewModel_HiltModules.BindsModule.class,
          AdultQuizViewModel_HiltModules.BindsModule.class,
          CollectiblesViewModel_HiltModules.BindsModule.class,
          ColoringComingSoonViewModel_HiltModules.BindsModule.class,
          ColoringPauseViewModel_HiltModules.BindsModule.class,
          ColoringViewModel_HiltModules.BindsModule.class,
          CreditsViewModel_HiltModules.BindsModule.class,
          DownloadPopUpViewModel_HiltModules.BindsModule.class,
          FavoritesListPopUpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LanguagePickerViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          com.t.book.features.main.presentation.MainViewModel_HiltModules.BindsModule.class,
          OurProductsViewModel_HiltModules.BindsModule.class,
          PalettePickerViewModel_HiltModules.BindsModule.class,
          PaywallViewModel_HiltModules.BindsModule.class,
          ProgressViewModel_HiltModules.BindsModule.class,
          ReadingEndViewModel_HiltModules.BindsModule.class,
          ReadingPauseViewModel_HiltModules.BindsModule.class,
          ReadingViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StoryComingSoonViewModel_HiltModules.BindsModule.class,
          StorySelectionViewModel_HiltModules.BindsModule.class,
          StoryViewModel_HiltModules.BindsModule.class,
          TimeViewModel_HiltModules.BindsModule.class,
          TutorialLegacyViewModel_HiltModules.BindsModule.class,
          TutorialViewModel_HiltModules.BindsModule.class
      }
  )
  abstract public static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Dagger implements this builder. The view-model factory reaches it as
    // ViewModelComponentBuilder, bound through ViewModelCBuilderModule in ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * ActivityRetainedC holds every feature router module, the view-model KeyModules (including both
   * MainViewModel variants, for the same reason as in ViewModelC), and the Prefs modules for
   * ActionPopUp, AdultQuiz, ColoringComingSoon, DownloadPopUp, FavoritesListPopUp and
   * StoryComingSoon. These bindings reach ActivityC, ViewModelC, FragmentC and the view
   * components, but not SingletonC or ServiceC. For example, ReadingFragment's component chain
   * FragmentC, ActivityC, ActivityRetainedC finds ReaderRouterModule, while the messaging
   * service's chain stops at SingletonC and does not. A singleton-level binding that depends on
   * one of the Prefs modules listed here would not resolve. The two wrapper modules supply the
   * saved-state and lifecycle bindings this level needs.
   */
  @Subcomponent(
      modules = {
          ViewModelCBuilderModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          AccountRouterModule.class,
          AccountViewModel_HiltModules.KeyModule.class,
          ActionPopUpPrefsRepositoryModule.class,
          ActionPopUpRouterModule.class,
          ActionPopUpViewModel_HiltModules.KeyModule.class,
          AdultQuizPrefsRepositoryModule.class,
          AdultQuizRouterModule.class,
          AdultQuizViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          CollectiblesRouterModule.class,
          CollectiblesViewModel_HiltModules.KeyModule.class,
          ColoringComingSoonPrefsRepositoryModule.class,
          ColoringComingSoonViewModel_HiltModules.KeyModule.class,
          ColoringPauseRouterModule.class,
          ColoringPauseViewModel_HiltModules.KeyModule.class,
          ColoringRouterModule.class,
          ColoringSoonRouterModule.class,
          ColoringViewModel_HiltModules.KeyModule.class,
          CreditsRouterModule.class,
          CreditsViewModel_HiltModules.KeyModule.class,
          DownloadPopUpPrefsRepositoryModule.class,
          DownloadPopUpRouterModule.class,
          DownloadPopUpViewModel_HiltModules.KeyModule.class,
          FavoritesListPopUpPrefsRepositoryModule.class,
          FavoritesListPopUpRouterModule.class,
          FavoritesListPopUpViewModel_HiltModules.KeyModule.class,
          LanguagePickerRouterModule.class,
          LanguagePickerViewModel_HiltModules.KeyModule.class,
          MainRouterModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          com.t.book.features.main.presentation.MainViewModel_HiltModules.KeyModule.class,
          OurProductsRouterModule.class,
          OurProductsViewModel_HiltModules.KeyModule.class,
          PalettePickerRouterModule.class,
          PalettePickerViewModel_HiltModules.KeyModule.class,
          PaywallRouterModule.class,
          PaywallViewModel_HiltModules.KeyModule.class,
          ProgressRouterModule.class,
          ProgressViewModel_HiltModules.KeyModule.class,
          ReaderRouterModule.class,
          ReadingEndRouterModule.class,
          ReadingEndViewModel_HiltModules.KeyModule.class,
          ReadingPauseRouterModule.class,
          ReadingPauseViewModel_HiltModules.KeyModule.class,
          ReadingViewModel_HiltModules.KeyModule.class,
          SignInRouterModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SplashRouterModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StoryComingSoonPrefsRepositoryModule.class,
          StoryComingSoonRouterModule.class,
          StoryComingSoonViewModel_HiltModules.KeyModule.class,
          StoryRouterModule.class,
          StorySelectionRouterModule.class,
          StorySelectionViewModel_HiltModules.KeyModule.class,
          StoryViewModel_HiltModules.KeyModule.class,
          TimeRouterModule.class,
          TimeViewModel_HiltModules.KeyModule.class,
          TutorialLegacyRouterModule.class,
          TutorialLegacyViewModel_HiltModules.KeyModule.class,
          TutorialRouterModule.class,
          TutorialViewModel_HiltModules.KeyModule.class
      }
  )
  abstract public static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Dagger implements this builder. Hilt obtains it from SingletonC through
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    // which is the first step below the root for any activity or view model.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * FragmentC extends one injector interface per fragment screen, and Dagger implements the inject
   * method each one declares. Apart from ViewWithFragmentCBuilderModule it installs no modules, so
   * every fragment's fields come from ActivityC, ActivityRetainedC and SingletonC bindings:
   * routers, retained-level Prefs and the singleton repositories.
   * DefaultViewModelFactories.FragmentEntryPoint gives fragments their view-model factory, which
   * ultimately builds a ViewModelC from the shared retained component. The view-with-fragment
   * builder entry point exposes this component's only child.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  abstract public static class FragmentC implements AccountFragment_GeneratedInjector,
      ActionPopUpFragment_GeneratedInjector, AdultQuizFragment_GeneratedInjector,
      CollectiblesFragment_GeneratedInjector, ColoringFragment_GeneratedInjector,
      ColoringPauseFragment_GeneratedInjector, PalettePickerFragment_GeneratedInjector,
      ColoringComingSoonFragment_GeneratedInjector, CreditsFragment_GeneratedInjector,
      DownloadPopUpFragment_GeneratedInjector, FavoritesListPopUpFragment_GeneratedInjector,
      LanguagePickerFragment_GeneratedInjector, MainFragment_GeneratedInjector,
      OurProductsFragment_GeneratedInjector, PaywallFragment_GeneratedInjector,
      ProgressFragment_GeneratedInjector, ReadingFragment_GeneratedInjector,
      ReadingEndFragment_GeneratedInjector, ReadingPauseFragment_GeneratedInjector,
      SignInFragment_GeneratedInjector, SplashFragment_GeneratedInjector, StoryFragment_GeneratedInjector,
      StoryComingSoonFragment_GeneratedInjector, StorySelectionFragment_GeneratedInjector,
      TimeFragment_GeneratedInjector, TutorialFragment_GeneratedInjector,
      TutorialLegacyFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Dagger implements this builder. It is bound in ActivityC through FragmentCBuilderModule and
    // reached through FragmentComponentManager.FragmentComponentBuilderEntryPoint, so a fragment's
    // component always has its host activity's component as its parent.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }
}
