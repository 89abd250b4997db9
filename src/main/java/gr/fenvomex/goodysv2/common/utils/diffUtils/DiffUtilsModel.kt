/*
 * Contract for comparing two models both as the same item and as having equal content.
 */
package gr.fenvomex.goodysv2.common.utils.diffUtils

interface DiffUtilsModel {
    fun equalsItem(obj: DiffUtilsModel): Boolean
    fun equalsContent(obj : DiffUtilsModel): Boolean
}
