/*
 * Wraps the contact form's view tree and gives typed access to its name, surname, mobile, email
 * and comments inputs, the terms row, the save button and an included toolbar. Callers go through
 * inflate, which builds the layout and hands its root to bind, or they call bind directly on a
 * tree that already exists. bind resolves every child in a fixed order and builds the object only
 * after all of them are found, so an instance never holds a null view. If a view is missing, bind
 * throws instead of returning, and the message names the first id it could not find.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gr.fenvomex.goodysv2.R;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so an
 * instance does not change after it is built.
 */
public final class ActivityContactBinding implements ViewBinding {

@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextInputEditText commentsEditText;

@NonNull
public final TextInputLayout commentsTextInputLayout;

@NonNull
public final TextInputEditText emailEditText;

@NonNull
public final TextInputLayout emailTextInputLayout;

/**
 * This is not a view but the nested binding for the included toolbar layout, so the toolbar's own
 * children are reached through this object.
 */
@NonNull
public final LayoutToolbarBinding includeToolbarContact;

@NonNull
public final TextInputEditText mobileEditText;

@NonNull
public final TextInputLayout mobileTextInputLayout;

@NonNull
public final TextInputEditText nameEditText;

@NonNull
public final TextInputLayout nameTextInputLayout;

@NonNull
public final MaterialButton saveButton;

@NonNull
public final TextInputEditText surnameEditText;

@NonNull
public final TextInputLayout surnameTextInputLayout;

@NonNull
public final AppCompatCheckBox termsCheckBox;

@NonNull
public final LinearLayout termsLinearLayout;

@NonNull
public final AppCompatTextView termsTextView;

/**
 * The constructor is private, so bind is the only route to an instance, and bind passes an
 * argument only after finding it in the tree.
 */
private ActivityContactBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextInputEditText commentsEditText,
        @NonNull TextInputLayout commentsTextInputLayout,
        @NonNull TextInputEditText emailEditText,
        @NonNull TextInputLayout emailTextInputLayout,
        @NonNull LayoutToolbarBinding includeToolbarContact,
        @NonNull TextInputEditText mobileEditText,
        @NonNull TextInputLayout mobileTextInputLayout,
        @NonNull TextInputEditText nameEditText,
        @NonNull TextInputLayout nameTextInputLayout,
        @NonNull MaterialButton saveButton,
        @NonNull TextInputEditText surnameEditText,
        @NonNull TextInputLayout surnameTextInputLayout,
        @NonNull AppCompatCheckBox termsCheckBox,
        @NonNull LinearLayout termsLinearLayout, @NonNull AppCompatTextView termsTextView) {
    this.rootView = rootView;
    this.commentsEditText = commentsEditText;
    this.commentsTextInputLayout = commentsTextInputLayout;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.includeToolbarContact = includeToolbarContact;
    this.mobileEditText = mobileEditText;
    this.mobileTextInputLayout = mobileTextInputLayout;
    this.nameEditText = nameEditText;
    this.nameTextInputLayout = nameTextInputLayout;
    this.saveButton = saveButton;
    this.surnameEditText = surnameEditText;
    this.surnameTextInputLayout = surnameTextInputLayout;
    this.termsCheckBox = termsCheckBox;
    this.termsLinearLayout = termsLinearLayout;
    this.termsTextView = termsTextView;
}

/**
 * The return type is narrowed from the ViewBinding interface to ConstraintLayout, so callers need
 * no cast; it is the same view that bind received.
 */
@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

/**
 * This overload inflates with no parent, so the root gets no layout params from a container and is
 * attached nowhere.
 */
@NonNull
public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * The layout is always inflated detached, passing false, and is added by hand afterwards. When a
 * parent is given, the inflater still uses it to build the root's layout params. If attachToParent
 * is true, parent must be non-null, because addView is called on it directly.
 */
@NonNull
public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    // Attaching happens before bind runs, so if bind then throws for a missing view, the root has
    // already been added to the parent.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

/**
 * The root must be a ConstraintLayout, because the constructor call casts it. That cast runs only
 * after all fifteen child lookups have succeeded.
 */
@NonNull
public static ActivityContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing id, and
    // control falls through to the throw below; a full run returns from inside the block. Lookups
    // run in the written order, so if both commentsEditText and emailEditText are missing, only
    // commentsEditText is reported.
    missingId: {
        id = air.gr.atcom.mobile.goodys.R.id.commentsEditText;
        TextInputEditText commentsEditText = ViewBindings.findChildViewById(rootView, id);
        if (commentsEditText == null) {
            break missingId;
        }

        id = air.gr.atcom.mobile.goodys.R.id.commentsTextInputLayout;
        TextInputLayout commentsTextInputLayout = ViewBindings.findChildViewById(rootView, id);
        if (commentsTextInputLayout == null) {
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

        // The include is found as a plain View and then passed to LayoutToolbarBinding.bind, so
        // the toolbar's children are resolved against the included root rather than this one.
        id = R.id.includeToolbarContact;
        View includeToolbarContact = ViewBindings.findChildViewById(rootView, id);
        if (includeToolbarContact == null) {
            break missingId;
        }
        LayoutToolbarBinding binding_includeToolbarContact = LayoutToolbarBinding.bind(includeToolbarContact);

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

        id = air.gr.atcom.mobile.goodys.R.id.saveButton;
        MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
        if (saveButton == null) {
            break missingId;
        }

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

        id = air.gr.atcom.mobile.goodys.R.id.termsCheckBox;
        AppCompatCheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (termsCheckBox == null) {
            break missingId;
        }

        id = air.gr.atcom.mobile.goodys.R.id.termsLinearLayout;
        LinearLayout termsLinearLayout = ViewBindings.findChildViewById(rootView, id);
        if (termsLinearLayout == null) {
            break missingId;
        }

        id = air.gr.atcom.mobile.goodys.R.id.termsTextView;
        AppCompatTextView termsTextView = ViewBindings.findChildViewById(rootView, id);
        if (termsTextView == null) {
            break missingId;
        }

        return new ActivityContactBinding((ConstraintLayout) rootView, commentsEditText,
                commentsTextInputLayout, emailEditText, emailTextInputLayout,
                binding_includeToolbarContact, mobileEditText, mobileTextInputLayout, nameEditText,
                nameTextInputLayout, saveButton, surnameEditText, surnameTextInputLayout,
                termsCheckBox, termsLinearLayout, termsTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
