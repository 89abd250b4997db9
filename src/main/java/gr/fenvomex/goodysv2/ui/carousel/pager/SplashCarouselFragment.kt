/*
 * Shows one page of a splash carousel. newInstance puts the page index in the fragment arguments,
 * and SplashCarouselViewModel reads it from its SavedStateHandle to load that page's item.
 * onCreateView inflates the binding and starts observing the item. Each emitted item fills the
 * texts and both images and rebinds the button. The button reports to the host context only when
 * that context implements SplashCarouselActionsListener.
 */
package gr.fenvomex.goodysv2.ui.carousel.pager

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

import gr.fenvomex.core.common.extensions.isTablet
import gr.fenvomex.goodysv2.data.models.SplashCarouselItem
import gr.fenvomex.goodysv2.databinding.FragmentSplashCarouselBinding

/**
 * SplashCarouselViewModel reads the index back under this same key, so both sides must use this
 * constant.
 */
const val PARAM_PAGE_INDEX = "PARAM_PAGE_INDEX"

@AndroidEntryPoint
class SplashCarouselFragment : Hilt_SplashCarouselFragment() {
    private val viewModel by viewModels<SplashCarouselViewModel>()
    /**
     * Stays null when the host context does not implement the interface, and then button taps do
     * nothing.
     */
    private var listener: SplashCarouselActionsListener? = null
    private lateinit var binding: FragmentSplashCarouselBinding

    companion object {
        fun newInstance(pageIndex: Int) =
            SplashCarouselFragment().apply {
                arguments =
                    Bundle().apply {
                        putInt(PARAM_PAGE_INDEX, pageIndex)
                    }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Must be assigned before bindViewModel runs, because updateUI writes straight into
        // binding.
        binding = FragmentSplashCarouselBinding.inflate(inflater)
        bindViewModel()
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Using as? leaves listener null instead of throwing on a host that lacks the interface.
        listener = context as? SplashCarouselActionsListener
    }

    private fun bindViewModel() {
        // Tying the observer to viewLifecycleOwner means a recreated view gets a fresh observer,
        // and the old one stops with the destroyed view.
        viewModel.pageInfo.observe(viewLifecycleOwner) { item ->
            updateUI(item)
        }
    }

    /**
     * When item is null, the texts are cleared and the button falls through to gotoNextPage.
     */
    private fun updateUI(item: SplashCarouselItem?) {

        binding.title.text = item?.title
        binding.subtitle.text = item?.description
        binding.ctaButton.text = item?.btnTitle
        setImages(item = item)

        // Replaced on every emission so the click uses the latest item's link.
        binding.ctaButton.setOnClickListener {
            executeCta(item?.link)
        }
    }

    // Opens the deep link if the page has one, otherwise moves on to the next page
    private fun executeCta(link: String?) {
        // The elvis branch also runs when listener is null, but then gotoNextPage does nothing as
        // well.
        link?.let {
            listener?.executeDeepLink(link = it)
        } ?: listener?.gotoNextPage()
    }

    private fun setImages(item: SplashCarouselItem?) {
        // Device-specific background, falling back to the generic one
        val image = if (isTablet()) {
            item?.bgImageTablet
        } else {
            item?.bgImageMobile
        } ?: item?.bgImage

        Picasso.get().load(image).into(binding.backImage)

        Glide.with(this).load(item?.mainImage)
            .into(binding.image)
    }
}
