/*
 * Builds an OrderCouponModel from a parsed OrderCoupon, passing both nullable strings through
 * nonNull.
 */
package gr.fenvomex.goodysv2.models.data.profile.order.details

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.profile.orders.details.OrderCoupon

fun OrderCoupon.toModel() = OrderCouponModel(
    code = code.nonNull(),
    expirationTime = expirationTime.nonNull()
)
