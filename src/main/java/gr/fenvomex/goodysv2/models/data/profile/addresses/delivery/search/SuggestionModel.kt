/*
 * Holds one address search suggestion as a parcelable model. Every field has a default, so it can
 * be built with no arguments.
 */
package gr.fenvomex.goodysv2.models.data.profile.addresses.delivery.search

import android.os.Parcelable

import gr.fenvomex.core.models.common.Model
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuggestionModel(
    val magicKey: String = "",
    val isCollection: Boolean = false,
    val text: String = ""
) : Model, Parcelable
