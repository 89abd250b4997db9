/*
 * Entry activity that stores a deep-link path from the launching intent's extra, then either
 * finishes at once when another activity already roots the task or starts the splash screen and
 * finishes itself.
 */
package gr.fenvomex.goodysv2.ui.activity.launch

import android.content.Intent
import android.os.Bundle
import gr.fenvomex.core.ui.activity.base.BaseActivity
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.ui.activity.splash.SplashActivity

class LaunchActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the task-root check, so the path is stored even when this instance finishes
        // immediately.
        this.checkForDeepLinking(intent)

        if (!isTaskRoot) {
            finishWithNoAnimation()
            return
        }
        this.goToSplash()
    }

    /**
     * Open Splash Activity.
     */
    private fun goToSplash() {
        startActivity(Intent(this, SplashActivity::class.java))
        finishWithNoAnimation()
    }

    private fun finishWithNoAnimation() {
        finish()
        // Zero for both animations suppresses the exit transition.
        overridePendingTransition(0, 0)
    }

    private fun checkForDeepLinking(intent: Intent) {
        val customDeepLink = intent.getStringExtra("ONESIGNAL_ID")
        customDeepLink?.let {
            GoodysV2Application.get().deepLinkProvider.setDeepLinkPath(customDeepLink)
        }
    }
}
