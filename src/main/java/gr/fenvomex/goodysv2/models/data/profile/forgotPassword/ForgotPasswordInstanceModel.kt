/*
 * Parcelable holder for three string values used in a password reset, each defaulting to empty.
 */
package gr.fenvomex.goodysv2.models.data.profile.forgotPassword

import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import kotlinx.parcelize.Parcelize

@Parcelize
class ForgotPasswordInstanceModel(
    val token: String = "",
    val mUserToken: String = "",
    val userId: String = ""
) : Parcelable, Model
