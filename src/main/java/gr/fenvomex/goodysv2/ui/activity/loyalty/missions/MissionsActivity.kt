/*
 * Shows all loyalty missions as two swipeable tabs, uncompleted and completed, under a localized
 * toolbar title. The pager pages come from MissionsPagerAdapter, and TabLayoutMediator links them
 * to the tab strip. The activity closes on the back button, or with RESULT_OK when the presenter
 * reports a successful mission click.
 */
package gr.fenvomex.goodysv2.ui.activity.loyalty.missions

import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.setTabLayoutCustomFont
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.mvp.presenter.home.loyalty.mission.LoyaltyMissionPresenter
import gr.fenvomex.goodysv2.mvp.view.home.loyalty.mission.LoyaltyMissionView
import gr.fenvomex.goodysv2.ui.adapter.loyalty.missions.MissionsPagerAdapter
import kotlinx.android.synthetic.main.activity_missions.*

class MissionsActivity : BaseMvpActivity<LoyaltyMissionPresenter>(),
    LoyaltyMissionView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the init calls, which reach views through this layout's synthetic
        // properties.
        setContentView(R.layout.activity_missions)
        initResources()
        initLayout()
    }

    private fun initResources() {
        this.updateToolbar(
            R.string.Mobile_loyalty_all_missions.localized(),
            showBackButton = true
        )
    }

    private fun initLayout() {
        setMissionsTabLayout()
        backButtonImageView?.setOnClickListener {
            onBackPressed()
            // A zero enter animation leaves the previous screen still while this one slides down.
            overridePendingTransition(0, R.anim.animation_slide_down)
        }
    }

    private fun setMissionsTabLayout() {
        missionsViewPager2?.adapter =
            MissionsPagerAdapter(supportFragmentManager, lifecycle)
        // Keeps one neighbouring page alive, so switching tabs does not rebuild it.
        missionsViewPager2.offscreenPageLimit = 1

        // Position 0 is labelled uncompleted and any other position completed, so this order must
        // match the adapter's page order.
        TabLayoutMediator(missionsTabLayout, missionsViewPager2) { tab, position ->
            if (position == 0) {
                tab.text = R.string.Mobile_loyalty_uncompleted.localized()
            } else {
                tab.text = R.string.Mobile_loyalty_completed.localized()
            }
        }.attach()
        // Runs after attach, because attach creates the tab views that get the font.
        missionsTabLayout?.setTabLayoutCustomFont(this, "fonts/OpenSans-Regular.ttf")
    }

    override fun onSuccessMissionClicked() {
        // Tells the launching screen that the mission action succeeded.
        this.setResult(RESULT_OK)
        this.finish()
    }
}
