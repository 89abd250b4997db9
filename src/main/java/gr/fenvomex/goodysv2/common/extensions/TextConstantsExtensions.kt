/*
 * Resolves a string resource id through the application's textConstantsProvider. The key defaults
 * to the resource entry name, and the top-level localized forwards to it.
 */
package gr.fenvomex.goodysv2.common.extensions

import gr.fenvomex.goodysv2.common.application.GoodysV2Application

fun Int.localized(
    key: String =
        GoodysV2Application.get().resources.getResourceEntryName(this), vararg dynamicParameters: String
):
        String {
    return GoodysV2Application.get().textConstantsProvider.getStringOrDefault(this, key, *dynamicParameters)
}

fun localized(stringRes: Int, key: String = GoodysV2Application.get().resources.getResourceEntryName(stringRes)): String = stringRes.localized(key)
