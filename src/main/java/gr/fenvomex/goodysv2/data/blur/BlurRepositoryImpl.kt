package gr.fenvomex.goodysv2.data.blur

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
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
     * The flag flips in a coroutine started undispatched on the calling thread, so blurStatus
     * holds the new value when this returns.
     */
    override fun startBlur() {
        CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) {
            blurStatusFlow.emit(true)
        }
    }

    override fun stopBlur() {
        CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) {
            blurStatusFlow.emit(false)
        }
    }
}
