/*
 * Looks up display text by preferring a format string saved in shared preferences under the given
 * key, and falls back to the string resource otherwise.
 */
package gr.fenvomex.core.providers.textConstants

import android.content.Context

class DefaultTextConstantsProvider(
    private val appContext: Context
) : TextConstantsProvider {

    companion object {
        private const val PREFS_FILENAME = "goodysv2SharedPreferences"
        private const val PRIVATE_MODE = 0
    }

    /**
     * Calls are serialized on this instance's monitor.
     */
    @Synchronized
    override fun getStringOrDefault(
        stringRes: Int,
        key: String,
        vararg dynamicParameters: String
    ): String {
        return if (key.isEmpty().not()) {
            val value = appContext
                .getSharedPreferences(PREFS_FILENAME, PRIVATE_MODE)
                .getString(key, null)

            // A saved value that is missing or empty counts as absent, so the resource is used.
            if (value.isNullOrEmpty()) {
                appContext.getString(stringRes, *dynamicParameters)
            } else {
                // For example, a saved "%s left" with parameter "3" gives "3 left".
                String.format(value, *dynamicParameters)
            }
        } else {
            appContext.getString(stringRes, *dynamicParameters)
        }
    }

}
