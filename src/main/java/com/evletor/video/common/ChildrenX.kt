/*
 * Has the same fields as Children, but its children list holds untyped values.
 */
package com.evletor.video.common

data class ChildrenX(
    val children: List<Any>,
    val id: String,
    val name: String,
    val type: String
)
