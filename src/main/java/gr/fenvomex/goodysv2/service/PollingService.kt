/*
 * Background Android service that polls the active order every 30 seconds on an IO coroutine and
 * publishes each result as a sticky EventBus event. Clients start it with startService or bind to
 * it with connectToService, get the instance through the binder, and then call
 * startPeriodicUpdates with a network provider. A synchronized running flag is checked once per
 * loop pass. stopRunning also cancels the coroutines, which ends a pass that is waiting in its
 * delay. The service is shut down when it is destroyed or when its task is removed.
 */
package gr.fenvomex.goodysv2.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder

import gr.fenvomex.goodysv2.models.data.trackOrder.ActiveTrackOrderModel
import gr.fenvomex.goodysv2.models.data.trackOrder.toModel
import gr.fenvomex.goodysv2.models.events.UpdateActiveOrderState
import gr.fenvomex.goodysv2.providers.network.NetworkProvider

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class PollingService : Service() {

    companion object {

        @JvmStatic
        fun startService(context: Context) {
            try {
                // Any failure to start is logged and swallowed, so callers never see an exception.
                context.startService(Intent(context, PollingService::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.d("PollingService unable to start Service with error: %s", e.toString())
            }
        }

        @JvmStatic
        fun stopService(context: Context) {
            context.stopService(Intent(context, PollingService::class.java))
            Timber.d("PollingService -> service stopped")
        }

        @JvmStatic
        fun connectToService(context: Context, serviceConnection: ServiceConnection) {
            // BIND_AUTO_CREATE creates the service if it is not running; the connection receives
            // the PollingServiceBinder.
            context.bindService(Intent(context, PollingService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
        }

        @JvmStatic
        fun disconnectToService(context: Context, serviceConnection: ServiceConnection) {
            try {
                // unbindService throws IllegalArgumentException for a connection that is not
                // bound; it is logged instead of crashing.
                context.unbindService(serviceConnection)
            } catch (illegalArgumentException: IllegalArgumentException) {
                Timber.e(illegalArgumentException)
            }
        }
    }

    //region Periodic polling of the active order state
    private var running = false

    @Synchronized
    private fun isRunning(): Boolean = running

    @Synchronized
    private fun setRunning(value: Boolean) {
        running = value
    }

    /**
     * A SupervisorJob keeps one failed child from cancelling the scope; cancelChildren leaves the
     * scope usable for a later startPeriodicUpdates.
     */
    private var job: CompletableJob = SupervisorJob()
    private val bgScope = CoroutineScope(Dispatchers.IO + job)

    //region Implement connection to the service
    inner class PollingServiceBinder : Binder() {
        // Returns the service object itself, so bound clients call its methods directly.
        fun getService(): PollingService {
            return this@PollingService
        }
    }

    private val binder = PollingServiceBinder()

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }
    //endregion

    override fun onDestroy() {
        super.onDestroy()
        stopRunning()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Ends polling when the app's task is removed, then stops the service.
        stopRunning()
        stopSelf()
    }

    /**
     * Each call launches a separate loop, so two calls poll twice per interval until the flag is
     * cleared, which ends both.
     */
    @Synchronized
    fun startPeriodicUpdates(networkProvider: NetworkProvider) {
        setRunning(true)
        bgScope.launch {
            while (isRunning()) {
                try {
                    getOrderStatusUpdate(networkProvider)
                } catch (exception: Exception) {
                    Timber.d(exception)
                } finally {
                    // Waiting in finally spaces calls 30 s apart even after a failed request. A
                    // cancelled coroutine throws here and leaves the loop.
                    delay(30 * 1000L)
                }
            }
        }
    }

    @Synchronized
    fun stopPeriodicUpdates() {
        // Clearing the flag alone lets a loop finish its current delay, up to 30 s, before it
        // exits.
        setRunning(false)
    }

    private fun stopRunning() {
        stopPeriodicUpdates()
        bgScope.coroutineContext.cancelChildren()
    }

    private suspend fun getOrderStatusUpdate(networkProvider: NetworkProvider) {
        val response = networkProvider.getActiveOrderAsync().await()
        val activeTrackerOrder = response.activeTrackerOrder
        var activeOrderStateModel = ActiveTrackOrderModel()
        when {
            // An unfinished order from a successful response gives toModel(true). A null
            // isCompleted fails the == false test and goes to the last branch.
            response.isSuccess() && (activeTrackerOrder != null && activeTrackerOrder.isCompleted == false) -> {
                activeOrderStateModel = activeTrackerOrder.toModel(true)
            }
            activeTrackerOrder == null -> {
                // Keep the default (empty) model
            }
            else -> activeOrderStateModel = activeTrackerOrder.toModel(false) ?: ActiveTrackOrderModel()
        }
        // Sticky posting keeps the last state, so subscribers that register later still receive
        // it.
        EventBus.getDefault().postSticky(UpdateActiveOrderState(activeOrderStateModel))
    }
    //endregion

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed; polling resumes
        // only after startPeriodicUpdates is called again.
        return START_STICKY
    }
}
