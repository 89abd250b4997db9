/*
 * Holds the basket fragment layout and exposes its single required WebView beside the
 * ConstraintLayout root. inflate loads the layout and passes it to bind, which throws, naming the
 * ID, if the WebView is absent.
 */
package gr.fenvomex.goodysv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.goodysv2.R;

public final class FragmentBasketBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final WebView basketWebView;

    private FragmentBasketBinding(ConstraintLayout rootView, WebView basketWebView) {
        this.rootView = rootView;
        this.basketWebView = basketWebView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentBasketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBasketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is returned unattached; the parent only supplies layout params unless
        // attachToParent adds it by hand.
        View root = inflater.inflate(R.layout.fragment_basket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBasketBinding bind(View rootView) {
        int id;
        // If the lookup fails, control leaves this block and id names the WebView in the
        // exception.
        missingId: {
            id = air.gr.atcom.mobile.goodys.R.id.basketWebView;
            WebView basketWebView = ViewBindings.findChildViewById(rootView, id);
            if (basketWebView == null) {
                break missingId;
            }

            // Assumes a ConstraintLayout root; any other type throws ClassCastException.
            return new FragmentBasketBinding((ConstraintLayout) rootView, basketWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
