package gr.fenvomex.goodysv2.models.data.product.combo

import android.os.Parcel
import android.os.Parcelable
import gr.fenvomex.core.models.common.Model
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.price.PriceModel

/**
 * Combo-product section data model
 *
 * @property comboSectionCounterID Unique section id for the caller
 * @property discountPercentage Indicates the section percentage discount
 * @property description Indicates the section description
 * @property displayImage Indicates the section image
 * @property singleProduct Indicates if the section only has one product
 * @property comboProducts Indicates all the section products
 * @property preselectedComboProduct Indicates the preselected combo product
 * @property selectedComboProductID Indicates the selected product id
 * @property comboID Indicates the combo id
 *
 * @property selectedProduct ProductModel Indicates the selected product object
 */
class ComboSectionModel(
   val comboSectionCounterID: Int = 0,
   val discountPercentage: Int = 0,
   val description: String = "",
   val displayImage: String = "",
   val singleProduct: Boolean = false,
   val comboProducts: List<ProductModel> = listOf(),
   val preselectedComboProduct: ProductModel? = null,
   val selectedComboProductID: Long = -1,
   val comboID: Long = -1
): Parcelable, Model {
   /** Indicates selected combo product */
   val selectedProduct: ProductModel
      get() = comboProducts.firstOrNull { it.id == selectedComboProductID } ?: ProductModel()

   /** Indicates the price of the selected combo product */
   val selectedProductPriceModel: PriceModel
      get() = selectedProduct.price

   override fun describeContents(): Int = 0

   /**
    * Keep this order identical to createFromParcel. Reads are positional, so any mismatch corrupts
    * every field after it.
    */
   override fun writeToParcel(out: Parcel, flags: Int) {
      out.run {
         writeInt(comboSectionCounterID)
         writeInt(discountPercentage)
         writeString(description)
         writeString(displayImage)
         writeInt(if(singleProduct) 1 else 0)
         // The size prefix tells the reader how many products to rebuild. An empty list writes
         // just 0.
         writeInt(comboProducts.size)
         comboProducts.forEach { it.writeToParcel(out, flags) }
         // A presence flag comes before the optional product. 0 means null and nothing follows,
         // while 1 means a full product follows.
         if(preselectedComboProduct == null) writeInt(0)
         else {
            writeInt(1)
            preselectedComboProduct.writeToParcel(out, flags)
         }
         // The flag above decides where this value sits in the parcel, so it must be read before
         // this value.
         writeLong(selectedComboProductID)
         writeLong(comboID)
      }
   }

   companion object CREATOR : Parcelable.Creator<ComboSectionModel> {
      override fun createFromParcel(parcel: Parcel): ComboSectionModel {
         // description and displayImage are always written from non-null properties, so the
         // non-null assertions hold for parcels made by writeToParcel.
         return ComboSectionModel(
            comboSectionCounterID = parcel.readInt(),
            discountPercentage = parcel.readInt(),
            description = parcel.readString()!!,
            displayImage = parcel.readString()!!,
            singleProduct = parcel.readInt() != 0,
            comboProducts = List(parcel.readInt()) { ProductModel.CREATOR.createFromParcel(parcel) },
            preselectedComboProduct =
            if (parcel.readInt() == 0) null else ProductModel.CREATOR.createFromParcel(parcel),
            selectedComboProductID = parcel.readLong(),
            comboID = parcel.readLong()
         )
      }

      override fun newArray(size: Int): Array<ComboSectionModel?> = arrayOfNulls(size)
   }
}
