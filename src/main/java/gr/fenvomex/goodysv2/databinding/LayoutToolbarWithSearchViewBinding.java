/*
 * Binds a toolbar layout containing a nested address-search section, the constraint layout around
 * it, back and right buttons, a title, and result and toolbar text views. bind looks children up
 * in a fixed order. For the search section it wraps the found view in its own
 * LayoutSearchAddressBinding, so callers reach that section's children through searchAddressView.
 * The first lookup that returns null ends binding with a NullPointerException naming that id. The
 * root must be a Toolbar.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class LayoutToolbarWithSearchViewBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatTextView addressesResultTextView;

  @NonNull
  public final AppCompatImageButton backButtonImageView;

  @NonNull
  public final AppCompatImageButton rightButtonImageView;

  /**
   * Holds a nested binding rather than a View; its root is the view found under the
   * searchAddressView id.
   */
  @NonNull
  public final LayoutSearchAddressBinding searchAddressView;

  @NonNull
  public final ConstraintLayout searchViewConstraintLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTextView;

  private LayoutToolbarWithSearchViewBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatTextView addressesResultTextView,
      @NonNull AppCompatImageButton backButtonImageView,
      @NonNull AppCompatImageButton rightButtonImageView,
      @NonNull LayoutSearchAddressBinding searchAddressView,
      @NonNull ConstraintLayout searchViewConstraintLayout, @NonNull AppCompatTextView titleTextView,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTextView) {
    this.rootView = rootView;
    this.addressesResultTextView = addressesResultTextView;
    this.backButtonImageView = backButtonImageView;
    this.rightButtonImageView = rightButtonImageView;
    this.searchAddressView = searchAddressView;
    this.searchViewConstraintLayout = searchViewConstraintLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.toolbarTextView = toolbarTextView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarWithSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarWithSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params while the inflater
    // returns the inflated view itself. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_toolbar_with_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarWithSearchViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.addressesResultTextView;
      AppCompatTextView addressesResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressesResultTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.backButtonImageView;
      AppCompatImageButton backButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (backButtonImageView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.rightButtonImageView;
      AppCompatImageButton rightButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonImageView == null) {
        break missingId;
      }

      // The section is first found as a plain View, so a missing one is reported here by id before
      // any nested binding is attempted.
      id = R.id.searchAddressView;
      View searchAddressView = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressView == null) {
        break missingId;
      }
      // This runs only after the null check. Anything the nested bind throws propagates as it is
      // and does not pass through this method's missing-id message.
      LayoutSearchAddressBinding binding_searchAddressView = LayoutSearchAddressBinding.bind(searchAddressView);

      id = air.gr.atcom.mobile.goodys.R.id.searchViewConstraintLayout;
      ConstraintLayout searchViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewConstraintLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root itself is the toolbar. The cast follows the earlier lookups, so a missing child
      // among them is reported before a wrong root type raises ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = air.gr.atcom.mobile.goodys.R.id.toolbarTextView;
      AppCompatTextView toolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextView == null) {
        break missingId;
      }

      return new LayoutToolbarWithSearchViewBinding((Toolbar) rootView, addressesResultTextView,
          backButtonImageView, rightButtonImageView, binding_searchAddressView,
          searchViewConstraintLayout, titleTextView, toolbar, toolbarTextView);
    }
    // If, say, searchViewConstraintLayout was the first not found, the message ends in a name like
    // "<package>:id/searchViewConstraintLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
