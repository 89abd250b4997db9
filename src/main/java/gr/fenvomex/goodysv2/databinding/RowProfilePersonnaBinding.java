/*
 * Binds the row_profile_personna layout, a ConstraintLayout root holding a RelativeLayout, two
 * image views and a title text view. Both inflate paths end in bind, which looks up those four
 * children and builds the binding only when all of them exist.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowProfilePersonnaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final AppCompatImageView personnaImageView;

  @NonNull
  public final AppCompatTextView personnaTitleTextView;

  @NonNull
  public final AppCompatImageView tickSelectionImageView;

  /**
   * Reached only from bind after its four checks pass, so each stored view is non-null.
   */
  private RowProfilePersonnaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull AppCompatImageView personnaImageView,
      @NonNull AppCompatTextView personnaTitleTextView,
      @NonNull AppCompatImageView tickSelectionImageView) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.personnaImageView = personnaImageView;
    this.personnaTitleTextView = personnaTitleTextView;
    this.tickSelectionImageView = tickSelectionImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfilePersonnaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller decides where the row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfilePersonnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the value passed to bind is always the inflated
    // row root.
    View root = inflater.inflate(R.layout.row_profile_personna, parent, false);
    // If attachToParent is true, parent must be non-null, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfilePersonnaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the first child that was not found, and the lines after the block
    // report it.
    missingId: {
      // Every child id in this method comes from the fully qualified R class, while the layout
      // itself is inflated through the imported one.
      id = air.gr.atcom.mobile.goodys.R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.personnaImageView;
      AppCompatImageView personnaImageView = ViewBindings.findChildViewById(rootView, id);
      if (personnaImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.personnaTitleTextView;
      AppCompatTextView personnaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (personnaTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.tickSelectionImageView;
      AppCompatImageView tickSelectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (tickSelectionImageView == null) {
        break missingId;
      }

      // Casting the root requires the layout root to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new RowProfilePersonnaBinding((ConstraintLayout) rootView, mainLayout,
          personnaImageView, personnaTitleTextView, tickSelectionImageView);
    }
    // The message uses the full resource name, for example the id/tickSelectionImageView entry
    // when only that last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
