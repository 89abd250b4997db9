package gr.fenvomex.goodysv2.data.blur

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BlurRepositoryImpl : BlurRepository {

    /**
     * Starts unblurred; repeated start or stop calls change nothing, since StateFlow ignores equal
     * values.
     */
    private val blurStatusFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val blurStatus: StateFlow<Boolean> = blurStatusFlow

    /**
     * The flag flips on a background coroutine, so blurStatus may still hold the old value when
     * this returns.
     */
    override fun startBlur() {
        CoroutineScope(Dispatchers.IO).launch {
            blurStatusFlow.emit(true)
        }
    }

    override fun stopBlur() {
        CoroutineScope(Dispatchers.IO).launch {
            blurStatusFlow.emit(false)
        }
    }
}
