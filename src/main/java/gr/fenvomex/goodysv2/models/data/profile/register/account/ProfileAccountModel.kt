/*
 * Fixed set of entries for the profile account menu, each pairing a title string resource, a
 * numeric itemId and an icon resource (a mipmap for loyalty, drawables for the rest).
 */
package gr.fenvomex.goodysv2.models.data.profile.register.account

import gr.fenvomex.goodysv2.R

enum class ProfileAccountModel(
    val itemTitleResId: Int,
    val itemId: Int,
    val itemIconId: Int
) {
    ITEM_LOYALTY(
        R.string.Mobile_profile_account_tab_rewards,
        0,
        R.mipmap.ic_account_rewards
    ),
    ITEM_PERSONAL_INFO(
        R.string.Mobile_profile_account_tab_personal_settings,
        2,
        R.drawable.ic_user_profile
    ),
    ITEM_CARDS(
        R.string.Mobile_profile_account_tab_cards,
        3,
        R.drawable.ic_account_cards
    ),
    ITEM_FAVORITES_ADDRESSES(
        R.string.Mobile_profile_account_tab_address,
        4,
        R.drawable.ic_account_addresses
    ),
    ITEM_FAVORITE_STORES(
        R.string.Mobile_profile_account_tab_favorite_stores,
        5,
        R.drawable.ic_account_stores
    ),
    ITEM_FAVORITES(
        R.string.Mobile_profile_account_tab_favorite_products,
        6,
        R.drawable.ic_account_favorites
    ),
    ITEM_ORDERS(
        R.string.Mobile_profile_account_tab_orders,
        7,
        R.drawable.ic_account_orders
    ),

    /**
     * Declaration order and itemId differ here: quick order has 9 but comes before notification
     * settings with 8, so iterating entries and sorting by itemId give different orders.
     */
    ITEM_QUICK_ORDER(
        R.string.Mobile_profile_account_tab_quick_order,
        9,
        R.drawable.ic_quick_order
    ),
    ITEM_NOTIFICATION_SETTINGS(
        R.string.Mobile_profile_account_tab_notification_settings,
        8,
        R.drawable.ic_account_notifications
    );
}
