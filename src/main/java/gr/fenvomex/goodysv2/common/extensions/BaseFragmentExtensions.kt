/*
 * Does the same toolbar setup as the BaseActivity version but searches only the fragment's own
 * view. It therefore does nothing before onCreateView or after that view is destroyed, and it
 * leaves the back button icon unchanged.
 */
package gr.fenvomex.goodysv2.common.extensions

import android.view.View

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView

import gr.fenvomex.core.ui.fragment.base.BaseFragment
import gr.fenvomex.goodysv2.R

fun BaseFragment.updateToolbar(
    toolbarTitle: String = "",
    showBackButton: Boolean = true,
    showBackgroundImage: Boolean = true
) {
    val bgView = this.view?.findViewById<View>(R.id.toolbarBgView)
    bgView?.visibility = if (showBackgroundImage) View.VISIBLE else View.GONE
    val backButtonImageBtn = this.view?.findViewById<AppCompatImageButton>(R.id.backButtonImageView)
    backButtonImageBtn?.visibility = if (showBackButton) View.VISIBLE else View.GONE
    val titleTv = this.view?.findViewById<AppCompatTextView>(R.id.toolbarTextView)
    titleTv?.text = toolbarTitle
}
