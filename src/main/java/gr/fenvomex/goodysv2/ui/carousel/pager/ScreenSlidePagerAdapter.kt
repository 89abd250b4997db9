/*
 * Feeds a ViewPager2 with one SplashCarouselFragment per carousel item. setData swaps the list and
 * refreshes the adapter so the page count follows it. Each fragment receives only its position,
 * not the item.
 */
package gr.fenvomex.goodysv2.ui.carousel.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import gr.fenvomex.goodysv2.data.models.SplashCarouselItem

/**
 * A simple pager adapter that represents fragments in sequence.
 */
class ScreenSlidePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

  private var mPages: List<SplashCarouselItem> = listOf()
  fun setData(pages: List<SplashCarouselItem>) {
    mPages = pages
    // Refreshes every page, since the adapter keeps no per-item difference.
    this.notifyDataSetChanged()
  }

  override fun getItemCount(): Int = mPages.size

  override fun createFragment(position: Int): Fragment = SplashCarouselFragment.newInstance(position)

}
