package com.selnonor.aurum.mipay.merchant.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Calls onLoadMore once the last visible item comes within visibleThreshold of the end, then waits
 * for the item count to grow before it can fire again.
 */
abstract class EndlessScroller : RecyclerView.OnScrollListener {
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private var visibleThreshold = 5

    // The current offset index of data you have loaded
    private var currentPage = 0

    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0

    // True if we are still waiting for the last set of data to load.
    private var loading = true

    // Sets the starting page index
    private var startingPageIndex = 0

    /**
     * Set by every constructor, so it is initialised before any scroll callback runs.
     */
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    constructor(layoutManager: GridLayoutManager) {
        mLayoutManager = layoutManager
        // The threshold counts items, not rows, so it is scaled by the span count; with 3 spans 5
        // becomes 15, which keeps about five rows of lead.
        visibleThreshold *= layoutManager.spanCount
    }

    constructor(layoutManager: LinearLayoutManager) {
        mLayoutManager = layoutManager
    }

    constructor(layoutManager: StaggeredGridLayoutManager) {
        mLayoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }

    /**
     * Staggered grids report one last position per span, and the furthest one is taken; {7, 9, 8}
     * gives 9. An empty array gives 0.
     */
    fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        var i = 0
        val length = lastVisibleItemPositions.size
        while (i < length) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
            i++
        }
        return maxSize
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = mLayoutManager.itemCount

        var lastVisibleItemPosition = 0
        // The staggered check comes before the others; GridLayoutManager must be tested before
        // LinearLayoutManager because it extends it.
        if (mLayoutManager is StaggeredGridLayoutManager) {
            val lastVisibleItemPositions =
                (mLayoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
        } else if (mLayoutManager is GridLayoutManager) {
            lastVisibleItemPosition =
                (mLayoutManager as GridLayoutManager).findLastVisibleItemPosition()
        } else if (mLayoutManager is LinearLayoutManager) {
            lastVisibleItemPosition =
                (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }


        // If the total item count is less than the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount
            // Only an empty list re-arms loading; a shrunk non-empty list keeps its state and goes
            // on paging from there.
            if (totalItemCount == 0) {
                loading = true
            }
        }

        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we invoke onLoadMore to fetch the data.
        if (!loading &&
            lastVisibleItemPosition + visibleThreshold > totalItemCount
        ) {
            // The page is bumped before the callback, so the first call passes startingPageIndex +
            // 1.
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            // Set after the call so this same scroll pass cannot fire a second load before new
            // items arrive.
            loading = true
        }
    }

    /**
     * Defines the process taken once you reach the threshold during scrolling
     *
     * @param page Current page
     * @param totalItemsCount Total number of items from the adapter
     * @param view RecyclerView where the scrolling occurred
     */
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)


    // Call this method whenever performing new searches
    fun resetState() {
        // Zeroing the previous count lets the first non-empty result clear the loading flag again.
        currentPage = startingPageIndex
        previousTotalItemCount = 0
        loading = true
    }
}
