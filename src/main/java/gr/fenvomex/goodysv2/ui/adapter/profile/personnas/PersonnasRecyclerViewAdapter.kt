package gr.fenvomex.goodysv2.ui.adapter.profile.personnas

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.loadUrl
import gr.fenvomex.goodysv2.models.data.profile.personna.PersonnaItemModel
import gr.fenvomex.goodysv2.ui.adapter.diffUtils.profile.personnas.PersonnasCallback
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_profile_personna.*

class PersonnasRecyclerViewAdapter(private val onPersonnaSelected: (PersonnaItemModel) -> Unit) :
    RecyclerView.Adapter<PersonnasRecyclerViewAdapter.PersonnaViewHolder>() {

    private var personnasList: ArrayList<PersonnaItemModel> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PersonnaViewHolder {
        return PersonnaViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_profile_personna, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return personnasList.size
    }

    override fun onBindViewHolder(holder: PersonnaViewHolder, position: Int) {
        holder.bind(personnasList[position], onPersonnaSelected)
    }

    // Replaces the whole list and rebinds every row, without the item animations that
    // updatePersonnas gives.
    fun setPersonnasList(personnas: ArrayList<PersonnaItemModel>) {
        personnasList.clear()
        personnasList.addAll(personnas)
        notifyDataSetChanged()
    }

    /**
     * Update the recycler view with the new items by using DiffUtil.
     * This comparison algorithm helps RecyclerView perform the minimal number of updates needed to refresh the list.
     */
    fun updatePersonnas(newPersonnasList: ArrayList<PersonnaItemModel>) {
        // The diff must be calculated before the list is cleared. The callback is given
        // personnasList itself, and clearing it first would compare the new items with themselves.
        val result = DiffUtil.calculateDiff(PersonnasCallback(personnasList, newPersonnasList))

        personnasList.clear()
        personnasList.addAll(newPersonnasList)

        // The updates are dispatched only after the list holds the new items, so rows rebound by
        // these notifications read the new data.
        result.dispatchUpdatesTo(this)
    }

    class PersonnaViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(
            personnaItemModel: PersonnaItemModel,
            onPersonnaSelected: (PersonnaItemModel) -> Unit
        ) {
            //populate views with data
            personnaTitleTextView?.text = personnaItemModel.title
            personnaImageView?.loadUrl(personnaItemModel.image)

            itemView.setOnClickListener {
                onPersonnaSelected(personnaItemModel)
                // Only this row is redrawn, using the model's isSelected at click time. It changes
                // only if the listener updated that model; other rows stay as they are until they
                // are rebound.
                setImageForPersonna(personnaItemModel)
            }

            //When this code executes the view is reused so the personna is not the same an thus we need to customize the ui so
            //When this view is reused it displays propper UI elements
            setImageForPersonna(personnaItemModel)
        }

        /**
         * Sets the tick image view with the respective ui
         * Sets the layout background with the respective ui
         */
        private fun setImageForPersonna(personnaItemModel: PersonnaItemModel) {
            // Both branches set the tick and the background, so a recycled row never keeps the
            // look of the item it showed before.
            if (personnaItemModel.isSelected) {
                //When the personna has been selected
                tickSelectionImageView.visibility = View.VISIBLE
                mainLayout.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.drawable_personnas_selected_bg)
            } else {
                //When the personna has been deselected
                tickSelectionImageView.visibility = View.GONE
                mainLayout.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.drawable_personnas_unselected_bg)
            }
        }
    }
}
