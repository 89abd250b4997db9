/*
 * Sentinel defaults that the nonNull helpers and the model constructors put in place of missing
 * values.
 */
package gr.fenvomex.core.models.common

interface Model {
    companion object {
        const val INVALID_INT = -1
        const val INVALID_STRING = ""
        const val INVALID_LONG = -1L
        const val INVALID_DOUBLE = 0.0
    }
}
