/*
 * Callback contract that receives an AuthenticationResult for each authentication event.
 */
package android.core.networking.callback;

import android.core.networking.model.AuthenticationResult;

public interface AuthenticationCallback {

    void onAuthenticationEvent(AuthenticationResult result);

}
