/*
 * Wraps a production Google Pay PaymentsClient that is built from the first Activity passed in and
 * then reused. executeIsReadyToPay turns the client's asynchronous readiness Task into a suspend
 * call. startPayment opens the payment sheet, and the result comes back to the activity with
 * request code 35. Either method may be called first, because each builds the client if it is
 * missing.
 */
package gr.fenvomex.goodysv2.data.payments

import android.app.Activity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GooglePaymentRepository(){

    private var paymentsClient: PaymentsClient? = null


    /**
     * The client is created only once, so later activities passed in still use the client bound to
     * the first one.
     */
    private fun Activity.initPaymentsClient() {
        if (paymentsClient == null) {
            paymentsClient = createPaymentsClient(this)

        }
    }
    /**
     * Uses the production wallet environment. TestEnvironmentGooglePaymentRepository uses the test
     * environment.
     */
    private fun createPaymentsClient(activity: Activity): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build()
        return Wallet.getPaymentsClient(activity, walletOptions)

    }


    /**
     * Suspends until Google Pay answers and returns its true or false result. Returns null when
     * the Task fails with an ApiException or when no client exists.
     */
    suspend fun executeIsReadyToPay(activity: Activity, requestJson: String): Boolean? =
         suspendCoroutine {
            continuation ->
            activity.initPaymentsClient()
            val request = IsReadyToPayRequest.fromJson(requestJson)
            paymentsClient?.let {
                val task = it.isReadyToPay(request)
                task.addOnCompleteListener { completedTask ->
                    try {
                        continuation.resume(completedTask.getResult(ApiException::class.java))
                    } catch (exception: ApiException) {
                        continuation.resume(null)
                    }

                }
            } ?: run {
                continuation.resume(null)
            }

        }

   fun startPayment(activity: Activity, paymentJson: String){
       activity.initPaymentsClient()
       val request = PaymentDataRequest.fromJson(paymentJson)
       paymentsClient?.let { client ->
           // 35 is the request code delivered back with the payment result
           AutoResolveHelper.resolveTask(
               client.loadPaymentData(request),
               activity,35
               )
       }

   }

}
