/*
 * Loads an image resource by name, choosing a variant by the stored language.
 */
package gr.fenvomex.goodysv2.common.extensions

import android.content.Context
import android.widget.ImageView
import gr.fenvomex.goodysv2.providers.sharedPreferences.SharedPreferencesProvider

fun ImageView?.setLocalizedImage(context: Context, prefs: SharedPreferencesProvider, type: String, imageName: String) {
    var name = imageName
    // Language id 2 uses the English variant of the image
    if (prefs.preferenceLanguageId == 2) {
        name += "_en"
    }

    // Resolves the resource by name and type (e.g. "drawable") in the app's package, so "logo"
    // becomes "logo_en" for language 2.
    this?.setImageResource(context.resources.getIdentifier(name, type, context.packageName))
}
