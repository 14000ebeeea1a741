/*
 * Immutable record of one user's fields, all non-null, with equality, hashCode, copy and toString
 * generated from every property.
 */
package com.evletor.video.common

data class User (
    val birthday: Any,
    val createTime: String,
    val delFlag: Boolean,
    val dengluCuowuCishu: Any,
    val dengluCuowuShijian: Any,
    val deptId: String,
    val email: Any,
    val isUse: String,
    val lastLoginIp: String,
    val lastLoginTime: String,
    val  loginName: String,
    val  mobile: String,
    val  password: String,
    val  portalUserId: String,
    val qq: Any,
    val renyuanId: String ,
    val  roleType: String,
    val salt: String,
    val  sex: String,
    val status: String,
    val useOutdate: Any,
    val userName: String,
    val  wxOpenid: String,
    val wxUnionid: Any
)
