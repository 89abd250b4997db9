/*
 * These helpers replace a null with a default. The default falls back to a Model sentinel, so a
 * null Int becomes -1 and a null Long becomes -1L.
 */
@file:JvmName("ModelKt")

package gr.fenvomex.core.models.common

fun Double?.nonNull(defaultValue: Double = Model.INVALID_DOUBLE) = this ?: defaultValue
fun Long?.nonNull(defaultValue: Long = Model.INVALID_LONG) = this ?: defaultValue
fun Int?.nonNull(defaultValue: Int = Model.INVALID_INT) = this ?: defaultValue
fun String?.nonNull(defaultValue: String = Model.INVALID_STRING) = this ?: defaultValue
/**
 * These plain overloads always use the sentinel default. Java code can call them as
 * ModelKt.nonNull.
 */
fun nonNull(value: Double?) = value.nonNull()
fun nonNull(value: Long?) = value.nonNull()
fun nonNull(value: Int?) = value.nonNull()
fun nonNull(value: String?) = value.nonNull()
