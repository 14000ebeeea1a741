/*
 * Opens the phone maker's auto-start management screen so the user can let the app start on its
 * own. openSettings checks the ROM brand through RomUtils in a fixed order and hands the Context
 * to one brand helper; the first brand check that matches wins, so a ROM matching two brands goes
 * to the earlier branch. Each helper builds an explicit or action-based Intent aimed at a system
 * settings activity and starts it. When startActivity throws, some helpers retry with a second
 * target, and the final failure logs under TAG and shows a long toast asking the user to enable it
 * in settings by hand.
 */
package com.evletor.common.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.evletor.common.R
import com.evletor.common.common.AppConfig
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * 自启动权限设置帮助类
 */
object OpenSelfStartSettingsUtils {

    /**
     * Log tag shared by every failure message in this object.
     */
    private const val TAG = "OpenSelfStartSettingsUt"

    /**
     * Gives no result and lets no exception escape, because each brand helper catches Exception
     * itself; a brand not listed here gets the log line and toast at once, without any Intent
     * being tried.
     */
    fun openSettings(context: Context) {
        when {
            RomUtils.isHuawei() -> {
                openHuaweiSettings(context)
            }
            RomUtils.isXiaomi() -> {
                openXiaomiSettings(context)
            }
            RomUtils.isSamsung() -> {
                openSamsungSettings(context)
            }
            RomUtils.isMeizu() -> {
                openMeizuSettings(context)
            }
            RomUtils.isVivo() -> {
                openVivoSettings(context)
            }
            RomUtils.isOppo() -> {
                openOppoSettings(context)
            }
            RomUtils.is360() -> {
                open360Settings(context)
            }
            RomUtils.isOneplus() -> {
                openOnePlusSettings(context)
            }
            RomUtils.isLeeco() -> {
                openLetvSettings(context)
            }
            else -> {
                LogUtils.d(
                    TAG,
                    "openSettings 未找到界面，请到设置中自主开启"
                )
                ToastUtils.showLong(
                    "未找到界面，请到设置中自主开启"
                )
            }
        }
    }

    /**
     * 进入乐视自启动管理
     *
     * @param context
     */
    private fun openLetvSettings(context: Context) {
        // The try covers building and starting the Intent, so a missing screen (startActivity
        // throws) ends in the log and toast below instead of a crash.
        try {
            // FLAG_ACTIVITY_NEW_TASK lets the activity start from a Context that is not an
            // Activity, such as an application Context; without it such a start throws.
            val intent = Intent()
                .setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            // Only an action is set and no component, so the system resolves whatever activity
            // declares this action; if none does, startActivity throws and the catch runs.
            intent.action = "com.letv.android.permissionautoboot"
            context.startActivity(
                intent
            )
        } catch (e: Exception) {
            LogUtils.d(
                TAG,
                "openLetvSettings 未找到界面，请到设置中自主开启"
            )
            ToastUtils.showLong(
                "未找到界面，请到设置中自主开启"
            )
        }
    }

    /**
     * 进入一加自启动管理
     *
     * @param context
     */
    private fun openOnePlusSettings(context: Context) {
        try {
            val intent = Intent()
                .setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            // Explicit package and class of the chain-launch app list; if either is absent on the
            // device, startActivity throws and the fallback is shown.
            val comp = ComponentName(
                "com.oneplus.security",
                "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"
            )
            intent.component = comp
            context.startActivity(
                intent
            )
        } catch (e: Exception) {
            LogUtils.d(
                TAG,
                "openOnePlusSettings 未找到界面，请到设置中自主开启"
            )
            ToastUtils.showLong(
                "未找到界面，请到设置中自主开启"
            )
        }
    }

    /**
     * 进入360自启动管理
     *
     * @param context
     */
    private fun open360Settings(context: Context) {
        try {
            val intent = Intent()
                .setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            // Explicit target in the coolsafe package; there is no second target, so one failure
            // goes straight to the fallback.
            val comp = ComponentName(
                "com.yulong.android.coolsafe",
                "com.yulong.android.coolsafe.ui.activity.autorun.AutoRunListActivity"
            )
            intent.component = comp
            context.startActivity(
                intent
            )
        } catch (e: Exception) {
            LogUtils.d(
                TAG,
                "open360Settings 未找到界面，请到设置中自主开启"
            )
            ToastUtils.showLong(
                "未找到界面，请到设置中自主开启"
            )
        }
    }

    /**
     * 华为手机打开自启动管理
     *
     * @param context
     */
    private fun openHuaweiSettings(context: Context) {
        try {
            // Checks API levels from newest down, so each device takes the first threshold it
            // meets: API 29 and up and API 26–27 get StartupAppControlActivity, API 28 and API
            // 23–25 get StartupNormalAppListActivity, API 21–22 get the permission manager.
            val sdkInt = Build.VERSION.SDK_INT
            val intent = Intent()
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            val comp = when {
                sdkInt >= Build.VERSION_CODES.Q -> {
                    // unflattenFromString splits at the slash and, because the class part starts
                    // with a dot, prefixes it with the package, giving
                    // com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity.
                    ComponentName.unflattenFromString(
                        "com.huawei.systemmanager/" + ".appcontrol.activity.StartupAppControlActivity"
                    )
                }
                sdkInt >= Build.VERSION_CODES.P -> {
                    ComponentName.unflattenFromString(
                        "com.huawei.systemmanager/" + ".startupmgr.ui.StartupNormalAppListActivity"
                    )
                }
                sdkInt >= Build.VERSION_CODES.O -> {
                    ComponentName.unflattenFromString(
                        "com.huawei.systemmanager/" + ".appcontrol.activity.StartupAppControlActivity"
                    )
                }
                sdkInt >= Build.VERSION_CODES.M -> {
                    ComponentName.unflattenFromString(
                        "com.huawei.systemmanager/" + ".startupmgr.ui.StartupNormalAppListActivity"
                    )
                }
                sdkInt >= Build.VERSION_CODES.LOLLIPOP -> {
                    // This class part has no leading dot, so it is used as written:
                    // com.huawei.permissionmanager.ui.MainActivity inside the
                    // com.huawei.systemmanager package.
                    ComponentName.unflattenFromString(
                        "com.huawei.systemmanager/" + "com.huawei.permissionmanager.ui.MainActivity"
                    )
                }
                else -> {
                    null
                }
            }
            intent.component = comp
            context.startActivity(
                intent
            )
        } catch (e: Exception) {
            LogUtils.d(
                TAG,
                "openHuaweiSettings 未找到界面，请到设置中自主开启"
            )
            ToastUtils.showLong(
                "未找到界面，请到设置中自主开启"
            )
        }
    }

    /**
     * 小米手机打开自启动管理
     * @param context
     */
    private fun openXiaomiSettings(context: Context) {
        val intent = Intent()
        try {
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            // Explicit target in the MIUI security center; this helper has a single attempt before
            // the fallback.
            intent.component = ComponentName(
                "com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"
            )
            context.startActivity(
                intent
            )
        } catch (e: Exception) {
            LogUtils.d(
                TAG,
                "openXiaomiSettings 未找到界面，请到设置中自主开启"
            )
            ToastUtils.showLong(
                "未找到界面，请到设置中自主开启"
            )
        }
    }

    /**
     * 三星打开自启动管理
     * @param context
     */
    private fun openSamsungSettings(context: Context) {
        val intent = Intent()
        try {
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            // First target; the leading-dot class expands to
            // com.samsung.android.sm.app.dashboard.SmartManagerDashBoardActivity inside
            // com.samsung.android.sm.
            intent.component = ComponentName.unflattenFromString(
                "com.samsung.android.sm/.app.dashboard.SmartManagerDashBoardActivity"
            )
            context.startActivity(
                intent
            )
        } catch (e: Exception) {
            try {
                // The retry reuses the same Intent, so NEW_TASK stays set and only the component
                // changes, now to AutoRunActivity in the sm_cn package; the fallback is shown only
                // if this second start also throws.
                intent.component = ComponentName(
                    "com.samsung.android.sm_cn",
                    "com.samsung.android.sm.ui.ram.AutoRunActivity"
                )
                context.startActivity(
                    intent
                )
            } catch (ee: Exception) {
                LogUtils.d(
                    TAG,
                    "openSamsungSettings 未找到界面，请到设置中自主开启"
                )
                ToastUtils.showLong(
                    "未找到界面，请到设置中自主开启"
                )
            }
        }
    }

    /**
     * 魅族打开自启动管理
     * @param context
     */
    private fun openMeizuSettings(context: Context) {
        val intent = Intent()
        try {
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            // First target is SmartBGActivity in com.meizu.safe; the dot prefix expands to
            // com.meizu.safe.permission.SmartBGActivity.
            intent.component = ComponentName.unflattenFromString(
                "com.meizu.safe/.permission.SmartBGActivity"
            )
            context.startActivity(
                intent
            )
        } catch (e: Exception) {
            try {
                // Second target in the same package, reached only when the first start throws; the
                // reused Intent keeps its NEW_TASK flag.
                intent.component = ComponentName.unflattenFromString(
                    "com.meizu.safe/.permission.PermissionMainActivity"
                )
                context.startActivity(
                    intent
                )
            } catch (ee: Exception) {
                LogUtils.d(
                    TAG,
                    "openMeizuSettings 未找到界面，请到设置中自主开启"
                )
                ToastUtils.showLong(
                    "未找到界面，请到设置中自主开启"
                )
            }
        }
    }

    /**
     * vivo 进入系统管家
     *
     * @param context
     */
    private fun openVivoSettings(context: Context) {
        try {
            // Case-sensitive substring tests on Build.MODEL: a model containing Y85 but not Y85A,
            // or containing vivo Y53L, opens the tabbed permission screen. For example "vivo Y85"
            // takes this branch, while "vivo Y85A" goes to the else branch.
            if ((Build.MODEL.contains(
                    "Y85"
                )
                        && !Build.MODEL.contains(
                    "Y85A"
                ))
                || Build.MODEL.contains(
                    "vivo Y53L"
                )
            ) {
                val intent = Intent()
                intent.setClassName(
                    "com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.PurviewTabActivity"
                )
                // The app's package goes under the lower-case key packagename, read from
                // AppConfig.packageName; both branches pass it the same way.
                intent.putExtra(
                    "packagename",
                    AppConfig.packageName
                )
                // tabId is passed as the string "1", not an integer.
                intent.putExtra(
                    "tabId",
                    "1"
                )
                context.startActivity(
                    intent
                )
            } else {
                val intent = Intent()
                intent.setClassName(
                    "com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"
                )
                // The class is set explicitly, so it decides which activity opens; the action is
                // still delivered with the Intent.
                intent.action = "secure.intent.action.softPermissionDetail"
                intent.putExtra(
                    "packagename",
                    AppConfig.packageName
                )
                context.startActivity(
                    intent
                )
            }
        } catch (e: Exception) {
            LogUtils.d(
                TAG,
                "openVivoSettings 未找到界面，请到设置中自主开启"
            )
            ToastUtils.showLong(
                "未找到界面，请到设置中自主开启"
            )
        }
    }

    /**
     * oppo
     *
     * @param context
     */
    private fun openOppoSettings(context: Context) {
        val intent = Intent()
        try {
            // setFlags returns the Intent, so putExtra chains on it; this first attempt sends the
            // package under the key packageName.
            intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
                .putExtra(
                    "packageName",
                    AppConfig.packageName
                )
            val comp = ComponentName(
                "com.color.safecenter",
                "com.color.safecenter.permission.PermissionManagerActivity"
            )
            intent.component = comp
            context.startActivity(
                intent
            )
        } catch (e: Exception) {
            // The retry reuses the Intent, so the packageName extra from the first attempt stays
            // beside the new pkg_name, app_name and class_name extras, and setFlags again leaves
            // only NEW_TASK.
            try {
                intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
                intent.putExtra(
                    "pkg_name",
                    AppConfig.packageName
                )
                    .putExtra(
                        "app_name",
                        context.getString(
                            R.string.app_name
                        )
                    )
                    .putExtra(
                        "class_name",
                        "com.welab.notificationdemo.MainActivity"
                    )
                val comp = ComponentName(
                    "com.coloros.notificationmanager",
                    "com.coloros.notificationmanager.AppDetailPreferenceActivity"
                )
                intent.component = comp
                context.startActivity(
                    intent
                )
            } catch (ex: Exception) {
                LogUtils.d(
                    TAG,
                    "openOppoSettings 未找到界面，请到设置中自主开启"
                )
                ToastUtils.showLong(
                    "未找到界面，请到设置中自主开启"
                )
            }
        }
    }
}
