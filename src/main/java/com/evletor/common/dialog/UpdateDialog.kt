/*
 * Shows an app-update popup with the offered version, size and release notes, and can download and
 * install the new APK. Tapping update asks for install and storage permissions. Once all are
 * granted, the file is fetched through OkHttpUtils into the cache with live progress, and then the
 * package installer is opened. mDownloadStatus is the shared state: onClick routes taps by it,
 * onGranted sets it to 2, a failed download sets it to 16, and downloadStateChange records any
 * DownloadManager status. A second path, through DownloadObserver and DownloadHandler, turns
 * DownloadManager query rows into main-thread messages that feed downloadStateChange.
 */
package com.evletor.common.dialog

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.database.Cursor
import android.database.CursorIndexOutOfBoundsException
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import com.evletor.common.R
import com.evletor.common.common.UserInfoMgr
import com.evletor.common.databinding.DialogUpdateBinding
import com.evletor.common.extentions.gone
import com.evletor.common.extentions.putBoolean
import com.evletor.common.extentions.sp
import com.evletor.common.interfaces.DownloadFileCallback
import com.evletor.common.utils.FileUtil
import com.evletor.common.utils.LogUtil
import com.evletor.common.utils.OkHttpUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.CenterPopupView
import java.io.File

class UpdateDialog(
    private val mContext: Context,
    private val mVersionName: String?,
    private val mFileSize: String?,
    private val mUpdateContext: String?,
    private val mDownloadUrl: String,
    private val mIsForceUpdate: Boolean,
    private val isShowInfoOnly: Boolean = false
) : CenterPopupView(mContext), View.OnClickListener, OnPermissionCallback {

    private var _binding: DialogUpdateBinding? = null
    /**
     * Throws if read before onCreate binds the view, since _binding is still null until then.
     */
    private val binding get() = _binding!!

    private var mDownloadHandler: DownloadHandler? = null
    private var mDownloadStatus = -1 // -1 before any download, otherwise a DownloadManager status


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update
    }

    override fun onCreate() {
        // popupImplView is the layout inflated from getImplLayoutId. It must be bound before any
        // other binding access below.
        _binding = DialogUpdateBinding.bind(popupImplView)
        // Outside info-only mode, the offered update details are saved in UserInfoMgr under
        // "userParts", with null name, size or notes stored as empty strings. Info-only mode
        // leaves the stored values untouched.
        if (!isShowInfoOnly) {
            UserInfoMgr.versionName = mVersionName ?: ""
            UserInfoMgr.fileSize = mFileSize ?: ""
            UserInfoMgr.updateContext = mUpdateContext ?: ""
            UserInfoMgr.downloadUrl = mDownloadUrl
            UserInfoMgr.isForceUpdate = mIsForceUpdate
            UserInfoMgr.saveUserInfo("userParts")
        }

        findViewById<TextView>(R.id.tvNewFeature).text = "新特性："
        binding.tvUpdateUpdate.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.tvUpdateName.text = mVersionName
        binding.tvUpdateSize.text = mFileSize
        binding.tvUpdateContent.text = mUpdateContext
        // Only null hides the notes; an empty string keeps the view visible.
        binding.tvUpdateContent.visibility =
            if (mUpdateContext == null) View.GONE else View.VISIBLE
        binding.tvCancel.visibility = if (mIsForceUpdate) View.GONE else View.VISIBLE
        binding.divider.visibility = if (mIsForceUpdate) View.GONE else View.VISIBLE
        // A forced update has no cancel button, and back presses and outside taps do not close it,
        // so the dialog cannot be dismissed.
        if (mIsForceUpdate) {
            popupInfo.isDismissOnBackPressed = false
            popupInfo.isDismissOnTouchOutside = false
        }
        binding.pbUpdateProgress.setProgressTextColor(context.resources.getColor(R.color.colorAccent))
        binding.pbUpdateProgress.setReachedBarColor(context.resources.getColor(R.color.colorAccent))

        // 动态设置ScrollView高度，最高250dp
        binding.scrollView.post {
            // Runs after layout, so the measured height is known. For example, at 3x density the
            // cap is 750px: taller content is clamped to that height, and shorter content keeps
            // its own height.
            if (binding.scrollView.height > ConvertUtils.dp2px(250f)) {
                val layoutParams = binding.scrollView.layoutParams
                layoutParams.height = ConvertUtils.dp2px(250f)
                binding.scrollView.layoutParams = layoutParams
            }
        }

        // Info-only mode hides the update button and divider, so the only action left is cancel.
        if (isShowInfoOnly) {
            binding.tvUpDateTag.text = "当前版本"
            binding.tvUpdateUpdate.gone()
            binding.divider.gone()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_update_update -> {
                // Every update tap clears the cancelled flag, while cancel sets it to true before
                // dismissing.
                sp().putBoolean("pref_key_is_last_update_cancelled", false)
                // A status of 8 (successful) reopens the file. A status of -1 (none yet) or 16
                // (failed) starts over with the permission request. Statuses 1, 2 and 4 fall
                // through, so taps during a running download do nothing.
                when (mDownloadStatus) {
                    8 -> mDownloadHandler!!.openDownloadFile()
                    -1, 16 -> requestPermission()
                }
            }
            R.id.tv_cancel -> {
                sp().putBoolean("pref_key_is_last_update_cancelled", true)
                dismiss()
            }
        }
    }

    /**
     * Bound to the main looper, so handleMessage can update views directly.
     */
    private inner class DownloadHandler(private val mContext: Context) :
        Handler(Looper.getMainLooper()) {
        private val mDownloadManager: DownloadManager
        private var mDownloadObserver: DownloadObserver? = null
        private var mDownloadId: Long = 0
        private var mDownloadFile: File? = null

        init {
            mDownloadManager =
                mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        }

        /**
         * what carries a DownloadManager status, arg1 the total bytes and arg2 the bytes received.
         * The terminal statuses 8 and 16 unregister the observer, and every message then reaches
         * downloadStateChange.
         */
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                2 -> {
                    // Converting to double avoids integer division. For example, 500 of 2000 bytes
                    // gives 25. If arg1 is 0, the result is Infinity or NaN, which toInt turns
                    // into Int.MAX_VALUE or 0.
                    val progress = (msg.arg2.toDouble() / msg.arg1 * 100).toInt()
                    downloadProgressChange(progress)
                }
                8, 16 -> {
                    if (mDownloadObserver != null) {
                        mContext.contentResolver.unregisterContentObserver(mDownloadObserver!!)
                    }
                }
            }
            downloadStateChange(msg.what)
        }

        /**
         * Builds an installer intent for the APK MIME type. From Android N it uses a FileProvider
         * content URI with read and write grants, and on older versions a plain file URI.
         * FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an activity.
         */
        fun openDownloadFile() {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            var uri: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(
                    mContext,
                    "com.evletor.video" + ".provider",
                    mDownloadFile!!
                )
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            } else {
                uri = Uri.fromFile(mDownloadFile)
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }

        fun deleteDownloadFile() {
            // DownloadManager.remove cancels the download for this id and deletes its record and
            // file.
            mDownloadManager.remove(mDownloadId)
        }
    }

    /**
     * On every content change, reads the first row of mQuery and forwards its total size,
     * downloaded bytes and status to mHandler as one message.
     */
    private class DownloadObserver constructor(
        private val mHandler: Handler,
        private val mDownloadManager: DownloadManager,
        private val mQuery: DownloadManager.Query
    ) :
        ContentObserver(mHandler) {
        override fun onChange(selfChange: Boolean) {
            var cursor: Cursor? = null
            try {
                cursor = mDownloadManager.query(mQuery)
                // An empty cursor, or one that cannot move to row 0, only logs and returns without
                // sending a message. The finally block still closes the cursor.
                if (cursor.count < 1) {
                    LogUtil.d(TAG, "onChange cursor.getCount() < 1")
                    return
                }
                if (!cursor.moveToPosition(0)) {
                    LogUtil.d(TAG, "cursor.moveToPosition(0) return false")
                    return
                }
                LogUtil.d(TAG, "cursor.position = ${cursor.position}")
                val downloadTotal =
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                val downloadBytes =
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val status =
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                LogUtil.d(TAG, "downloadBytes = $downloadBytes")
                // obtainMessage reuses a pooled Message that already targets mHandler.
                val msg = mHandler.obtainMessage()
                msg.arg1 = downloadTotal
                msg.arg2 = downloadBytes
                msg.what = status
                mHandler.sendMessage(msg)
            } catch (e: CursorIndexOutOfBoundsException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                cursor?.close()
            }
        }
    }

    /**
     * Expects a percentage in the range 0 to 100.
     */
    fun downloadProgressChange(progress: Int) {
        binding.pbUpdateProgress.progress = progress
    }

    fun downloadStateChange(state: Int) {
        // The status is stored before the UI changes, so the next onClick routes on it. Status 8
        // also launches the installer, and 16 removes the DownloadManager entry.
        mDownloadStatus = state
        when (state) {
            1 -> binding.tvUpdateUpdate.setText(R.string.update_status_pending)
            2 -> {
                binding.tvUpdateUpdate.setText(R.string.update_status_running)
                binding.pbUpdateProgress.visibility = View.VISIBLE
            }
            4 -> binding.tvUpdateUpdate.setText(R.string.update_status_paused)
            8 -> {
                binding.tvUpdateUpdate.setText(R.string.update_status_successful)
                binding.pbUpdateProgress.visibility = View.GONE
                mDownloadHandler!!.openDownloadFile()
            }
            16 -> {
                binding.tvUpdateUpdate.setText(R.string.update_status_failed)
                mDownloadHandler!!.deleteDownloadFile()
            }
        }
    }

    private fun requestPermission() {
        // Casts the context to Activity, which XXPermissions needs. The result comes back to this
        // dialog through onGranted or onDenied.
        XXPermissions.with(mContext as Activity?)
            .permission(Permission.REQUEST_INSTALL_PACKAGES)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(this)
    }

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // A partial grant does nothing. With all permissions granted, the dialog is locked: it
        // cannot be dismissed, cancel is hidden, and status 2 makes further update taps no-ops.
        // The file is named from the app name and the shown version, for example "<app_name>
        // 1.2.apk".
        if (all) {
            popupInfo.isDismissOnBackPressed = false
            popupInfo.isDismissOnTouchOutside = false
            binding.tvCancel.visibility = View.GONE
            mDownloadStatus = 2
            binding.tvUpdateUpdate.setText(R.string.update_status_running)
            binding.pbUpdateProgress.visibility = View.VISIBLE
            startDownLoad(
                mDownloadUrl,
                mContext.getString(R.string.app_name) + " " + binding.tvUpdateName.text + ".apk"
            )
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // The status is left unchanged, so tapping update again repeats the permission request.
        ToastUtils.showLong(R.string.update_permission_hint)
    }

    private fun startDownLoad(downloadUrl: String, fileName: String) {
        // The APK is written into the cache path that FileUtil derives from fileName.
        val cacheFile = File(FileUtil.getCacheFilePath(fileName))
        OkHttpUtils.downLoadFile(downloadUrl, cacheFile, true, object : DownloadFileCallback {
            override fun onProgress(total: Long, current: Long) {
                // For example, 3,000,000 of 12,000,000 bytes gives 25.
                downloadProgressChange((current.toDouble() / total * 100).toInt())
            }

            // Hides the progress bar, shows the success label and opens the installer for the
            // downloaded file through FileProvider, or a file URI before Android N.
            override fun successCallBack(file: File) {
                LogUtil.d(TAG, "startDownLoad successCallBack file.path = ${file.absolutePath}")
                binding.tvUpdateUpdate.setText(R.string.update_status_successful)
                binding.pbUpdateProgress.visibility = View.GONE
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val uri: Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //provider authorities
                    val authority = "com.evletor.video"
                    uri = FileProvider.getUriForFile(mContext, authority, file)
                    //Granting Temporary Permissions to a URI
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                } else {
                    uri = Uri.fromFile(file)
                }
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
                // 下载完成，点击安装: a tap opens the installer again, without a new download
                binding.tvUpdateUpdate.setOnClickListener { mContext.startActivity(intent) }
            }

            // Setting status 16 makes the next tap retry through requestPermission. The partial
            // cache file is deleted first. A non-forced dialog regains its cancel button and
            // dismissal, while a forced one stays locked.
            override fun failedCallBack(msg: String) {
                binding.pbUpdateProgress.visibility = View.GONE
                binding.tvUpdateUpdate.setText(R.string.update_download_fail)
                mDownloadStatus = 16
                cacheFile.delete()
                if (!mIsForceUpdate) {
                    popupInfo.isDismissOnBackPressed = true
                    popupInfo.isDismissOnTouchOutside = true
                    binding.tvCancel.visibility = View.VISIBLE
                }
            }
        })
    }

    companion object {
        /**
         * Tag passed to every LogUtil call in this class.
         */
        private const val TAG = "UpdateDialog"
    }
}
