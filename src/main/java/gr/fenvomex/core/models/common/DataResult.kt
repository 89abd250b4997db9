package gr.fenvomex.core.models.common

/**
 * Result returned from an Interactor.
 * Contains either data of generic type T or a Throwable.
 */
data class DataResult<T>(
    val data: T? = null,
    val error: Throwable? = null) {
    val throwable: Throwable? get() = error
    @JvmName("dataOf") fun getData() = data
    @JvmName("throwableOf") fun getThrowable() = throwable
}
