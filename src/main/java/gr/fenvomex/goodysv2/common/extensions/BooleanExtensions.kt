/*
 * Default a nullable Boolean to false or to true when it is null.
 */
package gr.fenvomex.goodysv2.common.extensions

fun Boolean?.orFalse() = this ?: false

fun Boolean?.orTrue() = this ?: true
