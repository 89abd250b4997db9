/*
 * Opens a Google Pay payment sheet against the test wallet environment. Each requestPayment call
 * builds a fresh client from the given activity and parses the request JSON. AutoResolveHelper
 * then resolves the loadPaymentData Task and delivers the outcome to the activity tagged with
 * LOAD_PAYMENT_DATA_REQUEST_CODE.
 */
package gr.fenvomex.goodysv2.data.payments

import android.app.Activity
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants

class TestEnvironmentGooglePaymentRepository {

    private lateinit var paymentsClient : PaymentsClient

    companion object{
        /**
         * The activity's result handler compares against this value to recognise the payment
         * result.
         */
        const val  LOAD_PAYMENT_DATA_REQUEST_CODE = 991
    }


    private fun createPaymentsClient(activity: Activity): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_TEST).build()

        return Wallet.getPaymentsClient(activity,walletOptions)
    }

    fun requestPayment(activity: Activity,paymentJson: String){
        // The client is assigned on every call, so the lateinit field is always initialised before
        // it is read below.
        paymentsClient = createPaymentsClient(activity)
        val paymentDataRequest = PaymentDataRequest.fromJson(paymentJson)
        paymentsClient.let {
            AutoResolveHelper.resolveTask(
                it.loadPaymentData(paymentDataRequest),
                activity,
                LOAD_PAYMENT_DATA_REQUEST_CODE
            )

        }
    }

}
