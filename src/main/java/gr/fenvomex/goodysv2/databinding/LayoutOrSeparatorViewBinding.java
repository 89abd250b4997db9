/*
 * Holds typed references to the four child views of the layout_or_separator_view layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate that layout and pass its root to
 * bind. Callers may also call bind directly on a view they inflated themselves. bind resolves each
 * child by id and either builds the binding or throws, naming the first id it could not find.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class LayoutOrSeparatorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView orBgImageView;

  @NonNull
  public final AppCompatTextView orBgTextView;

  @NonNull
  public final FrameLayout orTextFrameLayout;

  @NonNull
  public final View whiteSeparatorView;

  private LayoutOrSeparatorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView orBgImageView, @NonNull AppCompatTextView orBgTextView,
      @NonNull FrameLayout orTextFrameLayout, @NonNull View whiteSeparatorView) {
    this.rootView = rootView;
    this.orBgImageView = orBgImageView;
    this.orBgTextView = orBgTextView;
    this.orTextFrameLayout = orTextFrameLayout;
    this.whiteSeparatorView = whiteSeparatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrSeparatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a parent and stays unattached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrSeparatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters from it, but false keeps
    // inflate returning the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.layout_or_separator_view, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrSeparatorViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.orBgImageView;
      // findChildViewById searches beneath rootView, so a match on the root's own id is not
      // counted.
      AppCompatImageView orBgImageView = ViewBindings.findChildViewById(rootView, id);
      if (orBgImageView == null) {
        break missingId;
      }

      // This id comes from a different R class than the other ids here; the search only compares
      // the integer it holds.
      id = air.gr.atcom.mobile.goodys.R.id.orBgTextView;
      AppCompatTextView orBgTextView = ViewBindings.findChildViewById(rootView, id);
      if (orBgTextView == null) {
        break missingId;
      }

      id = R.id.orTextFrameLayout;
      FrameLayout orTextFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (orTextFrameLayout == null) {
        break missingId;
      }

      id = R.id.whiteSeparatorView;
      View whiteSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (whiteSeparatorView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout, even when all four
      // children were found.
      return new LayoutOrSeparatorViewBinding((ConstraintLayout) rootView, orBgImageView,
          orBgTextView, orTextFrameLayout, whiteSeparatorView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
