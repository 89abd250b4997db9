/*
 * Binds the history points screen: an empty-state text view, a swipe-refresh container and an
 * included toolbar wrapped in its own binding. inflate builds the layout and calls bind. bind
 * resolves the three ids in order, wraps the toolbar include in a nested binding, and returns an
 * instance only when all are present. Otherwise it throws a NullPointerException carrying the
 * first missing id's resource name.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class ActivityHistoryPointsBinding implements ViewBinding {

@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatTextView emptyHistoryPointsTextView;

@NonNull
public final SwipeRefreshLayout historyPointsSwipeRefreshLayout;

/**
 * This field holds the include's nested binding rather than the include's root view.
 */
@NonNull
public final LayoutToolbarHistoryPointsBinding includeToolbar;

private ActivityHistoryPointsBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView emptyHistoryPointsTextView,
        @NonNull SwipeRefreshLayout historyPointsSwipeRefreshLayout,
        @NonNull LayoutToolbarHistoryPointsBinding includeToolbar) {
    this.rootView = rootView;
    this.emptyHistoryPointsTextView = emptyHistoryPointsTextView;
    this.historyPointsSwipeRefreshLayout = historyPointsSwipeRefreshLayout;
    this.includeToolbar = includeToolbar;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityHistoryPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityHistoryPointsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; addView below runs only when attachToParent is true,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_history_points, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityHistoryPointsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checks run in the order empty text, swipe layout, toolbar; if the swipe layout and the
    // toolbar are both absent, the error reports historyPointsSwipeRefreshLayout.
    missingId: {
        id = air.gr.atcom.mobile.goodys.R.id.emptyHistoryPointsTextView;
        AppCompatTextView emptyHistoryPointsTextView = ViewBindings.findChildViewById(rootView, id);
        if (emptyHistoryPointsTextView == null) {
            break missingId;
        }

        id = air.gr.atcom.mobile.goodys.R.id.historyPointsSwipeRefreshLayout;
        SwipeRefreshLayout historyPointsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (historyPointsSwipeRefreshLayout == null) {
            break missingId;
        }

        id = R.id.includeToolbar;
        View includeToolbar = ViewBindings.findChildViewById(rootView, id);
        if (includeToolbar == null) {
            break missingId;
        }
        // The include is bound only after it is found, so its nested lookups start from the
        // toolbar's root view rather than from this screen's root.
        LayoutToolbarHistoryPointsBinding binding_includeToolbar = LayoutToolbarHistoryPointsBinding.bind(includeToolbar);

        // The cast requires the root passed to bind to be a ConstraintLayout, and it runs only
        // after all three lookups succeed.
        return new ActivityHistoryPointsBinding((ConstraintLayout) rootView,
                emptyHistoryPointsTextView, historyPointsSwipeRefreshLayout, binding_includeToolbar);
    }
    // The id left by the failed lookup is converted to its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
