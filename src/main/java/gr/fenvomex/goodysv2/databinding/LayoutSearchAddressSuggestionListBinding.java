/*
 * Wraps the address suggestion list layout, a FrameLayout root holding two included parts,
 * emptyLayout and loadingLayout, each exposed as its own nested binding. The inflate overloads
 * build the view tree and always finish in bind. bind finds each included root under the
 * FrameLayout and wraps it, in that order. A missing part stops the process with a
 * NullPointerException that names it, so a returned binding always carries both nested bindings.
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

public final class LayoutSearchAddressSuggestionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  private LayoutSearchAddressSuggestionListBinding(@NonNull FrameLayout rootView,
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
  public static LayoutSearchAddressSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchAddressSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent is used only for layout parameters until addView
    // runs, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_address_suggestion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchAddressSuggestionListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found and before the loadingLayout lookup,
      // so callers reach its children through the emptyLayout field rather than through this
      // class.
      LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      // The cast requires the layout root to be a FrameLayout.
      return new LayoutSearchAddressSuggestionListBinding((FrameLayout) rootView,
          binding_emptyLayout, binding_loadingLayout);
    }
    // id names the lookup that broke out. For example, when only loadingLayout is absent, id is
    // still R.id.loadingLayout here, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
