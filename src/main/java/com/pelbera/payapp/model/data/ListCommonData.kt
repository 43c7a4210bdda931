package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import org.json.JSONObject

/**
 * 리스트 형태 데이터에 대한 공통 데이터 처리
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class ListCommonData(
    /**
     * 현재 Page
     */
    @JsonAlias("page")
    var current_page: Int = 0,

    @JsonAlias("total")
    var total_page: Int = 0,

    open var total_count: Int = 0
) {
    /**
     * Reads the paging values from a JSONObject reply; a null json or a missing key gives 0.
     */
    constructor(json: JSONObject?) : this(json?.optInt("current_page") ?: 0, json?.optInt("total_page") ?: 0, json?.optInt("total_count") ?: 0)

    /**
     * Only subclasses can call this, to set all three paging values at once instead of through
     * JSON.
     */
    protected fun setData(currentPage: Int, totalPage: Int, totalCount: Int) {
        current_page = currentPage
        total_page = totalPage
        // total_count is open, so a subclass override's setter receives this value.
        this.total_count = totalCount
    }
}
