/*
 * Text for a pop-up with a title, a message and two buttons, passed between components as a
 * Parcelable. Every field defaults to the Model string sentinel.
 */
package gr.fenvomex.core.models.sliderPopUp

import android.os.Parcel
import android.os.Parcelable

import gr.fenvomex.core.models.common.Model

data class SliderPopUpModel(
        val titleText: String = Model.INVALID_STRING,
        val messageText: String = Model.INVALID_STRING,
        val leftButtonText: String = Model.INVALID_STRING,
        val rightButtonText: String = Model.INVALID_STRING
) : Model, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The four strings are written in declaration order. createFromParcel reads them back in that
     * same order, so adding a field means changing both methods.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(titleText)
            writeString(messageText)
            writeString(leftButtonText)
            writeString(rightButtonText)
        }
    }

    companion object CREATOR : Parcelable.Creator<SliderPopUpModel> {
        override fun createFromParcel(parcel: Parcel): SliderPopUpModel {
            // Each !! throws if a string reads back as null. The fields are non-null, so a parcel
            // written by writeToParcel holds no null for them.
            return SliderPopUpModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SliderPopUpModel?> {
            return arrayOfNulls(size)
        }
    }

}
