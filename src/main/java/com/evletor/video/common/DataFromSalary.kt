/*
 * Immutable data class holding one record of twenty-three non-null fields, mixing String, Int,
 * Float and Double values; Kotlin generates equality, hashing and copy from every field.
 */
package com.evletor.video.common

data class DataFromSalary(
    val bh: String,
    val bz: String,
    val cdkk: Int,
    val cqts: String,
    val days: Int,
    val dm: String,
    val flag: String,
    val gxts: Double,
    val gz: Int,
    val qqj: String,
    val hp: String,
    val id: Int,
    val kkhj: Float,
    val ldkk: Int,
    val qtkk: Float,
    val sxts: String,
    val rzsj: String,
    val sfhj: Int,
    val tbgz: String,
    val xm: String,
    val yfhj: Int,
    val yhk: String,
    val zw: String
)
