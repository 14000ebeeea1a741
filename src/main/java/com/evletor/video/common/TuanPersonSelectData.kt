/*
 * Holds a person's record as fourteen non-null String fields, including pid, pid_view, pids,
 * levels, status, and the create and update times and users.
 */
package com.evletor.video.common

data class TuanPersonSelectData(
    val create_time: String,
    val create_user: String,
    val id: String,
    val levels: String,
    val mobile: String,
    val name: String,
    val pid: String,
    val pid_view: String,
    val pids: String,
    val rank_code: String,
    val rank_name: String,
    val status: String,
    val update_time: String,
    val update_user: String
)
