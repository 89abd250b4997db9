/*
 * Lists countries with a flag image and a "title (code)" label, and passes the tapped country's
 * code and flag to the constructor callback. Items are submitted as DiffUtilsModel through
 * ListAdapter, which compares them with DiffUtilsBaseClass, and each one is cast to CountryModel
 * when bound.
 */
package gr.fenvomex.goodysv2.ui.adapter.profile.countryCodes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import gr.fenvomex.goodysv2.common.utils.diffUtils.DiffUtilsBaseClass
import gr.fenvomex.goodysv2.common.utils.diffUtils.DiffUtilsModel
import gr.fenvomex.goodysv2.databinding.LayoutCountrySliderPopUpBottomsheetItemBinding
import gr.fenvomex.goodysv2.models.data.countryCodes.CountryModel

class CountryCodeAdapter(val callback: (String,String) -> Unit) : ListAdapter<DiffUtilsModel ,RecyclerView.ViewHolder>(DiffUtilsBaseClass()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutCountrySliderPopUpBottomsheetItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ViewHolder)
        {
            // The cast throws if a submitted item is not a CountryModel, so only CountryModel
            // items may be put in the list.
            val item = getItem(position) as CountryModel

            holder.bind(item, 0)
        }

    }


    inner class ViewHolder(val binding: LayoutCountrySliderPopUpBottomsheetItemBinding) : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(countryItem: CountryModel, position:Int)
        {
            // For a title of Greece and a code of +30, the label reads Greece (+30).
            binding.countryNameTxtV.text = String.format(countryItem.title + " (" + countryItem.code + ")")

            // Picasso loads the flag value as the image source into flagImg, and the same value is
            // passed back through the callback on tap.
            Picasso.get()
                .load(countryItem.flag)
                .into(binding.flagImg)

            binding.container.setOnClickListener {
                callback(countryItem.code,countryItem.flag)
            }

        }

    }





}
