/*
 * Supplies a ViewPager2 with one CarouselImageFragment page per carousel item, each built on
 * demand from the list given at construction.
 */
package gr.fenvomex.goodysv2.ui.adapter.home.dashboard

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import gr.fenvomex.goodysv2.models.data.home.dashboard.CarouselItemModel
import gr.fenvomex.goodysv2.ui.fragment.home.dashboard.CarouselImageFragment

class CarouselPagerAdapter(
   fragment: Fragment,
   private val listCarouselItem: List<CarouselItemModel>
) : FragmentStateAdapter(fragment) {

    public override fun getItemCount(): Int = listCarouselItem.size

    /**
     * Position indexes the list directly, and ViewPager2 only asks for positions below
     * getItemCount.
     */
    public override fun createFragment(position: Int): Fragment =
        CarouselImageFragment.newInstance(listCarouselItem[position])
}
