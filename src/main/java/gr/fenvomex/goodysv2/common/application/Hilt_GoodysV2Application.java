/*
 * Provides the application's singleton Dagger component through an ApplicationComponentManager and
 * injects the application at the start of onCreate. The supplier gives the component this
 * application as its context module. Injection is guarded by a flag, so calling inject again does
 * nothing.
 */
package gr.fenvomex.goodysv2.common.application;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of GoodysV2Application in Hilt 2.42's generated form: owns the singleton component and
 * injects the application at the start of onCreate.
 */
public abstract class Hilt_GoodysV2Application extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The manager calls this supplier to build the component when it is first requested.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerGoodysV2Application_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_GoodysV2Application.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so a subclass's fields are set once its own
    // super.onCreate call returns.
    inject();
    super.onCreate();
  }

  protected void inject() {
    // The flag is set before injecting, so a reentrant call does not inject twice.
    if (!injected) {
      injected = true;
      ((GoodysV2Application_GeneratedInjector) generatedComponent())
          .injectGoodysV2Application(UnsafeCasts.<GoodysV2Application>unsafeCast(this));
    }
  }
}
