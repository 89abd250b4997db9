package gr.fenvomex.goodysv2.models.data.product.combo

import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.deepClone
import gr.fenvomex.goodysv2.models.data.product.toModel
import gr.fenvomex.goodysv2.models.parsers.response.product.combo.combo.ComboProductDetails

/**
 * Converts combo-product retrofit object to combo-product model object
 *
 * @receiver ComboProductDetails?
 * @return ComboProduct
 * */
fun ComboProductDetails?.toModel() =
   ComboProduct(
      this?.product?.toModel() ?: ProductModel(),
      this?.items.toModel(),
      this?.isLoyalty ?: false
   )

/**
 * Creates a new combo product instance copying values from this combo product instance
 *
 * @receiver ComboProduct Indicates the combo product to copy
 * @param newProduct ProductModel Indicates the static product (parent)
 * @param newComboSectionList List<ComboSectionModel> Indicates the list of combo product sections
 * @param newIsLoyalty Boolean Indicates if the product is loyalty
 * @param newFromBasket Boolean Indicates if combo was added from basket
 * @param newCartItemID String Indicates cart item id
 * @return ComboProduct
 * */
fun ComboProduct.deepClone(
   newProduct: ProductModel = product.deepClone(),
   newComboSectionList: List<ComboSectionModel> = comboSectionList.map { it.deepClone() },
   newIsLoyalty: Boolean = isLoyalty,
   newFromBasket: Boolean = isFromBasket,
   newCartItemID: String = cartItemID
) =
   ComboProduct(
      newProduct,
      newComboSectionList,
      newIsLoyalty,
      newFromBasket,
      newCartItemID
   )
