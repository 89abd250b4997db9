/*
 * Binds the logout row of the profile account list: an image, a separator and a text on a
 * ConstraintLayout root. inflate creates the row from its layout, and bind resolves the three
 * children in that order. The result is either the binding or an exception naming the first
 * missing id.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowProfileAccountLogoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView logoutImageView;

  /**
   * Typed as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View logoutSeparatorView;

  @NonNull
  public final AppCompatTextView logoutTextView;

  private RowProfileAccountLogoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView logoutImageView, @NonNull View logoutSeparatorView,
      @NonNull AppCompatTextView logoutTextView) {
    this.rootView = rootView;
    this.logoutImageView = logoutImageView;
    this.logoutSeparatorView = logoutSeparatorView;
    this.logoutTextView = logoutTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileAccountLogoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileAccountLogoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is done below so the returned root is the
    // row. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_profile_account_logout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileAccountLogoutItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is set before every lookup, so the thrown message names the first view found null. Once
    // one fails, the later views are not checked.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.logoutImageView;
      AppCompatImageView logoutImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoutImageView == null) {
        break missingId;
      }

      id = R.id.logoutSeparatorView;
      View logoutSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (logoutSeparatorView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.logoutTextView;
      AppCompatTextView logoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (logoutTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found. A root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new RowProfileAccountLogoutItemBinding((ConstraintLayout) rootView, logoutImageView,
          logoutSeparatorView, logoutTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
