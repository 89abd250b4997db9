/*
 * Declares the contract for fetching a QR code token link by phone number.
 */
package gr.fenvomex.goodysv2.data.qrcodeLoyalty

interface QrCodeRepository {
    suspend fun getAndroidQrCodeTokenLink(phoneNumber: String): String
}
