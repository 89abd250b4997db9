package gr.fenvomex.goodysv2

import android.app.Activity
import android.content.Intent
import android.os.Looper
import gr.fenvomex.replacement.ReplacementServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Runs the app under Robolectric against the replacement server, started on a free loopback port. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirstInstrumentation::class])
abstract class AppTest {
    companion object {
        lateinit var server: ReplacementServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ReplacementServer.start(0)
            System.setProperty("app.server", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("app.server")
        }
    }

    /** The seed's content entry [key] as JSON, to put back what a test changed with setContent. */
    fun seedContent(key: String) = JSONObject(ReplacementServer::class.java.getResource("/seed/content.json")!!.readText()).get(key).toString()

    /** An exception that reached the main thread uncaught (from a coroutine): Robolectric only prints it, a device dies of it. */
    private var uncaught: Throwable? = null

    @Before
    fun catchUncaught() = Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught = e }

    /** Waits for the next screen that [activity] opens, and returns its intent. */
    fun nextScreen(activity: Activity): Intent {
        var next: Intent? = null
        waitUntil("a screen after ${activity.javaClass.simpleName}") {
            next = shadowOf(activity).nextStartedActivity
            next?.component != null
        }
        return next!!
    }

    /** Lets the main looper and the app's background calls run until [done] holds. */
    fun waitUntil(what: String, seconds: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            uncaught?.let { throw it }
            Thread.sleep(10)
        }
    }
}
