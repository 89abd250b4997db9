package gr.fenvomex.goodysv2.data.qrcodeLoyalty

import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import timber.log.Timber

class QrCodeRepositoryImpl(private val networkProvider: NetworkProvider) : QrCodeRepository {

    override suspend fun getAndroidQrCodeTokenLink(phoneNumber: String): String {
        // Every Throwable is logged and mapped to an empty string, so callers check for empty
        // instead of catching.
        return try {
            networkProvider.getAndroidQrCodeTokenLink(phoneNumber).ifEmpty { "" }
        } catch (ex: Throwable) {
            Timber.d(ex)
            ""
        }
    }
}
