/*
 * Gives ForgotPasswordWithViberMessageActivity an activity component built on first use and fills
 * its injected members once. The constructor registers a context listener, so injection runs as
 * soon as the activity has a context, and a subclass can use injected fields right after calling
 * super.onCreate. generatedComponent and inject both reach the component through componentManager.
 * The default view model factory is wrapped so view models can be supplied by the component.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import gr.fenvomex.core.ui.activity.base.BaseActivity;

/**
 * Base of ForgotPasswordWithViberMessageActivity in Hilt 2.42's generated form: injects ForgotPasswordWithViberMessageActivity when its context becomes available,
 * inside super.onCreate.
 */
public abstract class Hilt_ForgotPasswordWithViberMessageActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager assigned under the lock is visible to threads that read it without
   * locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Registering in the constructor puts the listener in place before onCreate, when the context
   * first becomes available.
   */
  Hilt_ForgotPasswordWithViberMessageActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Set before injecting, so a repeated context callback on this instance does nothing.
    if (!injected) {
      injected = true;
      ((ForgotPasswordWithViberMessageActivity_GeneratedInjector) this.generatedComponent()).injectForgotPasswordWithViberMessageActivity(UnsafeCasts.<ForgotPasswordWithViberMessageActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
