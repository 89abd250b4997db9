// Stand-in for com.google.android.gms:play-services-pay: not the real library.
package com.google.android.gms.pay;

import android.app.Activity;
import com.google.android.gms.tasks.Task;

public interface PayClient {
    String EXTRA_API_ERROR_MESSAGE = "extra_api_error_message";

    Task<Integer> getPayApiAvailabilityStatus(int requestType);

    void savePassesJwt(String jwt, Activity activity, int requestCode);

    @interface SavePassesResult {
        int API_UNAVAILABLE = 1;
        int SAVE_ERROR = 2;
        int INTERNAL_ERROR = 3;
    }
}
