/*
 * Extension helpers on strings. The validation predicates wrap matchesRegex and return false for
 * null. The date helpers reformat with SimpleDateFormat and fall back to an empty string on any
 * error. getMonth feeds a two-digit month from getFormattedDate into localized month names.
 * setOrderDateItemValue chooses between isToday, isYesterday and that month-plus-year text.
 * Masking keeps only the trailing characters visible, and query parsing splits a URL into decoded
 * multi-valued parameters.
 */
package gr.fenvomex.goodysv2.common.extensions

import gr.fenvomex.core.common.extensions.matchesRegex
import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.R
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.max
import timber.log.Timber

/**
 * A null or empty receiver gives ""; otherwise "30" gives "+30", or "(+30)" when parentheses is
 * true.
 */
fun String?.getStringWithPlus(parentheses: Boolean = false) =

    if (this.isNullOrEmpty()) "" else {
        if (parentheses) "(+$this)"
        else "+$this"
    }

fun String?.isValidEmail(): Boolean {
    // The pattern wants 1 to 256 local-part characters, an "@", a label starting with a letter or
    // digit, and at least one further dot-separated label.
    return this != null && this.matchesRegex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
}

fun String?.isValidPhoneNumberMin10Digits(): Boolean {
    // The pattern takes an optional prefix of up to four digits with an optional "+" and space,
    // then ten or more digits, as in "+30 6912345678".
    return this != null && this.matchesRegex("(\\+?\\d{0,4}? ?)\\d{10,}")
}

/**
 * Elvis binds tighter than ">", so null counts as length 0 and at least three characters are
 * needed.
 */
fun String?.isValidFirstOrLastName(): Boolean = this?.length ?: 0 > 2

fun String?.isValidMobilePhone(): Boolean {
    // The pattern takes an optional 30 country code, itself optionally led by "0", "00" or "+",
    // then a 6 and nine more digits, e.g. "6912345678" or "+306912345678".
    return this != null && this.matchesRegex("((0|(0{2})|\\+)?30)?[6][0-9]{9}?")
}

fun String?.hasAtLeastOneUpperCaseLetter(): Boolean {
    return this != null && this.matchesRegex(".*[A-Z].*")
}

fun String?.hasAtLeastOneLowerCaseLetter(): Boolean {
    return this != null && this.matchesRegex(".*[a-z].*")
}

/**
 * Only ASCII letters count, so accented or Greek letters do not satisfy this.
 */
fun String?.hasAtLeastOneChar(): Boolean {
    return this != null && this.matchesRegex(".*[A-Za-z].*")
}

fun String?.hasAtLeastOneDigit(): Boolean {
    return this != null && this.matchesRegex(".*[0-9].*")
}

fun String?.isValidLength(): Boolean {
    // Null counts as length 0, so it fails the minimum of eight characters.
    return this?.length ?: 0 >= 8
}

/**
 * The upper- and lower-case checks play no part here; eight characters with one ASCII letter and
 * one digit suffice.
 */
fun String?.isValidPassword(): Boolean = isValidLength() && hasAtLeastOneChar() && hasAtLeastOneDigit()

/**
 * @param inputPattern pattern of the receiver, e.g. "MM/dd/yyyy"
 * @param outputPattern defaults to "dd/MM/yyyy"
 */
fun String.getFormattedDate(inputPattern: String, outputPattern: String? = "dd/MM/yyyy"): String {

    return try {
        // The input format uses the default locale. A parse failure, a bad pattern or a null
        // outputPattern all land in the catch and yield "".
        val inputFormat = SimpleDateFormat(inputPattern)
        SimpleDateFormat(outputPattern, Locale.getDefault()).format(inputFormat.parse(this))
    } catch (exception: Exception) {
        ""
    }
}
/**
 * @param inputPattern pattern of the receiver, e.g. "MM/dd/yyyy"
 * @param outputPattern pattern that yields the two-digit month number
 */
fun String.getMonth(inputPattern: String, outputPattern: String): String {

     val formattedDate = getFormattedDate(inputPattern, outputPattern)
     // Only an exact "01" to "12" maps to a month name, so "03" gives month_march. Any other
     // output, including "" from a failed parse, gives "".
     return when (formattedDate) {
        "01" -> R.string.month_january.localized()
        "02" -> R.string.month_february.localized()
        "03"-> R.string.month_march.localized()
        "04"-> R.string.month_april.localized()
        "05"-> R.string.month_may.localized()
        "06"-> R.string.month_june.localized()
        "07" -> R.string.month_july.localized()
        "08"-> R.string.month_august.localized()
        "09"-> R.string.month_september.localized()
        "10" -> R.string.month_october.localized()
        "11"-> R.string.month_november.localized()
        "12"-> R.string.month_december.localized()
        else -> ""
    }
 }

fun String.getDateForAllStarClubWinners(): String {
    // Both parts parse the same timestamp. If parsing fails, each is "", and the result is a
    // single space.
    val month = getMonth("yyyy-MM-dd\'T\'HH:mm:ss", "MM")
    val year = getFormattedDate("yyyy-MM-dd\'T\'HH:mm:ss", "yyyy")
    return "$month $year"
}
fun String.setOrderDateItemValue(): String {

    // The receiver is matched as "MMM yyyy" text, so isToday holds for any value equal to the
    // current month and year. isYesterday can only win when yesterday falls in the previous month.
    return if (isToday()) R.string.Mobile_profile_orders_date_today.localized()
    else if (isYesterday()) R.string.Mobile_profile_orders_date_yesterday.localized()
    else {
        val month = getMonth("MMM yyyy", "MM")
        val year = getFormattedDate("MMM yyyy", "yyyy")
        "$month $year"
    }
}

// The value is multiplied by 1000, so it is expected in seconds.
fun getDateFromMillis(dateInMillis: Long, dateFormat: String): String {
    return try {
        SimpleDateFormat(dateFormat).format(
            Date(dateInMillis.times(1000))
        )
    } catch (exception: Exception){
        // Failures are logged at debug level and the caller receives "".
        Timber.d(exception)
        ""
    }
}

/**
 * The division by 1000 undoes the multiplication inside getDateFromMillis.
 */
fun String.isToday() = this == getDateFromMillis(System.currentTimeMillis() / 1000, "MMM yyyy")

fun String.isYesterday(): Boolean {
    val yesterday = Calendar.getInstance()
    // Calendar.add rolls the month and year back when today is the first day.
    yesterday.add(Calendar.DATE, -1)

    return this == getDateFromMillis(yesterday.timeInMillis / 1000, "MMM yyyy")
}

fun String.getMaskedAtStartString(mask: String = "*", maskStartIndex: Int = 4,
                                  spacingGroupSize: Int =-1): String {
    // Whitespace-only input counts as blank and returns "".
    if (isBlank()) return ""
    val res = StringBuilder()
    // The loop masks length minus maskStartIndex characters. For "1234567890" with the defaults,
    // it gives "******" before "7890" is appended.
    for (i in 0 until max(length - maskStartIndex, 0)) {
        // With spacingGroupSize 4, spaces land before mask positions 0 and 4. That gives " ****
        // **", then " 7890", trimmed to "**** ** 7890".
        if (spacingGroupSize > 0 && i % (spacingGroupSize) == 0) {
            res.append(" ")
        }
        res.append(mask)
    }
    // trim drops the leading space that the grouping puts before the first group.
    return res.append(getLastNChars(maskStartIndex, spacingGroupSize)).toString().trim()
}

fun String.getLastNChars(n: Int,
                         spacingGroupSize: Int =-1): String {
    // When n is at least the length, the whole string is kept.
    val res =  if (isBlank()) "" else substring(max(length - n, 0))
    if (spacingGroupSize > 0) {
        val spaced = StringBuilder()
        for (i in res.indices){
            // A space goes before every group, including the first. So "7890" in groups of 2
            // becomes " 78 90".
            if (i % (spacingGroupSize) == 0) {
                spaced.append(" ")
            }
            spaced.append(res[i])
        }
        return spaced.toString()
    }
    return res
}

infix fun String.matches(regex: String): Boolean {
    // matches() requires the whole string to match, and the pattern is recompiled on each call.
    return Pattern.compile(regex).matcher(this).matches()
}

@Throws(UnsupportedEncodingException::class)
fun String.getUrlParameters() : Map<String, List<String>> {
    val query_pairs: MutableMap<String, MutableList<String>> =
        HashMap()
    val pairsMarker = "\\?".toRegex()
    // Only the text between the first "?" and any next "?" is read as the query.
    val query =  this.split(pairsMarker).dropLastWhile({ it.isEmpty() }).toTypedArray()

    if (query.size >1){
        val pairs = query[1].split("&".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
        for (pair in pairs) {
            val keyValueMarker = "=".toRegex()
            // Trailing empty pieces are dropped, so "a=" yields key "a" with value "". "a=b=c"
            // keeps only "b".
            val idx = pair.split(keyValueMarker).dropLastWhile({ it.isEmpty() }).toTypedArray()
            // Empty pairs, such as the gap in "a&&b", split to nothing and are skipped.
            if (idx.isEmpty()) continue
            // URLDecoder turns "+" into a space and "%xx" escapes into UTF-8 characters.
            val key: String = URLDecoder.decode(idx[0], "UTF-8")
            val value = if (idx.size >1)
               URLDecoder.decode(idx[1], "UTF-8")
            else ""

            if (!query_pairs.containsKey(key)) {
                query_pairs[key] = ArrayList()
            }
            // The key was inserted just above, so the lookup is non-null. Repeated keys collect
            // their values in order.
            query_pairs[key]!!.add(value)
        }
    }
    return query_pairs
}

fun String?.getLastUrlSection() : String
    = this?.trim()?.removeSuffix("/").nonNull()
/**
 * The extension receiver compiles to the first parameter, so these wrappers need their own JVM
 * names to avoid clashing with the extensions.
 */
@JvmName("lastUrlSectionOf") fun getLastUrlSection(url: String?) = url.getLastUrlSection()
@JvmName("urlParametersOf") fun getUrlParameters(url: String) = url.getUrlParameters()



fun String?.removeParagraphs(): String? {
   // Only exact lowercase "<p>" and "</p>" are removed. Tags with attributes or upper case stay,
   // and null stays null.
   return this?.replace("<p>","")?.replace("</p>","")
}

/**
 * A hard-coded address with its scheme and host replaced by the server that the system property
 * `app.server` names (for example http://127.0.0.1:8080/); unchanged when it isn't set.
 */
fun String.serverUrl(): String =
    System.getProperty("app.server")?.let { replace(Regex("^https?://[^/]+/"), it.trimEnd('/') + "/") } ?: this
