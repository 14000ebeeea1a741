package com.evletor.common.bean

/** One message-board entry (a record of MessageBoard.records). */
open class Record(
    val id: String = "",
    val content: String? = null,
    val createTime: String? = null,
    val createUserName: String? = null
)
