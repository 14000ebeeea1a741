/*
 * Holds one message as nested immutable values: Body carries its title, ticker, text and open
 * behaviour. Extra carries a router string and ten numbered extra strings.
 */
package com.evletor.video.data.bean

data class UmengMsgBean(
    val body: Body,
    val display_type: String,
    val extra: Extra,
    val msg_id: String
) {
    data class Body(
        val activity: String,
        val after_open: String,
        val text: String,
        val ticker: String,
        val title: String
    )

    /**
     * Every field is a non-null String, so direct construction must supply all eleven.
     */
    data class Extra(
        val router: String,
        val extra1: String,
        val extra2: String,
        val extra3: String,
        val extra4: String,
        val extra5: String,
        val extra6: String,
        val extra7: String,
        val extra9: String,
        val extra8: String,
        val extra10: String
    )
}
