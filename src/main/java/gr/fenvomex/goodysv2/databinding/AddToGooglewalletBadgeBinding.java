/*
 * Holds a small badge layout: a RelativeLayout root with one required ImageView, walletImgV.
 * inflate loads the layout and passes the root to bind, which finds the image or throws with its
 * ID's name.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class AddToGooglewalletBadgeBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final ImageView walletImgV;

    private AddToGooglewalletBadgeBinding(RelativeLayout rootView, ImageView walletImgV) {
        this.rootView = rootView;
        this.walletImgV = walletImgV;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AddToGooglewalletBadgeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddToGooglewalletBadgeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root itself comes back. A true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.add_to_googlewallet_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddToGooglewalletBadgeBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out to the throw below, with id still holding walletImgV's ID.
        missingId: {
            id = R.id.walletImgV;
            ImageView walletImgV = ViewBindings.findChildViewById(rootView, id);
            if (walletImgV == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException.
            return new AddToGooglewalletBadgeBinding((RelativeLayout) rootView, walletImgV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
