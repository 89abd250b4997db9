/*
 * Fetches a QR code token link from QrCodeRepository for a phone number on the IO dispatcher and
 * exposes it through LiveData, next to a Boolean loader flag. getCountryCodes posts false to the
 * flag, then, if the repository call succeeds, posts the token wrapped in DataResult followed by
 * true; hideLoader posts false again.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.loyalty.qrcode.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.goodysv2.data.qrcodeLoyalty.QrCodeRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class QrCodeLoyaltyViewModel @Inject constructor(
    private val qrCodeRepository: QrCodeRepository,
    
) : ViewModel() {

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean> = _showLoader

    /**
     * Written with postValue because the updates come from an IO thread, where setValue is not
     * allowed.
     */
    private val _qrcodeToken = MutableLiveData<DataResult<String>>()
    val qrcodeToken: LiveData<DataResult<String>> = _qrcodeToken

    fun getCountryCodes(phoneNumber: String) {
        // hide loader
        _showLoader.postValue(false)

        viewModelScope.launch(Dispatchers.IO) {
            // runCatching turns any thrown exception into a failed Result, so a failing call only
            // prints its stack trace and leaves both LiveData values unchanged.
            val data = runCatching { qrCodeRepository.getAndroidQrCodeTokenLink(phoneNumber) }
            data.onFailure { it.printStackTrace() }
            if(data.isSuccess) {
                // send data to the live data
                _qrcodeToken.postValue(DataResult(data.getOrThrow()))

                // show loader
                _showLoader.postValue(true)
            }
        }
    }

    fun hideLoader() {
        // hide loader
        _showLoader.postValue(false)
    }
}
