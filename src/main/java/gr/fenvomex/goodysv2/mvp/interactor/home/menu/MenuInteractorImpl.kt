/*
 * Builds the side menu's rows from the stored login state and answers preference lookups through
 * sharedPreferencesProvider. Nothing is cached. homeNavigationModel assembles a fresh list on
 * every read. getAllergenUrl and preferenceLanguageId query the provider on each call. So a login,
 * a logout or a language change shows up the next time a caller reads them.
 */
package gr.fenvomex.goodysv2.mvp.interactor.home.menu

import gr.fenvomex.core.mvp.interactor.base.BaseInteractor
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.models.data.home.menu.MenuModel
import gr.fenvomex.goodysv2.models.objects.content.ContentTypeModel
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider
import gr.fenvomex.goodysv2.ui.activity.home.menu.news.ProfileNewsActivity
import gr.fenvomex.goodysv2.ui.activity.menu.contact.ContactActivity
import gr.fenvomex.goodysv2.ui.activity.menu.content.ContentActivity

class MenuInteractorImpl(
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : BaseInteractor(), MenuInteractor {

    /**
     * Rows come out in a fixed order, 12 in all whichever branch runs: one header, then live chat,
     * contact, company, news, nutrition info, privacy policy, terms of use, rate the app, change
     * language, follow us and version. Each read returns a new ArrayList, so a caller that changes
     * it does not affect later results.
     */
    override val homeNavigationModel: ArrayList<MenuModel>
        get() {
            val homes = ArrayList<MenuModel>()
            // Only the first row depends on login state; every later row is the same for both
            // branches.
            if (sharedPreferencesProvider.isUserLoggedIn()) {

                // Inside with(), profileItemModel resolves against the provider, and the name is
                // read when the list is built, so a profile change appears on the next read.
                val profile = with(sharedPreferencesProvider) {
                    "${profileItemModel?.firstName} ${profileItemModel?.lastName}"
                }
                // Header with the user's full name instead of a string resource
                homes.add(
                    MenuModel(true, false, false, -1, profile)
                )
            } else {
                // Logged-out users get a section header titled with the login string resource in
                // the same first position.
                homes.add(
                    MenuModel(
                        title = R.string.Mobile_login_username_login,
                        sectionHeaderItem = true,
                        hasIcons = false,
                        isVersion = false
                    )
                )
            }

            // Live chat names no aClass, so this row points to no activity; its content type is
            // the only field that tells it apart.
            homes.add(
                MenuModel(
                    sectionHeaderItem = false,
                    hasIcons = false,
                    isVersion = false,
                    title = R.string.Mobile_navigation_menu_live_chat,
                    contentTypeModel = ContentTypeModel.CONTENT_TYPE_LIVE_CHAT
                )
            )

            // Contact opens its own activity and is paired with CONTENT_TYPE_NONE rather than a
            // content page type.
            homes.add(
                MenuModel(
                    sectionHeaderItem = false,
                    hasIcons = false,
                    isVersion = false,
                    aClass = ContactActivity::class.java,
                    contentTypeModel = ContentTypeModel.CONTENT_TYPE_NONE,
                    title = R.string.Mobile_profile_contact
                )
            )

            // Company, nutrition, privacy, terms, rate and language rows all share
            // ContentActivity, so contentTypeModel and their flags are what separate them.
            homes.add(
                MenuModel(
                    sectionHeaderItem = false,
                    hasIcons = false,
                    isVersion = false,
                    aClass = ContentActivity::class.java,
                    contentTypeModel = ContentTypeModel.CONTENT_TYPE_COMPANY,
                    title = R.string.Mobile_navigation_menu_company
                )
            )

            // News opens ProfileNewsActivity and leaves contentTypeModel at the default MenuModel
            // gives it.
            homes.add(
                MenuModel(
                    sectionHeaderItem = false,
                    hasIcons = false,
                    isVersion = false,
                    aClass = ProfileNewsActivity::class.java,
                    title = R.string.Mobile_profile_account_tab_news
                )
            )

            // This is the only row with isAllergen set. It also sets isChooseLanguage to
            // false explicitly.
            homes.add(
                MenuModel(
                    sectionHeaderItem = false,
                    hasIcons = false,
                    isVersion = false,
                    aClass = ContentActivity::class.java,
                    title = R.string.Mobile_profile_account_tab_nutrition_info,
                    contentTypeModel = ContentTypeModel.CONTENT_TYPE_NUTRITION_INFO,
                    isChooseLanguage = false,
                    isAllergen = true
                )
            )

            homes.add(
                MenuModel(
                    sectionHeaderItem = false,
                    hasIcons = false,
                    isVersion = false,
                    aClass = ContentActivity::class.java,
                    title = R.string.Mobile_delivery_terms_privacy_policy,
                    contentTypeModel = ContentTypeModel.PRIVACY_POLICY
                )
            )

            homes.add(
                MenuModel(
                    sectionHeaderItem = false,
                    hasIcons = false,
                    isVersion = false,
                    aClass = ContentActivity::class.java,
                    contentTypeModel = ContentTypeModel.CONTENT_TYPE_GENERAL_TERMS_OF_USE,
                    title = R.string.Mobile_profile_account_tab_terms
                )
            )

            // Only the rate-the-app row sets isRateApp to true.
            homes.add(
                MenuModel(
                    sectionHeaderItem = false,
                    hasIcons = false,
                    isVersion = false,
                    aClass = ContentActivity::class.java,
                    title = R.string.Mobile_profile_account_tab_rate_the_app,
                    contentTypeModel = ContentTypeModel.CONTENT_TYPE_RATE_THE_APP,
                    isRateApp = true
                )
            )

            // Only the language row sets isChooseLanguage to true.
            homes.add(
                MenuModel(
                    sectionHeaderItem = false,
                    hasIcons = false,
                    isVersion = false,
                    aClass = ContentActivity::class.java,
                    title = R.string.Mobile_profile_account_tab_change_language,
                    contentTypeModel = ContentTypeModel.CONTENT_TYPE_CHOOSE_LANGUAGE,
                    isChooseLanguage = true
                )
            )

            // Follow us is the only row with hasIcons set to true, and it carries neither an
            // activity nor a content type.
            homes.add(
                MenuModel(
                    title = R.string.Mobile_navigation_menu_follow_us,
                    sectionHeaderItem = false,
                    hasIcons = true,
                    isVersion = false
                )
            )

            // The version row sets no navigation fields and is told apart only by isVersion; it is
            // added last.
            homes.add(
                MenuModel(
                    sectionHeaderItem = false,
                    hasIcons = false,
                    title = R.string.Mobile_navigation_menu_version,
                    isVersion = true
                )
            )

            return homes
        }

    /**
     * Prefers the URL saved in preferences. When the provider returns null, a fixed built-in
     * address is used, so the method never returns null.
     */
    override fun getAllergenUrl(): String {
        return sharedPreferencesProvider.getAllergenUrl()
            ?: "https://m.menu.example/files/ALLERGENS.pdf/"
    }

    /**
     * Read through on every access rather than copied at construction, so it reflects the language
     * stored at the moment of the call.
     */
    override val preferenceLanguageId: Int
        get() = sharedPreferencesProvider.preferenceLanguageId
}
