/*
 * Declares the app's Dagger component tree as components nested in one holder class. SingletonC is
 * the root, and each builder module in a component's module list names one child. This gives
 * SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC,
 * ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC. Children see every binding
 * of their ancestors, so modules installed higher are shared further down. The entry-point
 * interfaces let Hilt's managers fetch the next builder down, and the injector interfaces list
 * which app classes are injected at each level.
 */
package gr.fenvomex.goodysv2.common.application;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import gr.fenvomex.goodysv2.common.application.di.AppModule;
import gr.fenvomex.goodysv2.common.application.di.ChatModule;
import gr.fenvomex.goodysv2.common.application.di.SplashModule;
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity_GeneratedInjector;
import gr.fenvomex.goodysv2.ui.activity.profile.cards.ProfileCardsWebviewActivity_GeneratedInjector;
import gr.fenvomex.goodysv2.ui.activity.profile.cards.webview.CustomWebview_GeneratedInjector;
import gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.ForgotPasswordWithViberMessageActivity_GeneratedInjector;
import gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.fragments.ForgotPasswordWithViberMessageFragment_GeneratedInjector;
import gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.fragments.ForgotPasswordWithViberMessageResentFragment_GeneratedInjector;
import gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.viewModel.ForgotPasswordWithViberMessageViewModel_HiltModules;
import gr.fenvomex.goodysv2.ui.activity.splash.SplashActivity_GeneratedInjector;
import gr.fenvomex.goodysv2.ui.carousel.CarouselActivity_GeneratedInjector;
import gr.fenvomex.goodysv2.ui.carousel.CarouselViewModel_HiltModules;
import gr.fenvomex.goodysv2.ui.carousel.pager.SplashCarouselFragment_GeneratedInjector;
import gr.fenvomex.goodysv2.ui.carousel.pager.SplashCarouselViewModel_HiltModules;
import gr.fenvomex.goodysv2.ui.fragment.home.loyalty.LoyaltyFragment_GeneratedInjector;
import gr.fenvomex.goodysv2.ui.fragment.home.loyalty.qrcode.QrCodeLoyaltyBottomSheetFragment_GeneratedInjector;
import gr.fenvomex.goodysv2.ui.fragment.home.loyalty.qrcode.viewModel.QrCodeLoyaltyViewModel_HiltModules;
import gr.fenvomex.goodysv2.ui.fragment.home.menu.MenuFragment_GeneratedInjector;
import gr.fenvomex.goodysv2.ui.promosLanding.PromosLandingActivity_GeneratedInjector;
import gr.fenvomex.goodysv2.ui.promosLanding.PromosLandingFragment_GeneratedInjector;
import gr.fenvomex.goodysv2.ui.promosLanding.PromosLandingViewModel_HiltModules;

import javax.inject.Singleton;

public final class GoodysV2Application_HiltComponents {
  /**
   * Private constructor: the class only groups nested types and is never instantiated.
   */
  private GoodysV2Application_HiltComponents() {
  }

  /**
   * Leaf under FragmentC: it installs no modules and injects no app classes, so it offers only
   * bindings inherited from FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this builder to ViewWithFragmentComponentBuilder, the
     * type Hilt code requests.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, so fragments can use activity, activity-retained and singleton bindings.
   * Each fragment injector interface adds one inject method, and a fragment whose interface is
   * missing here has no inject method on this component. ViewWithFragmentCBuilderModule makes
   * ViewWithFragmentC its child, and ViewWithFragmentComponentBuilderEntryPoint hands out that
   * builder.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      ForgotPasswordWithViberMessageFragment_GeneratedInjector,
      ForgotPasswordWithViberMessageResentFragment_GeneratedInjector,
      SplashCarouselFragment_GeneratedInjector,
      LoyaltyFragment_GeneratedInjector,
      QrCodeLoyaltyBottomSheetFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      PromosLandingFragment_GeneratedInjector {
    // FragmentCBuilderModule, installed in ActivityC, binds this to FragmentComponentBuilder, and
    // ActivityC's FragmentComponentBuilderEntryPoint exposes it.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC and sibling of FragmentC, so CustomWebview, its only injected class, sees
   * activity-level bindings but none from FragmentC's modules.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent,
      CustomWebview_GeneratedInjector {
    /**
     * Reached through ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A Dagger component for a Dagger subcomponent whose lifecycle matches the ViewModel lifecycle.
   */
  @Subcomponent(
      modules = {
          CarouselViewModel_HiltModules.BindsModule.class,
          ForgotPasswordWithViberMessageViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          PromosLandingViewModel_HiltModules.BindsModule.class,
          QrCodeLoyaltyViewModel_HiltModules.BindsModule.class,
          SplashCarouselViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelC is a child of ActivityRetainedC, not of ActivityC, so view models cannot depend
    // on activity-level bindings. Each view model has its BindsModule listed here and its
    // KeyModule listed in ActivityRetainedC, so adding a view model means adding its modules to
    // both lists. HiltViewModelFactory reads the view-model bindings of a new ViewModelC through
    // ViewModelFactoriesEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A Dagger component for a Dagger subcomponent that lives inside the activity retained component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      HomeActivity_GeneratedInjector,
      ProfileCardsWebviewActivity_GeneratedInjector,
      ForgotPasswordWithViberMessageActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      CarouselActivity_GeneratedInjector,
      PromosLandingActivity_GeneratedInjector {
    // ActivityC is a child of ActivityRetainedC and implements one injector per activity. Its
    // entry points hand out the builders for its FragmentC and ViewC children and the default
    // view-model factory. Its modules' bindings are invisible to view models because ViewModelC
    // sits beside it, not below it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonC; ActivityRetainedScoped bindings get one instance per ActivityRetainedC,
   * shared by every ActivityC and ViewModelC built from it. It installs the view-model KeyModules
   * and the builder modules for ActivityC and ViewModelC. ActivityComponentBuilderEntryPoint lets
   * ActivityComponentManager obtain ActivityC builders.
   */
  @Subcomponent(
      modules = {
          CarouselViewModel_HiltModules.KeyModule.class,
          ForgotPasswordWithViberMessageViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          PromosLandingViewModel_HiltModules.KeyModule.class,
          QrCodeLoyaltyViewModel_HiltModules.KeyModule.class,
          SplashCarouselViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule in SingletonC binds this builder, and SingletonC's
    // ActivityRetainedComponentBuilderEntryPoint exposes it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC with no modules or injectors, so services see only singleton-level
   * bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentManager obtains this through SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The only Component here, so every other component descends from it. Singleton-scoped bindings
   * from AppModule, ChatModule and SplashModule yield one instance per SingletonC, visible to all
   * descendants. Implementing GoodysV2Application_GeneratedInjector makes this the component that
   * injects the application object.
   */
  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ChatModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          SplashModule.class
      }
  )
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      GoodysV2Application_GeneratedInjector {
  }

  /**
   * Module subcomponents makes ViewWithFragmentC a child of whichever component installs this
   * module, here FragmentC, and makes its Builder injectable there.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  abstract static interface ViewWithFragmentCBuilderModule {
    /**
     * Binds aliases requests for ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder
     * with no method body; this is valid only because the Builder extends that type.
     */
    @Binds
    public abstract ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC its child.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  abstract static interface FragmentCBuilderModule {
    /**
     * Same aliasing, so requests for FragmentComponentBuilder yield FragmentC.Builder.
     */
    @Binds
    public abstract FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, placing ViewC beside FragmentC rather than under it.
   */
  @dagger.Module(subcomponents = ViewC.class)
  abstract static interface ViewCBuilderModule {
    /**
     * Requests for ViewComponentBuilder yield ViewC.Builder.
     */
    @Binds
    public abstract ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC, which places ViewModelC beside ActivityC.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  abstract static interface ViewModelCBuilderModule {
    /**
     * Requests for ViewModelComponentBuilder yield ViewModelC.Builder.
     */
    @Binds
    public abstract ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making ActivityC its child.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  abstract static interface ActivityCBuilderModule {
    /**
     * Requests for ActivityComponentBuilder yield ActivityC.Builder.
     */
    @Binds
    public abstract ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a direct child of the root.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  abstract static interface ActivityRetainedCBuilderModule {
    /**
     * Requests for ActivityRetainedComponentBuilder yield ActivityRetainedC.Builder.
     */
    @Binds
    public abstract ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ServiceC a direct child of the root.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  abstract static interface ServiceCBuilderModule {
    /**
     * Each of the seven builder modules holds exactly one such alias.
     */
    @Binds
    public abstract ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
