/*
 * One country entry as Gson reads it, with every field nullable and the type taking part in
 * DiffUtilsModel comparison.
 */
package gr.fenvomex.goodysv2.data.models.countryCodes

import com.google.gson.annotations.SerializedName

import gr.fenvomex.goodysv2.common.utils.diffUtils.DiffUtilsModel

/**
 * All properties are val, so after Gson fills an instance its values change only by making a new
 * one through copy.
 */
data class CountryItem(
        @SerializedName("languageID") val languageID: Int? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("code") val code: String? = null,
        @SerializedName("letterCode") val letterCode: String? = null,
        @SerializedName("isDefault") val isDefault: Boolean? = null,
        @SerializedName("flag") val flag: String? = null
) : DiffUtilsModel {

        override fun equalsContent(obj: DiffUtilsModel): Boolean = true
        override fun equalsItem(obj: DiffUtilsModel): Boolean = true
}
