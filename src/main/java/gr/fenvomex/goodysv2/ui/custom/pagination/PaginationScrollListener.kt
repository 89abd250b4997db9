package gr.fenvomex.goodysv2.ui.custom.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls loadMoreItems when scrolling down brings the last visible row within offset rows of the
 * end, until finishedPagination(true). Callers guard against overlapping loads themselves.
 */
class PaginationScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val loadMoreItems: () -> Unit,
    private var offset: Int
) : RecyclerView.OnScrollListener() {

    private var isLastPage = false

    fun finishedPagination(isLastPage: Boolean) {
        this.isLastPage = isLastPage
    }

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0 || isLastPage) return
        if (layoutManager.findLastVisibleItemPosition() + offset >= layoutManager.itemCount) {
            loadMoreItems()
        }
    }
}
