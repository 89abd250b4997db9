/*
 * Drives a RecyclerView menu in which each MenuModel's flags pick one of four row layouts, along
 * with how that row is bound and what happens when it is tapped. getItemViewType classifies each
 * position, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row
 * and wires up the callbacks passed in at construction. The menu list and the selected language id
 * are shared state, replaced through setMenuItems and setMenuPreferenceLanguage, and each of those
 * calls triggers a full rebind.
 */
package gr.fenvomex.goodysv2.ui.adapter.home.menu

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.home.menu.MenuModel

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_menu_header.view.*
import kotlinx.android.synthetic.main.row_menu_item.view.*
import kotlinx.android.synthetic.main.row_menu_social.view.*
import kotlinx.android.synthetic.main.row_menu_version.view.*

class MenuRecyclerViewAdapter(
    private val headerCallback: (MenuModel) -> Unit,
    private val intentCallback: (MenuModel) -> Unit,
    private val footerCallback: (id: Int) -> Unit,
    private val allergenCallback: (Unit) -> Unit,
    private val nutriInfoCallback: (Unit) -> Unit,
    private val rateAppCallback: (MenuModel) -> Unit,
    private val chooseLanguageCallback: (Unit) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Starts empty, so getItemCount is zero until setMenuItems is called.
    private var menuModelList = ArrayList<MenuModel>()
    // Language id shown in the language row's subtitle; 1 and 2 have their own text, and any other
    // value shows the same text as 1.
    private var languageId = 1

    // Any view type other than header, social or version, including MENU_ITEM, gets the plain item
    // layout.
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MENU_HEADER -> MenuHeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_menu_header, parent, false)
            )
            MENU_SOCIAL -> MenuSocialViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_menu_social, parent, false)
            )
            MENU_VERSION -> MenuVersionViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_menu_version, parent, false)
            )
            else -> MenuItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_menu_item, parent, false)
            )
        }
    }

    public override fun getItemCount(): Int = menuModelList.size

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val menuModel = menuModelList[position]
        when (getItemViewType(position)) {
            MENU_HEADER -> (holder as MenuHeaderViewHolder).bind(menuModel, headerCallback)
            MENU_ITEM -> {
                (holder as MenuItemViewHolder).bind(menuModel, languageId)
                // The listener is set again on every bind, replacing the one left by the row's
                // previous item, and it captures this position's menuModel.
                holder.itemView.setOnClickListener {
                    // Flags are checked in order and the first true one wins; an item flagged both
                    // isRateApp and isAllergen calls only rateAppCallback, and an item with no
                    // flag set calls intentCallback.
                    when {
                        menuModel.isRateApp -> rateAppCallback.invoke(menuModel)
                        menuModel.isChooseLanguage -> chooseLanguageCallback.invoke(Unit)
                        menuModel.isAllergen -> allergenCallback.invoke(Unit)
                        menuModel.nutriInfo -> nutriInfoCallback.invoke(Unit)
                        else -> intentCallback.invoke(menuModel)
                    }
                }
            }
            MENU_SOCIAL -> (holder as MenuSocialViewHolder).bind(menuModel, footerCallback)
            MENU_VERSION -> (holder as MenuVersionViewHolder).bind(menuModel)
        }
    }

    // Flags are tested in a fixed order, so an item with both isHeader and isSocial set becomes a
    // header row, and an item with none of the three flags becomes MENU_ITEM.
    public override fun getItemViewType(position: Int): Int {
        return when {
            menuModelList[position].isHeader -> MENU_HEADER
            menuModelList[position].isSocial -> MENU_SOCIAL
            menuModelList[position].isVersion -> MENU_VERSION
            else -> MENU_ITEM
        }
    }

    // Takes the caller's list as the adapter's list and rebinds every row, since no finer-grained
    // change is reported.
    fun setMenuItems(menuModelList: ArrayList<MenuModel>) {
        this.menuModelList = menuModelList
        notifyDataSetChanged()
    }

    // Rebinds all rows so the language row's subtitle picks up the new id.
    fun setMenuPreferenceLanguage(languageId: Int) {
        this.languageId = languageId
        notifyDataSetChanged()
    }

    class MenuHeaderViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(menuModel: MenuModel, headerCallback: (menuModel: MenuModel) -> Unit) {
            // A non-null defaultString takes precedence over the localized string resource.
            containerView.headerTitleTextView?.text = menuModel.defaultString ?: menuModel.stringRes.localized()

            // The underline is set or cleared explicitly on both branches because recycled views
            // keep the paint flags from a previous bind.
            if (menuModel.defaultString == null) {
                containerView.headerTitleTextView.paintFlags = containerView.headerTitleTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                containerView.headerTitleTextView.paintFlags = containerView.headerTitleTextView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }

            itemView.setOnClickListener { headerCallback(menuModel) }
        }
    }

    class MenuItemViewHolder (override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(menuModel: MenuModel, languageId: Int) {
            containerView.titleTextView?.text = menuModel.defaultString ?: menuModel.stringRes.localized()

            // The subtitle is hidden for other items so that a recycled row does not show a stale
            // language.
            if (menuModel.isChooseLanguage) {
                containerView.subtitleTextView.text = getLanguageText(languageId)
                containerView.subtitleTextView.visibility = View.VISIBLE
            } else {
                containerView.subtitleTextView.visibility = View.GONE
            }
        }

        private fun getLanguageText(languageId: Int): String {
            return when (languageId) {
                1 -> R.string.Mobile_profile_account_tab_greek_language.localized()
                2 -> R.string.Mobile_profile_account_tab_english_language.localized()
                else -> R.string.Mobile_profile_account_tab_greek_language.localized()
            }
        }
    }

    class MenuSocialViewHolder (override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(menuModel: MenuModel, footerCallback: (id: Int) -> Unit) {
            containerView.socialTitleTextView?.text = menuModel.stringRes.localized()

            // Each icon passes its own view id, which is how footerCallback tells the three links
            // apart.
            containerView.menuFacebookImageView.setOnClickListener { footerCallback(it.id)  }
            containerView.menuInstagramImageView.setOnClickListener { footerCallback(it.id)  }
            containerView.menuYoutubeImageView.setOnClickListener { footerCallback(it.id)  }
        }
    }

    class MenuVersionViewHolder (override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(menuModel: MenuModel) {
            // The label comes only from stringRes, with the fixed version text appended after a
            // space.
            containerView.versionTextView?.text = "${menuModel.stringRes.localized()} 3.3.18"
        }
    }

    // These are the values returned by getItemViewType and matched in onCreateViewHolder and
    // onBindViewHolder.
    companion object {
        const val MENU_HEADER = 0
        const val MENU_ITEM = 1
        const val MENU_SOCIAL = 2
        const val MENU_VERSION = 3
    }
}
