/*
 * Reports whether two nullable string lists share at least one element; a null on either side
 * gives false.
 */
package gr.fenvomex.goodysv2.common.extensions

import java.util.ArrayList

fun ArrayList<String>?.containsAny(
    comparedArrayList: ArrayList<String>?,
): Boolean {
    this?.forEach {
        if (comparedArrayList?.contains(it) == true) {
            return true
        }
    }
    return false
}
