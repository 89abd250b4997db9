/*
 * Holds a payment card saved in the user's profile and works out its brand from the number alone,
 * by testing a fixed list of patterns in order. The companion turns a number into an integer brand
 * code. It then turns that code into an image resource and a name resource. An unknown number
 * gives code -1, image 0 and the unknown-name string. update() runs the stored number through
 * these same lookups to refresh the mutable fields.
 */
package gr.fenvomex.goodysv2.models.data.profile.cards

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.getMaskedAtStartString
import gr.fenvomex.goodysv2.common.extensions.matches
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can be passed between Android components. Only type, cardImageRes and
 * cartNameRes are var, because update() rewrites them. The defaults describe an empty card: no
 * number or token, id -1, unknown type and the Visa name resource.
 */
@Parcelize
data class ProfileCardModel(
        val cardNumber: String = INVALID_CARD_NUMBER,
        var type: Int = CARD_TYPE_UNKOWN,
        val expirationDate: Long = 0,
        val hasExpired: Boolean = false,
        val id: Long = INVALID_ID,
        val token: String = INVALID_CARD_TOKEN,
        @DrawableRes
        var cardImageRes: Int = 0,
        @StringRes
        var cartNameRes: Int = R.string.Mobile_profile_card_visa,
        val holderName: String = "",
        val cvv : String = ""
) : Parcelable {
    companion object {
        const val INVALID_ID: Long = -1

        const val CARD_TYPE_UNKOWN = -1
        private const val CARD_TYPE_VISA = 0
        private const val CARD_TYPE_MASTERCARD = 1
        private const val CARD_TYPE_AMEX = 2
        private const val CARD_TYPE_DISCOVER = 3
        private const val CARD_TYPE_DINERS = 4
        private const val CARD_TYPE_DINERS_CARTE_BLANCHE = 5
        private const val CARD_TYPE_JCB = 6
        private const val CARD_TYPE_VISA_ELECTRON = 7

        const val INVALID_CARD_NUMBER = ""
        const val INVALID_CARD_TOKEN = ""

        /**
         * Reading the patterns: Visa takes 13 or 16 digits starting with 4, Mastercard 16 digits
         * starting 51 to 55, and Amex 15 digits starting 34 or 37.
         */
        private const val REGEX_VISA = "^4[0-9]{12}(?:[0-9]{3})?$"
        private const val REGEX_MASTERCARD = "^5[1-5][0-9]{14}$"
        private const val REGEX_AMEX = "^3[47][0-9]{13}$"
        private const val REGEX_DISCOVER = "^65[4-9][0-9]{13}|64[4-9][0-9]{13}|6011[0-9]{12}|(622(?:12[6-9]|1[3-9][0-9]|[2-8][0-9][0-9]|9[01][0-9]|92[0-5])[0-9]{10})$"
        private const val REGEX_DINERS = "^3(?:0[0-5]|[68][0-9])[0-9]{11}$"
        private const val REGEX_DINERS_CARTE_BLANCHE = "^389[0-9]{11}$"
        private const val REGEX_JCB = "^(?:2131|1800|35\\d{3})\\d{11}$"
        private const val REGEX_VISA_ELECTRON = "^(4026|417500|4508|4844|491(3|7))[0-9]{10,12}"

        // Order matters: more specific patterns are checked before the broader ones they overlap with.
        @JvmStatic
        fun getCardType(cardNumber: String): Int = when {
            // Example: 4508 followed by twelve digits is a 16-digit number starting with 4, which
            // REGEX_VISA also accepts, so Visa Electron has to be tested first.
            cardNumber matches REGEX_VISA_ELECTRON -> CARD_TYPE_VISA_ELECTRON
            cardNumber matches REGEX_VISA -> CARD_TYPE_VISA
            // Example: a 14-digit number starting 389 also fits REGEX_DINERS, through its 3, 8,
            // any-digit prefix, so it is tested here first to be reported as Carte Blanche.
            cardNumber matches REGEX_DINERS_CARTE_BLANCHE -> CARD_TYPE_DINERS_CARTE_BLANCHE
            cardNumber matches REGEX_DINERS -> CARD_TYPE_DINERS
            cardNumber matches REGEX_MASTERCARD -> CARD_TYPE_MASTERCARD
            cardNumber matches REGEX_AMEX -> CARD_TYPE_AMEX
            cardNumber matches REGEX_DISCOVER -> CARD_TYPE_DISCOVER
            cardNumber matches REGEX_JCB -> CARD_TYPE_JCB
            else -> CARD_TYPE_UNKOWN
        }

        /**
         * Classifies the number, then picks the brand image. Some brands use mipmap rather than
         * drawable resources, and 0 means no image.
         */
        @JvmStatic
        fun getCardImageRes(cardNumber: String): Int = when (getCardType(cardNumber)) {
            CARD_TYPE_VISA_ELECTRON -> R.mipmap.ic_card_visa_electron
            CARD_TYPE_VISA -> R.drawable.ic_card_visa
            CARD_TYPE_MASTERCARD -> R.drawable.ic_card_mastercard
            CARD_TYPE_DINERS -> R.drawable.ic_card_diners
            CARD_TYPE_DINERS_CARTE_BLANCHE -> R.mipmap.ic_card_carte_blanche
            CARD_TYPE_DISCOVER -> R.mipmap.ic_card_discover
            CARD_TYPE_AMEX -> R.drawable.ic_card_american_express
            CARD_TYPE_JCB -> R.drawable.ic_card_jcb
            else -> 0
        }

        /**
         * Same table as the String overload, but it takes a type code that is already known. Both
         * tables must be edited together.
         */
        @JvmStatic
        fun getCardImageRes(type: Int): Int = when (type) {
            CARD_TYPE_VISA_ELECTRON -> R.mipmap.ic_card_visa_electron
            CARD_TYPE_VISA -> R.drawable.ic_card_visa
            CARD_TYPE_MASTERCARD -> R.drawable.ic_card_mastercard
            CARD_TYPE_DINERS -> R.drawable.ic_card_diners
            CARD_TYPE_DINERS_CARTE_BLANCHE -> R.mipmap.ic_card_carte_blanche
            CARD_TYPE_DISCOVER -> R.mipmap.ic_card_discover
            CARD_TYPE_AMEX -> R.drawable.ic_card_american_express
            CARD_TYPE_JCB -> R.drawable.ic_card_jcb
            else -> 0
        }

        /**
         * Unlike the image lookups, the unknown case still gives a real string resource.
         */
        @JvmStatic
        fun getCardNameRes(type: Int) = when (type) {
            CARD_TYPE_VISA_ELECTRON -> R.string.Mobile_profile_card_visa_electron
            CARD_TYPE_VISA -> R.string.Mobile_profile_card_visa
            CARD_TYPE_MASTERCARD -> R.string.Mobile_profile_card_mastercard
            CARD_TYPE_DINERS -> R.string.Mobile_profile_card_diners
            CARD_TYPE_DINERS_CARTE_BLANCHE -> R.string.Mobile_profile_card_diners_carte_blanche
            CARD_TYPE_DISCOVER -> R.string.Mobile_profile_card_discover
            CARD_TYPE_AMEX -> R.string.Mobile_profile_card_amex
            CARD_TYPE_JCB -> R.string.Mobile_profile_card_jsb
            else -> R.string.Mobile_profile_card_unknown
        }
    }

    /**
     * type is assigned first, because the name lookup reads its new value.
     */
    fun update() {
        type = getCardType(cardNumber)
        cardImageRes = getCardImageRes(cardNumber)
        cartNameRes = getCardNameRes(type)
    }

    /**
     * A blank number, including one made only of spaces, gives an empty string, so the masking
     * helper only ever receives non-blank input.
     */
    val maskedNumber: String
        get() = if (cardNumber.isBlank()) "" else cardNumber.getMaskedAtStartString(maskStartIndex = 4)
}
