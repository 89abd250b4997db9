// Stand-in for com.google.android.gms:play-services-wallet: not the real library.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PaymentsClient {
    /** Whether the user can pay; false by default. Set only by tests. */
    public static boolean readyToPay;

    PaymentsClient() {}

    /**
     * Answers from the readyToPay flag alone, unlike Google Pay, which checks the device and
     * account.
     */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(readyToPay);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        if (!readyToPay) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
        }
        PaymentData data = PaymentData.forRequest(request.toJson());
        return data != null ? Tasks.forResult(data)
                : Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR)));
    }
}
