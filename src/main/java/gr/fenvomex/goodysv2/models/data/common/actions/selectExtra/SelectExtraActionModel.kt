/*
 * Holds the chosen option SKU and a flag, true by default, for updating the variant.
 */
package gr.fenvomex.goodysv2.models.data.common.actions.selectExtra

class SelectExtraActionModel(
	val selectedOptionSku: String,
	val updateVariant: Boolean = true
)
