/*
 * Tells DiffUtil how two lists of profile addresses differ: rows are paired by id, and paired rows
 * are redrawn only when a displayed field changed.
 */
package gr.fenvomex.goodysv2.ui.adapter.diffUtils.profile.addresses

import androidx.recyclerview.widget.DiffUtil

import gr.fenvomex.goodysv2.models.data.profile.addresses.ProfileAddressesModel

/**
 * Holds both lists as given; DiffUtil passes indexes within getOldListSize and getNewListSize.
 */
class ProfileAddressesCallback(private val oldList: List<ProfileAddressesModel>,
                               private val newList: List<ProfileAddressesModel>)
    : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Addresses are matched by id.
        return (oldList[oldItemPosition].id == newList[newItemPosition].id)
    }

    /**
     * DiffUtil asks this only for pairs that passed the id check; e.g. same id with floor "2"
     * becoming "3" yields a change, not a remove and an insert.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // The model is not a data class, so the fields a row shows are compared one by one.
        return old.expandedDeleteAddress == new.expandedDeleteAddress &&
                old.addressTitle == new.addressTitle &&
                old.addressTitleSuggestion == new.addressTitleSuggestion &&
                old.friendlyName == new.friendlyName &&
                old.floor == new.floor &&
                old.bellName == new.bellName &&
                old.addressPhone == new.addressPhone &&
                old.addressComments == new.addressComments
    }
}
