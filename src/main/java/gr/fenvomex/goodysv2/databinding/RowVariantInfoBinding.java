/*
 * Keeps typed references to the four child views of the row_variant_info layout, whose root is a
 * ConstraintLayout, so callers look each view up only once. Both inflate overloads inflate the
 * layout detached, add it to the parent if asked, and then hand the root to bind. bind finds each
 * child by id in a fixed order and builds the instance. If any child is absent, bind throws a
 * NullPointerException that names the missing resource.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class RowVariantInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline textGuideline;

  @NonNull
  public final AppCompatTextView variantInfoDescriptionTextView;

  @NonNull
  public final AppCompatImageView variantInfoImageView;

  @NonNull
  public final AppCompatTextView variantInfoTitleTextView;

  private RowVariantInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline textGuideline,
      @NonNull AppCompatTextView variantInfoDescriptionTextView,
      @NonNull AppCompatImageView variantInfoImageView,
      @NonNull AppCompatTextView variantInfoTitleTextView) {
    this.rootView = rootView;
    this.textGuideline = textGuideline;
    this.variantInfoDescriptionTextView = variantInfoDescriptionTextView;
    this.variantInfoImageView = variantInfoImageView;
    this.variantInfoTitleTextView = variantInfoTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVariantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params from a parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVariantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the root itself is returned; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.row_variant_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVariantInfoBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it identifies the child that was not found.
    int id;
    // The first missing child breaks out of this labelled block, so the lookups after it are
    // skipped.
    missingId: {
      id = R.id.textGuideline;
      Guideline textGuideline = ViewBindings.findChildViewById(rootView, id);
      if (textGuideline == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.variantInfoDescriptionTextView;
      AppCompatTextView variantInfoDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (variantInfoDescriptionTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.variantInfoImageView;
      AppCompatImageView variantInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (variantInfoImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.variantInfoTitleTextView;
      AppCompatTextView variantInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (variantInfoTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RowVariantInfoBinding((ConstraintLayout) rootView, textGuideline,
          variantInfoDescriptionTextView, variantInfoImageView, variantInfoTitleTextView);
    }
    // Turns the numeric id into its resource name. For example, a missing variantInfoImageView
    // gives a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
