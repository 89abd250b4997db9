// Stand-in for com.google.android.gms:play-services-pay: not the real library.
package com.google.android.gms.pay;

public @interface PayApiAvailabilityStatus {
    int AVAILABLE = 0;
    int NOT_ELIGIBLE = 2;
}
