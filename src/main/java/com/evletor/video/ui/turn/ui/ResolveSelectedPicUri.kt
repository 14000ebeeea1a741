package com.evletor.video.ui.turn.ui

import android.net.Uri
import com.evletor.common.utils.FileUtil

// Resolves the picked content URI to a local file and returns that file's URI as a string.
internal fun SharesTurnApplyActivity.resolveSelectedPicUri() =
    Uri.parse(selectedPicPath).let {
        // The returned string uses the file scheme, not the input's content scheme.
        FileUtil.getFileFromContentUri(this, it)
            .let(Uri::fromFile)
    }.toString()
