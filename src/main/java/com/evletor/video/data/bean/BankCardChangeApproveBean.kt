/*
 * Has the same response shape as the apply bean, but keeps its records in a mutable
 * java.util.ArrayList.
 */
package com.evletor.video.data.bean

import java.util.ArrayList

data class BankCardChangeApproveBean(
    val code: Int,
    val count: Int,
    val data: ArrayList<Data>,
    val msg: String
) {
    /**
     * Has the same fields as the apply record, but does not implement Serializable.
     */
    data class Data(
        val createTime: String,
        val createUser: String,
        val id: String,
        val phone: String,
        val picture: String,
        val reason: String,
        val sqr: String,
        val status: Int,
        val updateTime: String,
        val updateUser: String,
        val yhkyt: Int
    )
}
