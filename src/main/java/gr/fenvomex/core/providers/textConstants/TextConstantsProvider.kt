/*
 * Contract for reading text by resource id, an optional override key and format arguments.
 */
package gr.fenvomex.core.providers.textConstants

import androidx.annotation.StringRes

interface TextConstantsProvider {
    fun getStringOrDefault(
        @StringRes stringRes: Int,
        key: String = "",
        vararg dynamicParameters: String
    ): String
}
