/*
 * Holds the add-address screen: two included sub-layouts, each wrapped in its own binding, a
 * guideline, and the root ConstraintLayout, also exposed as rootConstraintLayout. bind checks the
 * bottom view, then the guideline, then the toolbar. It builds each nested binding right after its
 * view is found and throws with the name of the first missing ID. Once bind returns, every exposed
 * view has been found.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class FragmentDeliveryAddAddressBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    /**
     * A nested binding; the bottom view's own children are reached through it.
     */
    public final LayoutMapAddAddressBottomViewBinding addressDetailsBottomView;
    /**
     * The guideline only anchors constraints, yet it is still required here: bind throws if it is
     * absent.
     */
    public final Guideline horizontalGuidLine;
    public final LayoutToolbarBlackBinding mapToolbar;
    /**
     * Same object as rootView, exposed under a second name; it needs no lookup.
     */
    public final ConstraintLayout rootConstraintLayout;

    private FragmentDeliveryAddAddressBinding(ConstraintLayout rootView, LayoutMapAddAddressBottomViewBinding addressDetailsBottomView, Guideline horizontalGuidLine, LayoutToolbarBlackBinding mapToolbar, ConstraintLayout rootConstraintLayout) {
        this.rootView = rootView;
        this.addressDetailsBottomView = addressDetailsBottomView;
        this.horizontalGuidLine = horizontalGuidLine;
        this.mapToolbar = mapToolbar;
        this.rootConstraintLayout = rootConstraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentDeliveryAddAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDeliveryAddAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_delivery_add_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDeliveryAddAddressBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out to the throw after this block, and id keeps the ID of the
        // view that was not found.
        missingId: {
            id = air.gr.atcom.mobile.goodys.R.id.addressDetailsBottomView;
            View addressDetailsBottomView = ViewBindings.findChildViewById(rootView, id);
            if (addressDetailsBottomView == null) {
                break missingId;
            }
            // Built as soon as its view is found, before the guideline and toolbar are checked.
            LayoutMapAddAddressBottomViewBinding binding_addressDetailsBottomView = LayoutMapAddAddressBottomViewBinding.bind(addressDetailsBottomView);

            id = R.id.horizontalGuidLine;
            Guideline horizontalGuidLine = ViewBindings.findChildViewById(rootView, id);
            if (horizontalGuidLine == null) {
                break missingId;
            }

            id = air.gr.atcom.mobile.goodys.R.id.mapToolbar;
            View mapToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mapToolbar == null) {
                break missingId;
            }
            // Same pattern for the included toolbar: the view is found first, then wrapped in its
            // own binding.
            LayoutToolbarBlackBinding binding_mapToolbar = LayoutToolbarBlackBinding.bind(mapToolbar);

            // The root is reused instead of looked up, so this part cannot be missing.
            ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

            return new FragmentDeliveryAddAddressBinding((ConstraintLayout) rootView,
                    binding_addressDetailsBottomView, horizontalGuidLine, binding_mapToolbar,
                    rootConstraintLayout);
        }
        // Turns the failing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
