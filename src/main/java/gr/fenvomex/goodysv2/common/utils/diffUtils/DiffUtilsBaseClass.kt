/*
 * DiffUtil callback that leaves both decisions to the models: equalsItem says whether two entries
 * are the same item, and equalsContent whether a matched item needs rebinding.
 */
package gr.fenvomex.goodysv2.common.utils.diffUtils

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs DiffUtilsModel items through their own equalsItem and equalsContent.
 */
class DiffUtilsBaseClass : DiffUtil.ItemCallback<DiffUtilsModel>() {
    override fun areItemsTheSame(oldItem: DiffUtilsModel, newItem: DiffUtilsModel): Boolean =
        oldItem.equalsItem(newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: DiffUtilsModel, newItem: DiffUtilsModel): Boolean =
        oldItem.equalsContent(newItem)
}
