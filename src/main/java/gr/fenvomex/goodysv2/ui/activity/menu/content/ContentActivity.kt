/*
 * Shows a text page selected by a content type enum passed in the launching intent. onCreate
 * builds the layout, creates a presenter over an interactor that uses the application's network
 * provider, and then gives the presenter that content type. The ContentView overrides below set
 * the toolbar title, render HTML content with tappable links, or show a fixed empty message.
 */
package gr.fenvomex.goodysv2.ui.activity.menu.content

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import gr.fenvomex.core.common.extensions.toHTML
import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.getEnum
import gr.fenvomex.goodysv2.common.extensions.updateToolbar
import gr.fenvomex.goodysv2.models.objects.content.ContentTypeModel
import gr.fenvomex.goodysv2.mvp.interactor.menu.content.ContentInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.menu.content.ContentPresenter
import gr.fenvomex.goodysv2.mvp.presenter.menu.content.ContentPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.menu.content.ContentView

class ContentActivity : BaseMvpActivity<ContentPresenter>(), ContentView {
    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_content)

        initLayout()

        presenter = ContentPresenterImpl(this, ContentInteractorImpl(GoodysV2Application.get().networkProvider))

        // If there are no extras or "content_type" cannot be read as a ContentTypeModel,
        // initContentView is never called and the screen keeps only what initLayout set up.
        intent?.extras?.let {
            it.getEnum<ContentTypeModel>("content_type")?.let { contentType ->
                presenter?.initContentView(contentType)
            }
        }
    }
    //endregion

    override fun showContent(content: String) {
        findViewById<AppCompatTextView>(R.id.contentTextView)?.text = content?.toHTML()
        // LinkMovementMethod lets links in the HTML-derived text respond to taps; without it they
        // would display but do nothing.
        findViewById<AppCompatTextView>(R.id.contentTextView).movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setTitle(title: String) {
        findViewById<AppCompatTextView>(R.id.toolbarTextView)?.text = title
    }

    //region Empty handling
    override fun showEmpty() {
        // The base class's empty handling runs first, and then this screen replaces the message
        // text with its own fixed string.
        super.showEmpty()

        findViewById<AppCompatTextView>(R.id.emptyTextView).text = "Δεν υπάρχουν διαθέσιμες πληροφορίες"
    }
    //endregion

    //region Internal functions
    private fun initLayout() {
        // The toolbar back button simply finishes this activity.
        findViewById<AppCompatImageButton>(R.id.backButtonImageView)?.setOnClickListener { finish() }

        updateToolbar(showBackButton = true)
    }
    //endregion
}
