/*
 * Carries the data gathered to finish a profile registration (phone and prefix, loyalty and
 * membership flags, social and loyalty-member data) and passes it between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel share one fixed field order, with the two
 * nested models placed between the flags and the prefix. deepClone builds a new instance from the
 * current one, with chosen fields replaced.
 */
package gr.fenvomex.goodysv2.models.data.profile.register

import android.os.Parcel
import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import gr.fenvomex.goodysv2.models.data.profile.externalLogin.SocialMediaModel
import gr.fenvomex.goodysv2.models.data.profile.register.loyaltyMember.LoyaltyMemberModel
import kotlinx.parcelize.parcelableCreator

class ProfileRegistrationFinishInstanceModel(
    val mobilePhone: String = "",
    val isLoyaltyOnly: Boolean = false,
    val allStarMemberShipSelected: Boolean = false,
    val socialMediaModel: SocialMediaModel = SocialMediaModel(),
    val loyaltyMemberModel: LoyaltyMemberModel = LoyaltyMemberModel(),
    val mobilePrefixCode: String = ""
) : Model, Parcelable {

    /**
     * True when at least one of the loyalty member's first name, last name or email is not empty;
     * e.g. with only an email set the result is true.
     */
    fun isLoyaltyMemberOnly() = with(loyaltyMemberModel) {
        firstName != "" || lastName != "" || email != ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(mobilePhone)
            writeInt(if (isLoyaltyOnly) 1 else 0)
            writeInt(if (allStarMemberShipSelected) 1 else 0)
            // The nested models write straight into the same parcel, so each one's read side must
            // consume exactly what it wrote, or mobilePrefixCode would be read from the wrong
            // position.
            socialMediaModel.writeToParcel(parcel, flags)
            loyaltyMemberModel.writeToParcel(parcel, flags)
            writeString(mobilePrefixCode)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ProfileRegistrationFinishInstanceModel> {
        override fun newArray(size: Int) = arrayOfNulls<ProfileRegistrationFinishInstanceModel?>(size)
        override fun createFromParcel(source: Parcel) = ProfileRegistrationFinishInstanceModel(
            source.readString()!!,
            source.readInt() != 0,
            source.readInt() != 0,
            parcelableCreator<SocialMediaModel>().createFromParcel(source),
            parcelableCreator<LoyaltyMemberModel>().createFromParcel(source),
            source.readString()!!
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileRegistrationFinishInstanceModel> = Creator()
    }
}

/**
 * Each argument defaults to the receiver's current value, so callers pass only what changes, e.g.
 * deepClone(newMobilePhone = phone).
 */
fun ProfileRegistrationFinishInstanceModel.deepClone(
    newMobilePhone: String = this.mobilePhone,
    newIsLoyaltyOnly: Boolean = this.isLoyaltyOnly,
    allStarMemberShipSelected: Boolean = this.allStarMemberShipSelected,
    socialMediaModel: SocialMediaModel = this.socialMediaModel,
    loyaltyMemberModel: LoyaltyMemberModel = this.loyaltyMemberModel,
    mobilePrefixCode: String = this.mobilePrefixCode
) = ProfileRegistrationFinishInstanceModel(
    newMobilePhone,
    newIsLoyaltyOnly,
    allStarMemberShipSelected,
    socialMediaModel,
    loyaltyMemberModel,
    mobilePrefixCode = mobilePrefixCode
)
