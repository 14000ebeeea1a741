/*
 * Describes a node with an id, a name and a type, plus a list of ChildrenX children.
 */
package com.evletor.video.common

data class Children(
    val children: List<ChildrenX>,
    val id: String,
    val name: String,
    val type: String
)
