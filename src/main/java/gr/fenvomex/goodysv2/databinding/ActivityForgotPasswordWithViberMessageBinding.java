/*
 * Binds a screen made of an included toolbar and a FrameLayout named fragmentContainer. Callers
 * reach the container and the toolbar's nested binding through the two public fields. bind throws,
 * naming the first of the two ids it cannot find.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class ActivityForgotPasswordWithViberMessageBinding implements ViewBinding {

@NonNull
private final ConstraintLayout rootView;

@NonNull
public final FrameLayout fragmentContainer;

@NonNull
public final LayoutToolbarBinding toolbarLayout;

private ActivityForgotPasswordWithViberMessageBinding(@NonNull ConstraintLayout rootView,
        @NonNull FrameLayout fragmentContainer, @NonNull LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbarLayout = toolbarLayout;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityForgotPasswordWithViberMessageBinding inflate(
        @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityForgotPasswordWithViberMessageBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added to parent only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password_with_viber_message, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityForgotPasswordWithViberMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
        // The container is resolved before the toolbar, so if both are missing, the message names
        // fragmentContainer.
        id = R.id.fragmentContainer;
        FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer == null) {
            break missingId;
        }

        id = R.id.toolbarLayout;
        View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
        if (toolbarLayout == null) {
            break missingId;
        }
        // This is the same nested binding type as the contact screen's includeToolbarContact, so
        // the toolbar's children are accessed the same way on both screens.
        LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

        // The root is cast to ConstraintLayout only after both lookups succeed.
        return new ActivityForgotPasswordWithViberMessageBinding((ConstraintLayout) rootView,
                fragmentContainer, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
