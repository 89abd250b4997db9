package gr.fenvomex.goodysv2.models.data.product.combo

import android.os.Parcel
import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import gr.fenvomex.goodysv2.models.data.product.ProductModel

/**
 * Combo product data model
 *
 * @property product Product
 * @property comboSectionList Combo-product sections
 * @property isLoyalty Indicates if the combo is loyalty
 * @property isFromBasket Indicates if combo was added from basket
 * @property cartItemID Indicates cart item id
 * */
data class ComboProduct(
   val product: ProductModel = ProductModel(),
   val comboSectionList: List<ComboSectionModel> = listOf(),
   val isLoyalty: Boolean = false,
   val isFromBasket: Boolean = false,
   val cartItemID: String = ""
): Parcelable, Model {
   override fun describeContents(): Int = 0

   /**
    * Keep this write order identical to createFromParcel. Parcel reads are positional, so
    * reordering or inserting a field shifts every later read.
    */
   override fun writeToParcel(out: Parcel, flags: Int) {
      out.run {
         product.writeToParcel(out, flags)
         // The count precedes the sections so the reader can rebuild exactly that many, e.g. 2
         // then two section blocks.
         writeInt(comboSectionList.size)
         comboSectionList.forEach { it.writeToParcel(out, flags) }
         // Booleans go out as 1 or 0, and the reader treats any non-zero int as true.
         writeInt(if(isLoyalty) 1 else 0)
         writeInt(if(isFromBasket) 1 else 0)
         writeString(cartItemID)
      }
   }

   companion object CREATOR : Parcelable.Creator<ComboProduct> {
      override fun createFromParcel(parcel: Parcel): ComboProduct {
         return ComboProduct(
            product = ProductModel.CREATOR.createFromParcel(parcel),
            comboSectionList = List(parcel.readInt()) {ComboSectionModel.CREATOR.createFromParcel(parcel)},
            isLoyalty = parcel.readInt() != 0,
            isFromBasket = parcel.readInt() != 0,
            cartItemID = parcel.readString()!!
         )
      }

      override fun newArray(size: Int): Array<ComboProduct?> = arrayOfNulls(size)
   }
}
