/*
 * Holds the delivery-addresses fragment layout and exposes its required RecyclerView beside the
 * ConstraintLayout root. inflate passes the inflated root to bind. bind throws with the missing
 * view's resource name if the list is absent.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class FragmentDeliveryAddressesBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    /**
     * Found once in bind and held here so callers can set its adapter and layout manager without
     * searching again.
     */
    public final RecyclerView deliveryAddressesRecyclerView;

    private FragmentDeliveryAddressesBinding(ConstraintLayout rootView, RecyclerView deliveryAddressesRecyclerView) {
        this.rootView = rootView;
        this.deliveryAddressesRecyclerView = deliveryAddressesRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentDeliveryAddressesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDeliveryAddressesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root itself is returned. If attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_delivery_addresses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDeliveryAddressesBinding bind(View rootView) {
        int id;
        // A failed lookup leaves this block, and the throw below names the ID stored in id.
        missingId: {
            id = air.gr.atcom.mobile.goodys.R.id.deliveryAddressesRecyclerView;
            RecyclerView deliveryAddressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddressesRecyclerView == null) {
                break missingId;
            }

            // Assumes the layout root is a ConstraintLayout; any other type throws
            // ClassCastException.
            return new FragmentDeliveryAddressesBinding((ConstraintLayout) rootView,
                    deliveryAddressesRecyclerView);
        }
        // Reached only when the RecyclerView was not found; the numeric ID is turned into a
        // readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
