package com.evletor.video.data.bean

/**
 * Gateway reply with one page (10 rows) of stores (handle=queryMendianByDudao / queryQuyuMendian).
 */
class GetCheckDian {
    var success: Boolean = false
    var msg: String? = null
    var total: Int = 0 // all stores that match, over every page
    var data: MutableList<Data> = mutableListOf()

    class Data {
        var bh: String? = null // store id
        var dm: String? = null // store name
        var code: String? = null // store code
        var lxfs: String = "" // contact phone
        var yaoma: String? = null // invitation code
        var dianzhang: String? = null // store manager
        var riqi: String? = null // date of the last check
    }
}
