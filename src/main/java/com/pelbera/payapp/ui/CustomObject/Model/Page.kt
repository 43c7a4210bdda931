/*
 * Slice with totals from a ListCommonData response and a next-page flag.
 */
package com.pelbera.payapp.ui.CustomObject.Model

import com.pelbera.payapp.model.data.ListCommonData

class Page<T> : Slice<T> {
    var totalElements = 0
    var totalPages = 0
    var isPeriodSearch = false
    /**
     * Period searches always report a next page; otherwise page 2 of 3 gives true and page 3 of 3
     * gives false.
     */
    val isHasNext: Boolean
        get() = isPeriodSearch || totalPages - number > 0

    constructor() {}
    constructor(content: List<T>?, data: ListCommonData) {
        this.content = content
        number = data.current_page
        totalElements = data.total_count
        totalPages = data.total_page
    }
}
