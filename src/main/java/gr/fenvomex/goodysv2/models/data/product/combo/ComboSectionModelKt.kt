package gr.fenvomex.goodysv2.models.data.product.combo

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.deepClone
import gr.fenvomex.goodysv2.models.data.product.toModel
import gr.fenvomex.goodysv2.models.data.product.toModelList
import gr.fenvomex.goodysv2.models.parsers.response.product.combo.combo.ComboProductSection

/**
 * Converts combo-product section retrofit object to combo-product section model object
 *
 * @receiver ComboProductSection?
 * @param comboSectionCounterID Int
 * @param newSelectedComboProductID Long Indicates the selected combo product id
 * @return ComboSectionModel
 * */
fun ComboProductSection?.toModel(
   comboSectionCounterID: Int,
   newSelectedComboProductID: Long = this?.preselectedItem?.id.nonNull(-1)
) =
   ComboSectionModel(
      comboSectionCounterID,
      this?.discountPercentage.nonNull(0),
      this?.description.nonNull(),
      this?.displayImage.nonNull(),
      this?.singleProduct ?: false,
      this?.comboProductsList.toModelList(),
      this?.preselectedItem?.toModel(),
      newSelectedComboProductID,
      this?.comboID.nonNull()
   )

/**
 * Creates a new combo section model instance copying values from this combo section model instance
 *
 * @receiver ComboSectionModel Indicates the combo section model to copy
 * @param newComboProducts List<ProductModel> Indicates a list of the section products
 * @param newSelectedComboProductSku Long Indicates the selected combo product id
 * @return ComboSectionModel
 * */
fun ComboSectionModel.deepClone(
   newComboProducts: List<ProductModel> = comboProducts.map { it.deepClone() },
   newSelectedComboProductSku: Long = selectedComboProductID
) =
   ComboSectionModel(
      comboSectionCounterID,
      discountPercentage,
      description,
      displayImage,
      singleProduct,
      newComboProducts,
      preselectedComboProduct,
      newSelectedComboProductSku,
      comboID
   )

/**
 * Converts combo-product section list retrofit object to combo-product section list model object
 *
 * @receiver List<ComboProductSection>?
 * @return List<ComboSectionModel>
 * */
fun List<ComboProductSection>?.toModel(): List<ComboSectionModel> =
   this?.mapIndexed { index, section -> section.toModel(index + 1) } ?: listOf()
