/*
 * Holds one record as an immutable value with one Int id and twenty-four non-null String fields,
 * and gets equals, hashCode and copy from being a data class.
 */
package com.evletor.video.common

import java.io.Serializable

/**
 * Because it implements Serializable, any field added later must also be serializable; Int and
 * String already are.
 */
data class SharTuanShopListData(
  val btyGufenzhuanrangId: Int,
  val createTime: String,
  val createUser: String,
  val dm: String,
  val jiedian: String,
  val remark: String,
  val riqi: String,
  val shStatus: String,
  val shenpiShijian: String,
  val shopId: String,
  val srDept: String,
  val srName: String,
  val srSfz: String,
  val srTel: String,
  val srZhiwei: String,
  val status: String,
  val updateTime: String,
  val updateUser: String,
  val xieyi: String,
  val zrDept: String,
  val zrName: String,
  val zrSfz: String,
  val zrTel: String,
  val zrZhiwei: String,
  val btyGufenzhuanrangShepiId: String
) : Serializable
