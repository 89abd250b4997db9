/*
 * Application entry point that sets up logging, fonts, push notifications, the lifecycle listener,
 * Firebase, Facebook and Zendesk Chat in onCreate, and exposes lazily built providers to the rest
 * of the app through the static get(). A process lifecycle observer toggles isInForeground and,
 * while SharedPreferencesProvider reports an active tracked order, starts or stops a
 * PollingService. Starting runs and binds the service; once bound, the connection callback stores
 * the service and begins its periodic updates with networkProvider. Stopping halts the updates,
 * unbinds and stops the service.
 */
package gr.fenvomex.goodysv2.common.application

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.onesignal.OneSignal

import dagger.hilt.android.HiltAndroidApp

import gr.fenvomex.core.common.delegates.application.ApplicationDelegate
import gr.fenvomex.core.providers.textConstants.DefaultTextConstantsProvider
import gr.fenvomex.core.providers.textConstants.TextConstantsProvider
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.utils.MyNotificationOpenedHandler
import gr.fenvomex.goodysv2.data.account.AccountRepository
import gr.fenvomex.goodysv2.data.chat.ChatManager
import gr.fenvomex.goodysv2.providers.deppLink.DeepLinkProvider
import gr.fenvomex.goodysv2.providers.deppLink.DeepLinkProviderImpl
import gr.fenvomex.goodysv2.providers.memory.MemoryProvider
import gr.fenvomex.goodysv2.providers.memory.MemoryProviderImpl
import gr.fenvomex.goodysv2.providers.network.NetworkProvider
import gr.fenvomex.goodysv2.providers.network.VivaNetworkProvider
import gr.fenvomex.goodysv2.providers.network.api.GoodysClient
import gr.fenvomex.goodysv2.providers.network.viva.VivaClient
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import gr.fenvomex.goodysv2.service.PollingService

import javax.inject.Inject

import timber.log.Timber

import zendesk.chat.Chat

@HiltAndroidApp
class GoodysV2Application : Hilt_GoodysV2Application() {

    /*******************************
     *            Companion        *
     *******************************/
    companion object {
        /**
         * Set in onCreate; calling get() before that throws UninitializedPropertyAccessException,
         * as with any unset lateinit.
         */
        private lateinit var instance: GoodysV2Application

        @JvmStatic
        fun get() = instance
    }

    /*******************************
     *          Properties         *
     *******************************/

    private val applicationDelegate = ApplicationDelegate(this)

    /*******************************
     *            Providers        *
     *******************************/
    val networkProvider: NetworkProvider by lazy {
        GoodysClient(this)
    }
    /**
     * A Kotlin property already produces a JVM getter named getNetworkProvider, so this explicit
     * function is renamed for the JVM to avoid a clashing signature; the same holds for the two
     * other JvmName functions below.
     */
    @JvmName("networkProviderOf") fun getNetworkProvider() = networkProvider

    val vivaNetworkProvider: VivaNetworkProvider by lazy {
        VivaClient(this)
    }

    val sharedPreferencesProvider: SharedPreferencesProvider by lazy {
        // Depends on the injected accountRepo and chatManager, so it must not be read before Hilt
        // injects them in super.onCreate(); onCreate reads it only after that call.
        SharedPreferencesProvider(this, accountRepo, chatManager)
    }
    @JvmName("sharedPreferencesProviderOf") fun getSharedPreferencesProvider() = sharedPreferencesProvider

    val deepLinkProvider: DeepLinkProvider by lazy {
        DeepLinkProviderImpl()
    }

    val memoryProvider: MemoryProvider by lazy {
        MemoryProviderImpl()
    }
    @JvmName("memoryProviderOf") fun getMemoryProvider() = memoryProvider

    val textConstantsProvider: TextConstantsProvider by lazy {
        DefaultTextConstantsProvider(this)
    }

    val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(this)
    }

    val appEventsLogger: AppEventsLogger by lazy {
        AppEventsLogger.newLogger(this)
    }

    /*******************************
     *           Injected          *
     *******************************/
    @Inject
    lateinit var accountRepo: AccountRepository

    @Inject
    lateinit var chatManager: ChatManager

    /*******************************
     *      Network Connection      *
     *******************************/
    private var pollingService: PollingService? = null

    /**
     * Bridges binding and polling: pollingService stays null until the system connects, and is
     * cleared again if the service disconnects.
     */
    private val pollingServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
            pollingService = null
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val binder = service as PollingService.PollingServiceBinder?
            pollingService = binder?.getService()

            // Polling begins only after the bind completes, not when startPeriodicUpdates returns.
            pollingService?.startPeriodicUpdates(networkProvider)
        }
    }


    /*******************************
     *            Override         *
     *******************************/
    var isInForeground: Boolean = false
        /**
         * The getter is synchronized; the private setter is only called from the lifecycle
         * observer below.
         */
        @Synchronized get
        private set

    override fun onCreate() {
        super.onCreate()
        // Assigned right after super.onCreate() so that get() works for everything initialised
        // below.
        instance = this

        applicationDelegate.initTimber()
        applicationDelegate.initCalligraphy("fonts/OpenSans-Regular.ttf")
        initOneSignal()
        initLifeCycleListener(sharedPreferencesProvider)
        initFirebase()
        initFacebook()
        initZendeskChat()
    }

    private fun initOneSignal() {
        OneSignal.initWithContext(this)
        OneSignal.setAppId(getString(R.string.onesignal_app_id))
        OneSignal.setNotificationOpenedHandler(
            MyNotificationOpenedHandler(this)
        )
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(applicationContext)
    }

    private fun initFacebook() {
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)
        FacebookSdk.fullyInitialize()
        AppEventsLogger.activateApp(this)
    }


    private fun initLifeCycleListener(sharedPreferencesProvider: SharedPreferencesProvider) {
        // ProcessLifecycleOwner reports ON_START when the app's first activity starts and ON_STOP
        // shortly after the last one stops, so these callbacks track the whole app, not a single
        // screen.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onMoveToForeground() {
                Timber.d("GoodysApplication > LifecycleObserver > onMoveToForeground")
                isInForeground = true
                // The active-order check is repeated on every transition, so these callbacks start
                // polling in the foreground and stop it in the background only while an order is
                // being tracked.
                if (sharedPreferencesProvider.hasActiveTrackOrder()) {
                    Timber.d("GoodysApplication > LifecycleObserver > onMoveToForeground > active order is true > starting periodic updates")
                    startPeriodicUpdates()
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onMoveToBackground() {
                Timber.d("GoodysApplication > LifecycleObserver > onMoveToBackground")
                isInForeground = false
                if (sharedPreferencesProvider.hasActiveTrackOrder()) {
                    Timber.d("GoodysApplication > LifecycleObserver > onMoveToForeground > active order is true > stopping periodic updates")
                    stopPeriodicUpdates()
                }
            }
        })
    }

    private fun initZendeskChat() {
        Chat.init(
            applicationContext,
            "YOUR_ZENDESK_ACCOUNT_KEY",
            "YOUR_ZENDESK_APP_ID"
        )
    }

    // Network connection starting - DISCONNECTION

    fun startPeriodicUpdates() {
        // The service is started before binding so it keeps running apart from the binding;
        // pollingService is filled in asynchronously by the connection callback.
        PollingService.startService(this)
        PollingService.connectToService(this, pollingServiceConnection)
    }

    fun stopPeriodicUpdates() {
        // Halts updates first, while the bound reference is still available, then unbinds and
        // stops the service; if the bind has not completed yet, pollingService is null and this
        // first step is skipped.
        pollingService?.stopPeriodicUpdates()
        PollingService.disconnectToService(this, pollingServiceConnection)
        PollingService.stopService(this)
    }


    fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Integer.MAX_VALUE asks for every running service the system reports, and the match is by
        // fully qualified class name.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                Timber.d("GoodysV2Application > Polling Service is Running")
                return true
            }
        }
        Timber.d("GoodysV2Application > Polling Service is NOT Running")
        return false
    }
}
