/*
 * Carries the data of a profile registration at its one-time-password step (credentials, origin
 * and migration flags, social and loyalty-member data) and passes it between Android components as
 * a Parcelable. The write side and the read side must keep the same order: three strings, then
 * three flags as 1 or 0, then the two nested models. deepClone returns a new instance with chosen
 * fields replaced.
 */
package gr.fenvomex.goodysv2.models.data.profile.register

import android.os.Parcel
import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import gr.fenvomex.goodysv2.models.data.profile.externalLogin.SocialMediaModel
import gr.fenvomex.goodysv2.models.data.profile.register.loyaltyMember.LoyaltyMemberModel
import kotlinx.parcelize.parcelableCreator

class ProfileRegistrationOtpInstanceModel(
    val username: String = "",
    val email: String = "",
    val password: String = "",
    val isFromSocial: Boolean = false,
    val isUserMigrated: Boolean = false,
    val isUserLoyaltyOnly: Boolean = false,
    val socialMediaModel: SocialMediaModel = SocialMediaModel(),
    val loyaltyMemberModel: LoyaltyMemberModel = LoyaltyMemberModel()
) : Model, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(username)
            writeString(email)
            writeString(password)
            writeInt(if (isFromSocial) 1 else 0)
            writeInt(if (isUserMigrated) 1 else 0)
            writeInt(if (isUserLoyaltyOnly) 1 else 0)
            // The nested models are written last, straight into this parcel, and createFromParcel
            // reads them back in the same order through each class's own creator.
            socialMediaModel.writeToParcel(parcel, flags)
            loyaltyMemberModel.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ProfileRegistrationOtpInstanceModel> {
        override fun newArray(size: Int) = arrayOfNulls<ProfileRegistrationOtpInstanceModel?>(size)
        /**
         * readString()!! throws if a null string was written; the string properties are non-null,
         * so a parcel produced by writeToParcel holds no null strings.
         */
        override fun createFromParcel(source: Parcel) = ProfileRegistrationOtpInstanceModel(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            parcelableCreator<SocialMediaModel>().createFromParcel(source),
            parcelableCreator<LoyaltyMemberModel>().createFromParcel(source)
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileRegistrationOtpInstanceModel> = Creator()
    }
}

/**
 * The parameters are in a different order from the constructor, so pass them by name; email and
 * password cannot be changed here and are always taken from the receiver.
 */
fun ProfileRegistrationOtpInstanceModel.deepClone(
    newIsUserLoyaltyOnly: Boolean = this.isUserLoyaltyOnly,
    newIsUserMigrated: Boolean = this.isUserMigrated,
    newIsFromSocial: Boolean = this.isFromSocial,
    newUsername: String = this.username,
    newSocialModel: SocialMediaModel = this.socialMediaModel,
    newLoyaltyMemberModel: LoyaltyMemberModel = this.loyaltyMemberModel
) = ProfileRegistrationOtpInstanceModel(
    newUsername,
    email,
    password,
    newIsFromSocial,
    newIsUserMigrated,
    newIsUserLoyaltyOnly,
    newSocialModel,
    newLoyaltyMemberModel
)
