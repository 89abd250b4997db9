/*
 * Holds typed references to the views of the profile edit-account layout, so callers reach each
 * widget without doing id lookups themselves. The inflate overloads turn the layout resource into
 * a view tree and pass its root to bind. bind resolves each required child by id and wraps the two
 * included sub-layouts in their own binding objects. It then hands everything to the private
 * constructor. Because construction only goes through bind, an instance exists only when all
 * twenty-three child views were found; otherwise bind throws an exception naming the first absent
 * id.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gr.fenvomex.goodysv2.R;

/**
 * Implements ViewBinding so that generic code can get the top-level view through getRoot without
 * knowing which layout this is.
 */
public final class ActivityProfileEditAccountBinding implements ViewBinding {
  /**
   * The layout's top-level RelativeLayout, kept private and exposed only through getRoot, which
   * narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView connectSocialTextView;

  @NonNull
  public final AppCompatTextView dateOfBirthTextView;

  @NonNull
  public final AppCompatTextView deleteTextView;

  @NonNull
  public final AppCompatTextView editTitleTextView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputEditText genderEditText;

  @NonNull
  public final TextInputLayout genderTextInputLayout;

  /**
   * Held as a binding object rather than a raw view, so the toolbar's own children are reached
   * through this nested object.
   */
  @NonNull
  public final LayoutToolbarBinding includeEditAccountToolbar;

  @NonNull
  public final TextInputEditText mobileEditText;

  @NonNull
  public final TextInputLayout mobileTextInputLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final RecyclerView personnasRecyclerView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Nested binding for the included social-buttons layout, built in bind from the include's root
   * view in the same way as the toolbar.
   */
  @NonNull
  public final LayoutSocialViewBinding socialButtonsView;

  @NonNull
  public final TextInputEditText surnameEditText;

  @NonNull
  public final TextInputLayout surnameTextInputLayout;

  @NonNull
  public final AppCompatTextView typeTextView;

  @NonNull
  public final SwipeRefreshLayout userDataSwipeRefreshLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; this constructor just copies each reference into its matching final field.
   */
  private ActivityProfileEditAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView connectSocialTextView,
      @NonNull AppCompatTextView dateOfBirthTextView, @NonNull AppCompatTextView deleteTextView,
      @NonNull AppCompatTextView editTitleTextView, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull TextInputEditText genderEditText,
      @NonNull TextInputLayout genderTextInputLayout,
      @NonNull LayoutToolbarBinding includeEditAccountToolbar,
      @NonNull TextInputEditText mobileEditText, @NonNull TextInputLayout mobileTextInputLayout,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameTextInputLayout,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordInputLayout,
      @NonNull RecyclerView personnasRecyclerView, @NonNull MaterialButton saveButton,
      @NonNull NestedScrollView scrollView, @NonNull LayoutSocialViewBinding socialButtonsView,
      @NonNull TextInputEditText surnameEditText, @NonNull TextInputLayout surnameTextInputLayout,
      @NonNull AppCompatTextView typeTextView,
      @NonNull SwipeRefreshLayout userDataSwipeRefreshLayout) {
    this.rootView = rootView;
    this.connectSocialTextView = connectSocialTextView;
    this.dateOfBirthTextView = dateOfBirthTextView;
    this.deleteTextView = deleteTextView;
    this.editTitleTextView = editTitleTextView;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.genderEditText = genderEditText;
    this.genderTextInputLayout = genderTextInputLayout;
    this.includeEditAccountToolbar = includeEditAccountToolbar;
    this.mobileEditText = mobileEditText;
    this.mobileTextInputLayout = mobileTextInputLayout;
    this.nameEditText = nameEditText;
    this.nameTextInputLayout = nameTextInputLayout;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.personnasRecyclerView = personnasRecyclerView;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.socialButtonsView = socialButtonsView;
    this.surnameEditText = surnameEditText;
    this.surnameTextInputLayout = surnameTextInputLayout;
    this.typeTextView = typeTextView;
    this.userDataSwipeRefreshLayout = userDataSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller is responsible for placing getRoot
    // into a hierarchy, for example by passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so the returned view is the layout's own top
    // view and never parent. A non-null parent still supplies the layout parameters for that view.
    View root = inflater.inflate(R.layout.activity_profile_edit_account, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a required view is missing, the exception is
    // thrown after root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup assigns id first and breaks out of this block on null. The block ends in a
    // return, so the code after it runs only when some view was missing.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure. For example, if
      // connectSocialTextView exists but dateOfBirthTextView does not, the second check breaks
      // with id set to the dateOfBirthTextView id, and deleteTextView and the rest are never
      // searched.
      id = air.gr.atcom.mobile.goodys.R.id.connectSocialTextView;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the id. The generic result is cast on assignment, so a view of another class under this id
      // throws ClassCastException here.
      AppCompatTextView connectSocialTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectSocialTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.dateOfBirthTextView;
      AppCompatTextView dateOfBirthTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.deleteTextView;
      AppCompatTextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.editTitleTextView;
      AppCompatTextView editTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTitleTextView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.genderEditText;
      TextInputEditText genderEditText = ViewBindings.findChildViewById(rootView, id);
      if (genderEditText == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.genderTextInputLayout;
      TextInputLayout genderTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderTextInputLayout == null) {
        break missingId;
      }

      id = R.id.includeEditAccountToolbar;
      // An include is located as a plain View because only its root is needed here; its typed
      // children are resolved by the nested binding's own bind.
      View includeEditAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeEditAccountToolbar == null) {
        break missingId;
      }
      // The wrapping happens right after the null check, so the toolbar binding is built before
      // any later sibling is looked up.
      LayoutToolbarBinding binding_includeEditAccountToolbar = LayoutToolbarBinding.bind(includeEditAccountToolbar);

      id = air.gr.atcom.mobile.goodys.R.id.mobileEditText;
      TextInputEditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.mobileTextInputLayout;
      TextInputLayout mobileTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextInputLayout == null) {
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

      id = air.gr.atcom.mobile.goodys.R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.personnasRecyclerView;
      RecyclerView personnasRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personnasRecyclerView == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = com.facebook.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.socialButtonsView;
      // Second included layout, handled like the toolbar: found as an untyped View, then wrapped
      // in its own binding.
      View socialButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (socialButtonsView == null) {
        break missingId;
      }
      LayoutSocialViewBinding binding_socialButtonsView = LayoutSocialViewBinding.bind(socialButtonsView);

      id = air.gr.atcom.mobile.goodys.R.id.surnameEditText;
      TextInputEditText surnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (surnameEditText == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.surnameTextInputLayout;
      TextInputLayout surnameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (surnameTextInputLayout == null) {
        break missingId;
      }

      id = air.gr.atcom.mobile.goodys.R.id.typeTextView;
      AppCompatTextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // Last required lookup; getting past this check means every one of the twenty-three lookups
      // succeeded.
      id = air.gr.atcom.mobile.goodys.R.id.userDataSwipeRefreshLayout;
      SwipeRefreshLayout userDataSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDataSwipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the view handed to bind is the RelativeLayout root of this layout; any
      // other root type throws ClassCastException here, after all lookups have passed.
      return new ActivityProfileEditAccountBinding((RelativeLayout) rootView, connectSocialTextView,
          dateOfBirthTextView, deleteTextView, editTitleTextView, emailEditText,
          emailTextInputLayout, genderEditText, genderTextInputLayout, binding_includeEditAccountToolbar,
          mobileEditText, mobileTextInputLayout, nameEditText, nameTextInputLayout, passwordEditText,
          passwordInputLayout, personnasRecyclerView, saveButton, scrollView, binding_socialButtonsView,
          surnameEditText, surnameTextInputLayout, typeTextView, userDataSwipeRefreshLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its full name in
    // package:type/entry form, so the message identifies the absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps bind's @NonNull contract, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
