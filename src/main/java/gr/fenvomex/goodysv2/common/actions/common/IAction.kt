/*
 * A single contract for steps that map an input model to a result.
 */
package gr.fenvomex.goodysv2.common.actions.common

import gr.fenvomex.core.models.common.Model

interface IAction<T : Model, V : Any?> {
	fun apply(inputModel: T): V
}
