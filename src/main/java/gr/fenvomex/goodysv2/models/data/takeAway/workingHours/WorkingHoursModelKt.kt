/*
 * Maps parsed working-hours items into WorkingHoursModel. For a missing item or field, it passes 0
 * and empty text as the nonNull fallbacks.
 */
package gr.fenvomex.goodysv2.models.data.takeAway.workingHours

import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.stores.workingHours.WorkingHoursItem

fun WorkingHoursItem?.toModel() =
    WorkingHoursModel(
        day = this?.day.nonNull(0),
        start = this?.start.nonNull(""),
        end = this?.end.nonNull("")
    )


/**
 * A null list yields an empty list rather than null, and map keeps the items' order.
 */
fun List<WorkingHoursItem>?.toModel() =
    this?.run {
        map { workingHours: WorkingHoursItem ->
            workingHours.toModel()
        }
    } ?: listOf()
