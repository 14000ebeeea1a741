/*
 * Holds DataFromSalary items in a MutableList, so entries can change although the property is val.
 */
package com.evletor.video.common

data class FromSalary(
    val data: MutableList<DataFromSalary>,
    val msg: String,
    val success: Boolean
)
