package com.evletor.common.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.evletor.common.LibApp
import java.io.File
import java.io.FileNotFoundException

object FileUtil {

    /** The app's cache folder: the external one when there is one, else the internal one. */
    @JvmStatic
    fun getCacheFileDirPath(): String {
        val context = LibApp.context
        val dir = context.externalCacheDir ?: context.cacheDir
        dir.mkdirs()
        return dir.absolutePath
    }

    /** Path of a file named [fileName] in the cache folder. */
    @JvmStatic
    fun getCacheFilePath(fileName: String): String = File(getCacheFileDirPath(), fileName).absolutePath

    /**
     * A local file with the content of [uri]. A file Uri (or a bare path) is returned as it is; a
     * content Uri is copied into the cache folder under its display name. Throws
     * FileNotFoundException when the content cannot be read.
     */
    @JvmStatic
    fun getFileFromContentUri(context: Context, uri: Uri): File {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            return File(uri.path ?: throw FileNotFoundException(uri.toString()))
        }
        val target = File(getCacheFileDirPath(), displayName(context, uri))
        val input = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return target
    }

    private fun displayName(context: Context, uri: Uri): String {
        val name = runCatching {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        }.getOrNull()
        return name?.takeIf { it.isNotBlank() }?.let { File(it).name }
            ?: (uri.lastPathSegment?.let { File(it).name } ?: "file") + "_" + System.currentTimeMillis()
    }
}
