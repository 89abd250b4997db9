package gr.fenvomex.goodysv2.ui.adapter.diffUtils.product.details.extras.details

import androidx.recyclerview.widget.DiffUtil

import gr.fenvomex.goodysv2.models.data.extraValue.ExtraValueModel

class ExtrasDetailsCallback(private val oldList: List<ExtraValueModel>,
                            private val newList: List<ExtraValueModel>)
    : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Extra values are matched by title.
        return (oldList[oldItemPosition].title == newList[newItemPosition].title)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Data class equality, so any changed field or option redraws the row.
        return (oldList[oldItemPosition] == newList[newItemPosition])
    }
}
