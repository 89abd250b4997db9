/*
 * Picks the product variant whose attribute values match the given selection and returns a new
 * ProductModel with that variant as current, its total price as the price, and the customer's
 * added extras carried over. The input is never modified: every exit returns a deep clone, which
 * is unchanged when there are no groups or variants, when the group ids don't match, or when no
 * variant matches. Carried-over extras are read from the original input and re-applied in three
 * folds, each feeding the next: non-deluxe and on-the-side skus through SelectExtraAction,
 * on-the-side titles through ChangeOnTheSide, then deluxe skus with updateVariant set.
 */
package gr.fenvomex.goodysv2.common.actions.selectVariant

import gr.fenvomex.goodysv2.common.actions.changeOnTheSide.ChangeOnTheSide
import gr.fenvomex.goodysv2.common.actions.common.IAction
import gr.fenvomex.goodysv2.common.actions.selectExtra.SelectExtraAction
import gr.fenvomex.goodysv2.models.data.attributeValue.AttributeValueModel
import gr.fenvomex.goodysv2.models.data.common.actions.selectExtra.SelectExtraActionModel
import gr.fenvomex.goodysv2.models.data.product.ProductModel
import gr.fenvomex.goodysv2.models.data.product.deepClone

class SelectVariantAction(
    vararg selectedAttributeValues: AttributeValueModel
) : IAction<ProductModel, ProductModel> {

    private val selectedAttributeValues = selectedAttributeValues

    override fun apply(inputModel: ProductModel): ProductModel {
        // Create a copy of inputModel
        val localInputModel = inputModel.deepClone()

        // Nothing to select without attribute groups or variants
        if (localInputModel.attributeGroupModels.isEmpty() || localInputModel.variants.isEmpty()) {
            return inputModel.deepClone()
        }

        val selectedAttributeGroupIds = selectedAttributeValues.map { it.attributeGroupId }

        // The two id lists are compared as sets in both directions, so with groups [size, sauce] a
        // selection from size and sauce passes in any order, while a selection from size alone
        // returns the unchanged clone.
        val attributeGroupIds = localInputModel.attributeGroupModels.map { it.id }

        // Every attribute group must have exactly one selected value
        if(!selectedAttributeGroupIds.containsAll(attributeGroupIds) || !attributeGroupIds.containsAll(selectedAttributeGroupIds)) {
            return inputModel.deepClone()
        }

        // Map to values
        val selectedAttributesValues = selectedAttributeValues.map { it.value }

        // Find variant based on attributes
        val variantModel =
            localInputModel.variants.firstOrNull { variant ->
                variant.attributeModels.map { it.value }.let {
                    // Values are compared as sets as well, so selected [Large, Red] matches a
                    // variant with attributes [Red, Large] but not one with [Red, Large, Extra];
                    // the first match in variant order wins.
                    it.containsAll(selectedAttributesValues) && selectedAttributesValues.containsAll(
                        it
                    )
                }
            } ?: return inputModel.deepClone()

        val addedExtrasWithZeroQuantityWithDeluxe =
            inputModel.addedExtrasWithZeroQuantityWithDeluxe

        val addedExtrasWithZeroQuantityWithoutDeluxe =
            inputModel.addedExtrasWithZeroQuantityWithoutDeluxe

        val onTheSideExtras = inputModel.onTheSideExtras

        // An sku in both sets is passed once to the first fold, yet on-the-side skus still go
        // through ChangeOnTheSide afterwards.
        val finalExtrasUnion = addedExtrasWithZeroQuantityWithoutDeluxe.union(onTheSideExtras)

        // With no extras to restore, the else branch only swaps in the variant and its price.
        return if (finalExtrasUnion.isNotEmpty() || addedExtrasWithZeroQuantityWithDeluxe.isNotEmpty()) {
            // Update Variant
            val productWithUpdatedSelectedVariant =
                inputModel.deepClone(
                    newCurrentVariant = variantModel,
                    newVariants = localInputModel.variants,
                    newPriceModel = variantModel.totalPrice
                )

            // Add back non-Deluxe Extras
            val productWithAddedNonDeluxeExtras =
                finalExtrasUnion.fold(productWithUpdatedSelectedVariant) { currentModel, value ->
                    SelectExtraAction(
                        SelectExtraActionModel(
                            selectedOptionSku = value,
                            updateVariant = false
                        )
                    )
                        .apply(currentModel)
                }

             // Add back OnTheSide Extras
            val productWithAddedOnTheSideExtras =
                onTheSideExtras.fold(productWithAddedNonDeluxeExtras) { currentModel, value ->
                        ChangeOnTheSide(
                            inputModel.getTitleForSelectedExtraSku(value)
                        )
                            .apply(currentModel)
                }

            // Add back Deluxe Extras
            addedExtrasWithZeroQuantityWithDeluxe.fold(productWithAddedOnTheSideExtras) { currentModel, value ->
                SelectExtraAction(
                    SelectExtraActionModel(
                        selectedOptionSku = value,
                        updateVariant =  true
                    )
                )
                    .apply(currentModel)
            }
        } else {
            inputModel.deepClone(
                newCurrentVariant = variantModel,
                newVariants = localInputModel.variants,
                newPriceModel = variantModel.totalPrice
            )
        }
    }
}
