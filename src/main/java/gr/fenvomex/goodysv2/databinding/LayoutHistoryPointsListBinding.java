/*
 * Binds a list layout whose two children are included layouts, wrapping each in its own binding so
 * callers reach the empty-state and loading views through nested objects. The inflate overloads
 * inflate the layout and call bind. bind finds each include by id and passes it to that layout's
 * bind, in a fixed order. The first absent include stops the process with an exception naming its
 * id.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.core.databinding.LayoutEmptyBinding;
import gr.fenvomex.core.databinding.LayoutLoadingBinding;
import gr.fenvomex.goodysv2.R;

public final class LayoutHistoryPointsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  private LayoutHistoryPointsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyBinding emptyLayout, @NonNull LayoutLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryPointsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryPointsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params while
    // returning the root itself. addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_history_points_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryPointsListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      // The include is fetched as a plain View because typed access to its contents comes from
      // LayoutEmptyBinding.bind two lines down.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs before loadingLayout is looked up. An exception from it leaves this
      // method before the second include is checked.
      LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      // The cast requires a ConstraintLayout root. The root has no field of its own apart from
      // what getRoot() returns.
      return new LayoutHistoryPointsListBinding((ConstraintLayout) rootView, binding_emptyLayout,
          binding_loadingLayout);
    }
    // The id left over from the failed lookup is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
