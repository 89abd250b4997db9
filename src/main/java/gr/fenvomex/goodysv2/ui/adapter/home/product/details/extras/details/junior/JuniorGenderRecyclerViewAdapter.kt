/*
 * Lists junior gender options as tappable rows, each showing a name and a gender image. A tap
 * anywhere on a row passes the whole OptionModel to onSelectJuniorGender. setGenderOptions
 * replaces the list and redraws all rows. The private image extension picks one of four drawables
 * from the gender and the selected state, and dims unselected options to 30% opacity.
 */
package gr.fenvomex.goodysv2.ui.adapter.home.product.details.extras.details.junior

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.data.option.OptionModel
import gr.fenvomex.goodysv2.models.data.option.isJuniorBoy

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_junior_gender_type.view.*

class JuniorGenderRecyclerViewAdapter(private val onSelectJuniorGender: (OptionModel) -> Unit) : RecyclerView.Adapter<JuniorGenderRecyclerViewAdapter.GenderViewHolder>() {

    // Backing list, swapped by reference in setGenderOptions.
    private var optionModelList = arrayListOf<OptionModel>()

    class GenderViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(optionModel: OptionModel, onSelectJuniorGender: (OptionModel) -> Unit) {

            containerView.genderTypeTitleTextView?.text = optionModel.displayName
            // Both the image and its alpha are set from the option's gender and selection state.
            containerView.genderTypeImageView.setJuniorGenderImage(optionModel)

            // The callback gets the option itself rather than a sku. The selection is not changed
            // here, so the image updates only after new options are set.
            itemView.setOnClickListener {
                onSelectJuniorGender(optionModel)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_junior_gender_type, parent, false)

        return GenderViewHolder(view)
    }

    override fun getItemCount(): Int {
        return optionModelList.size
    }

    override fun onBindViewHolder(holder: GenderViewHolder, position: Int) {
        holder.bind(optionModelList[position], onSelectJuniorGender)
    }

    // No diffing is done, so every row rebinds on each call.
    fun setGenderOptions(optionsModelList: ArrayList<OptionModel>) {
        this.optionModelList = optionsModelList
        notifyDataSetChanged()
    }
}

// Unselected genders are shown dimmed
private fun AppCompatImageView.setJuniorGenderImage(optionModel: OptionModel) {
    // Any option for which isJuniorBoy() is false gets the girl images.
    if (optionModel.isJuniorBoy()) {
        if (optionModel.isSelected) {
            setImageResource(R.drawable.ic_junior_boy_selected)
            // Alpha is set on every branch so a recycled view never keeps the dimming from a row
            // it showed before.
            setAlpha(1f)
        } else {
            setImageResource(R.drawable.ic_junior_boy_unselected)
            setAlpha(0.3f)
        }
    } else {
        if (optionModel.isSelected) {
            setImageResource(R.drawable.ic_junior_girl_selected)
            setAlpha(1f)

        } else {
            setImageResource(R.drawable.ic_junior_girl_unselected)
            setAlpha(0.3f)
        }
    }
}
