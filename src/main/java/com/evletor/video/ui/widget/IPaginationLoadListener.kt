/*
 * Callback pair a paginated list calls with the page to refresh or append.
 */
package com.evletor.video.ui.widget

interface IPaginationLoadListener {
    fun onRefresh(page: Int)
    fun onLoadMore(page: Int)
}
