package com.evletor.video.common

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.evletor.common.utils.LogUtil
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`

/**
 * The ARouter paths the app navigates to. No @Route annotation processor runs, and ARouter.init
 * finds route classes only by scanning the dex, which finds nothing on the JVM. register() puts
 * the routes straight into ARouter's table (LogisticsCenter.addRouteGroupDynamic, arouter-api
 * 1.5.2), together with arouter-api's own group "arouter" (its interceptor and autowired
 * services). Call it once, BEFORE ARouter.init: init looks up the interceptor service right away,
 * and every activity navigation goes through it.
 *
 * Screens are named by class and loaded when register() adds their group.
 *
 * Server-driven entries (Mine menu "router", Mine ad "router", workspace menu "url") name a screen
 * by the keys below: "/app/ui/activity/<key>" or "/android/<key>".
 */
object AppRoutes {
    const val APP_PREFIX = "/app/ui/activity/"
    const val ANDROID_PREFIX = "/android/"

    private val appRoutes: Map<String, String> = mapOf(
        "search" to "com.evletor.video.ui.activity.SearchActivity",
        "about" to "com.evletor.video.ui.activity.AboutActivity",
        "setting" to "com.evletor.video.ui.activity.SettingActivity",
        "nickName" to "com.evletor.video.ui.activity.NickNameActivity",
        "personInfo" to "com.evletor.video.ui.activity.PersonInfoActivity",
        "changePassWorld" to "com.evletor.video.ui.activity.ChangePassWorldActivity",
        "personMessage" to "com.evletor.video.ui.activity.PersonMessageActivity",
        "studyRecords" to "com.evletor.video.ui.activity.StudyRecordsActivity",
        "statisticsPanel" to "com.evletor.video.ui.activity.StatisticsPanelActivity",
        "staticsPersonMain" to "com.evletor.video.ui.activity.StaticsPersonMainActivity",
        "allCourse" to "com.evletor.video.ui.activity.AllCourseActivity",
        "storeCheck" to "com.evletor.video.ui.activity.StoreCheckActivity",
        "messageBoard" to "com.evletor.video.ui.activity.MessageBoardActivity",
        "intelligentOrdering" to "com.evletor.video.ui.activity.IntelligentOrderingActivity",
        "salaryApproval" to "com.evletor.video.ui.activity.SalaryApprovalActivity",
        "sharesTurn" to "com.evletor.video.ui.turn.ui.SharesTurnActivity",
        "sharesTurnApproval" to "com.evletor.video.ui.turn.ui.SharesTurnApprovalActivity",
        "bankCardChange" to "com.evletor.video.ui.cardchange.ui.BankCardChangeActivity",
        "bankCardApproval" to "com.evletor.video.ui.cardchange.ui.BankCardApprovalActivity",
        "buildShopNew" to "com.evletor.video.buildshop.ui.BuildShopNewActivity",
        "buildShopStartSelect" to "com.evletor.video.buildshop.ui.BuildShopStartSelectActivity",
        "tuanMessageMainTrain" to "com.evletor.video.ui.teammanage.ui.TuanMessageMainTrainActivity"
    )

    private val androidRoutes: Map<String, String> = mapOf(
        // "free trial" in the course supermarket: the course list
        "freeCourse" to "com.evletor.video.ui.activity.AllCourseActivity",
        "allCourse" to "com.evletor.video.ui.activity.AllCourseActivity",
        "trainDetail" to "com.evletor.video.ui.activity.TrainDetailActivity",
        "coursePlayer" to "com.evletor.video.ui.activity.CoursePlayerActivity"
    )

    @JvmStatic
    fun register() {
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        addGroup("app", APP_PREFIX, appRoutes)
        addGroup("android", ANDROID_PREFIX, androidRoutes)
    }

    /** Each path starts with "/<group>/", the group ARouter reads from a path. */
    private fun addGroup(group: String, prefix: String, routes: Map<String, String>) {
        LogisticsCenter.addRouteGroupDynamic(group, IRouteGroup { atlas ->
            for ((key, destination) in routes) {
                val path = prefix + key
                // a screen still left out of the build (README) gets no route yet
                val screen = try { Class.forName(destination) } catch (e: ClassNotFoundException) {
                    LogUtil.e("AppRoutes", "no screen for $path: $destination is not in the build")
                    continue
                }
                atlas[path] = RouteMeta.build(RouteType.ACTIVITY, screen, path, group, -1, Int.MIN_VALUE)
            }
        })
    }
}
