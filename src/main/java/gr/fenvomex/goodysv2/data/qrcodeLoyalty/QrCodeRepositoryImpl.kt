package gr.fenvomex.goodysv2.data.qrcodeLoyalty

import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class QrCodeRepositoryImpl(private val networkProvider: NetworkProvider) : QrCodeRepository {

    override suspend fun getAndroidQrCodeTokenLink(phoneNumber: String): String {
        // Every Throwable other than cancellation is logged and mapped to an empty string, so callers check for empty
        // instead of catching.
        return try {
            networkProvider.getAndroidQrCodeTokenLink(phoneNumber).ifEmpty { "" }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            Timber.d(ex)
            ""
        }
    }
}
