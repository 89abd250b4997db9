/*
 * Holds a title and heading pair as a Parcelable value, with equality and hashing written by hand
 * over both fields.
 */
package gr.fenvomex.goodysv2.models.data.home.loyalty

import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiContentItemModel(
        val title: String = "",
        val heading: String = ""
) : Parcelable, Model {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiContentItemModel) return false

        if (title != other.title) return false
        if (heading != other.heading) return false

        return true
    }

    /**
     * For example, title "a" and heading "b" give 31 * 97 + 98 = 3105.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + heading.hashCode()
        return result
    }
}
