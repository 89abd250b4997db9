/*
 * Exposes a blur on/off flag as a StateFlow, toggled by startBlur and stopBlur.
 */
package gr.fenvomex.goodysv2.data.blur

import kotlinx.coroutines.flow.StateFlow

interface BlurRepository {
    val blurStatus: StateFlow<Boolean>
    fun startBlur()
    fun stopBlur()
}
