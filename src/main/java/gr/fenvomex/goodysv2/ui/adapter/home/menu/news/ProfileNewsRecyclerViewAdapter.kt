/*
 * Shows news items as rows of a RecyclerView, each row filled with the item's title, content
 * rendered from HTML, a formatted creation date and a background image. A caller hands in the
 * whole list through setUpNews, which swaps it in and redraws every row. The click callback given
 * to the constructor receives the item bound to the tapped row.
 */
package gr.fenvomex.goodysv2.ui.adapter.home.menu.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gr.fenvomex.core.common.extensions.loadImage
import gr.fenvomex.core.common.extensions.toHTML
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.getFormattedDate
import gr.fenvomex.goodysv2.models.data.news.NewsModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_news.view.*

class ProfileNewsRecyclerViewAdapter(
    private val inboxMessageClicked: (NewsModel) -> Unit
) : RecyclerView.Adapter<ProfileNewsRecyclerViewAdapter.ProfileNewsViewHolder>() {

    private var newsList = emptyList<NewsModel>()

    class ProfileNewsViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        // Called on every bind and overwrites all four fields, so a recycled row keeps nothing
        // from its previous item.
        fun bind(news: NewsModel) {
            containerView.inboxTextView?.text = news.title
            containerView.inboxDescriptionTextView?.text = news.content.toHTML()
            containerView.inboxDateTextView?.text = news.createdDate.getFormattedDate("yyyy-MM-dd'T'HH:mm:ss")
            containerView.backgroundImageView.loadImage(news.previewImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileNewsViewHolder =
        ProfileNewsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_news, parent, false))

    override fun onBindViewHolder(holder: ProfileNewsViewHolder, position: Int) {
        val news = newsList[position]
        holder.bind(news)
        // The listener is set again on each bind, so a recycled row reports the item it now shows
        // rather than the one it showed before.
        holder.itemView.setOnClickListener { inboxMessageClicked(news) }
    }

    override fun getItemCount(): Int = newsList.size

    fun setUpNews(newsList: List<NewsModel>) {
        this.newsList = newsList
        notifyDataSetChanged()
    }
}
