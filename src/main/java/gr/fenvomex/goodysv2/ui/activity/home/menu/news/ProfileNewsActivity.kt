/*
 * Shows a pull-to-refresh list of news items loaded through an MVP presenter, and opens a detail
 * screen when one is tapped. onCreate builds the presenter with an interactor over the
 * application's network provider. It then sets up the toolbar and list before asking for news.
 * showNews fills the adapter, and hideLoader also clears the swipe spinner. A swipe runs the same
 * getNews call as the first load. A tapped item is handed to ProfileNewsDetailsActivity as the
 * "news" extra.
 */
package gr.fenvomex.goodysv2.ui.activity.home.menu.news

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.models.data.news.NewsModel
import gr.fenvomex.goodysv2.mvp.interactor.home.menu.news.ProfileNewsInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.menu.news.ProfileNewsPresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.menu.news.ProfileNewsPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.menu.news.ProfileNewsView
import gr.fenvomex.goodysv2.ui.activity.home.menu.news.details.ProfileNewsDetailsActivity
import gr.fenvomex.goodysv2.ui.adapter.home.menu.news.ProfileNewsRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.custom.recyclerView.itemDecoration.BottomTopDividerItemDecoration

class ProfileNewsActivity : BaseMvpActivity<ProfileNewsPresenter>(), ProfileNewsView,
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var newsRecyclerViewAdapter: ProfileNewsRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_profile_news)

        presenter = ProfileNewsPresenterImpl(
            this,
            ProfileNewsInteractorImpl(
                GoodysV2Application.get()
                    .networkProvider
            )
        )

        initResources()
        initLayout()

        // This must stay after initLayout, because showNews writes to the lateinit adapter, which
        // throws if it is used before it is assigned.
        presenter?.getNews()
    }

    private fun initResources() {
        updateToolbar(R.string.Mobile_profile_account_tab_news.localized(), true, true)
    }

    private fun initLayout() {
        findViewById<AppCompatImageButton>(R.id.backButtonImageView)?.setOnClickListener {
            finish()
        }

        newsRecyclerViewAdapter = ProfileNewsRecyclerViewAdapter { news ->
            startActivity(
                Intent(
                    this,
                    ProfileNewsDetailsActivity::class.java
                ).apply {
                    // The key "news" must match the one ProfileNewsDetailsActivity reads with
                    // getParcelable, and NewsModel has to be Parcelable for this extra to reach
                    // that screen.
                    this.putExtra("news", news)
                })
            // This is called right after startActivity so that the slide-in and zoom-out
            // animations apply to this transition.
            overridePendingTransition(R.anim.animation_slide_in_right, R.anim.animation_zoom_out)
        }

        findViewById<RecyclerView>(R.id.newsRecyclerView)?.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.newsRecyclerView)?.adapter = newsRecyclerViewAdapter

        // Both values come from the same dimension, so the outer spacing and the gaps between
        // items are equal. If resources were null, both fall back to 0.
        val startEndSpacing =
            resources?.getDimensionPixelSize(R.dimen.common_ten_dp) ?: 0
        val itemSpacing =
            resources?.getDimensionPixelSize(R.dimen.common_ten_dp) ?: 0

        findViewById<RecyclerView>(R.id.newsRecyclerView)?.layoutManager = LinearLayoutManager(this)
        // With no item animator, changes to the list are drawn without add, remove or change
        // animations.
        findViewById<RecyclerView>(R.id.newsRecyclerView)?.itemAnimator = null
        findViewById<RecyclerView>(R.id.newsRecyclerView)?.addItemDecoration(
            BottomTopDividerItemDecoration(
                this,
                LinearLayoutManager.VERTICAL,
                startEndSpacing,
                startEndSpacing,
                itemSpacing
            )
        )

        findViewById<SwipeRefreshLayout>(R.id.newsSwipeRefreshLayout).setOnRefreshListener(this)
    }

    override fun showNews(newsList: List<NewsModel>) {
        newsRecyclerViewAdapter.setUpNews(newsList)
    }

    /**
     * A swipe reloads exactly like the first load, and the spinner stays visible until hideLoader
     * runs.
     */
    override fun onRefresh() {
        presenter?.getNews()
    }

    /**
     * This is overridden so that the end of any load, from onCreate or from a swipe, also stops
     * the swipe refresh indicator.
     */
    override fun hideLoader() {
        super.hideLoader()

        findViewById<SwipeRefreshLayout>(R.id.newsSwipeRefreshLayout).isRefreshing = false
    }
}
