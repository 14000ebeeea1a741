/*
 * Holds a response made of a status code, a count, a message and a list of change application
 * records.
 */
package com.evletor.video.data.bean

import java.io.Serializable

data class BankCardChangeApplyBean(
    val code: Int,
    val count: Int,
    val data: List<Data>,
    val msg: String
) {
    /**
     * Each record implements Serializable, but the outer bean does not.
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
    ): Serializable
}
