/*
 * Shows the home menu as a RecyclerView whose adapter reports taps on the header, menu items,
 * social icons, allergen PDF, nutrition info, app rating and language choice back to callbacks
 * built here. onViewCreated creates the presenter first and has it set the allergen URL, which
 * arrives through updateAllergenUrl. It then sets up the toolbar and list, because initLayout
 * reads the presenter's language id and the adapter must exist before menu items arrive through
 * updateNavigationItems. The fragment registers on the EventBus and rebuilds its menu on each
 * UpdateUserState event until onDetach unregisters it.
 */
package gr.fenvomex.goodysv2.ui.fragment.home.menu

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.application.GoodysV2Application
import gr.fenvomex.goodysv2.common.extensions.isFbAppInstalled
import gr.fenvomex.goodysv2.common.extensions.isInstagramEnabled
import gr.fenvomex.goodysv2.common.extensions.isYoutubeEnabled
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.common.extensions.putEnum
import gr.fenvomex.goodysv2.data.chat.ChatManager
import gr.fenvomex.goodysv2.models.data.home.menu.MenuModel
import gr.fenvomex.goodysv2.models.events.UpdateUserState
import gr.fenvomex.goodysv2.models.objects.content.ContentTypeModel
import gr.fenvomex.goodysv2.mvp.interactor.home.menu.MenuInteractorImpl
import gr.fenvomex.goodysv2.mvp.presenter.home.menu.MenuPresenter
import gr.fenvomex.goodysv2.mvp.presenter.home.menu.MenuPresenterImpl
import gr.fenvomex.goodysv2.mvp.view.home.menu.MenuView
import gr.fenvomex.goodysv2.ui.activity.home.HomeActivity
import gr.fenvomex.goodysv2.ui.adapter.home.menu.MenuRecyclerViewAdapter

import java.util.ArrayList

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * presenter and baseActivity are not declared here and are read from the base class; each use goes
 * through a safe call or a type check.
 */
@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment<MenuPresenter>(), MenuView {

    companion object {
        // initiate fragment
        @JvmStatic
        fun newInstance(): MenuFragment = MenuFragment()

        const val INSTAGRAM_PACKAGE = "com.instagram.android"
        const val INSTAGRAM_URL = "http://instagram.com/examplebrand"
        const val INSTAGRAM_GOODYS_URL = "http://instagram.com/_u/examplebrand"
        const val FACEBOOK_URL = "https://www.facebook.com/examplebrand/"
        const val FACEBOOK_GOODYS_URL = "fb://facewebmodal/f?href=https://www.facebook.com/examplebrand/"
        const val YOUTUBE_PACKAGE = "com.google.android.youtube"
        const val YOUTUBE_URL = "https://www.youtube.com/user/EXAMPLEBRAND"
        const val YOUTUBE_GOODYS_URL = "https://www.youtube.com/user/EXAMPLEBRAND"
        /**
         * nutriInfoCallback picks NUTRI_INFO_GR when the presenter's language id is 1 and
         * NUTRI_INFO_EN in every other case.
         */
        const val NUTRI_INFO_GR = "https://www.brand.example/diatrofikes-plirofories/"
        const val NUTRI_INFO_EN = "https://www.brand.example/en/diatrofikes-plirofories/"
    }

    /**
     * Hilt injects this when the fragment attaches, which is before onViewCreated, so startChat
     * can use it from any menu tap.
     */
    @Inject
    lateinit var chatManager: ChatManager

    /**
     * Fragment value declarations
     */
    private lateinit var menuRecyclerViewAdapter: MenuRecyclerViewAdapter
    /**
     * Starts empty and is overwritten by updateAllergenUrl; allergenCallback reads it at tap time,
     * so it uses whatever value was stored last.
     */
    private var allergenUrl = ""

    // region LIFECYCLE METHODS
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Create presenter
        presenter = MenuPresenterImpl(
            this,
            MenuInteractorImpl(
                GoodysV2Application.get().sharedPreferencesProvider
            )
        )

        // Update allergen url with appropriate url
        presenter?.setAllergenUrl()

        // Both helpers call requireView, so they can only run once the view exists, and initLayout
        // also needs the presenter created above for the language id.
        initResources()
        initLayout()

        // Runs after initLayout because the presenter's answer goes to updateNavigationItems,
        // which uses the lateinit adapter and would throw UninitializedPropertyAccessException
        // before it is assigned.
        updateNavigationFragmentMenu()

        // Registration lasts until onDetach, so when the view is recreated the fragment is still
        // registered; the guard stops EventBus from throwing on a second register call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    // endregion

    override fun onDetach() {
        super.onDetach()
        // Pairs with the registration in onViewCreated, so UpdateUserState events stop reaching
        // the fragment once it is detached.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Listen to event bus events
     *
     * @param updateUserState -> event bus bundle arguments
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(updateUserState: UpdateUserState) {
        // ThreadMode.MAIN delivers the event on the main thread, where the resulting adapter
        // update has to run.
        updateNavigationFragmentMenu()
    }

    /**
     * Store the allergen pdf url
     */
    override fun updateAllergenUrl(url: String) {
        allergenUrl = url
    }

    /**
     * Get and show all the resources needed
     */
    private fun initResources() {
        // Set toolbar title
        val toolbarTextView = requireView().findViewById<AppCompatTextView>(R.id.toolbarTextView)
        toolbarTextView?.text = R.string.Mobile_home_my_account.localized()
    }

    /**
     * Initiate layout elements and resources
     */
    private fun initLayout() {
        // Hide back button
        requireView().findViewById<AppCompatImageButton>(R.id.backButtonImageView)?.visibility = View.GONE

        // Listen to recyclerview clicks
        menuRecyclerViewAdapter =
            MenuRecyclerViewAdapter(
                headerCallback = {
                    // Position of the loyalty tab in the bottom navigation
                    (baseActivity as? HomeActivity)?.onBottomNavClicked(2)
                },
                intentCallback = { item ->
                    if (item.classInstance != null) {
                        // Only a HomeActivity host launches item screens: the target class comes
                        // from item.classInstance, and the optional content type travels in the
                        // content_type extra via putEnum.
                        if (baseActivity is HomeActivity) {
                            val intent =
                                Intent(
                                    baseActivity,
                                    item.classInstance
                                )
                            val extras = Bundle()
                            item.contentTypeModel?.let { extras.putEnum("content_type", it) }
                            intent.putExtras(extras)
                            baseActivity?.startActivityWithTransitionFromHome(intent)
                        }
                    } else {
                        // Items with no target class are dispatched by content type; only
                        // CONTENT_TYPE_LIVE_CHAT triggers an action and every other type is
                        // ignored.
                        when (item.contentTypeModel) {
                            // Handle onClick live Chat
                            ContentTypeModel.CONTENT_TYPE_LIVE_CHAT -> {
                                startChat()
                            }
                            else -> {
                                // Do nothing
                            }
                        }
                    }
                },
                footerCallback = { socialId ->
                    handleSocialCallbacks(socialId)
                },
                allergenCallback = {
                    val i = Intent(Intent.ACTION_VIEW)
                    val pdfLink = allergenUrl
                    i.setDataAndType(Uri.parse(pdfLink), "application/pdf")
                    try {
                        // First tries an app that accepts the application/pdf type;
                        // ActivityNotFoundException means none is installed, so the same URL is
                        // reopened with a plain ACTION_VIEW that a browser can handle.
                        baseActivity?.startActivity(i)
                    } catch (e: ActivityNotFoundException) {
                        // If user does not have any pdf viewer apps
                        Timber.d("Pdf -> User does not have any pdf viewer")
                        val browserIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(pdfLink)
                        )
                        baseActivity?.startActivity(browserIntent)
                    }
                },
                nutriInfoCallback = {
                    // Language id 1 is Greek
                    val infoUrl =
                        if (presenter?.preferenceLanguageId == 1) {
                            // Example: language id 1 opens NUTRI_INFO_GR, while id 2, or a null
                            // presenter (where null == 1 is false), opens NUTRI_INFO_EN.
                            NUTRI_INFO_GR
                        } else {
                            NUTRI_INFO_EN
                        }
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(infoUrl))
                    browserIntent.data = Uri.parse(infoUrl)
                    baseActivity?.startActivity(browserIntent)
                },
                rateAppCallback = {
                    openAppInGooglePlay()
                },
                chooseLanguageCallback = {
                    openChooseLanguageDialog()
                }
            )
        // With no presenter the adapter falls back to language id 1, while nutriInfoCallback
        // treats a missing presenter as not 1.
        menuRecyclerViewAdapter.setMenuPreferenceLanguage(
            presenter?.preferenceLanguageId ?: 1
        )

        requireView().findViewById<RecyclerView>(R.id.menuRecyclerView)?.layoutManager =
            LinearLayoutManager(baseActivity)
        requireView().findViewById<RecyclerView>(R.id.menuRecyclerView)?.adapter =
            menuRecyclerViewAdapter
        // Disabling nested scrolling stops the list from sending nested scroll events to its
        // parent.
        requireView().findViewById<RecyclerView>(R.id.menuRecyclerView).isNestedScrollingEnabled =
            false
    }

    private fun openAppInGooglePlay() {
        (baseActivity as? HomeActivity)?.openAppInGooglePlay()
    }

    private fun openChooseLanguageDialog() {
        (baseActivity as? HomeActivity)?.showChooseLanguageDialog()
    }

    /**
     * socialId is the view id of the tapped footer icon; any id other than the three matched here
     * does nothing.
     */
    private fun handleSocialCallbacks(socialId: Int) {
        when (socialId) {
            R.id.menuFacebookImageView -> facebookIntent()
            R.id.menuInstagramImageView -> instagramIntent()
            R.id.menuYoutubeImageView -> youtubeIntent()
        }
    }

    private fun youtubeIntent() {
        // With the YouTube app present, setPackage ties the VIEW intent to that app; otherwise the
        // same URL goes to whichever handler resolves it, such as a browser.
        if (baseActivity.isYoutubeEnabled()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(YOUTUBE_URL))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage(YOUTUBE_PACKAGE)
            startActivity(intent)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(YOUTUBE_URL))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    private fun instagramIntent() {
        // When Instagram is reported as enabled, the _u URL is tied to its package, and if that
        // package cannot take the intent, ActivityNotFoundException sends the user to
        // INSTAGRAM_URL instead.
        if (baseActivity.isInstagramEnabled()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(INSTAGRAM_GOODYS_URL))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage(INSTAGRAM_PACKAGE)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.d("Error opening instagramm app -> '%s'", e.toString())
                val webIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(INSTAGRAM_URL))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(webIntent)
            }
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(INSTAGRAM_URL))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    private fun facebookIntent() {
        if (baseActivity.isFbAppInstalled()) {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(FACEBOOK_GOODYS_URL))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.d("Error opening facebook app -> '%s'", e.toString())
                val webIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(FACEBOOK_URL))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(webIntent)
            }
        } else {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(FACEBOOK_URL))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    /**
     * Update recyclerview with new active menu items
     *
     * @param menuModelList -> active menu items
     */
    override fun updateNavigationItems(menuModelList: ArrayList<MenuModel>) {
        // Relies on initLayout having assigned the lateinit adapter before the presenter delivers
        // items.
        menuRecyclerViewAdapter.setMenuItems(menuModelList)
    }

    /**
     * Update fragment recyclerview with the proper user state menu items
     */
    fun updateNavigationFragmentMenu() {
        // Called from onViewCreated and from each UpdateUserState event; because presenter is
        // nullable, this does nothing until the presenter has been created.
        presenter?.updateNavigationFragmentMenu()
    }

    private fun startChat() {
        // context is null while the fragment is not attached, and in that case no chat is started.
        context?.let {
            chatManager.startChat(it)
        }
    }
}
