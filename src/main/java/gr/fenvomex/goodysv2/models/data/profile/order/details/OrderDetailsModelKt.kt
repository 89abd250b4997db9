/*
 * Builds an OrderDetailsModel from the parsed order detail response, and sums line-item prices
 * from it. The price helpers read only items.
 */
@file:JvmName("OrderDetailsModelKt")

package gr.fenvomex.goodysv2.models.data.profile.order.details

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.data.product.toModelList
import gr.fenvomex.goodysv2.models.data.profile.order.history.toModel
import gr.fenvomex.goodysv2.models.parsers.response.profile.orders.details.OrderHistoryDetailParser

fun OrderHistoryDetailParser.toModel(): OrderDetailsModel {
    // Arguments are positional in constructor order, so adding or reordering a model parameter
    // needs the same change here.
    return OrderDetailsModel(
        points.nonNull(),
        orderHistoryTotal?.toModel(),
        orderHistorySubTotal?.toModel(),
        coupon?.toModel(),
        deliveryMethodClass.nonNull(),
        deliveryMethodDisplayText.nonNull(),
        statusDisplayText.nonNull(),
        items?.toModelList()?.toMutableList(),
        orderNumber.nonNull(),
        dineInOrderNumber.nonNull(),
        status.nonNull(),
        placementDate.nonNull(),
        pickupTime.nonNull(),
        deliveryMethod.nonNull(),
        invoiceType.nonNull(),
        paymentOption.nonNull(),
        addressFriendlyName.nonNull(),
        storeName.nonNull(),
        storeInternalID.nonNull(),
        storeDescription.nonNull()
    )
}

fun OrderDetailsModel.getFinalPrice(): Double {
    var finalPrice = 0.0
    // Null or empty items give 0.0; e.g. lines of 250 x 2 and 100 x 1 sum to 600.0, in
    // finalPriceCents units.
    items?.forEach { product ->
        finalPrice += product.price.finalPriceCents * product.quantity
    }
    return finalPrice
}

fun OrderDetailsModel.getOriginalPrice(): Double {
    var originalPrice = 0.0
    // Same sum as getFinalPrice, but over originalPriceCents; null or empty items also give 0.0.
    items?.forEach { product ->
        originalPrice += product.price.originalPriceCents * product.quantity
    }
    return originalPrice
}
