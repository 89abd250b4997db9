/*
 * Wraps the layout_dialog_redirect_webview layout, whose FrameLayout root holds one required
 * WebView. inflate produces the root and passes it to bind. bind returns a binding holding the
 * WebView, or throws a NullPointerException naming its id when it is absent.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class LayoutDialogRedirectWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView redirectWebView;

  private LayoutDialogRedirectWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull WebView redirectWebView) {
    this.rootView = rootView;
    this.redirectWebView = redirectWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRedirectWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRedirectWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_redirect_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRedirectWebviewBinding bind(@NonNull View rootView) {
    // Only one view is required, so no id variable or labelled block is used. The same id is
    // simply repeated in the error path.
    WebView redirectWebView = ViewBindings.findChildViewById(rootView,
        air.gr.atcom.mobile.goodys.R.id.redirectWebView);
    if (redirectWebView == null) {
      String missingId = rootView.getResources()
          .getResourceName(air.gr.atcom.mobile.goodys.R.id.redirectWebView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout; any other type throws ClassCastException here, after the
    // WebView lookup has succeeded.
    return new LayoutDialogRedirectWebviewBinding((FrameLayout) rootView, redirectWebView);
  }
}
