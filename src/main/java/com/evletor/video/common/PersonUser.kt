/*
 * Immutable value holder of ten strings for one person; three fields have matching _view
 * companions.
 */
package com.evletor.video.common

data class PersonUser(
    val dept_id: String,
    val emp_id: String,
    val gangwei: String,
    val gangwei_view: String,
    val status: String,
    val status_view: String,
    val tel: String,
    val xm: String,
    val zhiji: String,
    val zhiji_view: String
)
