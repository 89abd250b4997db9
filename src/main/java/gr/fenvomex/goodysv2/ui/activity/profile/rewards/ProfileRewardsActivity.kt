/*
 * Shows rewards in two tabs, Active and Inactive, backed by a ViewPager2. onCreate sets the
 * localized toolbar title and then builds the pager, the tab mediator and the tab font, in that
 * order. The back button calls onBackPressed.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.rewards

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.setTabLayoutCustomFont
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.mvp.presenter.profile.rewards.ProfileRewardsPresenter
import gr.fenvomex.goodysv2.mvp.view.profile.rewards.ProfileRewardsView
import gr.fenvomex.goodysv2.ui.adapter.profile.rewards.ProfileRewardsPagerAdapter

class ProfileRewardsActivity : BaseMvpActivity<ProfileRewardsPresenter>(), ProfileRewardsView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_rewards)
        initResources()
        initLayout()
    }

    private fun initResources() {
        updateToolbar(R.string.Mobile_profile_account_tab_rewards.localized(), true, true)
    }

    private fun initLayout() {
        setRewardsTabLayout()
        findViewById<AppCompatImageButton>(R.id.backButtonImageView)?.setOnClickListener { onBackPressed() }
    }

    private fun setRewardsTabLayout() {
        // The adapter is tied to this activity's fragment manager and lifecycle, so the page
        // fragments follow the activity's lifecycle.
        findViewById<ViewPager2>(R.id.rewardViewPager2)?.adapter = ProfileRewardsPagerAdapter(supportFragmentManager, lifecycle)
        // A limit of 1 keeps one page on each side alive; with two tabs, both pages stay created
        // while switching.
        findViewById<ViewPager2>(R.id.rewardViewPager2).offscreenPageLimit = 1

        // attach() builds one tab for each adapter page, so the adapter has to be set first.
        // Position 0 is labelled Active and every other position Inactive.
        TabLayoutMediator(findViewById<TabLayout>(R.id.rewardTabLayout), findViewById<ViewPager2>(R.id.rewardViewPager2)) { tab, position ->
            tab.text =
                    if (position == 0) {
                        R.string.Mobile_profile_rewards_active.localized()
                    } else {
                        R.string.Mobile_profile_rewards_inactive.localized()
                    }
        }.attach()

        // Runs after attach(), once the tabs exist, so the font reaches each tab.
        findViewById<TabLayout>(R.id.rewardTabLayout)?.let {
            it.setTabLayoutCustomFont(this, "fonts/OpenSans-Regular.ttf")
        }
    }
}
