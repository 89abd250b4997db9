/*
 * Reads the stored language id when the context is the application class, otherwise falls back to
 * 1.
 */
package gr.fenvomex.goodysv2.providers.language

import android.content.Context
import gr.fenvomex.goodysv2.common.application.GoodysV2Application

fun getCurrentLanguageId(appContext: Context): Int =
    when (appContext) {
        is GoodysV2Application -> appContext.sharedPreferencesProvider.getPreferenceLanguageId()
        else -> 1
    }
