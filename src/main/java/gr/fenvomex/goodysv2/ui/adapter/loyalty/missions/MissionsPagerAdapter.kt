package gr.fenvomex.goodysv2.ui.adapter.loyalty.missions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import gr.fenvomex.goodysv2.ui.fragment.home.loyalty.missions.MissionsFragment

/**
 * Adapter that creates the missions fragment for each page
 *
 * @param fragmentManager - Fragment manager
 * @param lifecycle - lifecycle
 */
class MissionsPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Function that creates a fragment depending on the current position in the viewPager
     */
    override fun createFragment(position: Int): Fragment {
        // The page count is fixed at 2, so position is always 0 or 1 when passed on to the
        // fragment.
        return MissionsFragment.newInstance(position)
    }

    /**
     * Function that returns the fixed number of pages
     */
    override fun getItemCount(): Int = 2

}
