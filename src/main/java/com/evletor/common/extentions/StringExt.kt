package com.evletor.common.extentions

/**
 * A text is valid when it is not null, not blank and not the literal "null" (which is what a
 * missing value turns into once it has gone through string concatenation or a server field).
 */
fun CharSequence?.isValid(): Boolean =
    this != null && this.isNotBlank() && !this.toString().trim().equals("null", ignoreCase = true)

fun CharSequence?.isNotValid(): Boolean = !isValid()

/** Bare-call form: `isValid(text)`. */
@JvmName("isValidText")
fun isValid(text: CharSequence?): Boolean = text.isValid()

/** Bare-call form: `isNotValid(text)`. */
@JvmName("isNotValidText")
fun isNotValid(text: CharSequence?): Boolean = !text.isValid()
