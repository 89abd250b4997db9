/*
 * Hosts the promo landing screen: it adds a PromosLandingFragment built from the LANDING_ID intent
 * extra and decides where back navigation goes.
 */
package gr.fenvomex.goodysv2.ui.promosLanding

import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import gr.fenvomex.goodysv2.databinding.ActivityPromosLandingBinding
import gr.fenvomex.goodysv2.ui.activity.splash.SplashActivity

@AndroidEntryPoint
class PromosLandingActivity : Hilt_PromosLandingActivity() {
    private lateinit var binding: ActivityPromosLandingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPromosLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only on first creation, because after recreation the fragment manager restores the
        // fragment and adding it again would stack a duplicate. A missing extra gives -1.
        if (savedInstanceState == null) {
            fragmentManagerDelegate?.addFragment(
                PromosLandingFragment.newInstance(
                    intent.getIntExtra(
                        "LANDING_ID",
                        -1
                    )
                )
            )
        }
    }

    override fun onBackPressed() {
        // If a promo fragment is present, opens SplashActivity with no transition animation and
        // finishes this activity. super.onBackPressed still runs afterwards.
        if (fragmentManagerDelegate?.allFragments?.any { it is PromosLandingFragment } == true) {
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
            overridePendingTransition(0, 0)
        }
        super.onBackPressed()
    }
}
