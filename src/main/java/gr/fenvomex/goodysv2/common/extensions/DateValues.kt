/*
 * Holds the sentinel value that toTimestamp returns when parsing fails.
 */
package gr.fenvomex.goodysv2.common.extensions

object DateValues {
    const val INVALID_DATE: Long = -1
}
