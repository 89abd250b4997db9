/*
 * Supplies one ProductListFragment page per product category to a ViewPager2 and builds the
 * matching custom tab views. Pages and tabs both index into productCategoryList by position, so
 * the tab at position n belongs to the page at n.
 */
package gr.fenvomex.goodysv2.ui.adapter.home.product

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import gr.fenvomex.core.common.extensions.loadImage
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.data.product.ProductCategoryModel
import gr.fenvomex.goodysv2.ui.fragment.home.product.list.ProductListFragment

class ProductPagerAdapter(
    private val fragment: Fragment,
    var productCategoryList: List<ProductCategoryModel>
) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return productCategoryList.size
    }

    /**
     * Each page gets the category id, plus a flag that is true only when the category type exactly
     * equals the wishlist menu item string.
     */
    override fun createFragment(position: Int): Fragment {
        return ProductListFragment.newInstance(
            productCategoryList[position].id,
            productCategoryList[position].type.hasFavoriteTab()
        )
    }

    /**
     * Inflates a fresh tab view on each call. A selected tab gets the highlight background and a
     * bold title. An unselected tab gets a normal title and no background, because resource 0
     * clears it.
     */
    fun getTabView(position: Int, isSelected: Boolean): View? {
        val productCategory = productCategoryList[position]
        val v: View = LayoutInflater.from(fragment.context).inflate(R.layout.layout_custom_tab_item, null)
        val tabTextView = (v.findViewById(R.id.tabTitleTextView) as AppCompatTextView)
        val tabImageView = (v.findViewById(R.id.tabImageView) as AppCompatImageView)
        val tabImageViewConstraintLayout =
            (v.findViewById(R.id.imageViewConstraintLayout) as ConstraintLayout)
        tabTextView.text = productCategory.title
        tabImageView.loadImage(productCategory.image)
        tabImageViewConstraintLayout.setBackgroundResource(
            if (isSelected) R.drawable.drawable_selected_state_category else 0
        )
        // The tab's current typeface is kept as the base, and only its style is switched.
        tabTextView.setTypeface(tabTextView.typeface, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
        return v
    }

    private fun String.hasFavoriteTab() = this == "PageMenuItemWithWishlist"
}
