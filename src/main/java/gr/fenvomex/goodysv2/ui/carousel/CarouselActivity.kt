/*
 * Runs a carousel of SplashCarouselItem pages in a ViewPager2, with bullet indicators and a skip
 * control. Items come from CarouselViewModel. On each emission the activity removes every fragment
 * the FragmentManager holds, gives the list to ScreenSlidePagerAdapter and resets the bullet
 * count. The page-change callback is registered in onResume and removed in onPause, so the bullets
 * follow the pager only while the activity is in front. Pages call back through
 * SplashCarouselActionsListener to advance or to open a deep link. Every exit goes through
 * gotoHome, which shows the loader, starts HomeActivity and finishes this activity.
 */
package gr.fenvomex.goodysv2.ui.carousel

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.collect
import gr.fenvomex.goodysv2.data.models.SplashCarouselItem
import gr.fenvomex.goodysv2.databinding.ActivityCarouselBinding
import gr.fenvomex.goodysv2.providers.deppLink.DeepLinkProvider
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.carousel.pager.ScreenSlidePagerAdapter
import gr.fenvomex.goodysv2.ui.carousel.pager.SplashCarouselActionsListener

@AndroidEntryPoint
class CarouselActivity : Hilt_CarouselActivity(), SplashCarouselActionsListener {

    private lateinit var binding: ActivityCarouselBinding

    private val viewModel: CarouselViewModel by viewModels()
    /**
     * Read when the activity is constructed, from the application's get accessor, before onCreate
     * runs.
     */
    private val deepLinkProvider: DeepLinkProvider = GoodysV2Application.get().deepLinkProvider

    private val pagerAdapter = ScreenSlidePagerAdapter(this)

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.bullets.setSelected(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCarouselBinding.inflate(layoutInflater)
        val view = binding.root

        setContentView(view)

        initLayout()
        bindViewModel()
    }

    /* -- ui setup */

    private fun initLayout() {
        with(binding) {
            skipLayout.setOnClickListener { gotoHome() }

            pager.adapter = pagerAdapter
        }
    }

    /* -- view model binding */

    private fun bindViewModel() {
        collect(viewModel.carouselItems) { items ->
            setupViewPager(items)
            binding.bullets.setCount(items.size)
        }
    }

    /* -- view pager */

    private fun setupViewPager(items: List<SplashCarouselItem>) {
        removeAllFragments()
        pagerAdapter.setData(items)
    }

    private fun removeAllFragments() {
        // One transaction removes all fragments, so pages created for an earlier item list are
        // gone before the adapter receives the new one.
        var t = supportFragmentManager.beginTransaction()
        val fragments = supportFragmentManager.fragments
        for (i in fragments.indices) {
            val fragment = fragments[i]
            t.remove(fragment)
        }
        t.commit()
    }

    /* -- navigation */

    private fun gotoHome() {
        binding.loader.root.visibility = View.VISIBLE

        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        finish()
    }

    /* -- lifecycle callbacks */

    override fun onResume() {
        super.onResume()

        binding.pager.registerOnPageChangeCallback(pageCallback)
        // Hides any loader left visible by gotoHome whenever the activity comes back to the front.
        binding.loader.root.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()

        binding.pager.unregisterOnPageChangeCallback(pageCallback)
    }

    /* -- splash carousel actions listener impl */

    override fun executeDeepLink(link: String) {
        // The path is stored on the shared provider before the activity leaves.
        deepLinkProvider.setDeepLinkPath(link)
        gotoHome()
    }

    override fun gotoNextPage() {
        val index = binding.pager.currentItem
        // On the last page, for example index 2 of 3 items, the action goes home instead of
        // moving. Otherwise it scrolls one page forward with animation.
        if (index >= pagerAdapter.itemCount - 1) {
            gotoHome()
        } else {
            binding.pager.setCurrentItem(index + 1, true)
        }
    }
}
