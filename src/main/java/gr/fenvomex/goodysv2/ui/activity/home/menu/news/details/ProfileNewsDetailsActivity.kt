/*
 * Shows a single news item that the list screen passed in the "news" extra. onCreate hands the
 * NewsModel read from the extras to the interactor, and that value is null if the extra is
 * missing. It then builds the presenter, sets up the toolbar and back button, and finally asks the
 * presenter to display the item. showNewsDetails fills the title, formatted date, HTML content and
 * preview image.
 */
package gr.fenvomex.goodysv2.ui.activity.home.menu.news.details

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import gr.fenvomex.core.common.extensions.loadImage
import gr.fenvomex.core.common.extensions.toHTML
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.getFormattedDate
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.models.data.news.NewsModel
import gr.fenvomex.goodysv2.mvp.interactor.home.menu.news.details.ProfileNewsDetailsInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.menu.news.details.ProfileNewsDetailsPresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.menu.news.details.ProfileNewsDetailsPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.menu.news.details.ProfileNewsDetailsView

class ProfileNewsDetailsActivity : BaseMvpActivity<ProfileNewsDetailsPresenter>(),
    ProfileNewsDetailsView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_profile_news_details)

        presenter = ProfileNewsDetailsPresenterImpl(
            this,
            ProfileNewsDetailsInteractorImpl(intent?.extras?.getParcelable("news"))
        )

        initResources()
        initLayout()

        presenter?.showNewsDetails()
    }

    private fun initResources() {
        // Leaves the toolbar title empty, because the news title is shown in the body text view
        // instead.
        updateToolbar("", true, false)
    }

    private fun initLayout() {
        findViewById<AppCompatImageButton>(R.id.backButtonImageView)?.setOnClickListener {
            finish()
        }
    }

    override fun showNewsDetails(news: NewsModel) {
        findViewById<AppCompatTextView>(R.id.inboxDetailsTextView)?.text = news.title
        // The pattern matches timestamps written as year-month-day, a literal T, then hours,
        // minutes and seconds.
        findViewById<AppCompatTextView>(R.id.inboxDetailsDateTextView)?.text =
            news.createdDate.getFormattedDate("yyyy-MM-dd'T'HH:mm:ss")
        // The content is rendered through toHTML instead of being shown as raw markup.
        findViewById<AppCompatTextView>(R.id.inboxDetailsDescriptionTextView)?.text = news.content.toHTML()
        findViewById<AppCompatImageView>(R.id.backgroundImageView).loadImage(news.previewImage)
    }
}
