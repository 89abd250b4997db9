/*
 * Shows a list of SnippetModel rows, each with an optional image, HTML-rendered text and a
 * separator line between rows. The caller passes a new list to updateBenefitModelList, and the
 * adapter then rebinds every row. onBindViewHolder sets the separator first and then hands the
 * model to the holder's bind. Views are looked up by id on the holder's containerView through
 * LayoutContainer.
 */
package gr.fenvomex.goodysv2.ui.adapter.home.profile.registrationMobile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.core.common.extensions.loadImage
import gr.fenvomex.core.common.extensions.toHTML
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.data.profile.register.benefits.SnippetModel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_member_type_item.*

class RegistrationMemberTypeBenefitsRecyclerViewAdapter : RecyclerView.Adapter<RegistrationMemberTypeBenefitsRecyclerViewAdapter.RegistrationBenefitsViewHolder>() {

    // Starts empty, so getItemCount is 0 and no rows are drawn until the first update.
    private var snippetModelList: List<SnippetModel> = kotlin.collections.ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegistrationBenefitsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_member_type_item, parent, false)
        return RegistrationBenefitsViewHolder(view)
    }

    override fun getItemCount() = snippetModelList.size

    override fun onBindViewHolder(holder: RegistrationBenefitsViewHolder, position: Int) {
        holder.apply {
            // The separator is hidden only on the final row. With 3 items, position 2 is GONE and
            // positions 0 and 1 are VISIBLE. It is set on every bind because holders are reused
            // across positions.
            separatorImageView?.visibility = if (position.isLastPosition()) View.GONE else View.VISIBLE
            bind(snippetModelList[position])
        }
    }

    // Compares against the current itemCount. An empty list gives -1, which no position can match.
    private fun Int.isLastPosition() = this == itemCount - 1


    fun updateBenefitModelList(snippetModelList: List<SnippetModel>) {
        // Keeps the caller's list reference as given. The full refresh also rebinds the row that
        // used to be last, so its separator appears again.
        this.snippetModelList = snippetModelList
        notifyDataSetChanged()
    }


    class RegistrationBenefitsViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(snippetModel: SnippetModel) {
            // A null or blank url hides the image. Both branches set visibility so that a reused
            // holder never shows a previous row's image state.
            if (snippetModel.image.url.isNullOrBlank()) {
                memberTypeImageView?.visibility = View.GONE
            } else {
                memberTypeImageView?.loadImage(snippetModel.image)
                memberTypeImageView?.visibility = View.VISIBLE
            }
            // Content is rendered as HTML rather than shown as raw text.
            memberTypeTextView?.text = snippetModel.content.toHTML()
        }
    }
}
