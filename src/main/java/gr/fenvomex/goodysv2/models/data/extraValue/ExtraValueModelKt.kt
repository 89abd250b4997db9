/*
 * Turns parsed product extras into ExtraValueModel objects and answers user changes with new
 * copies, deep-cloning the price and options rather than editing the current model. It also builds
 * an HTML summary of the selections. toModel builds the first model from a ProductExtra.
 * updateSelectedSku, updateOnTheSideTitle and deepClone each return a fresh model, so callers swap
 * the old instance for the result. getDescriptionFromOptions works out which summary sections
 * exist, then calls constructDescription once per section in a fixed order and joins the results.
 */
package gr.fenvomex.goodysv2.models.data.extraValue

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.core.models.image.ImageModel
import gr.fenvomex.goodysv2.R
import gr.fenvomex.goodysv2.common.extensions.localized
import gr.fenvomex.goodysv2.models.data.option.OptionModel
import gr.fenvomex.goodysv2.models.data.option.isAnySelected
import gr.fenvomex.goodysv2.models.data.option.isZeroQuantitySelected
import gr.fenvomex.goodysv2.models.data.option.toModel as toOptionModel
import gr.fenvomex.goodysv2.models.data.option.deepClone as deepCloneOption
import gr.fenvomex.goodysv2.models.data.option.updateSku
import gr.fenvomex.goodysv2.models.data.product.price.emptyPrice
import gr.fenvomex.goodysv2.models.data.product.price.toModel as toPriceModel
import gr.fenvomex.goodysv2.models.data.product.price.deepClone as deepClonePrice
import gr.fenvomex.goodysv2.models.parsers.response.product.details.ProductExtra
import java.util.UUID

/**
 * When configuration is "QuantityWithOnTheSide", a synthetic "x0" option is put before the
 * received options. That option is ignored, has quantity 0 and an empty price, and is flagged
 * isZeroQuantity when isAnySelected finds none of the received options selected.
 */
fun ProductExtra.toModel(unique: Boolean): ExtraValueModel {
    val optionList = ArrayList<OptionModel>()
    val receivedList = this.options?.map { it.toOptionModel() }.orEmpty()
    // The x0 sku comes from the first received option, so a first sku "ABC" gives "ABCx0". Reusing
    // that sku links the two options.
    if (this.configuration == "QuantityWithOnTheSide") {
        // we add the x0 option manually
        val sku = if (receivedList.isNotEmpty()) {
            "${receivedList[0].sku}x0"
        } else {
            // With no received options there is no sku to reuse, so a random UUID keeps the
            // synthetic option's sku distinct.
            UUID.randomUUID().toString()
        }
        optionList.add(
            OptionModel(
                displayName = "x0",
                title = "x0",
                isDefault = false,
                quantity = 0,
                sku = sku,
                isSelected = false,
                ignore = true,
                priceModel = emptyPrice(),
                isZeroQuantity = !ArrayList(receivedList).isAnySelected()
            )
        )
    }
    // Received options go after x0, so when x0 exists it is always at index 0.
    optionList.addAll(receivedList)
    // Missing parser booleans default to false, and the on-the-side toggle always starts
    // unselected.
    return ExtraValueModel(
        title = this.title.nonNull(),
        type = this.type.nonNull(),
        typeDescription = this.typeDescription.nonNull(),
        configuration = this.configuration.nonNull(),
        image = ImageModel(this.image),
        hasStock = this.hasStock ?: false,
        priceModel = this.price.toPriceModel(),
        optionsList = optionList,
        onTheSide = this.onTheSide ?: false,
        isOnTheSideSelected = false,
        unique = unique,
        mobileDescription = this.mobileDescription.nonNull()
    )
}

/**
 * Flips isOnTheSideSelected only when the given title equals this extra's title, and otherwise
 * copies it unchanged. A caller can therefore map a whole list through this with the tapped title
 * and get a deep copy of every extra.
 */
fun ExtraValueModel.updateOnTheSideTitle(onTheSideTitle: String = ""): ExtraValueModel {
    return ExtraValueModel(
        title = this.title.nonNull(), // Value received from ProductExtra.Title -> it's never nullable
        type = this.type.nonNull(), // Value received from ProductExtra.Type -> it's never nullable
        typeDescription = this.typeDescription.nonNull(), // Value received from ProductExtra.TypeDescription -> it's never nullable
        configuration = this.configuration.nonNull(), // Value received from ProductExtra.Configuration -> it's never nullable
        image = this.image,
        hasStock = this.hasStock,
        priceModel = this.priceModel.deepClonePrice(),
        optionsList = this.optionsList.map { it.deepCloneOption() },
        onTheSide = this.onTheSide,
        isOnTheSideSelected = if (onTheSideTitle == this.title) this.isOnTheSideSelected.not() else this.isOnTheSideSelected,
        unique = this.unique,
        mobileDescription = this.mobileDescription.nonNull()
    )
}

/**
 * Multiple-toggle and dropdown-title extras hand the sku to updateSku. Other extras follow one of
 * two rules. For a unique extra, if it is junior and the sku exists, exactly that option becomes
 * selected. Otherwise only the matching option's flag is flipped: with A selected and B not, sku
 * "B" leaves both A and B selected. For a non-unique extra, the matching option becomes the single
 * selection, and an unknown sku leaves the list as it is.
 */
fun ExtraValueModel.updateSelectedSku(optionModelSku: String = ""): ExtraValueModel {
    // Copies the list, so the clear/addAll below never change this model's own optionsList.
    var updatedList = ArrayList<OptionModel>(this.optionsList)
    if (this.isMultipleToggle() || this.isDropDownTitle()) {
        updatedList = updatedList.updateSku(optionModelSku)
    } else {
        when {
            this.unique -> {
                // The sku must be present. Otherwise every option would be deselected, because no
                // sku would match.
                val successfulFilter = (this.isJunior() || this.isDropDownTitle()) &&
                    updatedList.any { option -> option.sku == optionModelSku }
                updatedList.run {
                    val newList = updatedList.map {
                        if (successfulFilter) {
                            // Ensure that only this option will be selected
                            it.deepCloneOption(optionModelSku == it.sku)
                        } else {
                            // Ensure that this option toggle will be flipped
                            it.deepCloneOption(if (optionModelSku == it.sku) !it.isSelected else it.isSelected)
                        }
                    }
                    // Contents are replaced in place because updatedList is the list handed to the
                    // new model.
                    updatedList.clear()
                    updatedList.addAll(newList)
                }
            }
            else -> {
                // Ensure that only this option will be selected, if it exists
                updatedList.run {
                    // The unknown-sku check stops a mistyped sku from deselecting everything.
                    if (updatedList.map { it.sku }.contains(optionModelSku)) {
                        val newSelectedList = updatedList.map {
                            it.deepCloneOption(optionModelSku == it.sku)
                        }
                        updatedList.clear()
                        updatedList.addAll(newSelectedList)
                    }
                }
            }
        }
    }
    // For on-the-side extras, the side flag is cleared once a zero-quantity option (such as x0)
    // ends up selected, so a side order can't stay on with nothing ordered.
    val newOnTheSideSelected: Boolean =
        if (this.isOnTheSide()) {
            if (updatedList.isZeroQuantitySelected()) {
                false
            } else {
                this.isOnTheSideSelected
            }
        } else {
            this.isOnTheSideSelected
        }
    return ExtraValueModel(
        title = this.title.nonNull(), // Value received from ProductExtra.Title -> it's never nullable
        type = this.type.nonNull(), // Value received from ProductExtra.Type -> it's never nullable
        typeDescription = this.typeDescription.nonNull(), // Value received from ProductExtra.TypeDescription -> it's never nullable
        configuration = this.configuration.nonNull(), // Value received from ProductExtra.Configuration -> it's never nullable
        image = this.image,
        hasStock = this.hasStock,
        priceModel = this.priceModel.deepClonePrice(),
        optionsList = updatedList,
        onTheSide = this.onTheSide,
        isOnTheSideSelected = newOnTheSideSelected,
        unique = this.unique,
        mobileDescription = this.mobileDescription.nonNull()
    )
}

/**
 * A non-null argument forces every option to that selection state, for example false to reset all
 * of them. Null keeps each option's own state.
 */
fun ExtraValueModel.deepClone(newIsSelectedOption: Boolean? = null): ExtraValueModel {
    return ExtraValueModel(
        title = this.title.nonNull(), // Value received from ProductExtra.Title -> it's never nullable
        type = this.type.nonNull(), // Value received from ProductExtra.Type -> it's never nullable
        typeDescription = this.typeDescription.nonNull(), // Value received from ProductExtra.TypeDescription -> it's never nullable
        configuration = this.configuration.nonNull(), // Value received from ProductExtra.Configuration -> it's never nullable
        image = this.image,
        hasStock = this.hasStock,
        priceModel = this.priceModel.deepClonePrice(),
        optionsList = this.optionsList.map { options ->
            newIsSelectedOption?.let { newSelection ->
                options.deepCloneOption(newSelection)
            } ?: options.deepCloneOption()
        },
        onTheSide = this.onTheSide,
        isOnTheSideSelected = this.isOnTheSideSelected,
        unique = this.unique,
        mobileDescription = this.mobileDescription.nonNull()
    )
}

/**
 * Builds one section: a bold black header followed by comma-separated titles of the options,
 * across all extras, that pass the filter. If nothing follows the header, it returns "". appendBr
 * adds a line break only when a later section will follow. With removedOnly set, an extra's
 * removed defaults are left out whenever that same extra has a selected non-default option with
 * quantity above 0. For example, removed "Tomato" plus added "Cheese" in one extra lists no
 * Tomato.
 */
private fun constructDescription(
    extrasStartString: String,
    extraValueModelList: ArrayList<ExtraValueModel>,
    filter: OptionModel.() -> Boolean,
    appendBr: Boolean,
    removedOnly: Boolean = false
): String {
    var finalDescription: String = "<b><font color=\"black\">$extrasStartString </font></b>"

    extraValueModelList.forEach { extras ->
        //Check if other option besides default is selected.
        val hasRemovedDefaultAndExtraSelected =
            extras.optionsList.any { options ->
                (options.isSelected && !options.isDefault) && options.quantity > 0
            }

        extras.optionsList.filter(filter).forEach { option ->

            // With this check, we avoid inserting the "-defaultExtra" string to final description.
            if (removedOnly && hasRemovedDefaultAndExtraSelected) {
                // The label refers to the inner forEach, so this skips only the current option.
                // The condition depends on the extra alone, so every option of that extra is
                // skipped.
                return@forEach
            } else {
                finalDescription += "${option.title}, "
            }
        }
    }
    // Only one trailing separator is ever present, because each title appends exactly one ", ".
    finalDescription = finalDescription.removeSuffix(", ") // Remove the last ", " for the last element
    // Still equal to the bare header means no option matched, so the header is dropped.
    if (finalDescription == "<b><font color=\"black\">$extrasStartString </font></b>") {
        finalDescription = ""
    } else {
        if (appendBr) {
            finalDescription += "<br>"
        }
    }
    return finalDescription
}

/**
 * Accepts an ArrayList of ExtraValueModels and returns a user friendly string for the selected values.
 */
fun ArrayList<ExtraValueModel>.getDescriptionFromOptions(): String {
    // Sections come in this order: default, added, removed, on the side. All presence flags are
    // computed first, so each section knows whether a later one follows. For example, defaults
    // plus an on-the-side choice give the default section ending in <br>, then the on-the-side
    // section.
    var desc = ""

    // Every option filter requires quantity above 0, so zero-quantity entries like x0 never appear
    // in the text.
    val isSelectedDefaultFilter: OptionModel.() -> Boolean = { isSelected && isDefault && quantity > 0 }
    val isSelectedExtraFilter: OptionModel.() -> Boolean = { isSelected && !isDefault && quantity > 0 }
    val isRemovedDefaultFilter: OptionModel.() -> Boolean = { !isSelected && isDefault && quantity > 0 }
    val isOnTheSideFilter: ExtraValueModel.() -> Boolean = { isOnTheSideSelected }

    val hasDefault = this.any { extras ->
        extras.optionsList.any { options ->
            options.isSelectedDefaultFilter()
        }
    }
    val hasExtra = this.any { extras ->
        extras.optionsList.any { options ->
            options.isSelectedExtraFilter()
        }
    }
    val hasRemoved = this.any { extras ->
        extras.optionsList.any { options ->
            options.isRemovedDefaultFilter()
        }
    }
    val hasOnTheSide = this.any { options ->
        options.isOnTheSideFilter()
    }

    if (hasDefault) {
        desc = constructDescription(
            R.string.Mobile_product_details_extras_default.localized(),
            this,
            filter = isSelectedDefaultFilter,
            appendBr = hasExtra || hasRemoved || hasOnTheSide
        )
    }
    if (hasExtra) {
        desc += constructDescription(
            R.string.Mobile_product_details_extras_add.localized(),
            this,
            filter = isSelectedExtraFilter,
            appendBr = hasRemoved || hasOnTheSide
        )
    }
    if (hasRemoved) {
        val isAnyExtraUnique = this.any { extraValueModel -> extraValueModel.unique }
        // If any extra in the list is unique, the whole removed section is left out.
        if (!isAnyExtraUnique) {
            desc += constructDescription(
                R.string.Mobile_product_details_extras_remove.localized(),
                this,
                filter = isRemovedDefaultFilter,
                appendBr = hasOnTheSide,
                removedOnly = true
            )
        }
    }
    if (hasOnTheSide) {
        // Built inline because it lists extra titles, not option titles. It comes last, so it
        // never gets a <br>. hasOnTheSide guarantees at least one title follows the header.
        var onTheSideString: String = "<b><font color=\"black\">${R.string.Mobile_product_details_extras_on_the_side.localized()} </font></b>"
        this.filter { it.isOnTheSideSelected }.forEach { filteredExtrasModel ->
            onTheSideString += "${filteredExtrasModel.title}, "
        }
        desc += onTheSideString.removeSuffix(", ") // Remove the last ", " for the last element
    }

    return desc
}

/**
 * Counts default options too, and returns false for an empty list or extras with no options.
 */
fun List<ExtraValueModel>.isAnyOptionSelected(): Boolean =
    this.any { extras ->
        extras.optionsList.any { options ->
            options.isSelected
        }
    }
