/*
 * Converts a parsed CustomerStatus response into a CustomerStatusModel, passing its customerStatus
 * through nonNull.
 */
package gr.fenvomex.goodysv2.models.data.customerStatus

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.customerStatus.CustomerStatus

fun CustomerStatus.toModel() = CustomerStatusModel(nonNull(customerStatus))
