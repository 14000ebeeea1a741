/*
 * Bundles a token string, a User and a non-null isBind flag.
 */
package com.evletor.video.common

data class LoginDataResult(
    val token: String,
    val user: User,
    val isBind: Boolean
)
