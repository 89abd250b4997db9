/*
 * Binds the dine-in welcome screen, giving typed access to a close image, a continue button, and a
 * title and subtitle. inflate creates the view tree and calls bind. bind resolves the four ids one
 * after another and returns an instance only when every one is found. The first missing id ends
 * the search and is reported by its resource name in a NullPointerException.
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

import com.google.android.material.button.MaterialButton;

import gr.fenvomex.goodysv2.R;

public final class ActivityDineInWelcomeBinding implements ViewBinding {

@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatImageView closeImageView;

@NonNull
public final MaterialButton continueButton;

@NonNull
public final AppCompatTextView dineInWelcomeSubtitle;

@NonNull
public final AppCompatTextView dineInWelcomeTitle;

/**
 * The constructor only stores what bind found; it is private, so no caller can pass a null view.
 */
private ActivityDineInWelcomeBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView closeImageView, @NonNull MaterialButton continueButton,
        @NonNull AppCompatTextView dineInWelcomeSubtitle,
        @NonNull AppCompatTextView dineInWelcomeTitle) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.continueButton = continueButton;
    this.dineInWelcomeSubtitle = dineInWelcomeSubtitle;
    this.dineInWelcomeTitle = dineInWelcomeTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityDineInWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityDineInWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand only on request, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dine_in_welcome, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityDineInWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order is close image, continue button, subtitle, title. For example, if both text
    // views are missing, the error names dineInWelcomeSubtitle because it is checked first.
    missingId: {
        id = air.gr.atcom.mobile.goodys.R.id.closeImageView;
        AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
        if (closeImageView == null) {
            break missingId;
        }

        id = air.gr.atcom.mobile.goodys.R.id.continueButton;
        MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
        if (continueButton == null) {
            break missingId;
        }

        id = air.gr.atcom.mobile.goodys.R.id.dineInWelcomeSubtitle;
        AppCompatTextView dineInWelcomeSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (dineInWelcomeSubtitle == null) {
            break missingId;
        }

        id = air.gr.atcom.mobile.goodys.R.id.dineInWelcomeTitle;
        AppCompatTextView dineInWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
        if (dineInWelcomeTitle == null) {
            break missingId;
        }

        // The root passed to bind is cast here, so a tree whose root is not a ConstraintLayout
        // fails with ClassCastException even after all four children were found.
        return new ActivityDineInWelcomeBinding((ConstraintLayout) rootView, closeImageView,
                continueButton, dineInWelcomeSubtitle, dineInWelcomeTitle);
    }
    // The resource name gives the full package:type/entry form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
