/*
 * Wraps the layout_loading layout, whose only bound view is its FrameLayout root. The inflate
 * overloads inflate the layout and hand the root to bind, which builds the instance.
 */
package gr.fenvomex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.fenvomex.core.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingView;

  private LayoutLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // An explicit null check is the only failure path here apart from the cast, because no child
    // ids are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadingView is the root itself, so loadingView and getRoot return the same FrameLayout.
    FrameLayout loadingView = (FrameLayout) rootView;

    return new LayoutLoadingBinding((FrameLayout) rootView, loadingView);
  }
}
