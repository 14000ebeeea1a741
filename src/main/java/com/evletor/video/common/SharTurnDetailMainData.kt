/*
 * Holds one detail record as immutable values; every field is a non-null String except
 * btyGufenzhuanrangId and jiedian, which are Int.
 */
package com.evletor.video.common

import java.io.Serializable

/**
 * Serializable allows Java object serialization of the record, which its String and Int fields
 * both support.
 */
data class SharTurnDetailMainData(
    val btyGufenzhuanrangId: Int,
    val btyGufenzhuanrangShepiId: String,
    val dd: String,
    val jiedian: Int,
    val riqi: String,
    val shStatus: String,
    val shenpiShijian: String,
    val shenpiYijina: String,
    val shopId: String,
    val srDept: String,
    val srName: String,
    val srSfz: String,
    val srTel: String,
    val srZhiwei: String,
    val xieyi: String,
    val yy: String,
    val zrDept: String,
    val zrName: String,
    val zrSfz: String,
    val zrTel: String,
    val zrZhiwei: String,
    val dm: String
):Serializable
