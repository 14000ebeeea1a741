/*
 * Immutable data class holding one row's counts, pass ratio, rank and identity fields, plus two
 * flags. subjectId and title are untyped Any values.
 */
package com.evletor.video.common

data class Row(
    val actualNum: Int,
    val id: String,
    val mobile: String,
    val name: String,
    val participantsNum: Int,
    val passNum: Int,
    val passRatio: String,
    val pid: String,
    val pidView: String,
    val rankCode: String,
    val rankName: String,
    val subjectId: Any,
    val title: Any,
    val totalNum: Int,
    val isFinish:Boolean,
    val isPersonMain:Boolean
)
