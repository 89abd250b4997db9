/*
 * SimpleDateFormat patterns for the dateFormat argument of the date extensions; with "MM/yy",
 * March 2027 shows as "03/27".
 */
package gr.fenvomex.goodysv2.common.extensions

object DateFormats {
    // Birthday
    const val DATE_FORMAT_DATE_OF_BIRTH = "dd/MM/yyyy"

    // Credit Card
    const val DATE_FORMAT_CARD_EXPIRATION = "yyyy-MM-dd"
    const val DATE_FORMAT_CARD_EXPIRATION_YEAR = "yyyy"
    const val DATE_FORMAT_CARD_EXPIRATION_MONTH_YEAR = "MM/yyyy"
    const val DATE_FORMAT_CARD_EXPIRATION_MONTH = "MM"
    const val DATE_FORMAT_CARD_EXPIRATION_VIEW = "MM/yy"
}
