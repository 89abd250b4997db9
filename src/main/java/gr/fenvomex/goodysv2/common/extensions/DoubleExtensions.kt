package gr.fenvomex.goodysv2.common.extensions

import java.text.DecimalFormat

/**
 * Formats the double value to the given number of decimals.
 */
fun Double.format(digits: Int): Double {
    val decimalFormat = DecimalFormat()
    decimalFormat.maximumFractionDigits = digits
    decimalFormat.isGroupingUsed = false

    return decimalFormat.format(this).replace(",", ".").toDouble()
}

fun Double.toEuroFormatWithTwoDecimals(): String {
    val decimalFormat = DecimalFormat("0.00")
    return decimalFormat.format(this)
}
