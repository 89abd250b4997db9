/*
 * Collects a Flow only while the owner is at least STARTED, passing each value to a callback.
 */
package gr.fenvomex.goodysv2.common.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T> LifecycleOwner.collect(flow: Flow<T>, block: (t: T) -> Unit) {
    lifecycleScope.launch {
        // Collection is cancelled when the owner stops and starts again from scratch on the next
        // start, so cold flows re-emit.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { block(it) }
        }
    }
}
