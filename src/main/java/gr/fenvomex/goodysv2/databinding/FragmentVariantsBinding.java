/*
 * Binds the variants layout: a close image, an inner ConstraintLayout, a title text view and a
 * RecyclerView, all held as public final fields beside the root. inflate builds the tree from the
 * layout and passes its root to bind. bind finds the four children by id in field order and
 * constructs the holder only once every one is found. A missing child ends the search at once and
 * raises a NullPointerException carrying that child's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class FragmentVariantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  /**
   * A separate object from rootView: it is found by id beneath the root, and findChildViewById
   * searches only the root's descendants.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView variantInfoTitleTextView;

  @NonNull
  public final RecyclerView variantsRecyclerView;

  private FragmentVariantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatTextView variantInfoTitleTextView,
      @NonNull RecyclerView variantsRecyclerView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.constraintLayout = constraintLayout;
    this.variantInfoTitleTextView = variantInfoTitleTextView;
    this.variantsRecyclerView = variantsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout params without being attached. Attaching happens only
    // through addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_variants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVariantsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for every failed lookup. id is overwritten before each
    // lookup, so after a break it names the child that was not found, for example
    // variantsRecyclerView when the first three succeed.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.variantInfoTitleTextView;
      AppCompatTextView variantInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (variantInfoTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.variantsRecyclerView;
      RecyclerView variantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (variantsRecyclerView == null) {
        break missingId;
      }

      return new FragmentVariantsBinding((ConstraintLayout) rootView, closeImageView,
          constraintLayout, variantInfoTitleTextView, variantsRecyclerView);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
