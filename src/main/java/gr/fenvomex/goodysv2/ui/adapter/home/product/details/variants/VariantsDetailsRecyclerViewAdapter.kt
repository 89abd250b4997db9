/*
 * Lists product variants, with each row showing the variant title in bold followed by its original
 * price, plus a description and an icon tinted crimson. updateVariantModelList replaces the whole
 * list, and every row is then redrawn.
 */
package gr.fenvomex.goodysv2.ui.adapter.home.product.details.variants

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.PorterDuff

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.core.common.extensions.loadImage
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.getAmountWithDecimal
import gr.fenvomex.goodysv2.common.extensions.convertCentsIntoEuro
import gr.fenvomex.goodysv2.common.extensions.setFirstStringBold
import gr.fenvomex.goodysv2.models.data.product.variant.VariantModel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_variant_info.view.*

class VariantsDetailsRecyclerViewAdapter : RecyclerView.Adapter<VariantsDetailsRecyclerViewAdapter.VariantInfoViewHolder>() {

    // Stays empty until updateVariantModelList runs, so no rows show before then.
    private var variantModelList: ArrayList<VariantModel> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantInfoViewHolder {
        return VariantInfoViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_variant_info,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = variantModelList.size

    override fun onBindViewHolder(holder: VariantInfoViewHolder, position: Int) {
        holder.bind(variantModelList[position])
    }

    fun updateVariantModelList(variantModelList: ArrayList<VariantModel>) {
        // The caller's list is kept by reference, so later changes to it appear only after another
        // notify.
        this.variantModelList = variantModelList
        this.notifyDataSetChanged()
    }

    class VariantInfoViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun bind(variantModel: VariantModel) {
            val attributeValueIconModel = variantModel.attributeValueIconModel

            // The title is drawn at size 18 and the price at size 16, both in white; the price
            // comes from originalPriceCents, converted to euro and formatted with decimals.
            containerView.variantInfoTitleTextView?.setFirstStringBold(
                attributeValueIconModel.title,
                18f,
                R.color.white,
                itemView.context.getAmountWithDecimal(
                    variantModel.price.originalPriceCents.convertCentsIntoEuro()
                ),
                16f,
                R.color.white
            )
            containerView.variantInfoDescriptionTextView?.text = attributeValueIconModel.description
            containerView.variantInfoImageView?.loadImage(attributeValueIconModel.url)
            // MULTIPLY keeps dark pixels dark and shifts light ones toward crimson, and the filter
            // stays on the ImageView, so it also applies to an image that finishes loading later.
            containerView.variantInfoImageView.setColorFilter(
                ContextCompat.getColor(itemView.context, R.color.red_crimson),
                PorterDuff.Mode.MULTIPLY
            )
        }
    }
}
