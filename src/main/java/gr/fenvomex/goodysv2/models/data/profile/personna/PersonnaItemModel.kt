/*
 * Maps parsed personna entries into models; a null list maps to an empty list, and isSelected
 * always starts false because toModel never sets it.
 */
package gr.fenvomex.goodysv2.models.data.profile.personna

import gr.fenvomex.core.models.common.Model
import gr.fenvomex.core.models.common.nonNull
import gr.fenvomex.goodysv2.models.parsers.response.profile.info.personnas.PersonnaItem

class PersonnaItemModel(
    val title: String = "",
    val personna: Int = -1,
    val image: String = "",
    var isSelected: Boolean = false
) : Model

fun PersonnaItem.toModel() = PersonnaItemModel(
    nonNull(title),
    nonNull(personna),
    nonNull(image)
)

fun List<PersonnaItem>?.toModel() = this?.map { it.toModel() } ?: emptyList()
