/*
 * Binds the address search details screen: a text view, a swipe-refresh container, and two
 * included layouts, a black toolbar and a search details view, each wrapped in its own binding.
 * bind checks the four ids in order and turns each included root into a nested binding as soon as
 * it is found. It builds the instance only once all four are present; otherwise it throws, naming
 * the first missing id.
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

public final class ActivityDeliveryAddAddressSearchDetailsBinding implements ViewBinding {

@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatTextView searchAddressDetailsTextView;

/**
 * This is a nested binding, not a view; its root is the included view found under the id
 * searchDetailsToolbar.
 */
@NonNull
public final LayoutToolbarBlackBinding searchDetailsToolbar;

@NonNull
public final LayoutSearchAddressDetailsBinding searchIncludeView;

@NonNull
public final SwipeRefreshLayout suggestionsSwipeRefreshLayout;

private ActivityDeliveryAddAddressSearchDetailsBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView searchAddressDetailsTextView,
        @NonNull LayoutToolbarBlackBinding searchDetailsToolbar,
        @NonNull LayoutSearchAddressDetailsBinding searchIncludeView,
        @NonNull SwipeRefreshLayout suggestionsSwipeRefreshLayout) {
    this.rootView = rootView;
    this.searchAddressDetailsTextView = searchAddressDetailsTextView;
    this.searchDetailsToolbar = searchDetailsToolbar;
    this.searchIncludeView = searchIncludeView;
    this.suggestionsSwipeRefreshLayout = suggestionsSwipeRefreshLayout;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

/**
 * This no-parent overload delegates with a null parent and attachToParent false, which is the only
 * combination where a null parent is allowed.
 */
@NonNull
public static ActivityDeliveryAddAddressSearchDetailsBinding inflate(
        @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityDeliveryAddAddressSearchDetailsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached; when attachToParent is true, it is added below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_delivery_add_address_search_details, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityDeliveryAddAddressSearchDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
        id = air.gr.atcom.mobile.goodys.R.id.searchAddressDetailsTextView;
        AppCompatTextView searchAddressDetailsTextView = ViewBindings.findChildViewById(rootView, id);
        if (searchAddressDetailsTextView == null) {
            break missingId;
        }

        id = R.id.searchDetailsToolbar;
        View searchDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
        if (searchDetailsToolbar == null) {
            break missingId;
        }
        // The toolbar is wrapped right after its lookup, so if that nested bind throws, the ids
        // below it are never checked.
        LayoutToolbarBlackBinding binding_searchDetailsToolbar = LayoutToolbarBlackBinding.bind(searchDetailsToolbar);

        id = R.id.searchIncludeView;
        View searchIncludeView = ViewBindings.findChildViewById(rootView, id);
        if (searchIncludeView == null) {
            break missingId;
        }
        // The same two-step pattern applies here: the include's root is found in this tree, then
        // its contents are bound relative to that root.
        LayoutSearchAddressDetailsBinding binding_searchIncludeView = LayoutSearchAddressDetailsBinding.bind(searchIncludeView);

        id = air.gr.atcom.mobile.goodys.R.id.suggestionsSwipeRefreshLayout;
        SwipeRefreshLayout suggestionsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (suggestionsSwipeRefreshLayout == null) {
            break missingId;
        }

        // The arguments must follow the constructor's parameter order: root, text view, toolbar
        // binding, search binding, swipe layout.
        return new ActivityDeliveryAddAddressSearchDetailsBinding((ConstraintLayout) rootView,
                searchAddressDetailsTextView, binding_searchDetailsToolbar,
                binding_searchIncludeView, suggestionsSwipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names a view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
