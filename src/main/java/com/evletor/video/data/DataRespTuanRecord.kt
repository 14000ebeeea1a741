package com.evletor.video.data

import java.util.ArrayList

/**
 * Setters are private, so outside this class every field reads as 0 or null unless it is set here
 * or by reflection.
 */
class DataRespTuanRecord {
    /**
     * pageNo : 1
     * pageSize : 10
     * totalPage : 2
     * totalRows : 14
     * rainbow : []
     */
    var pageNo: Int = 0
        private set
    var pageSize: Int = 0
        private set
    var totalPage: Int = 0
        private set
    var totalRows: Int = 0
        private set
    /**
     * rows and rainbow stay null until set. Check them before iterating.
     */
    var rows: ArrayList<RowsBean>? = null
        private set
    var rainbow: List<Int>? = null
        private set

    /**
     * passRatio is text with a percent sign, such as "0%", not a number.
     */
    class RowsBean(
        /**
     * rankName : 销售专员
     * rankCode : Marketer
     * totalNum : 1
     * participantsNum : 1
     * actualNum : 1
     * passNum : 0
     * passRatio : 0%
     */
        val name: String,
        val mobile: String,
        val rankName: String,
        val pid: String,
        val rankCode: String,
        val pidView: String,
        val totalNum: Int,
        val participantsNum: Int,
        val actualNum: Int,
        val passNum: Int,
        val passRatio: String
    ) {
        /** Set only on the placeholder row of the first level, which the fragment builds itself. */
        var staffName: String = ""

        constructor(staffName: String = "") : this("", "", "", "", "", "", 0, 0, 0, 0, "0%") {
            this.staffName = staffName
        }
    }
}
