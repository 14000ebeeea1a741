/*
 * Holds three string fields; implementing Serializable lets instances pass through Java
 * serialization.
 */
package com.evletor.video.common

import java.io.Serializable

data class SpList(
    val gcg_project_id: String,
    val sh_status: String,
    val type: String
): Serializable
