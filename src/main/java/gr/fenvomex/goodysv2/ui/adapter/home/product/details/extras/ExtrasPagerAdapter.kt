/*
 * Feeds a ViewPager2 with one ExtrasDetailsFragment per extra group, built up front in the
 * constructor from that group's extra values and a bundle model shared by all groups.
 * createFragment returns these prebuilt instances by position, and getFragment lets callers reach
 * the same instance that backs a page.
 */
package gr.fenvomex.goodysv2.ui.adapter.home.product.details.extras

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import gr.fenvomex.goodysv2.models.data.bundle.product.extra.BundleProductExtraModel
import gr.fenvomex.goodysv2.models.data.product.extraGroup.ExtraGroupModel
import gr.fenvomex.goodysv2.ui.fragment.home.product.extras.details.ExtrasDetailsFragment

class ExtrasPagerAdapter(
    fragment: Fragment,
    private val extraGroupModelList: ArrayList<ExtraGroupModel>,
    bundleProductExtraModel: BundleProductExtraModel
) : FragmentStateAdapter(fragment) {

    /**
     * Indexed in parallel with extraGroupModelList and filled once in init.
     */
    private var extrasFragment: ArrayList<ExtrasDetailsFragment> = ArrayList()

    init {
        for (index in 0 until extraGroupModelList.size) {
            // Each page gets its own copy of the group's extra values list, while every page
            // receives the same bundleProductExtraModel.
            extrasFragment.add(
                ExtrasDetailsFragment.newInstance(
                    ArrayList(
                        extraGroupModelList[index].extraValuesList
                    ), bundleProductExtraModel
                )
            )
        }
    }

    fun getFragment(index: Int): ExtrasDetailsFragment = extrasFragment[index]

    /**
     * Because init adds exactly one fragment per group, this count always equals the size of
     * extrasFragment.
     */
    override fun getItemCount(): Int = extraGroupModelList.size

    override fun createFragment(position: Int): Fragment = getFragment(position)
}
