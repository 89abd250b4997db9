/*
 * Binds a screen made of a recycler view and an included black toolbar layout to typed fields.
 * inflate creates the layout and hands its root to bind. bind locates both children and returns a
 * binding, or throws naming the first one missing.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView menuRecyclerView;

  /**
   * Binding of the included toolbar layout rather than the bare included view.
   */
  @NonNull
  public final LayoutToolbarBlackBinding menuToolbar;

  private FragmentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView menuRecyclerView, @NonNull LayoutToolbarBlackBinding menuToolbar) {
    this.rootView = rootView;
    this.menuRecyclerView = menuRecyclerView;
    this.menuToolbar = menuToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params only; the optional addView does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.menuRecyclerView;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.menuToolbar;
      // Looked up as a plain View and then wrapped by LayoutToolbarBlackBinding.bind, which checks
      // the toolbar's own children and can throw for them.
      View menuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (menuToolbar == null) {
        break missingId;
      }
      LayoutToolbarBlackBinding binding_menuToolbar = LayoutToolbarBlackBinding.bind(menuToolbar);

      return new FragmentMenuBinding((ConstraintLayout) rootView, menuRecyclerView,
          binding_menuToolbar);
    }
    // id still carries the value set before the failed lookup, so the name resolved here is that
    // of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
