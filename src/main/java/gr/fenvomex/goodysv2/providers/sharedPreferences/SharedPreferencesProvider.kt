/*
 * Persists app and session state in one private SharedPreferences file: flags and ids as
 * primitives, and model objects as Gson JSON strings read back with a new Gson per call. Every
 * accessor is synchronized on this instance, so threads never interleave inside one read or write.
 * Each write uses apply(), which updates memory at once and writes to disk later. clearData is the
 * logout path: it resets state here, in the in-memory provider, in the networking token store and
 * in the chat manager.
 */
package gr.fenvomex.goodysv2.providers.sharedPreferences

import android.content.Context
import android.content.SharedPreferences
import android.core.networking.handlers.authentication.NetworkingPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.data.account.AccountRepository
import gr.fenvomex.goodysv2.data.chat.ChatManager
import gr.fenvomex.goodysv2.models.data.customerStatus.CustomerStatusModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.profile.info.ProfileItemModel
import gr.fenvomex.goodysv2.models.parsers.response.currentDeliveryState.CurrentDeliveryState
import gr.fenvomex.goodysv2.models.parsers.response.phoneValidation.PhoneValidationResponse

import timber.log.Timber

/**
 * Built with the account repository and chat manager so that clearData and the init block can
 * reach them.
 */
class SharedPreferencesProvider(
    private val appContext: Context,
    private val accountRepo: AccountRepository,
    private val chatManager: ChatManager
) {

    /**
     * Keys in the one preferences file; setTextConstant can write any other key into the same
     * file.
     */
    companion object {
        private const val PREFS_FILENAME = "goodysv2SharedPreferences"
        private const val IS_LOGGED_IN = "is_logged_in"
        private const val PROFILE_ITEM = "profile_item"
        private const val CUSTOMER_STATUS = "customer_status"
        private const val DELIVERY_METHOD = "delivery_method"
        private const val DELIVERY_STATE_ITEM = "delivery_state_item"
        private const val DELIVERY_NAME = "delivery_name"
        private const val MOBILE_RATING_QUESTION_MODAL = "mobile_rating_question_modal"
        private const val STORE_ID = "store_id"
        private const val PHONE_VALIDATION_CONFIGURATION = "phone_validation_configuration"
        private const val ALLERGEN_URL = "allergen_url"
        private const val FAVORITE_PRODUCTS = "favorite_products"
        private const val HAS_ACTIVE_TRACK_ORDER = "has_active_track_order"
        private const val TRACK_ORDER_STEPS_SEEN = "track_order_steps_seen"
        private const val FIREBASE_UPDATE_TOKEN = "firebase_update_token"
        private const val RATE_US_TIME_STAMP = "rate_us_time_stamp"
        private const val PREFERENCE_LANGUAGE_ID = "preference_language_id"
        private const val HAS_SEEN_SPLASH_CAROUSEL = "has_seen_splash_carousel"
    }

    /**
     * Declared before the init block, so it is already open when the account repository receives
     * this instance.
     */
    private val preferences: SharedPreferences = appContext.getSharedPreferences(
        PREFS_FILENAME, Context.MODE_PRIVATE
    )

    init {
        // Hands this instance to the account repository during construction, so the repository can
        // use it as soon as this object exists.
        accountRepo?.setSharedPreferencesProvider(this)
    }

    //region Functions
    @Synchronized
    fun isUserLoggedIn(): Boolean {
        return preferences.getBoolean(IS_LOGGED_IN, false)
    }

    @Synchronized
    fun setUserLoggedIn(value: Boolean) {
        preferences.edit().putBoolean(IS_LOGGED_IN, value).apply()
    }

    /**
     * A null model is serialized as the JSON literal null, which reads back as null; clearUserData
     * relies on this to erase the profile.
     */
    @Synchronized
    fun setProfileItemModel(profileItemModel: ProfileItemModel?) {
        preferences.edit().putString(
            PROFILE_ITEM,
            Gson().toJson(profileItemModel)
        ).apply()
    }

    /**
     * Parses the stored JSON on every access, so each read returns a new object and changing it
     * does not change what is stored.
     */
    @get:Synchronized
    val profileItemModel: ProfileItemModel?
        get() = Gson().fromJson(
            preferences.getString(PROFILE_ITEM, ""),
            ProfileItemModel::class.java
        )
    /**
     * Kotlin-callable getter; the JvmName keeps its JVM signature apart from the property's own
     * getProfileItemModel getter.
     */
    @JvmName("profileItemModelOf") fun getProfileItemModel() = profileItemModel

    @get:Synchronized
    val customerStatus: CustomerStatusModel?
        get() = Gson().fromJson(
            preferences.getString(CUSTOMER_STATUS, ""),
            CustomerStatusModel::class.java
        )
    /**
     * Same aliasing as profileItemModelOf, for the customer status property.
     */
    @JvmName("customerStatusOf") fun getCustomerStatus() = customerStatus

    @Synchronized
    fun setCustomerStatus(customerStatusModel: CustomerStatusModel?) {
        preferences.edit().putString(
            CUSTOMER_STATUS,
            Gson().toJson(customerStatusModel)
        ).apply()
    }

    /**
     * Accepts only 1, 2 and 4. Any other value, for example 3, returns false and leaves the stored
     * method unchanged.
     */
    @Synchronized
    fun setDeliveryMethod(deliveryMethod: Int): Boolean {
        if (deliveryMethod == 2 ||
            deliveryMethod == 1 ||
            deliveryMethod == 4
        ) {
            preferences.edit().putInt(DELIVERY_METHOD, deliveryMethod).apply()
            return true
        }
        return false
    }

    /**
     * Returns 0 until a valid method has been set, and 0 can never be written by
     * setDeliveryMethod.
     */
    @Synchronized
    fun getDeliveryMethod(): Int = preferences.getInt(DELIVERY_METHOD, 0)

    @Synchronized
    fun setDeliveryStateItem(currentDeliveryState: CurrentDeliveryState?) {
        preferences.edit().putString(
            DELIVERY_STATE_ITEM,
            Gson().toJson(currentDeliveryState)
        ).apply()
    }

    @Synchronized
    fun getDeliveryStateItem(): CurrentDeliveryState? =
        Gson().fromJson(
            preferences.getString(DELIVERY_STATE_ITEM, ""),
            CurrentDeliveryState::class.java
        )

    @get:Synchronized
    val deliveryName: String?
        get() = preferences.getString(DELIVERY_NAME, "")

    @Synchronized
    fun setDeliveryName(value: String) {
        preferences.edit().putString(DELIVERY_NAME, value).apply()
    }

    @Synchronized
    fun setStoreID(storeID: Long) {
        preferences.edit().putLong(STORE_ID, storeID).apply()
    }

    /**
     * Declared nullable but always returns a number: -1 when no store id has been saved.
     */
    @Synchronized
    fun getStoreID(): Long? = preferences.getLong(
        STORE_ID,
        -1L
    )

    @Synchronized
    fun getPhoneValidationConfiguration(): PhoneValidationResponse? =
        Gson().fromJson(
            preferences.getString(PHONE_VALIDATION_CONFIGURATION, ""),
            PhoneValidationResponse::class.java
        )

    @Synchronized
    fun setPhoneValidationConfiguration(phoneValidationResponse: PhoneValidationResponse?) {
        preferences.edit().putString(
            PHONE_VALIDATION_CONFIGURATION,
            Gson().toJson(phoneValidationResponse)
        ).apply()
    }

    @Synchronized
    fun setAllergenUrl(url: String) {
        preferences.edit().putString(ALLERGEN_URL, url).apply()
    }

    @Synchronized
    fun getAllergenUrl(): String? =
         preferences.getString(ALLERGEN_URL, "https://m.foodchain.example/files/ALLERGENS.pdf/")

    /**
     * Stored as a JSON array; clearUserData writes an empty list here rather than null.
     */
    @Synchronized
    fun setFavoriteProducts(favoriteMinifyProductList: List<ProductModel>) {
        preferences.edit().putString(
            FAVORITE_PRODUCTS,
            Gson().toJson(favoriteMinifyProductList)
        ).apply()
    }

    /**
     * The TypeToken keeps the element type, so Gson builds ProductModel items rather than generic
     * maps; a null parse result becomes an empty list.
     */
    @Synchronized
    fun getFavoriteProducts(): List<ProductModel> {
        return Gson().fromJson(
            preferences.getString(FAVORITE_PRODUCTS, ""),
            object : TypeToken<List<ProductModel>>() {}.type
        ) ?: emptyList()
    }
    /**
     * Property form of getFavoriteProducts, renamed on the JVM to avoid clashing with that
     * function; it locks through the function it calls.
     */
    val favoriteProducts: List<ProductModel> @JvmName("favoriteProductsValue") get() = getFavoriteProducts()

    /**
     * Read from the networking module's own storage, not from this preferences file.
     */
    @get:Synchronized
    val sessionId: String?
        get() = NetworkingPreferences.getAccessToken(appContext)

    @Synchronized
    fun setHasActiveTrackOrder(hasActiveOrder: Boolean) {
        preferences.edit().putBoolean(HAS_ACTIVE_TRACK_ORDER, hasActiveOrder).apply()
    }

    @Synchronized
    fun hasActiveTrackOrder(): Boolean {
        Timber.d("FoodAppV2 -> has active track order value is %s", preferences.getBoolean(
            HAS_ACTIVE_TRACK_ORDER,
            false
        ))
        return preferences.getBoolean(HAS_ACTIVE_TRACK_ORDER, false)
    }

    @Synchronized
    fun setTrackOrderStepsSeen(step: Int) {
        preferences.edit().putInt(TRACK_ORDER_STEPS_SEEN, step).apply()
    }

    @Synchronized
    fun getTrackOrderStepsSeen(): Int = preferences.getInt(TRACK_ORDER_STEPS_SEEN, 0)

    @Synchronized
    fun setDeviceToken(token: String) {
        preferences.edit().putString(FIREBASE_UPDATE_TOKEN, token).apply()
    }

    @get:Synchronized
    val deviceToken: String?
        get() = preferences.getString(FIREBASE_UPDATE_TOKEN, "")

    @Synchronized
    fun setRateUsDialogTimeStamp(timeStamp: Long) {
        preferences.edit().putLong(RATE_US_TIME_STAMP, timeStamp).apply()
    }

    /**
     * 0 means no timestamp has been saved yet.
     */
    @get:Synchronized
    val rateUsDialogTimeStamp: Long
        get() = preferences.getLong(RATE_US_TIME_STAMP, 0L)

    @Synchronized
    fun setPreferenceLanguageId(languageId: Int) {
        preferences.edit().putInt(PREFERENCE_LANGUAGE_ID, languageId).apply()
    }

    /**
     * Defaults to 1 when the user has never chosen a language.
     */
    @get:Synchronized
    val preferenceLanguageId: Int
        get() = preferences.getInt(PREFERENCE_LANGUAGE_ID, 1)
    @JvmName("preferenceLanguageIdOf") fun getPreferenceLanguageId() = preferenceLanguageId

    /**
     * Writes under a caller-chosen key, so a key equal to one of the constants above would
     * overwrite that entry.
     */
    @Synchronized
    fun setTextConstant(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    @Synchronized
    fun setHasSeenSplashCarousel(value: Boolean) {
        preferences.edit().putBoolean(HAS_SEEN_SPLASH_CAROUSEL, value).apply()
    }

    @Synchronized
    fun getHasSeenSplashCarousel(): Boolean = preferences.getBoolean(HAS_SEEN_SPLASH_CAROUSEL, false)

    /**
     * Nested calls to other synchronized methods are fine because the JVM monitor is re-entrant
     * for the thread already holding it.
     */
    @Synchronized
    fun clearData() {
        GoodysV2Application.get().memoryProvider.clearData()
        // The login flag is cleared before the stored user models and the tokens are reset.
        setUserLoggedIn(false)
        clearUserData()
        // Tokens are blanked with empty strings, and the expiry is set to -1.
        NetworkingPreferences.setRefreshToken(appContext, "")
        NetworkingPreferences.setAccessToken(appContext, "")
        NetworkingPreferences.setExpiresIn(appContext, -1L)
        chatManager.userLoggedOut()
    }

    @Synchronized
    fun clearUserData() {
        setProfileItemModel(null)
        setCustomerStatus(null)
        setFavoriteProducts(emptyList())
    }
    //endregion
}
