/*
 * Holds one user record as an immutable value whose read-only properties are all set through the
 * constructor, with equality, hashing and copying generated from every property.
 */
package com.evletor.video.data

/**
 * Properties typed Any take any non-null value, so callers must check or cast their type before
 * use; no property here is nullable.
 */
data class User(
    val birthday: Any,
    val createTime: String,
    val delFlag: Boolean,
    val dengluCuowuCishu: Any,
    val dengluCuowuShijian: Any,
    val deptId: Any,
    val deptIdView: String,
    val deviceToken: Any,
    val email: Any,
    val gangwei: Any,
    val gangweiView: Any,
    val idCard: Any,
    val isUse: String,
    val lastLoginIp: String,
    val lastLoginTime: String,
    val loginName: String,
    val mobile: String,
    val password: String,
    val portalUserId: String,
    val qq: Any,
    val renyuanId: String,
    val roleType: String,
    val salt: String,
    val sex: Any,
    val status: Any,
    val useOutdate: Any,
    val userName: String,
    val uuid: String,
    val wxOpenid: Any,
    val wxUnionid: Any,
    val zhiji: String,
    val zhijiView: String
)
