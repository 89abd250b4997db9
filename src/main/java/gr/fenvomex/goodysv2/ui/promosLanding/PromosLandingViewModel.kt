/*
 * Loads promo landing screens from the repository off the main thread and exposes them as
 * observable LiveData.
 */
package gr.fenvomex.goodysv2.ui.promosLanding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import gr.fenvomex.goodysv2.models.data.promoScreensModel.PromoScreensModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class PromosLandingViewModel @Inject constructor(private val promosLandingRepository: PromosLandingRepository): ViewModel() {

    private val _promosLandingList = MutableLiveData<ArrayList<PromoScreensModel>?>()
    val promosLandingList: LiveData<ArrayList<PromoScreensModel>?> = _promosLandingList

    fun getLandingScreens() {
        // Work runs on the IO dispatcher, so results are delivered with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            // Failures are only printed; nothing is posted, so observers keep any earlier value.
            runCatching {
                promosLandingRepository.getPromosLanding()
            }.onFailure { exception ->
                exception.printStackTrace()
            }.onSuccess {
                // Null data becomes an empty list, so each successful call posts a non-null list.
                it.data?.let {
                    _promosLandingList.postValue(it)
                } ?: kotlin.run {
                    _promosLandingList.postValue(arrayListOf())
                }
            }
        }

    }
}
