/*
 * Holds typed references to the views of the add-card layout so callers reach them without their
 * own id lookups. A caller gets an instance from inflate, which builds the layout and passes its
 * root to bind, or by calling bind on a view tree that is already inflated. bind looks up each
 * required view under the root in a fixed order, wraps the included toolbar in its own
 * LayoutToolbarBinding, and passes everything to the private constructor. The first view that
 * cannot be found ends the lookup chain with an exception naming its id.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gr.fenvomex.goodysv2.R;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the single
 * view tree it was built from; a new tree needs a new call to bind.
 */
public final class ActivityProfileAddCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText cardNumberEditText;

  @NonNull
  public final TextInputLayout cardNumberTextInputLayout;

  @NonNull
  public final TextInputEditText cvvEditText;

  @NonNull
  public final TextInputLayout cvvTextInputLayout;

  @NonNull
  public final TextInputEditText expirationEditText;

  @NonNull
  public final TextInputLayout expirationTextInputLayout;

  @NonNull
  public final ConstraintLayout inputConstraintLayout;

  @NonNull
  public final NestedScrollView inputScrollView;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * The toolbar is kept as a nested binding rather than a plain view, so its own children are
   * reached through this field.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityProfileAddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText cardNumberEditText,
      @NonNull TextInputLayout cardNumberTextInputLayout,
      @NonNull TextInputEditText cvvEditText, @NonNull TextInputLayout cvvTextInputLayout,
      @NonNull TextInputEditText expirationEditText,
      @NonNull TextInputLayout expirationTextInputLayout,
      @NonNull ConstraintLayout inputConstraintLayout, @NonNull NestedScrollView inputScrollView,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameTextInputLayout,
      @NonNull MaterialButton saveButton, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberTextInputLayout = cardNumberTextInputLayout;
    this.cvvEditText = cvvEditText;
    this.cvvTextInputLayout = cvvTextInputLayout;
    this.expirationEditText = expirationEditText;
    this.expirationTextInputLayout = expirationTextInputLayout;
    this.inputConstraintLayout = inputConstraintLayout;
    this.inputScrollView = inputScrollView;
    this.nameEditText = nameEditText;
    this.nameTextInputLayout = nameTextInputLayout;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which is
    // what bind needs; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_profile_add_card, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it here
    // by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileAddCardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup break straight past the return to the error path
    // below, with id still holding the id of the view that was not found.
    missingId: {
      id = air.gr.atcom.mobile.goodys.R.id.cardNumberEditText;
      // For example, if the layout has no cardNumberEditText, this returns null, the break skips
      // all later lookups, and the exception names cardNumberEditText.
      TextInputEditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.cardNumberTextInputLayout;
      TextInputLayout cardNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextInputLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.cvvEditText;
      TextInputEditText cvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (cvvEditText == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.cvvTextInputLayout;
      TextInputLayout cvvTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvTextInputLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.expirationEditText;
      TextInputEditText expirationEditText = ViewBindings.findChildViewById(rootView, id);
      if (expirationEditText == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.expirationTextInputLayout;
      TextInputLayout expirationTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (expirationTextInputLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.inputConstraintLayout;
      ConstraintLayout inputConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputConstraintLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.inputScrollView;
      NestedScrollView inputScrollView = ViewBindings.findChildViewById(rootView, id);
      if (inputScrollView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.nameTextInputLayout;
      TextInputLayout nameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.toolbar;
      // The toolbar comes from an included layout, so it is fetched as a plain View and then
      // wrapped in its own binding on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException, not with the missing-view error.
      return new ActivityProfileAddCardBinding((ConstraintLayout) rootView, cardNumberEditText,
          cardNumberTextInputLayout, cvvEditText, cvvTextInputLayout, expirationEditText,
          expirationTextInputLayout, inputConstraintLayout, inputScrollView, nameEditText,
          nameTextInputLayout, saveButton, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
