/*
 * Collects stateless helpers shared across the app: brand-text edits, date and duration
 * formatting, exam answer and question-type conversion, multipart image preparation, watermarking
 * of bitmaps and image URLs, and routing from course or home-feed beans to the matching Activity.
 * The object holds no state apart from the mutable BANNER_URL field. The intent-key constants tie
 * the launcher methods here to the Activities that read those extras. Routing flows one way:
 * courseDetail and jumpTonyi read a classification or fileType code, jumpTonyi can fall through to
 * jumpPages, and each exam branch picks IsRunForActivity when a retake count is positive and
 * otherwise starts the exam directly. Answer conversion is split in two: getData picks a mode and
 * separator from the question type, and changeAnswer builds the string.
 */
package com.evletor.video.common.util.tbsfile.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.Log

import com.evletor.video.App
import com.evletor.video.common.Constant
import com.evletor.video.common.GangWeiData
import com.evletor.video.common.util.DensityUtil
import com.evletor.video.common.util.HttpsUtil
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.data.bean.CoursePlayerBean
import com.evletor.video.data.bean.ExamDetailBean
import com.evletor.video.data.bean.MainHomeBean
import com.evletor.video.data.bean.StartCheckDataBean
import com.evletor.video.ui.activity.CoursePlayerActivity
import com.evletor.video.ui.activity.StartExaminationActivity
import com.evletor.video.ui.activity.TrainDetailActivity
import com.evletor.video.ui.activity.WenZhangActivity
import com.evletor.video.ui.exam.activity.IsRunForActivity
import com.evletor.video.ui.exam.bean.HomeworkQuestionTypeBean
import com.evletor.video.ui.exam.bean.JudgeType
import com.evletor.video.ui.exam.bean.TypeFromServer
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.nanchen.compresshelper.CompressHelper

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URLEncoder
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic
import kotlin.text.Charsets

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.size

import kotlinx.coroutines.runBlocking

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

object DataUtils {
    @JvmField
    var BANNER_URL: String =  "https://m.banner-cdn.example/h5/banner/banner.jpg"

    /**
     * 去掉品牌名
     */
    fun clearData(data: String): String {
        // String.replace removes every occurrence, not only a prefix, so a brand text that appears
        // twice is removed twice. The contains check only skips work; the result would be the same
        // without it.
        if (data.contains("示例品牌")) {
            return data.replace("示例品牌", "")
        }
        return data
    }

    /**
     * 加上品牌名
     */
    fun addData(data: String): String {
        var datas = data
        // The prefix is added only when the brand text appears nowhere in the string, so a name
        // that already has it in the middle is returned unchanged.
        if (!data.contains("示例品牌")) {
            datas = "示例品牌${data}"
        }
        return datas
    }

    /**
     * 获取当月的天
     */
    fun getDaysOfMonth(date: String): Int {
        // The input must be year plus month with no separator, as "yyyyMM"; a February in a leap
        // year yields 29. SimpleDateFormat.parse throws ParseException for text it cannot parse,
        // and the default lenient parsing rolls a month number such as 13 into the next year.
        val calendar = Calendar.getInstance()
        val simple = SimpleDateFormat("yyyyMM")
        calendar.time = simple.parse(date) ?: return 0
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

    }

    /**
     * 获取检查项所在位置
     */
    fun getNumber(position: Int, bean: StartCheckDataBean): Int {
        // Without keys, positions 0 and 1 map to themselves and every other position gives -1.
        // With keys, positions 0, 1 and 2 select the qianting, houchu or qita id and scan
        // bean.data.line for it. The loop never breaks, so the last matching index wins, and no
        // match or any other position leaves -1. For example, if the line ids are [a, b, c] and
        // keys.houchu is c, position 1 returns 2.
        val number: Int
        val keys = bean.keys
        var positions = -1
        if (keys == null) {
            number = if (position < 2) {
                position
            } else {
                positions
            }
        } else {
            when (position) {
                0 -> bean.data.line.forEachIndexed { index, lineDTO ->
                    if (lineDTO.md_jianchaxiang_id == keys.qianting) {
                        positions = index
                    }
                }
                1 -> bean.data.line.forEachIndexed { index, lineDTO ->
                    if (lineDTO.md_jianchaxiang_id == keys.houchu) {
                        positions = index
                    }
                }
                2 -> bean.data.line.forEachIndexed { index, lineDTO ->
                    if (lineDTO.md_jianchaxiang_id == keys.qita) {
                        positions = index
                    }
                }
            }
            number = positions
        }
        return number
    }

    /**
     * 是否为数字
     */
    fun isNumeric(str: String): Boolean {
        // matches() requires the whole string to be digits, and the star also accepts zero digits,
        // so "" returns true while "12a", "-3" and "1.5" return false.
        val pattern: Pattern = Pattern.compile("[0-9]*")
        val isNum: Matcher = pattern.matcher(str)
        return isNum.matches()
    }

    /**
     * 将时间戳转换为时间
     */
    fun transToString(time: Long): String {
        // SimpleDateFormat.format(Object) accepts a Number as epoch milliseconds. The pattern uses
        // a two-digit year and hyphens instead of colons in the time, in the default time zone.
        return SimpleDateFormat("yy-MM-dd HH-mm-ss")
            .format(time)
    }

    /**
     * 将时间转换为时间戳
     */
    fun transToTimeStamp(date: String): Long? {
        // The input must use colons in the time part, unlike transToString's output. The result is
        // epoch milliseconds in the default time zone, and text that cannot be parsed throws
        // ParseException.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(date)?.time
    }

    /**
     * 上传照片
     */
    fun upload(imgStrs: LocalMedia): Map<String, RequestBody> {

        val map = HashMap<String, RequestBody>()
        try {

            val file = CompressHelper.getDefault(App.getApplication()).compressToFile(
                if (PictureMimeType.isContent(imgStrs.path)) {
                    HttpsUtil.uriToFileApiQ(
                        Uri.parse(imgStrs.path),
                        App.getApplication()
                    )
                } else {
                    File(if (TextUtils.isEmpty(imgStrs.realPath)) imgStrs.path else imgStrs.realPath)
                }
            )
            val body =
                RequestBody.create("image/*".toMediaTypeOrNull(), file)
            // The key embeds quotes, so when a multipart header is written as name="<key>", the
            // quote after file closes the name and a filename attribute follows. A photo a.jpg
            // yields the key file"; filename="a.jpg.
            map["file\"; filename=\"" + file.name] = body
        } catch (e: Exception) {
            // Any failure is logged and yields an empty map, so callers receive no part instead of
            // an exception.
            Log.e("DataUtils", "upload: image could not be prepared", e)
        }
        return map
    }

    /**
     * Builds the same map shape as upload, but compresses with the Compressor coroutine API.
     * runBlocking holds the calling thread until compression finishes. Content URIs are not
     * resolved here; the path or realPath is used as a plain file path.
     */
    fun uploadForPre(imgStrs: LocalMedia): Map<String, RequestBody> {

        val map = HashMap<String, RequestBody>()
        try {
            val file = File(if (TextUtils.isEmpty(imgStrs.realPath)) imgStrs.path else imgStrs.realPath)
            runBlocking {
                val compressedImageFile = Compressor.compress(
                    App.getApplication(),
                    file
                ) {
                    format(Bitmap.CompressFormat.JPEG)
                    // Compressor's size constraint gives a maximum file size in bytes, and the
                    // JPEG format constraint fixes the output type.
                    size(3_097_152)
                }
                val body =
                    RequestBody.create(
                        "image/*".toMediaTypeOrNull(),
                        compressedImageFile
                    )
                // The filename in the key comes from the source file, not from the compressed file
                // whose bytes are sent.
                map["file\"; filename=\"" + file.name] = body
            }
        } catch (e: Exception) {
            Log.e("DataUtils", "uploadForPre: image could not be prepared", e)
        }
        return map
    }

    /**
     * Returns the text from the last dot onward, including the dot, so "a.jpg" gives ".jpg". With
     * no dot, lastIndexOf returns -1 and substring(-1) throws StringIndexOutOfBoundsException.
     */
    private fun test2(originalFilename: String): String {
        val suffix = originalFilename.lastIndexOf(".")
        return originalFilename.substring(suffix)
    }

    /**
     * 将秒转换为分钟
     */
    fun miaoToFen(seconds: Int): String {
        // Whole minutes come from integer division and the remaining seconds from the modulus, so
        // 125 gives 用时：2分5秒. Negative values take the first branch.
        return if (seconds < 60) {
            "用时：${seconds}秒"
        } else {
            "用时：${seconds / 60}分${seconds % 60}秒"
        }
    }


    /**
     *选项字母A-D转下标，其余返回-1
     */
    fun switchA(isQ: String?): Int {
        // Only the exact uppercase letters match, so "a" or null returns -1. This is the inverse
        // of switchNumber.
        if (isQ != null) {

            return when (isQ) {
                "A" -> {
                    0
                }
                "B" -> {
                    1
                }
                "C" -> {
                    2
                }
                "D" -> {
                    3
                }
                else -> {
                    -1
                }
            }
        }
        return -1
    }

    fun getTotalString(input: String): String {
        // The labels follow the order of TypeFromServer.TY, which must have at least five entries.
        // Input that matches none of them returns "".
        return when {
            input == TypeFromServer.TY[0] -> {
                "单选"
            }
            input == TypeFromServer.TY[1] -> {
                "多选"
            }
            input == TypeFromServer.TY[2] -> {
                "判断"
            }
            input == TypeFromServer.TY[3] -> {
                "填空"
            }
            input == TypeFromServer.TY[4] -> {
                "对错"
            }
            else -> {
                ""
            }
        }
    }

    @JvmStatic
    fun getCount(str: String?, key: String?): Int {
        var count = 0
        // Null, empty or whitespace-only text or key returns 0. The trim lambda drops control
        // characters and spaces, as Java's String.trim does.
        if (str.isNullOrEmpty() || key.isNullOrEmpty() || "" == str.trim { it <= ' ' } || "" == key.trim { it <= ' ' }) {
            return count
        }
        var index = 0
        // The search restarts after the whole match, so overlapping matches are not counted:
        // "aaaa" with key "aa" gives 2, not 3.
        while (str.indexOf(key, index).also { index = it } != -1) {
            index += key.length
            count++
        }
        return count
    }

    /**
     * 按题型把答案转换为选项字母或拼接文本
     */
    @JvmStatic
    fun getData(questionType: HomeworkQuestionTypeBean, datae: ArrayList<String>?): String {
        // Single choice joins letters without a separator. Multiple choice and determine join
        // letters with "|". Fill and essay join the raw texts with "、". Any other type returns "".
        return when (questionType) {
            HomeworkQuestionTypeBean.single_choice -> {
                changeAnswer(datae, 1, false);
            }
            HomeworkQuestionTypeBean.choice -> {
                changeAnswer(datae, 1, true);
            }
            HomeworkQuestionTypeBean.determine -> {
                changeAnswer(datae, 1, true);
            }
            HomeworkQuestionTypeBean.fill -> {
                changeAnswer(datae, 2, true);
            }
            HomeworkQuestionTypeBean.essay -> {
                changeAnswer(datae, 2, true);
            }
            else -> {
                "";
            }
        }
    }

    /**
     * 是否有答案
     */
    @JvmStatic
    fun isAnswer(isA: String?): Boolean {
        // A null answer is false. Any other value gives whatever StringUtil.isNotNullString
        // returns for it.
        var isTrue = false
        if (isA == null) {
            return isTrue
        } else {
            isTrue = StringUtil.isNotNullString(isA)
            return isTrue
        }
    }

    /**
     * 选项下标转字母，填空和问答用顿号拼接
     */
    private fun changeAnswer(datae: ArrayList<String>?, type: Int, isDouHao: Boolean): String {
        // Mode 1 turns the index strings "0" to "5" into the letters A to F and skips any other
        // value. When isDouHao is set, "|" goes before a letter only if the builder already holds
        // text, so ["0","2","3"] gives "A|C|D". For "0", "A" is always appended with no separator.
        // Mode 2 ignores isDouHao and joins texts with "、", so ["x","y"] gives "x、y". Null, empty
        // input or any other mode returns "".
        val stringBuilder = StringBuilder()
        if (datae != null) {
            if (datae.size > 0) {
                for (i in datae.indices) {
                    when (type) {
                        1 -> {
                            when (datae[i]) {
                                "0" -> {
                                    stringBuilder.append("A")
                                }
                                "1" -> {
                                    if (isDouHao) {
                                        if (StringUtil.isNotNullString(stringBuilder.toString())) {
                                            stringBuilder.append("|B")
                                        } else {
                                            stringBuilder.append("B")
                                        }
                                    } else {
                                        stringBuilder.append("B")
                                    }
                                }
                                "2" -> {
                                    if (isDouHao && StringUtil.isNotNullString(stringBuilder.toString())) {
                                        stringBuilder.append("|C")
                                    } else {
                                        stringBuilder.append("C")
                                    }
                                }
                                "3" -> {
                                    if (isDouHao && StringUtil.isNotNullString(stringBuilder.toString())) {
                                        stringBuilder.append("|D")
                                    } else {
                                        stringBuilder.append("D")
                                    }
                                }
                                "4" -> {
                                    if (isDouHao && StringUtil.isNotNullString(stringBuilder.toString())) {
                                        stringBuilder.append("|E")
                                    } else {
                                        stringBuilder.append("E")
                                    }
                                }
                                "5" -> {
                                    if (isDouHao && StringUtil.isNotNullString(stringBuilder.toString())) {
                                        stringBuilder.append("|F")
                                    } else {
                                        stringBuilder.append("F")
                                    }
                                }

                            }
                        }
                        2 -> {
                            if (i == 0) {
                                stringBuilder.append(datae[i])
                            } else {
                                stringBuilder.append("、").append(datae[i])
                            }
                        }
                    }

                }
            }
        }
        val des = stringBuilder.toString()
        return des
    }

    @JvmStatic
    fun changeType(questionType: HomeworkQuestionTypeBean): String {
        // Maps each question type to the code string the server uses. Unlisted types return "".
        return when (questionType) {
            HomeworkQuestionTypeBean.single_choice -> {
                "SINGLE"
            }
            HomeworkQuestionTypeBean.choice -> {
                "MULTI"
            }
            HomeworkQuestionTypeBean.determine -> {
                "JUDGE"
            }
            HomeworkQuestionTypeBean.fill -> {
                "FILL"
            }
            HomeworkQuestionTypeBean.essay -> {
                "QA"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Intent extra keys shared by the launcher methods and the Activities that read them. TYPE_NO
     * equals the literal "Type" that the launchers pass directly.
     */
    const val LATEST_PROGRESS = "latest_progress"
     const val JUMP_ONE_URL = "jump_one_url"
     const val JUMP_SUBJECTID = "jump_subjectid"
     const val JUMP_ONE_NAME = "jump_one_name"
     const val JUMP_ISFILE_FINISH = "isfile_finish"
     const val JUMP_COURSETIME = "jump_coursetime"
     const val TYPE_NO = "Type"
     const val JUMP_TITLE = "jump_title"
     const val TEXTCONTENT = "textContent"

    @JvmStatic
    @SuppressLint("StringFormatInvalid", "CheckResult")
    fun courseDetail(
        examid: String?,
        subjectid: String?,
        fileType: CoursePlayerBean,
        activity: Activity,
    ) {
        // An absent or empty examid opens course content chosen by fileType. Any exam id takes the
        // exam route in the else branch instead.
        if (StringUtil.isNullString(examid)) {
            when (fileType.fileType) {
                //1 视频 2 文档教学 3文本 4专题
                1 -> {
                    // Each Intent is built with the application context and
                    // FLAG_ACTIVITY_NEW_TASK, but started through the given activity with request
                    // code 10010, so the result comes back to that activity's onActivityResult.
                    Intent(App.getApplication(), CoursePlayerActivity::class.java).apply {
                        putExtra("Type", "视频")
                        putExtra("id", fileType.id)
                        putExtra(JUMP_ONE_URL,fileType.fileUrl)
                        putExtra(JUMP_TITLE,fileType.title)
                        putExtra(JUMP_ISFILE_FINISH,fileType.isFileFinish)
                        putExtra(JUMP_SUBJECTID,if (StringUtil.isNotNullString(fileType.subjectId)) fileType.subjectId else "")
                        putExtra(JUMP_COURSETIME,fileType.courseTime)
                        // The progress extra is added only when isEmpty reports a value. For
                        // example, a blank string is left out.
                        if (!isEmpty(fileType.latestProcess)){
                            putExtra(LATEST_PROGRESS,fileType.latestProcess)
                        }
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivityForResult(this, 10010)
                    }
                }
                2 -> {
                    // Document viewing is blocked until the preference flag from
                    // SharePreferencesUtils.getTbsRunFor is true. Until then a toast is shown and
                    // the method returns.
                    if (!SharePreferencesUtils.getTbsRunFor()) {
                        com.blankj.utilcode.util.ToastUtils.showShort("正在下载文档加载插件，请等待")
                        return
                    }
                    Intent(App.getApplication(), TbsReaderActivity::class.java).apply {
                        // This return leaves courseDetail itself, not only the apply block, so the
                        // Intent is dropped and nothing is launched.
                        if (!StringUtil.isNotNullString(fileType.fileUrl)) {
                            ToastUtils.shortShow("当前没有文件")
                            return
                        }
                        putExtra(Constant.outNoConnectUrl, fileType.fileUrl)
                        putExtra("id", fileType.id)
                        putExtra(JUMP_SUBJECTID,if (StringUtil.isNotNullString(fileType.subjectId)) fileType.subjectId else "")
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivityForResult(this,10010)
                    }
                }
                3 -> {
                    // An article opens only when textContent is non-empty. It is passed under
                    // TEXTCONTENT together with fileUrl and started without a request code, so no
                    // result comes back.
                    if (StringUtil.isNotNullString(fileType.textContent)) {
                        Intent(App.getApplication(), WenZhangActivity::class.java).apply {
                            putExtra(Constant.outNoConnectUrl, fileType.fileUrl)
                            if (!StringUtil.isNotNullString(fileType.textContent)) {
                                ToastUtils.shortShow("当前没有文件")
                                return
                            }
                            if (StringUtil.isNotNullString(fileType.textContent)) {
                                putExtra(TEXTCONTENT, fileType.textContent)
                            }

                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            activity.startActivity(this)
                        }
                    } else {
                        ToastUtils.shortShow("当前文章数据为空")
                    }
                }
                4 -> {
                    // The series branch sends no URL or title, only the id, optional progress and
                    // the fixed classfication and Type extras.
                    Intent(App.getApplication(), CoursePlayerActivity::class.java).apply {
                        putExtra("id", fileType.id)
                        if (!isEmpty(fileType.latestProcess)){
                            putExtra(LATEST_PROGRESS,fileType.latestProcess)
                        }
                        putExtra("classfication", "2")
                        putExtra("Type", "系列课")
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivityForResult(this,10010)
                    }
                }
                else -> {

                }
            }
        } else {
            // 需要补考时先进入补考页面，否则直接考试
            if (!isEmpty(fileType.repairExamNum) && (fileType.repairExamNum as Double).toInt() > 0) {
                // repairExamNum must hold a Double at runtime, as numbers parsed into an untyped
                // field would. Any other type throws ClassCastException. A value of 1.0 leads to
                // IsRunForActivity, while 0.0 or an empty value goes straight to jumpOneKao.
                Intent(App.getApplication(), IsRunForActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("id", examid)
                    putExtra("SUBJECTID", subjectid)
                    activity.startActivity(this)
                }
            } else {
                jumpOneKao(examid, subjectid, activity)
            }
        }

    }

    /**
     * Reads the FLAG_DEBUGGABLE bit of the app's ApplicationInfo. Any exception yields false.
     */
    fun isApkInDebug(context: Context): Boolean {
        return try {
            val info: ApplicationInfo = context.applicationInfo
            info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: java.lang.Exception) {
            false
        }
    }

    /**
     * The subject is passed under the uppercase key "SUBJECTID", not JUMP_SUBJECTID, and the
     * request code 10010 matches the course launchers.
     */
    fun jumpOneKao(examId: String?, subjectid: String?, activity: Activity) {
        Intent(App.getApplication(), StartExaminationActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("SUBJECTID", subjectid)
            putExtra("id", examId)
            activity.startActivityForResult(this, 10010)
        }
    }

    /**
     * When classification is present, it is read as a Double and truncated. With code 1 and a
     * positive isJumpLei, isJumpLei is used as the jumpPages type. With code 1 otherwise,
     * TrainDetailActivity opens. Code 2 opens the series player, and any other code does nothing.
     * Without a classification, the bean's fileType selects the page.
     */
    @JvmStatic
    fun jumpTonyi(
        mainHomeBean: MainHomeBean,
        activity: Activity,
        isJumpLei: Int,
    ) {
            if (!isEmpty(mainHomeBean.classification)) {
                when (val classification = (mainHomeBean.classification as Double).toInt()) {
                    1 -> {
                        if (isJumpLei > 0) {
                            jumpPages(isJumpLei, activity, mainHomeBean)
                        } else {
                            Intent(App.getApplication(), TrainDetailActivity::class.java).apply {
                                putExtra("id", mainHomeBean.id)
                                putExtra(
                                    "istrain_or_xilie",
                                    mainHomeBean.classification.toString()
                                )
                                mainHomeBean.description?.let { putExtra("despriation", it) }
                                putExtra(JUMP_TITLE,mainHomeBean.title)
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                // These launches go through the application context rather than
                                // the activity, which is why FLAG_ACTIVITY_NEW_TASK is set on each
                                // Intent.
                                App.getApplication().startActivity(this)
                            }
                        }
                    }

                    2 -> {
                        Intent(App.getApplication(), CoursePlayerActivity::class.java).apply {
                            putExtra("id", mainHomeBean.id)
                            putExtra("classfication", classification.toString())
                            putExtra("Type", "系列课")
                            if (!isEmpty(mainHomeBean.latestProcess)){
                                putExtra(LATEST_PROGRESS,mainHomeBean.latestProcess)
                            }
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            App.getApplication().startActivity(this)
                        }
                    }
                }

            }else{
                jumpPages(mainHomeBean.fileType, activity, mainHomeBean)
            }



    }

    /**
     * Handles types 1, 2, 3 and 5. Type 4 and unknown types do nothing. Unlike courseDetail, every
     * launch here uses startActivity, so no result returns to the caller.
     */
    private fun jumpPages(type: Int, activity: Activity, mainHomeBean: MainHomeBean) {
        when (type) {
            1 -> {
                Intent(App.getApplication(), CoursePlayerActivity::class.java).apply {

                    putExtra("Type", "视频")
                    putExtra("id", mainHomeBean.id)
                    putExtra(JUMP_ONE_URL,mainHomeBean.fileUrl)
                    putExtra(JUMP_ONE_NAME,mainHomeBean.title)
                    putExtra(JUMP_COURSETIME,mainHomeBean.courseTime)
                    putExtra(JUMP_ISFILE_FINISH,mainHomeBean.isFileFinish)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(this)
                }
            }
            2 -> {
                if (!SharePreferencesUtils.getTbsRunFor()) {
                    com.blankj.utilcode.util.ToastUtils.showShort("正在下载文档加载插件，请等待")
                    return
                }
                Intent(App.getApplication(), TbsReaderActivity::class.java).apply {
                    putExtra(Constant.outNoConnectUrl, mainHomeBean.fileUrl)
                    putExtra("id", mainHomeBean.id)
                    // This check runs after extras are added, but the return still leaves
                    // jumpPages before the Intent is started.
                    if (!StringUtil.isNotNullString(mainHomeBean.fileUrl)) {
                        ToastUtils.shortShow("当前没有文件")
                        return
                    }
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(this)
                }
            }
            3 -> {
                if (StringUtil.isNotNullString(mainHomeBean.textContent)) {
                    Intent(App.getApplication(), WenZhangActivity::class.java).apply {
                        putExtra(Constant.outNoConnectUrl, mainHomeBean.fileUrl)
                        if (!StringUtil.isNotNullString(mainHomeBean.textContent)) {
                            ToastUtils.shortShow("当前没有文件")
                            return
                        }
                        if (StringUtil.isNotNullString(mainHomeBean.textContent)) {
                            putExtra(TEXTCONTENT, mainHomeBean.textContent)
                        }
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(this)
                    }
                } else {
                    ToastUtils.shortShow("当前文章数据为空")
                }
            }

            5 -> {
                //5考试
                if (!isEmpty(mainHomeBean.repairExamNum) && (mainHomeBean.repairExamNum as Double).toInt() > 0) {
                    Intent(App.getApplication(), IsRunForActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        putExtra("id", mainHomeBean.id)
                        activity.startActivity(this)
                    }
                } else {
                    jumpOneKaoForDuli(mainHomeBean,activity)
                }
            }
        }
    }

    private fun jumpOneKaoForDuli(
        mainHomeBean: MainHomeBean,
        activity: Activity,
    ) {
        Intent(App.getApplication(), StartExaminationActivity::class.java).apply {
            putExtra("id", mainHomeBean.id)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(this)
        }
    }

    /**
     * Null counts as empty, a List counts as empty when it has no elements, and a String counts as
     * empty when it is blank after trimming. Every other type, including 0.0, an empty Map or an
     * empty array, counts as not empty.
     */
    fun isEmpty(obj: Any?): Boolean {
        var result: Boolean = false
        when (obj) {
            null -> {
                result = true
            }
            is List<*> -> {
                result = obj.size == 0
            }
            is String -> {
                result = obj.trim { it <= ' ' } == ""
            }
        }
        return result
    }

    fun isImagePicture(pictureUrl: String): Boolean {

        // A case-sensitive substring test anywhere in the string, so ".JPG" fails and
        // "/jpgs/a.mp4" passes.
        return pictureUrl.contains("jpg") || pictureUrl.contains("jpeg") || pictureUrl.contains("gif") || pictureUrl.contains(
            "bmp"
        ) || pictureUrl.contains("png")
    }

    /**
     * 按当前小时返回问候语
     */
    @JvmStatic
    fun updatePm(): String {

        // HH yields hours 0 to 23 in the default time zone. Only hour 13 gets 中午好, hour 12 still
        // gets 上午好, and the 24 in the last range is never produced.
        val date = Date()
        val simpleDateFormat = SimpleDateFormat("HH")
        val s: String = simpleDateFormat.format(date)
        var ToDays: String = ""
        val a = s.toInt()
        ToDays = when (a) {
            in 0..6 -> "凌晨好"
            in 7..12 -> "上午好"
            in 13..13 -> "中午好"
            in 14..18 -> "下午好"
            in 19..24 -> "晚上好"
            else -> ""
        }

        return ToDays
    }

    /**
     * 求当前周
     */
    @JvmStatic
    val dataWeek: String
        get() {
            val calendar = Calendar.getInstance()
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1
            // indexes the array. The getter reads the clock again on each access.
            return arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")[calendar[Calendar.DAY_OF_WEEK] - 1]
        }

    /**
     * 统计各题型的答题结果
     */
    fun repairData(answerRecords: List<ExamDetailBean.AnswerRecordsBean>): MutableList<JudgeType> {
        // Builds a flat row-major grid: four header cells, then four cells for each record whose
        // stemType matches, namely the type label with code 3 and the correct, wrong and
        // unanswered counts suffixed with 题. Records with any other stemType add nothing. For
        // example, one single-choice record with 3 correct, 1 wrong and 0 unanswered gives 8
        // cells.
        val list = mutableListOf<JudgeType>()
        list.add(JudgeType("", 0))
        list.add(JudgeType("正确数", 1))
        list.add(JudgeType("错误数", 2))
        list.add(JudgeType("未答数", 2))

        for (i in 0 until answerRecords.size) {

            if (answerRecords[i].stemType == TypeFromServer.TY[0]) {
                list.add(JudgeType("单选", 3))
                list.add(JudgeType(answerRecords[i].isOk.toString() + "题", 1))
                list.add(JudgeType(answerRecords[i].noOk.toString() + "题", 2))
                list.add(JudgeType(answerRecords[i].noDo.toString() + "题", 2))
            }
            if (answerRecords[i].stemType == TypeFromServer.TY[1]) {
                list.add(JudgeType("多选", 3))
                list.add(JudgeType(answerRecords[i].isOk.toString() + "题", 1))
                list.add(JudgeType(answerRecords[i].noOk.toString() + "题", 2))
                list.add(JudgeType(answerRecords[i].noDo.toString() + "题", 2))
            }
            if (answerRecords[i].stemType == TypeFromServer.TY[2]) {
                list.add(JudgeType("判断", 3))
                list.add(JudgeType(answerRecords[i].isOk.toString() + "题", 1))
                list.add(JudgeType(answerRecords[i].noOk.toString() + "题", 2))
                list.add(JudgeType(answerRecords[i].noDo.toString() + "题", 2))
            }
            if (answerRecords[i].stemType == TypeFromServer.TY[3]) {
                list.add(JudgeType("填空", 3))
                // The extra tag marks the count cells of fill questions, and the next block marks
                // essay cells with "QA" in the same way.
                list.add(JudgeType(answerRecords[i].isOk.toString() + "题", 1, "FILL"))
                list.add(JudgeType(answerRecords[i].noOk.toString() + "题", 2, "FILL"))
                list.add(JudgeType(answerRecords[i].noDo.toString() + "题", 2, "FILL"))
            }
            if (answerRecords[i].stemType == TypeFromServer.TY[4]) {
                list.add(JudgeType("问答", 3))
                list.add(JudgeType(answerRecords[i].isOk.toString() + "题", 1, "QA"))
                list.add(JudgeType(answerRecords[i].noOk.toString() + "题", 2, "QA"))
                list.add(JudgeType(answerRecords[i].noDo.toString() + "题", 2, "QA"))
            }
        }
        return list
    }

    fun getDataPinJie(pictureSelect: List<String>): String {
        // Joins the items with commas and does no escaping, so ["a","b"] gives "a,b", an item that
        // contains a comma splits on reading, and an empty list gives "".
        var data = StringBuilder()
        if (true) {
            pictureSelect.forEachIndexed { index, path ->
                if (index==0){
                    data.append(path)
                }else{
                    data.append(",${path}")
                }
            }
        }
        var result = data.toString()
        return result
    }

    fun getDataPinJieLocation(pictureSelect: List<LocalMedia>): String {
        var data = StringBuilder()
        if (true) {
            pictureSelect.forEachIndexed { index, paths ->
                Log.e("TAGA",paths.parentFolderName)
                // Uses parentFolderName, not the media path, as the stored text. Each "|" becomes
                // "_", so "addr|time" is stored as "addr_time". showAlOssName splits on "_" when
                // no "|" is present.
                var path = paths.parentFolderName.replace("|","_")
                if (index==0){
                    data.append(path)
                }else{
                    data.append(",${path}")
                }
            }
        }
        var result = data.toString()
        return result
    }

    /**
     * 生成图片文字水印参数，文字经 base64 编码后替换 "+" 和 "/"
     */
    fun jiaYin(text: String): String {
        var df = SimpleDateFormat("yyyy年MM月dd日HH时mm分").format(Date())
        // q_75  图片压缩质量
        var watermarktext = (Base64.encode(text.toByteArray()))
            .replace("+", "-")
            .replace("/", "_")
        // -和_是安全字符
        var watermarkstr =
            "?imageView2/0/q/75" + "|watermark/2/text/" + watermarktext +
                    "/font/5a6L5L2T/fontsize/400/fill/I0ZGRkZGRg==/dissolve/100/gravity/SouthEast/dx/30/dy/30"

        return watermarkstr
    }

    fun toURLEncoded(paramString: String?): String? {
        // Null or "" returns "". Kotlin's toByteArray is UTF-8, and rebuilding with the default
        // charset returns the same text when that charset is UTF-8, as it is on Android.
        if (paramString == null || paramString == "") {
            return ""
        }
        return try {
            val str: String =
                String(paramString.toByteArray(), Charset.defaultCharset())
            // Form encoding turns spaces into "+", so "a b&c" becomes "a+b%26c". Any exception
            // yields "".
            URLEncoder.encode(str, "UTF-8")
        } catch (e: java.lang.Exception) {
            ""
        }
    }

    /**
     * 为图片添加地址和时间水印
     */
     fun addTimeWatermark(mBitmap: Bitmap, address: String, mContext: Context): Bitmap {
        // Draws onto a new ARGB_8888 bitmap of the same size, leaving the source bitmap unchanged.
        // The text is the address, a newline, then the current time with the full weekday name.
        val w = mBitmap.width
        val h = mBitmap.height
        val result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(mBitmap, 0f, 0f, null)
        val paint = Paint()
        val formater = SimpleDateFormat("yyyy-MM-dd HH:mm:ss EEEE")
        val gpsAddr = address
        val time = gpsAddr + "\n" + formater.format(Date())
        paint.color = Color.WHITE
        paint.textSize = DensityUtil.dip2sp(mContext, 40f).toFloat()
        // Text starts at one tenth of the width, with the last line's baseline at 14/15 of the
        // height and earlier lines stacked above it. A 1000×1500 image gives (100, 1400).
        val lines = time.split("\n")
        lines.forEachIndexed { index, line ->
            canvas.drawText(line, w / 10f, h * 14 / 15f - (lines.size - 1 - index) * paint.fontSpacing, paint)
        }
        canvas.save()
        canvas.restore()
        return result
    }

    fun getFile(bitmap: Bitmap): File? {
        var file: File? = null
        val baos = ByteArrayOutputStream()
        // JPEG quality 50 is written to memory first. The file name is the current epoch
        // milliseconds, placed in the external storage root.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
        file = File(
            Environment.getExternalStorageDirectory()
                .toString() + "/" + System.currentTimeMillis() + ".jpg"
        )
        try {
            file!!.createNewFile()
            FileOutputStream(file).use { fos ->
                val input: InputStream = ByteArrayInputStream(baos.toByteArray())
                // Copies from the in-memory stream in 100 KB chunks. use closes the output stream
                // even when a write fails.
                val temp = ByteArray(1024 * 100)
                var i = 0
                while (input.read(temp).also { i = it } != -1) {
                    fos.write(temp, 0, i)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * Maps comma-separated labels to the value of the first GangWeiData with an equal label. A
     * label with no match appends the text "null", because StringBuilder appends a null value that
     * way. For example, "A,B" where only A maps to 1 gives "1,null". An empty name gives "".
     */
    fun getStatusData(name: String,gangwei:List<GangWeiData>): String {
        var data = StringBuilder()
        if (StringUtil.isNotNullString(name)) {
            if(!name.contains(",")){
                data.append(gangwei.find { it.label==name}?.value)
            }else{
             var datas =   name.split(",")
                datas.forEachIndexed { index, item ->
                    if (index==0){
                        data.append( gangwei.find { it.label==datas[index]}?.value)
                    }else{
                        data.append( "," +gangwei.find { it.label==datas[index]}?.value)
                    }
                }
            }
        }
        var results = data.toString()
        return results
    }

    /**
     * 获取阿里云 OSS 图片水印地址
     */
    fun showAlOssName(url: String,watermark:String): String {
        // Only URLs that contain "bspapp" and come with a non-empty watermark are changed. Every
        // other URL is returned as given.
        Log.e("TAGE",url)
        Log.e("TAGE",watermark)
        var url1 = url
        if (url.contains("bspapp") && StringUtil.isNotNullString(watermark)){
            // The watermark must contain a separator: "|" is preferred, otherwise "_" is used.
            // With a single segment, info1[1] throws IndexOutOfBoundsException, and with "_" any
            // extra segments after the second are ignored.
            var info1 =if ( watermark.contains("|")) watermark.split("|") else watermark.split("_")

            // Segment 1 is drawn lower, with a y offset of 50, and segment 0 above it with a y
            // offset of 10, both anchored bottom-right by g_se. Each is UTF-8 Base64 made
            // URL-safe, so "addr|time" puts the encoded time first in the chain.
            val name1 = if (StringUtil.isNotNullString(info1[1])) { //输入文字
                var vH = Base64.encode(info1[1].toByteArray(Charsets.UTF_8)).replace("+", "-").replace("/", "_") //替换加号和"/"
                "/watermark,type_d3F5LXplbmhlaQ,size_30,text_" + vH + ",color_FFFFFF,size_25,shadow_50,t_100,g_se,x_10,y_50"
            } else {
                ""
            }
            val name = if ((StringUtil.isNotNullString(info1[0]))) {
                var name = Base64.encode(info1[0].toByteArray(Charsets.UTF_8))
                    .replace("+", "-").replace("/", "_")
                "/watermark,type_d3F5LXplbmhlaQ,size_30,text_" + name + ",color_FFFFFF,size_30,shadow_50,t_100,g_se,x_10,y_10"
            } else {
                ""
            }
            // The x-oss-process value first resizes the image so its longest side fits 600, then
            // chains the two watermark steps. An empty segment adds no step.
            url1 ="$url?x-oss-process=image/resize,l_600,m_lfit${name1}${name}"
        }
        return url1
    }

    /**
     * 复制图片列表，路径加上水印参数
     */
    fun changeList(datas: List<LocalMedia>):MutableList<LocalMedia>{
        // Each copy is a new LocalMedia that carries only path and parentFolderName. The path gets
        // the watermark parameters built from parentFolderName, and every other field keeps
        // LocalMedia's defaults.
        val data = mutableListOf<LocalMedia>()
        datas.forEach {
            val item = LocalMedia()
            item.path = showAlOssName(it.path,if (StringUtil.isNotNullString(it.parentFolderName)) it.parentFolderName else "")
            item.parentFolderName = if (StringUtil.isNotNullString(it.parentFolderName)) it.parentFolderName else ""
            data.add(item)
        }
        return data
    }

    /**
     * The inverse of switchA, covering indexes 0 to 3 only. Any other index, including 4 and 5
     * which changeAnswer maps to E and F, returns "".
     */
    fun switchNumber(number:Int):String{
        return when(number){
            0->"A"
            1->"B"
            2->"C"
            3->"D"
            else ->""
        }
    }

}
