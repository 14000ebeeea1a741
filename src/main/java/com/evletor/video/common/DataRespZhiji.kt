/*
 * Holds thirteen non-null fields: mostly strings, an Int sort value and two Any fields, with value
 * equality from the data class.
 */
package com.evletor.video.common

data class DataRespZhiji(
    val code: String,
    val createTime: String,
    val createUser: String,
    val description: String,
    val dictId: String,
    val dictTypeId: String,
    val name: String,
    val parentId: String,
    val parentIds: String,
    val sort: Int,
    val status: String,
    val updateTime: Any,
    val updateUser: Any
)
