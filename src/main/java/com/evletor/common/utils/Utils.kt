/*
 * Gathers stateless Android helpers that lay out system bars, turn numbers, times and durations
 * into display strings, validate phone numbers, passwords and ID numbers, and query process and
 * foreground state through ActivityManager. Most methods stand alone and read only their
 * arguments, the system services or LibApp.app. Two nested objects keep shared mutable state:
 * FontCompatUtils caches a font-scale reciprocal on its first call, and EditTextUtil reuses its
 * number and curSelection fields across calls, so both expect to be used from one thread.
 * uploadUmengToken reads the device token and auth token from UserInfoMgr and sends a POST through
 * OkHttpUtils.
 */
package com.evletor.common.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evletor.common.LibApp
import com.evletor.common.R
import com.evletor.common.bean.BaseBean
import com.evletor.common.common.CountDownButtonHelper
import com.evletor.common.common.URLConstants
import com.evletor.common.common.UserInfoMgr
import com.evletor.common.extentions.isValid
import com.evletor.common.interfaces.OkHttpCallback
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object Utils {

    private var lastClickTime: Long = 0

    fun setFullScreenWindowLayout(window: Window) {

        // The layout flags let content draw under the status bar while the bar stays visible;
        // together with the transparent colour set below, the app's own background shows through
        // it.
        val option =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = option
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)


        if (Build.VERSION.SDK_INT >= 21) {
            //这句是关键，设置状态栏为透明色哈
            window.statusBarColor = Color.TRANSPARENT
        }
        // Only API 28 and above have layoutInDisplayCutoutMode, so the attributes are read,
        // changed and written back only there.
        if (Build.VERSION.SDK_INT >= 28) {

            val windowManager = window.getAttributes()
            //适配刘海屏全面屏，全屏显示，内容延伸到刘海里面
            windowManager.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.setAttributes(windowManager)
        }
    }

    fun setImmersiveStatusOrNavBar(
        activity: FragmentActivity,
        fitWindow: Boolean,
        isLight: Boolean,
        applyNav: Boolean
    ) {
        setImmersiveStatusOrNavBarBase(activity, fitWindow, isLight, applyNav)
    }

    /**
     * Takes Any so the Fragment and FragmentActivity overloads share one body; any other type
     * returns at once and changes nothing.
     */
    private fun setImmersiveStatusOrNavBarBase(
        fragmentOrActivity: Any,
        fitWindow: Boolean,
        isLight: Boolean,
        applyNav: Boolean
    ) {
        if (fragmentOrActivity !is Fragment && fragmentOrActivity !is FragmentActivity) {
            return
        }
        val config = BarConfig.newInstance().fitWindow(fitWindow).light(isLight)

        // Light (dark-icon) status bars need API 23, so older devices that ask for a light bar get
        // the alphaBlack colour resource instead, which keeps white icons readable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0以上实现白底黑字
            if (fitWindow) {
                config.color(Color.TRANSPARENT)
            } else {
                config.transparent()
            }
        } else {
            if (isLight) {
                config.colorRes(R.color.alphaBlack)
            } else if (fitWindow) {
                config.color(Color.TRANSPARENT)
            } else {
                config.transparent()
            }
        }
        // The same operator applies the status bar first and, when applyNav is set, the navigation
        // bar after it, so both bars act on the same host.
        val operator = if (fragmentOrActivity is FragmentActivity) {
            UltimateBarX.with(fragmentOrActivity)
        } else {
            UltimateBarX.with(fragmentOrActivity as Fragment)
        }
        operator.config(config).applyStatusBar()

        if (applyNav) {
            if (fitWindow) {
                config.fitWindow(true)
                operator.color(Color.TRANSPARENT)
            } else {
                operator.transparent()
            }
            operator.applyNavigationBar()
        }
    }

    fun setImmersiveStatusOrNavBar(
        fragment: Fragment,
        fitWindow: Boolean,
        isLight: Boolean,
        applyNav: Boolean
    ) {
        setImmersiveStatusOrNavBarBase(fragment, fitWindow, isLight, applyNav)
    }

    fun startTimer(
        button: TextView, defaultString: String, tmpString: String, max: Int,
        interval: Int
    ) {
        // The finish listener is empty, so nothing runs here when the countdown ends; the max and
        // interval values go to the helper as they are.
        val downButtonHelper = CountDownButtonHelper(button, defaultString, tmpString, max, interval)
        downButtonHelper.setOnFinishListener {
        }
        downButtonHelper.start()
    }

    /**
     * Values up to 9999 print as they are; larger ones are divided by 10000 and keep one decimal,
     * e.g. 15000 becomes 1.5万 and 123456 becomes 12.3万.
     */
    fun formatNumber(num: Long): String {
        if (num < 10000) {
            return "$num"
        }
        return DecimalFormat("######0.0").format(num / 10000.0) + "万"
    }

    /**
     * 最多保留两位小数
     */
    fun saveTwoDecimals(num: Double): String {
        // Uses the default locale, so the decimal separator follows the device; 3.14159 gives 3.14
        // and 2.0 gives 2, because trailing zeros are not kept.
        val numberFormat: NumberFormat = NumberFormat.getInstance()
        numberFormat.setGroupingUsed(false) // 禁止使用千分位运算符

        // 设置精确到小数点后2位
        numberFormat.setMaximumFractionDigits(2)
        val result = numberFormat.format(num)
        return result
    }

    //验证手机号码
    fun validPhoneNumber(countryCode: String, phoneNumber: String): Boolean {
        // Both patterns need at least one character, so an empty number always fails; country code
        // 86 also needs exactly 11 characters, while any other code accepts digit strings of any
        // length.
        return when (countryCode) {
            "86" -> {
                val pattern = "[0-9]{1,}"
                if (phoneNumber.length == 11 && phoneNumber.matches(Regex(pattern))) {
                    return true
                }
                return false

            }
            else -> { //其他国家地写自已的正则

                val pattern = "[0-9]{1,}"
                if (phoneNumber.matches(Regex(pattern))) {
                    return true
                }
                return false
            }
        }
    }

    /**
     * Both arguments are required and a null one throws; from API 24 the uri comes from
     * FileProvider with a fixed authority, which must match a provider the app declares, else
     * FileProvider throws.
     */
    fun getUriForFile(context: Context?, file: File?): Uri {
        if (context == null || file == null) {
            throw NullPointerException()
        }
        val uri: Uri =
            if (Build.VERSION.SDK_INT >= 24) FileProvider.getUriForFile(
                context,
                "com.evletor.video",
                file
            )
            else Uri.fromFile(file)
        return uri
    }

    /**
     * Any failure, including an empty task list where index 0 throws, is caught and leaves the
     * result false.
     */
    fun isTopActivity(context: Context?): Boolean {
        var isTopActivity = false
        if (context == null) {
            return isTopActivity
        }
        try {
            val packageName = context.packageName
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningTaskInfos = activityManager.getRunningTasks(1)
            val taskInfo = runningTaskInfos[0] as ActivityManager.RunningTaskInfo
            val topActivity = taskInfo.topActivity
            isTopActivity = topActivity!!.packageName == packageName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTopActivity
    }

    val TAG: String = "Utils"


    /**
     * pid对应的进程名是否为p_name
     */
    fun isPidOfProcessName(context: Context, pid: Int, p_name: String?): Boolean {

            // Returns false when p_name is null, or when no running process has the given pid;
            // otherwise compares that process's name with p_name.
            return if (p_name == null) false else (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses.find {
                return@find it.pid == pid
            }?.let {
                return@let it.processName == p_name
            } ?: false

    }
    /**
     * Amounts are truncated, not rounded, to two decimals, e.g. 123456 becomes 12.34万; 150000000
     * becomes 1.50 and then 1.5亿 after stripTrailingZeros; a value below 10000 is only stripped,
     * and toPlainString keeps 5000 from printing as 5E+3.
     */
    fun formatWanYiNumber(amount: BigDecimal?): String {
        if (amount == null) return "0"

        return when {
            amount <  BigDecimal(10000) -> {
                // 小于1万，直接返回原数
                amount.stripTrailingZeros().toPlainString()
            }
            amount <  BigDecimal(100000000) -> {
                // 大于等于1万且小于1亿，用"万"做单位，保留两位小数
                val wan = amount.divide(BigDecimal(10000), 2, RoundingMode.DOWN)
                wan.stripTrailingZeros().toPlainString() + "万"
            }
            else -> {
                // 大于等于1亿，用"亿"做单位，保留两位小数
                val yi = amount.divide(BigDecimal(100000000), 2, RoundingMode.DOWN)
                yi.stripTrailingZeros().toPlainString() + "亿"
            }
        }
    }



    /**
     * The process name in ApplicationInfo is the one the main process runs under, which
     * isMainProcess compares against.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getMainProcessName(context: Context): String? {
        val applicationInfo =
            context.packageManager.getApplicationInfo(context.packageName, 0)
        return applicationInfo.processName
    }

    /**
     * Checks whether the calling process is the main one by looking up its own pid; a
     * NameNotFoundException from the package lookup reaches the caller.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun isMainProcess(context: Context): Boolean {
        return isPidOfProcessName(context, Process.myPid(), getMainProcessName(context))
    }

    /**
     * True only when a process with this app's main process name has IMPORTANCE_FOREGROUND; other
     * processes of the app that are in the foreground do not count.
     */
    fun isAppRunningForeground(): Boolean {
        val activityManager = LibApp.app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses
        for (appProcess in appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (appProcess.processName == LibApp.app.applicationInfo.processName) {
                    return true
                }
            }
        }
        return false
    }
    /**
     * Only when both T and a dot are present is the string reshaped, replacing T with a space and
     * dropping the fraction, so yyyy-MM-ddTHH:mm:ss.SSS becomes yyyy-MM-dd HH:mm:ss; it is parsed
     * in the default time zone and throws ParseException if it still doesn't match.
     */
    @Throws(ParseException::class)
    fun getTimeMillsFromString(time: String): Long {
        var time = time
        if (time.contains("T") && time.contains(".")) {
            time = time.replace("T", " ")
            time =  time.split(".").toTypedArray()[0]
        }
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = format.parse(time)
        return date.time
    }

    /**
     * Today's date in the device's default time zone.
     */
    fun getTime(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(Date(System.currentTimeMillis()))
    }

    /**
     * Returns whole days, truncated toward zero: 36 hours apart gives 1, and an end before the
     * beginning gives a negative count.
     */
    fun getTimeDistance(beginData: Date, endData: Date): Long {
        val calb = Calendar.getInstance()
        calb.setTime(beginData)
        val cale = Calendar.getInstance()
        cale.setTime(endData)
        val time = cale.timeInMillis - calb.timeInMillis
        return time / (1000 * 3600 * 24)
    }

    /**
     * The pattern is used as given, and text that doesn't match it throws ParseException to the
     * caller.
     */
    @Throws(ParseException::class)
    fun dateToStamp(s: String?, pattern: String): Long {
        val simpleDateFormat = SimpleDateFormat(pattern)
        val date: Date = simpleDateFormat.parse(s)
        return date.time
    }

    /**
     * A null or empty format falls back to yyyy-MM-dd HH:mm:ss; the time is shown in the default
     * time zone.
     */
    fun timeStamp2Date(milli: Long, format: String?): String? {
        var format = format
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss"
        }
        val sdf = SimpleDateFormat(format)
        return sdf.format(Date(milli))
    }

    /**
     * Fifteen-character numbers are checked by the second regex alternative alone; only
     * eighteen-character numbers also go through the check digit below.
     */
    fun isValidIDNumber(idNo: String?): Boolean {

        if (idNo == null || "" == idNo) {

            return false

        }

        //定义判别用户身份证号的正则表达式（15位或者18位，最后一位可以为字母）

        val regularExpression =
            ("(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|" + "(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)")

        //假设18位身份证号码:41000119910101123X  410001 19910101 123X

        //^开头

        //[1-9] 第一位1-9中的一个      4

        //\\d{5} 五位数字           10001（前六位省市县地区)

        //(18|19|20)                19（现阶段可能取值范围18xx-20xx年）

        //\\d{2}                    91（年份）

        //((0[1-9])|(10|11|12))     01（月份）

        //(([0-2][1-9])|10|20|30|31)01（日期）

        //\\d{3} 三位数字            123（第十七位奇数代表男，偶数代表女）

        //[0-9Xx] 0123456789Xx其中的一个 X（第十八位为校验值）

        //$结尾


        //假设15位身份证号码:410001910101123  410001 910101 123

        //^开头

        //[1-9] 第一位1-9中的一个      4

        //\\d{5} 五位数字           10001（前六位省市县地区)

        //\\d{2}                    91（年份）

        //((0[1-9])|(10|11|12))     01（月份）

        //(([0-2][1-9])|10|20|30|31)01（日期）

        //\\d{3} 三位数字            123（第十五位奇数代表男，偶数代表女），15位身份证不含X

        //$结尾


        val matches: Boolean = idNo.matches(Regex(regularExpression))

        //判断第18位校验值

        if (matches) {

            // The weighted sum of the first 17 digits modulo 11 picks the expected last character;
            // for example a sum of 100 leaves 1, which selects 0. The comparison is upper-cased,
            // so a trailing x is accepted like X.
            if (idNo.length == 18) {
                try {
                    val chars: CharArray = idNo.toCharArray()

                    //前十七位加权因子

                    val idCardWi: IntArray =
                        intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)

                    //这是除以11后，可能产生的11位余数对应的验证码

                    val idCardY: Array<String?> =
                        arrayOf("1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2")

                    var sum = 0

                    for (i in 0..16) {
                        var c = chars[i].toString()
                        //将前17位加权求和

                        sum += Integer.parseInt(c) * idCardWi[i]
                    }

                    //得到验证码所位置

                    val modValue = sum % 11

                    val strVerifyCode: String? = idCardY[modValue]

                    var iNo18 = chars[17].toString()


                    if (strVerifyCode!!.uppercase(Locale.getDefault()) == iNo18.uppercase(Locale.getDefault())
                    ) {

                        return true

                    } else {
                        LogUtil.d(
                            TAG,
                            "身份证最后一位:" + iNo18.uppercase(Locale.getDefault()) + "错误,正确的应该是:" + strVerifyCode.uppercase(Locale.getDefault())
                        )
                        return false

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtil.d(TAG, "异常:$idNo")
                    return false
                }
            }
        }
        return matches
    }



    /**
     * Drops the milliseconds and prints HH:MM:SS, e.g. 3725000 ms gives 01:02:05; under one hour
     * it prints MM:SS, so 65000 gives 01:05, and from 100 hours the hour field is padded to three
     * digits.
     */
    @SuppressLint("DefaultLocale")
    fun getTime(timeMills: Long): String? {
        val time = timeMills / 1000 //ms为单位转化为s积为单位
        val second = (time % 60).toInt() //计算秒
        val minute = (time / 60 % 60).toInt() //计算分钟
        val hour = (time / 3600).toInt() //计算小时
        if (hour > 0) {
            return if (hour >= 100) java.lang.String.format(
                Locale.CHINESE,
                "%1\$03d:%2\$02d:%3\$02d",
                hour,
                minute,
                second
            ) else java.lang.String.format(
                Locale.CHINESE,
                "%1\$02d:%2\$02d:%3\$02d",
                hour,
                minute,
                second
            )
        } else {
            return java.lang.String.format(Locale.CHINESE, "%1\$02d:%2\$02d", minute, second)
        }
    }


    /**
     * True on API 23 and above.
     */
    fun afterM(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    /**
     * 从list转化为","拼接的字符串
     */
    fun listToString(mList: List<String>): String {
        // ["a","b"] gives a,b and an empty list gives an empty string; commas inside elements are
        // not escaped, so the result cannot always be split back.
        val sb = StringBuilder()
        var result: String
        if (mList.isNotEmpty()) {
            for (string in mList) {
                sb.append(string)
                sb.append(",")
            }
            result = sb.toString()
            //去除最后一个逗号
            result = result.substring(0, result.length - 1)
            return result
        } else {
            return ""
        }
    }

    /**
     * Keeps the app's text from growing past a font scale of 1.1: larger system scales are
     * replaced by the default configuration on the given Resources object, which is changed in
     * place and returned.
     */
    object FontCompatUtils {

        /**
         * Set once, on the first getResources call, to the reciprocal of the font scale seen then,
         * e.g. a scale of 1.25 stores 0.8; later calls never change it.
         */
        private var fontScalePercent: Float? = null
        const val MAX_FONT_SCALE = 1.1f
        const val TAG = "FontCompatUtils"

        fun getResources(res: Resources): Resources {
            val configuration = res.configuration
            if (fontScalePercent == null) {
                fontScalePercent = 1 / configuration.fontScale
            }
            if (shouldChangeFontScale(configuration)) {
                val newConfig = Configuration()
                // setToDefaults puts fontScale back to 1.0, which is what resets the text size;
                // the other fields also take their default values.
                newConfig.setToDefaults() // 设置默认

                // 此处修改系统字体大小后，在APP内，配置生效
                res.updateConfiguration(newConfig, res.displayMetrics)
            }
            return res
        }
        fun shouldChangeFontScale(configuration: Configuration) : Boolean {
            return configuration.fontScale > MAX_FONT_SCALE
        }
        /**
         * Returns 1 until getResources has run once.
         */
        fun getFontScalePercent(): Float? = fontScalePercent ?: 1f
    }

    /**
     * Passes only with six or more characters, at least one digit and at least one letter; other
     * characters are allowed, and Character.isLetter also counts non-Latin letters.
     */
    fun isLetterDigit(str: String): Boolean {
        var isDigit = false//定义一个boolean值，用来表示是否包含数字
        var isLetter = false//定义一个boolean值，用来表示是否包含字母
        val isPass = str.length >= 6
        for (i in 0 until str.length) {   //循环遍历字符串
            if (Character.isDigit(str[i])) {     //用char包装类中的判断数字的方法判断每一个字符
                isDigit = true
            } else if (Character.isLetter(str[i])) {  //用char包装类中的判断字母的方法判断每一个字符
                isLetter = true
            }
        }

        return isDigit && isLetter && isPass
    }

    /**
     * 检查位置服务是否开启
     */
    fun isLocServiceEnable(context: Context): Boolean {
        // True if either the GPS or the network provider is on, so network-only location counts as
        // enabled.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) //gps定位
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) //网络定位
        return gps || network
    }

    /**
     * 手动上传友盟token
     */
    fun uploadUmengToken() {
        // Nothing is sent when the stored device token fails isValid; otherwise the token goes
        // into the URL path, not the body.
        val umengToken = UserInfoMgr.umengDeviceToken
        if (!umengToken.isValid()) {
            return
        }
        LogUtil.d(TAG, "umengToken = $umengToken")
        OkHttpUtils.RequestParams(URLConstants.setUmengDeviceToken + "/" + umengToken, "POST")
                .addHeader("Authorization", UserInfoMgr.token)
                .build(object : OkHttpCallback<BaseBean> {

                    override fun onSuccess(bean: BaseBean) {
                        LogUtil.d(TAG, "uploadUmengToken success")
                    }

                    // Server errors and network failures are ignored, so a failed upload leaves no
                    // trace and is not retried here.
                    override fun onError(code: Int, msg: String) {
                    }

                    override fun onFailure(e: Exception) {
                    }
                })
    }

    /**
     * Formats amount input in an EditText; each call re-reads the whole text and may replace it,
     * moving the cursor with the shared fields below.
     */
    object EditTextUtil {

        private val ZERO = "0"
        private val POINTER = "."
        private val POINTER_LENGTH = 2
        private var number: String? = null
        private var curSelection: Int = 0

        /**
         * 限制整数部分的位数，小数点后最多保留两位
         * @param length 整数部分的最大位数
         */
        fun keepTwoDecimals(editText: EditText, length: Int) { //小数点后保留两位
            number = editText.text.toString()
            // A lone dot is cleared, and a leading zero not followed by a dot cuts the text back
            // to 0, so 05 becomes 0 rather than 5.
            if (number!!.length == 1) {
                if (TextUtils.equals(number!!.substring(0, 1), POINTER)) {
                    editText.setText("")
                    return
                }
            }
            if (number!!.length > 1) {
                if (TextUtils.equals(number!!.substring(0, 1), ZERO)) {
                    if (!TextUtils.equals(number!!.substring(1, 2), POINTER)) {
                        editText.setText(number!!.substring(0, 1))
                        editText.setSelection(editText.length())
                        return
                    }
                }
            }
            // Two parts means exactly one dot; for example 12.345 becomes 12.34, and the cursor is
            // clamped to the new length.
            val splitNumber = number!!.split("\\.".toRegex()).toTypedArray()
            if (splitNumber.size == 2) {
                if (splitNumber[1].length > POINTER_LENGTH) {
                    curSelection = editText.selectionEnd
                    editText.setText(number!!.substring(0, splitNumber[0].length + 1 + POINTER_LENGTH))
                    editText.setSelection(if (curSelection > editText.length()) editText.length() else curSelection)
                }
                // When the integer part is too long, the character at index length is removed;
                // with length 3, 1234.5 becomes 123.5 and the cursor moves no further than index
                // 3.
                if (splitNumber[0].length > length) {
                    curSelection = editText.selectionEnd
                    editText.setText(number!!.substring(0, length) + number!!.substring(length + 1))
                    editText.setSelection(if (curSelection <= length) curSelection else length)
                }
            } else {
                // Text with no dot is cut to its first length characters; text that still has a
                // dot here, such as 12. or 1.2.3, whose split did not give two parts, is left
                // unchanged.
                if (editText.length() > length) {
                    if (number!!.contains(".")) {
                        return
                    }
                    curSelection = editText.selectionEnd
                    editText.setText(number!!.substring(0, length))
                    editText.setSelection(if (curSelection <= length) curSelection else length)
                }
            }
        }
    }
}
