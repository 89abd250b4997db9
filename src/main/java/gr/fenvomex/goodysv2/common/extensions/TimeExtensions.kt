/*
 * Converts milliseconds to seconds and back; division truncates, so 1999 ms gives 1.
 */
package gr.fenvomex.goodysv2.common.extensions

fun Long.toSeconds(): Long {
    return (this / 1000L)
}

fun Int.toSeconds(): Int {
    return (this / 1000)
}

fun Int.toMillis(): Int {
    return (this * 1000)
}

fun Long.toMillis(): Long {
    return (this * 1000L)
}
