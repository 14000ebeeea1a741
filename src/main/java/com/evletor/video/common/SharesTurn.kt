package com.evletor.video.common

/**
 * An entry of the share-transfer list, shown by its name.
 */
open class SharesTurn(
    open val name: String = ""
)
