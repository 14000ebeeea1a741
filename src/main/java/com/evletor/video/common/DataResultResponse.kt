/*
 * Holds one result record as an immutable data class; its Any-typed fields take any non-null
 * value, while the other fields are fixed to String, Int or Boolean.
 */
package com.evletor.video.common

data class DataResultResponse(
    val appUserId: String,
    val examId: Any,
    val examTotalTime: Any,
    val fileCount: Int,
    val id: String,
    val isFileFinish: Boolean,
    val isFinish: Any,
    val isHandPaper: Any,
    val isPassExam: Any,
    val latestProcess: Int,
    val learnTotalTime: Any,
    val processType: Int,
    val repairExamNum: Any,
    val subjectFileId: String,
    val subjectId: Any,
    val topProcess: Any,
    val userExamPoint: Any
)
