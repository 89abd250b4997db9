package gr.fenvomex.goodysv2.mvp.presenter.profile.cards.add

import gr.fenvomex.core.mvp.presenter.base.BasePresenter
import gr.fenvomex.goodysv2.common.extensions.serverUrl
import gr.fenvomex.goodysv2.common.extensions.toDateString
import gr.fenvomex.goodysv2.common.extensions.toTimestamp
import gr.fenvomex.goodysv2.models.data.profile.cards.ProfileCardModel
import gr.fenvomex.goodysv2.models.data.profile.cards.viva.CardTokenModel
import gr.fenvomex.goodysv2.models.data.profile.cards.viva.ChargeCardTokenModel
import gr.fenvomex.goodysv2.models.data.profile.cards.viva.CreateTransactionModel
import gr.fenvomex.goodysv2.models.data.profile.cards.viva.DeleteTransactionModel
import gr.fenvomex.goodysv2.mvp.interactor.profile.cards.add.ProfileAddCardInteractor
import gr.fenvomex.goodysv2.mvp.view.profile.cards.add.ProfileAddCardView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Profile Add Card Presenter Implementation Class
 */
class ProfileAddCardPresenterImpl(view: ProfileAddCardView,
                                  interactor: ProfileAddCardInteractor) :
        BasePresenter<ProfileAddCardView, ProfileAddCardInteractor>(view, interactor), ProfileAddCardPresenter {

    companion object {
        private const val VALIDATE_CARD_ARG = "Validate card"
        private const val MIN_CARD_LENGTH = 6
        private const val EXPIRATION_DATE_LENGTH = 5
        private const val MIN_NAME_LENGTH = 1
        private const val MIN_CVV_LENGTH = 1

        /**
         * The same amount is used for the charge token, for creating the transaction and for
         * deleting it, so all three calls stay consistent.
         */
        private const val DEFAULT_AMOUNT = 30L
    }

    private var pendingCardToAdd: ProfileCardModel? = null

    /**
     * Checks if user has filled all necessary info to proceed
     */
    override fun checkUserInputs(cardNumber: String, expiration: String, holderName: String, cvv: String) {
        // If the view is detached, the save button state is left as it is.
        if (isViewAttached().not()) return
        // Check input based on MIN values
        val hasCardNumber = cardNumber.trim().length >= MIN_CARD_LENGTH
        // The expiration must be exactly "MM/yy", for example "08/27" has five characters.
        val hasExpiration = expiration.trim().length == EXPIRATION_DATE_LENGTH
        val hasName = holderName.trim().length >= MIN_NAME_LENGTH
        val hasCVV = cvv.trim().length >= MIN_CVV_LENGTH
        // Enable/disable save button based on user inputs
        view?.setUserCanSave(hasCardNumber && hasExpiration && hasName && hasCVV)
    }

    /**
     * Start add card process to api/viva
     */
    override fun addCard(cardNumber: String, expiration: String, holderName: String, cvv: String) {
        // The parse and both network calls run inside this coroutine, so the view is checked again
        // after each suspension point.
        uiScope.launch {
            // Check if view is ok
            if (isViewAttached().not()) return@launch
            // Show loader
            view?.showLoader()
            // format expiration date
            val expirationTimestamp = expiration.toTimestamp("MM/yy")
            // The built card is kept in pendingCardToAdd so the private addCard(CardTokenModel)
            // can use it at the end of the token and transaction calls, including after a
            // redirect.
            ProfileCardModel(
                    cardNumber = cardNumber,
                    expirationDate = expirationTimestamp,
                    holderName = holderName,
                    cvv = cvv
            ).also { it.update() }.also { pendingCardToAdd = it }
            // Call get charge token endpoint
            val result = withContext(bgDispatcher) {
                interactor?.getCardChargeToken(
                        cvv,
                        expirationTimestamp.toDateString("MM"),
                        expirationTimestamp.toDateString("yyyy"),
                        holderName,
                        cardNumber,
                        DEFAULT_AMOUNT,
                        "https://m.shop.example/".serverUrl())

            }
            // Check if view is ok
            if (isViewAttached().not()) return@launch
            // Hide loader
            view?.hideLoader()
            // If result is ok load it if not show error
            when (val data = result?.data as? ChargeCardTokenModel) {
                null -> view?.showAddCardError()
                else -> when {
                    data.isSuccess().not() -> view?.showAddCardError()
                    // On a redirect the flow stops here, and pendingCardToAdd stays set so that a
                    // later finishAddCard call can still complete the save.
                    data.shouldRedirect() -> view?.initRedirect(data)
                    else -> finishAddCard(data)
                }
            }
        }
    }

    /**
     * Complete adding card process based on chargeCardTokenModel response
     */
    override fun finishAddCard(chargeCardTokenModel: ChargeCardTokenModel) {
        uiScope.launch {
            // Check if view is ok
            if (isViewAttached().not()) return@launch
            // The success flag is checked again because finishAddCard is public and may be called
            // with a model that did not come through addCard's checks.
            when (chargeCardTokenModel.isSuccess()) {
                false -> view?.showAddCardError()
                else -> {
                    // Show loader
                    view?.showLoader()
                    // Start get token
                    val cardTokenResult = withContext(bgDispatcher) { interactor?.getCardToken(chargeCardTokenModel.chargeToken) }
                    // Check if view is ok
                    if (isViewAttached().not()) return@launch
                    // If result is ok continue
                    when (val data = cardTokenResult?.data as? CardTokenModel) {
                        null -> view?.showAddCardError()
                        else -> when {
                            data.isSuccess().not() -> view?.showAddCardError()
                            else -> {
                                // Continue to create a transaction #
                                createTransaction(VALIDATE_CARD_ARG, DEFAULT_AMOUNT,
                                        chargeCardTokenModel.chargeToken, data)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * create pending transaction to isolate for a card add
     */
    override fun createTransaction(merchantTrns: String, amount: Long,
                                   chargeToken: String, cardTokenModel: CardTokenModel) {
        uiScope.launch {
            // Check if view is ok
            if (isViewAttached().not()) return@launch
            // Show loader
            view?.showLoader()
            // Start call to get create transaction
            val createTransactionResult = withContext(bgDispatcher) {
                interactor?.createTransaction(
                        merchantTrns = merchantTrns,
                        amount = amount,
                        chargeToken = chargeToken)
            }
            // Check if view is ok
            if (isViewAttached().not()) return@launch
            // Process result
            when (val data = createTransactionResult?.data as? CreateTransactionModel) {
                null -> view?.showAddCardError()
                else -> when (data.isSuccess()) {
                    false -> {
                        Timber.d("ProfileAddCard > createTransaction > Fail")
                        view?.showAddCardError()
                    }
                    else -> {
                        Timber.d("ProfileAddCard > createTransaction > Success")
                        // Continue to delete the transaction
                        deleteTransaction(data.transactionId, DEFAULT_AMOUNT)
                        // Continue to save card from backend
                        addCard(cardTokenModel)
                    }
                }
            }

        }
    }

    /**
     * delete transaction to isolate for a card add
     * This method is called just after `createTransaction` success. So if the deletion
     * fails just log it and continue to next point.
     */
    override fun deleteTransaction(transactionId: String, amount: Long) {
        uiScope.launch {
            // Check if view is ok
            if (isViewAttached().not()) return@launch
            // Show loader
            view?.showLoader()
            // Start call to delete transaction
            val deleteTransactionResult = withContext(bgDispatcher) {
                interactor?.deleteTransaction(transactionId, amount)
            }
            // Check if view is ok
            if (isViewAttached().not()) return@launch
            // Process result
            when (val data = deleteTransactionResult?.data as? DeleteTransactionModel) {
                // A missing delete result shows an error, but the card save runs on its own, so
                // the user may see this error and also a success.
                null -> view?.showAddCardError()
                else -> when (data.isSuccess()) {
                    // A failed delete is only logged and does not stop the card from being saved.
                    false -> Timber.d("ProfileAddCard > deleteTransaction > Fail")
                    else -> Timber.d("ProfileAddCard > deleteTransaction > Success")
                }
            }

        }
    }

    /**
     * Add card process for api
     */
    private fun addCard(cardTokenModel: CardTokenModel) {
        uiScope.launch {
            // Check if view is ok
            if (isViewAttached().not()) return@launch
            // Null when no card was started or when an earlier save already used and cleared it.
            when (val cardModel = pendingCardToAdd) {
                null -> {
                    view?.showAddCardError()
                    view?.hideLoader()
                }
                else -> if (cardTokenModel.isSuccess().not()) {
                    view?.showAddCardError()
                    view?.hideLoader()
                } else {
                    // Continue to save card to the backend by providing auth keys from viva
                    // Show loader
                    view?.showLoader()
                    val result = withContext(bgDispatcher) {
                        interactor?.addCard(
                                mask = cardModel.maskedNumber,
                                type = cardModel.type,
                                expiration = cardModel.expirationDate.toDateString("MM/yyyy"),
                                token = cardTokenModel.token)
                    }
                    // Clear pending card to add
                    pendingCardToAdd = null
                    // Check if view is ok
                    if (isViewAttached().not()) return@launch
                    // Hide loader
                    view?.hideLoader()
                    // Process result
                    when (val data = result?.data as? Boolean) {
                        null -> view?.showAddCardError()
                        else -> when (data) {
                            false -> view?.showAddCardError()
                            else -> view?.showAddCardSuccess()
                        }
                    }

                }
            }

        }
    }
}
