/*
 * Pairs a mutable list of MyStatisResult entries with one PageResult object.
 */
package com.evletor.video.common

data class StaticsPersonDataChild(
    val myStatisResult: ArrayList<MyStatisResult>,
    val pageResult: PageResult
)
