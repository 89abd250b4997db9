/*
 * Holds one news article read from JSON by Gson field names and lets it pass between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must walk the nine fields
 * in the same order. Each nullable Int is stored as a 1 or 0 presence marker, followed by the
 * value only when it is present. CREATOR rebuilds each instance through that constructor.
 */
package gr.fenvomex.goodysv2.models.parsers.response.news

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class News(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("languageID")
    val languageID: Int? = null,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("heading")
    val heading: String? = "",
    @SerializedName("newsArticleType")
    val newsArticleType: Int? = 0,
    @SerializedName("previewImage")
    val previewImage: String? = "",
    @SerializedName("pdfFileUrl")
    val pdfFileUrl: String? = "",
    @SerializedName("content")
    val content: String? = "",
    @SerializedName("createdDate")
    val createdDate: String? = ""
): Parcelable {
    // Nullable ints are stored as a presence flag (0 = null) followed by the value.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Writes must match the constructor's reads one for one, or every later field is read from the
     * wrong slot. For example, id = 7 writes 1 and then 7, while a null id writes only 0, so the
     * reader skips the second readInt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            id?.let {
                writeInt(1)
                writeInt(id)
            } ?: writeInt(0)
            languageID?.let {
                writeInt(1)
                writeInt(languageID)
            } ?: writeInt(0)
            // writeString accepts null, so a null string field comes back as null, not as its ""
            // default.
            writeString(title)
            writeString(heading)
            newsArticleType?.let {
                writeInt(1)
                writeInt(newsArticleType)
            } ?: writeInt(0)
            writeString(previewImage)
            writeString(pdfFileUrl)
            writeString(content)
            writeString(createdDate)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<News> {
        override fun createFromParcel(parcel: Parcel): News {
            return News(parcel)
        }

        override fun newArray(size: Int): Array<News?> {
            return arrayOfNulls(size)
        }
    }
}
