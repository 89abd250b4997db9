/*
 * Binds the content screen, which holds a text view, a scroll view and an included toolbar wrapped
 * in its own binding. inflate builds the tree and passes it to bind. bind resolves the three
 * children in order and either returns a complete instance or throws a NullPointerException naming
 * the first id it could not find.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class ActivityContentBinding implements ViewBinding {

@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatTextView contentTextView;

@NonNull
public final LayoutToolbarHistoryPointsBinding includeToolbarContent;

@NonNull
public final ScrollView scrollLayout;

private ActivityContentBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView contentTextView,
        @NonNull LayoutToolbarHistoryPointsBinding includeToolbarContent,
        @NonNull ScrollView scrollLayout) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.includeToolbarContent = includeToolbarContent;
    this.scrollLayout = scrollLayout;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to parent only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_content, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checks run in the order text view, toolbar, scroll view; if the toolbar and the scroll
    // view are both missing, the error names includeToolbarContent.
    missingId: {
        id = air.gr.atcom.mobile.goodys.R.id.contentTextView;
        AppCompatTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
        if (contentTextView == null) {
            break missingId;
        }

        id = R.id.includeToolbarContent;
        View includeToolbarContent = ViewBindings.findChildViewById(rootView, id);
        if (includeToolbarContent == null) {
            break missingId;
        }
        // The toolbar uses the same binding type as the history points screen's includeToolbar, so
        // both expose the same nested fields.
        LayoutToolbarHistoryPointsBinding binding_includeToolbarContent = LayoutToolbarHistoryPointsBinding.bind(includeToolbarContent);

        id = R.id.scrollLayout;
        ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
        if (scrollLayout == null) {
            break missingId;
        }

        // This line is reached only when all three lookups returned non-null, and the cast needs
        // the layout's root to be a ConstraintLayout.
        return new ActivityContentBinding((ConstraintLayout) rootView, contentTextView,
                binding_includeToolbarContent, scrollLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
