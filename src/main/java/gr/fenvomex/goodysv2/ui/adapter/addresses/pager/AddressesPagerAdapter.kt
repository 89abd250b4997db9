/*
 * Supplies a ViewPager2 with one freshly created fragment per address tab: delivery at position 0,
 * take-away at 1 and dine-in at 2 when the constructor flag allows it.
 */
package gr.fenvomex.goodysv2.ui.adapter.addresses.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import gr.fenvomex.goodysv2.ui.fragment.addresses.pager.DeliveryAddressesFragment
import gr.fenvomex.goodysv2.ui.fragment.addresses.pager.DineInAddressesFragment
import gr.fenvomex.goodysv2.ui.fragment.addresses.pager.TakeAwayAddressesFragment

class AddressesPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val isDineInEnabled: Boolean
): FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * The page count limits which positions createFragment is asked for, so the dine-in page
     * exists only while isDineInEnabled is true.
     */
    override fun getItemCount() = if(isDineInEnabled) 3 else 2

    override fun createFragment(position: Int): Fragment {
        return when {
            position == 0 -> DeliveryAddressesFragment.newInstance()
            position == 1 -> TakeAwayAddressesFragment.newInstance()
            position == 2 && isDineInEnabled -> DineInAddressesFragment.newInstance()
            else -> {
                // Any other position falls back to a delivery fragment instead of throwing.
                DeliveryAddressesFragment.newInstance()
            }
        }
    }
}
