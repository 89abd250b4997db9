/*
 * Shows the user's saved cards in a list and lets them add or delete cards, leaving all data work
 * to the presenter. onCreate builds the presenter from the application-wide providers, then sets
 * the localized texts and wires up the views. Each resume and each swipe-to-refresh asks for the
 * cards. The presenter answers through showLoader, hideLoader, showCards or showEmpty, which
 * switch between the list container and the empty-state container. A row's delete action goes
 * through a yes/no dialog before it reaches presenter.deleteCard, and both add buttons open the
 * add-card screen.
 */
package gr.fenvomex.goodysv2.ui.activity.profile.cards

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.button.MaterialButton

import gr.fenvomex.core.ui.activity.base.BaseMvpActivity
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.setLocalizedImage
import gr.fenvomex.goodysv2.models.data.profile.cards.ProfileCardModel
import gr.fenvomex.goodysv2.mvp.interactor.profile.cards.ProfileCardsInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.profile.cards.ProfileCardsPresenter
import gr.fenvomex.goodysv2.mvp.presenter.profile.cards.ProfileCardsPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.profile.cards.ProfileCardsView
import gr.fenvomex.goodysv2.ui.activity.profile.cards.add.ProfileAddCardActivity
import gr.fenvomex.goodysv2.ui.adapter.profile.cards.ProfileCardsRecyclerViewAdapter
import gr.fenvomex.goodysv2.ui.custom.recyclerView.itemDecoration.BottomTopDividerItemDecoration

class ProfileCardsActivity: BaseMvpActivity<ProfileCardsPresenter>(), ProfileCardsView {

    /**
     * Assigned only in initLayout, so showCards and showEmpty throw
     * UninitializedPropertyAccessException if the presenter calls them before onCreate has
     * finished.
     */
    private lateinit var profileCardsRecyclerViewAdapter: ProfileCardsRecyclerViewAdapter

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_cards)
        // Cards are not requested here, because onResume always follows onCreate and requests
        // them.
        presenter = ProfileCardsPresenterImpl(
            view = this,
            interactor = ProfileCardsInteractorImpl(
                networkProvider = GoodysV2Application.get().networkProvider,
                memoryProvider = GoodysV2Application.get().memoryProvider,
                sharedPreferencesProvider = GoodysV2Application.get().sharedPreferencesProvider,
            )
        )
        initResources()
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume is what makes a card added on the add-card screen appear once
        // the user comes back here.
        presenter?.getProfileCards()
    }
    // endregion

    // region View override
    override fun showCards(cardList: List<ProfileCardModel>) {
        // An empty list still shows the list container, not the empty state, because the empty
        // state appears only through showEmpty.
        val customEmpty: ConstraintLayout? = findViewById(R.id.customEmpty)
        customEmpty?.visibility = View.GONE
        val cardsConstraintLayout: ConstraintLayout =
            findViewById(R.id.cardsConstraintLayout)
        cardsConstraintLayout.visibility = View.VISIBLE
        profileCardsRecyclerViewAdapter.setUpCards(cardList)
    }

    /**
     * This screen loads no web page, so the URL is ignored.
     */
    override fun getCardsWebviewUrl(url: String) {

    }

    override fun hideLoader() {
        // Also stops the pull-to-refresh spinner, which would otherwise keep spinning after a
        // refresh finishes loading.
        super.hideLoader()
        val cardsSwipeRefreshLayout: SwipeRefreshLayout? =
            findViewById(R.id.cardsSwipeRefreshLayout)
        cardsSwipeRefreshLayout?.isRefreshing = false
    }

    override fun showLoader() {
        super.showLoader()
        val cardsConstraintLayout: ConstraintLayout =
            findViewById(R.id.cardsConstraintLayout)
        // Nothing in showLoader or hideLoader makes the container visible again; only showCards
        // does that.
        cardsConstraintLayout.visibility = View.GONE
    }

    override fun showEmpty() {
        // The adapter is cleared first so that old rows do not come back when the container is
        // shown again later.
        profileCardsRecyclerViewAdapter.setUpCards(listOf())
        val customEmpty: ConstraintLayout? = findViewById(R.id.customEmpty)
        customEmpty?.visibility = View.VISIBLE
        val cardsConstraintLayout: ConstraintLayout =
            findViewById(R.id.cardsConstraintLayout)
        cardsConstraintLayout.visibility = View.GONE
        val cardsSwipeRefreshLayout: SwipeRefreshLayout? =
            findViewById(R.id.cardsSwipeRefreshLayout)
        // The spinner is stopped here as well, so the empty state never sits under a running
        // refresh indicator.
        cardsSwipeRefreshLayout?.isRefreshing = false
    }
    // endregion

    // region Layout management
    private fun initResources() {
        val toolbarTextView: AppCompatTextView? =
            findViewById(R.id.toolbarTextView)
        // The texts come from localized(...) at runtime rather than from the layout, and both add
        // buttons show the same string.
        toolbarTextView?.text = localized(R.string.Mobile_card_toolbar_text)
        val addCardButton: MaterialButton? = findViewById(R.id.addCardButton)
        addCardButton?.text = localized(R.string.Mobile_card_add_new_card)
        val emptyTitleTextView: AppCompatTextView? =
            findViewById(R.id.emptyTitleTextView)
        emptyTitleTextView?.text = localized(R.string.Mobile_card_title_empty_cards)
        val emptyTitleDescriptionTextView: AppCompatTextView? =
            findViewById(R.id.emptyTitleDescriptionTextView)
        emptyTitleDescriptionTextView?.text = localized(R.string.Mobile_card_subs_title_empty_cards)
        val emptyButton: MaterialButton? = findViewById(R.id.emptyButton)
        emptyButton?.text = localized(R.string.Mobile_card_add_new_card)
    }
    private fun initLayout() {
        val toolbarBgView: View = findViewById(R.id.toolbarBgView)
        // The toolbar background is forced visible here whatever the layout declares.
        toolbarBgView.visibility = View.VISIBLE
        val backButtonImageView: AppCompatImageButton? =
            findViewById(R.id.backButtonImageView)
        backButtonImageView?.setOnClickListener { finish() }
        val addCardButton: MaterialButton? = findViewById(R.id.addCardButton)
        addCardButton?.setOnClickListener { addCard() }
        val emptyButton: MaterialButton? = findViewById(R.id.emptyButton)
        emptyButton?.setOnClickListener { addCard() }
        val cardsSwipeRefreshLayout: SwipeRefreshLayout? =
            findViewById(R.id.cardsSwipeRefreshLayout)
        cardsSwipeRefreshLayout?.setOnRefreshListener {
            presenter?.getProfileCards()
        }
        val misterDigiMotoImageView: AppCompatImageView =
            findViewById(R.id.misterDigiMotoImageView)
        misterDigiMotoImageView.setLocalizedImage(
            this, GoodysV2Application.get().sharedPreferencesProvider, "drawable", "ic_add_card"
        )

        val cardsRecyclerView: RecyclerView? = findViewById(R.id.cardsRecyclerView)
        // The dimensions fall back to 0 when resources is null. The top padding is passed twice,
        // as the second and third spacing arguments.
        val topPadding = resources?.getDimensionPixelSize(R.dimen.common_twenty_dp) ?: 0
        val bottomPadding = resources?.getDimensionPixelSize(R.dimen.common_ten_dp) ?: 0
        cardsRecyclerView?.addItemDecoration(
            BottomTopDividerItemDecoration(
                this,
                LinearLayoutManager.VERTICAL,
                topPadding,
                topPadding,
                bottomPadding
            )
        )
        cardsRecyclerView?.layoutManager = LinearLayoutManager(this)
        // The adapter gets a delete callback, so a row's delete action opens a confirmation dialog
        // instead of deleting at once.
        profileCardsRecyclerViewAdapter = ProfileCardsRecyclerViewAdapter { deleteCard -> showDeleteConfirmationForCard(deleteCard) }
        cardsRecyclerView?.adapter = profileCardsRecyclerViewAdapter
    }
    //endregion

    // region User events receivers
    private fun showDeleteConfirmationForCard(profileCardModel: ProfileCardModel) {
        // Only the right-hand "yes" button does anything: it calls deleteCard with the card
        // captured from the row. The "no" listener is empty.
        showDialog(
            messageText = localized(R.string.Mobile_profile_card_delete_card_dialog_content),
            leftButtonText = localized(R.string.Mobile_dialog_no_button),
            rightButtonText = localized(R.string.Mobile_dialog_yes_button),
            leftButtonListener = {},
            rightButtonListener = { presenter?.deleteCard(profileCardModel) }
        )
    }

    private fun addCard() {
        // Request code 15 is sent, but this activity handles no result; the list refreshes through
        // onResume instead.
        startActivityForResultWithTransition(
            intent = Intent(this, ProfileAddCardActivity::class.java),
            requestCode = 15
        )
    }
    // endregion

}
