/*
 * Holds one statistics row: four integer counts, a pass ratio stored as a String, and several
 * fields typed Any.
 */
package com.evletor.video.common

data class StaticsPersonRow(
    val actualNum: Int,
    val id: Any,
    val mobile: Any,
    val name: Any,
    val participantsNum: Int,
    val passNum: Int,
    val passRatio: String,
    val pid: Any,
    val pidView: Any,
    val rankCode: Any,
    val rankName: Any,
    val subjectId: String,
    val title: String,
    val totalNum: Int
)
