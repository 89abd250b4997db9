/*
 * Abstract WebView base for CustomWebview, which is where inject casts this. It lets the subclass
 * receive its dependencies during construction. Every constructor passes its arguments on to the
 * matching WebView constructor and then calls inject. inject runs at most once per instance. It
 * gets the component from a lazily created ViewComponentManager, casts it to
 * CustomWebview_GeneratedInjector, and calls that interface's inject method.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.cards.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomWebview extends WebView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Guards inject so that a later call, for example from a subclass, does not inject the fields a
   * second time.
   */
  private boolean injected = false;

  Hilt_CustomWebview(@NonNull Context context) {
    super(context);
    inject();
  }

  Hilt_CustomWebview(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_CustomWebview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_CustomWebview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  Hilt_CustomWebview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      boolean privateBrowsing) {
    super(context, attrs, defStyleAttr, privateBrowsing);
    inject();
  }

  protected void inject() {
    // The flag is set before injecting, so a nested call to inject during injection does nothing.
    if (!injected) {
      injected = true;
      ((CustomWebview_GeneratedInjector) generatedComponent())
      .injectCustomWebview(UnsafeCasts.<CustomWebview>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // Subclasses can override this to supply a different manager; the false argument is passed
    // through unchanged.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on first use and then reused, so inject and generatedComponent always share one
    // manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }
}
