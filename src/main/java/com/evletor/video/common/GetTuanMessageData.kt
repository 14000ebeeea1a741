/*
 * Holds one record as nineteen String properties, and as a data class gets value-based equals,
 * hashCode, toString, copy and componentN functions.
 */
package com.evletor.video.common

/**
 * Every property is a non-nullable String, so absent values cannot be null here.
 */
data class GetTuanMessageData(
    val big_shopowner: String,
    val big_shopowner_view: String,
    val code: String,
    val create_time: String,
    val create_user: String,
    val id: String,
    val name: String,
    val yaoma: String,
    val ope_manager: String,
    val ope_manager_view: String,
    val shopowner: String,
    val shopowner_view: String,
    val status: String,
    val supervisor: String,
    val supervisor_view: String,
    val team_id: String,
    val update_time: String,
    val update_user: String,
    val shopowner_tel: String,
)
