/*
 * Gives ViewPager2 two pages, each a ProfileAccountRewardsFragment created with its own page
 * position, so positions 0 and 1 yield separately parameterised instances of the same fragment.
 */
package gr.fenvomex.goodysv2.ui.adapter.profile.rewards

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import gr.fenvomex.goodysv2.ui.fragment.home.profile.rewards.ProfileAccountRewardsFragment

class ProfileRewardsPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return ProfileAccountRewardsFragment.newInstance(position)
    }
}
