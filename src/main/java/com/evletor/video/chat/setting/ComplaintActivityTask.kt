/*
 * Turns the activity's selected picture path into a file Uri string by resolving it to a local
 * file first.
 */
package com.evletor.video.chat.setting

import android.net.Uri
import androidx.core.net.toUri
import com.evletor.common.utils.FileUtil

private suspend fun ComplaintActivity.resolveSelectedPicUri(): String {
    var uri = selectedPicPath.toUri()
    // 获取本地文件，再转换回 file Uri
    val shortFile = FileUtil.getFileFromContentUri(this, uri)
    uri = Uri.fromFile(shortFile)
    return uri.toString()
}
