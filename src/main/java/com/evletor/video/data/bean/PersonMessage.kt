/*
 * Holds one user's record as an immutable data class with no logic of its own; equality, hashing,
 * copy and toString are generated by Kotlin from all the constructor fields.
 */
package com.evletor.video.data.bean

/**
 * Fields typed Any accept a value of any type, but none of the fields is nullable, so passing null
 * for any of them fails construction.
 */
data class PersonMessage(
    val birthday: Any, //	生日
    val createTime: String, //	创建时间
    val delFlag: Boolean, //	删除标记
    val dengluCuowuCishu: Any,
    val dengluCuowuShijian: Any,
    val deptId: String, //	部门id
    val email: Any, //	邮箱
    val isUse: String, //	用户状态
    val lastLoginIp: String,
    val lastLoginTime: String, //	最后登录时间
    val loginName: String, //	登录名
    val mobile: String, //	手机号
    val password: String, //	密码
    val portalUserId: String, //	门户用户id
    val qq: Any, //	qq
    val renyuanId: String, //	人员id
    val roleType: String,
    val salt: String,
    val sex: String, //	性别
    val status: String, //	状态
    val useOutdate: Any,
    val userName: String, //	用户名称
    val wxOpenid: String,
    val wxUnionid: Any,
    val idCard: String,
    val deptIdView: String,
    val gangweiView: String,
    val zhijiView: String,
    val uuid: String,
)
