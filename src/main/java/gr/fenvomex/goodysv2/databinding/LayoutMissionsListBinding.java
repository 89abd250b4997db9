/*
 * Binds a layout whose two children are themselves bound layouts. bind finds each child by id and
 * wraps it with LayoutEmptyBinding or LayoutLoadingBinding, so callers reach the nested views
 * through emptyLayout and loadingLayout. inflate creates the tree and always ends in bind; the
 * root here is a FrameLayout.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.core.databinding.LayoutEmptyBinding;
import gr.fenvomex.core.databinding.LayoutLoadingBinding;
import gr.fenvomex.goodysv2.R;

public final class LayoutMissionsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  private LayoutMissionsListBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutEmptyBinding emptyLayout, @NonNull LayoutLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMissionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMissionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflate call; the flag decides attachment below, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_missions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMissionsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Both ids here come from the imported R, unlike the fully qualified R class used for most
      // ids in the other binding classes.
      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The empty layout is wrapped before loadingLayout is searched, so this bind call runs even
      // if the loading child turns out to be absent.
      LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      // The root is cast to FrameLayout only after both children were found.
      return new LayoutMissionsListBinding((FrameLayout) rootView, binding_emptyLayout,
          binding_loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
