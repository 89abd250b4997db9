/*
 * Loads the country code list and sends a forgot-password request by phone code and number. It
 * exposes each result and a loader flag through read-only LiveData. Both calls post false to the
 * flag before starting and run the repository call on the IO dispatcher inside runCatching.
 * Results go back with postValue, since the calls finish off the main thread. A thrown exception
 * is only printed, so observers get no new value in that case.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.forgotPassword.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import gr.fenvomex.core.models.common.DataResult
import gr.fenvomex.goodysv2.data.countryCodesRepo.CountryCodesRepository
import gr.fenvomex.goodysv2.data.forgotPasswordWithViberMessageRepo.ForgotPasswordWithViberMessageRepository
import gr.fenvomex.goodysv2.models.data.countryCodes.CountryModel
import gr.fenvomex.goodysv2.models.data.forgotPasswordWithViberMessage.ForgotPasswordWithViberMessageModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ForgotPasswordWithViberMessageViewModel @Inject constructor(
    private val countryCodesRepository: CountryCodesRepository,
    private val forgotPasswordWithViberMessageRepository: ForgotPasswordWithViberMessageRepository
) : ViewModel() {

    /**
     * Set to false when a request starts and to true only when a response carries data; hideLoader
     * also resets it to false.
     */
    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean> get() = _showLoader

    private val _countryCodesList = MutableLiveData<ArrayList<CountryModel>>()
    val countryCodesList:LiveData<ArrayList<CountryModel>> get() = _countryCodesList

    private val _forgotPasswordWithViberMessage = MutableLiveData<DataResult<ForgotPasswordWithViberMessageModel>>()
    val forgotPasswordWithViberMessage:LiveData<DataResult<ForgotPasswordWithViberMessageModel>> get() = _forgotPasswordWithViberMessage

    fun getCountryCodes(){
        _showLoader.postValue(false)
        // postValue is needed for every write here because the block runs on Dispatchers.IO, not
        // the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                countryCodesRepository.getCountryCodes()
            }.onFailure { e ->
                e.printStackTrace()
            }.onSuccess { response ->
                response.data?.let {
                    _countryCodesList.postValue(it)
                    _showLoader.postValue(true)
                } ?: run {
                    _countryCodesList.postValue(ArrayList())
                }
            }
        }
    }

    fun forgotPasswordWithViberMessage(phoneCode:String,phoneNumber:String){
        _showLoader.postValue(false)
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                forgotPasswordWithViberMessageRepository.forgotPasswordWithViberMessage(phoneCode,phoneNumber)
            }.onFailure { e ->
                e.printStackTrace()
            }.onSuccess { response ->
                response.data?.let {
                    _showLoader.postValue(true)
                }
                _forgotPasswordWithViberMessage.postValue(response)
            }
        }
    }


    fun hideLoader(){
        _showLoader.postValue(false)
    }

}
