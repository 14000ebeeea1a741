/*
 * Shows the staff of one store at a time, with paging, search, phoning, and opening a person's
 * profile. On startup, init takes the store list from the intent extra filled by getExtras, or
 * fetches it with initData. The first store then becomes current in ym and its first page of
 * people is requested. getUserListData is the single loader: picking a store, pull-to-refresh,
 * load-more, search, sync and returning from another activity all call it. Its callback passes
 * results to setData, which fills datas, the list the adapter shows. The page field counts pages
 * loaded so far and is rolled back when a load-more request fails.
 */
package com.evletor.video.chat.maillist

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.LinearLayoutManager

import cn.brimetec.chat.kit.user.UserInfoActivity
import cn.wildfirechat.model.UserInfo

import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.chat.maillist.adapter.ChatPersonMessageMainTrainAdapter
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.DataMdResp
import com.evletor.video.common.DataMenDian
import com.evletor.video.common.DataPersonUser
import com.evletor.video.common.Md
import com.evletor.video.common.PersonUser
import com.evletor.video.common.UpdateFromNetWork
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.RomUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.activity.NoMvpBaseActivity
import com.evletor.video.ui.widget.ItemSingleChooseWindow
import com.tsy.sdk.myokhttp.response.JsonResponseHandler

import kotlinx.android.synthetic.main.chat_activity_personmessagemaintain.*
import kotlinx.android.synthetic.main.chat_activity_personmessagemaintain.rl_Authen_identify as rlAuthenIdentify
import kotlinx.android.synthetic.main.chat_activity_personmessagemaintain.tv_Authen_name as tvAuthenName

import org.json.JSONArray
import org.json.JSONObject

class ChatPersonMessageMainTainActivity : NoMvpBaseActivity() {
    /**
     * Store list handed in through the MDLIST extra; stays null when the extra is absent, which
     * makes init fetch stores from the network instead.
     */
    private var mdList: List<Md>? = null
    /**
     * Rows shown by the list; the adapter is built on this same list and setData always refills it
     * before calling setList.
     */
    private val datas = ArrayList<PersonUser>()
    private val myPersonMessageMainTrainAdapter by lazy {
        ChatPersonMessageMainTrainAdapter(datas)
    }

    //门店列表
    private var menDian: MutableList<DataMenDian> = arrayListOf()

    /**
     * Department id of the currently selected store, updated together with ym and the store name
     * label.
     */
    private var dept_id: String? = null

    /**
     * Highest page loaded so far; reset to 1 on a fresh load and incremented before each load-more
     * request.
     */
    var page: Int = 1
    /**
     * Code of the selected store, sent as the "ym" and "yaoma" request parameters; while it is
     * null or empty, refresh, load-more and search only show a toast.
     */
    private var ym: String? = null


    override fun setListener() {
        backListener(titleBar)
    }

    /**
     * Always returns true; the people list is loaded only once a store is known, either here or
     * after initData's callback.
     */
    override fun init(): Boolean {
        initView()
        if (mdList != null) {
            if (mdList!!.isNotEmpty()) {
                val newMenDian: MutableList<DataMenDian> = arrayListOf()
                mdList!!.forEach {
                    // An entry with an empty department id gets a warning toast but is still
                    // added, with an empty string in place of the missing value.
                    if (StringUtil.isNullString(it.dept_id)) {
                        ToastUtils.shortShow("门店：" + it.dm + "在部门表中不存在！请联系管理员")
                    }
                    newMenDian.add(
                        DataMenDian(
                            if (StringUtil.isNotNullString(it.dm)) it.dm!! else "",
                            if (StringUtil.isNotNullString(it.ym)) it.ym!! else "",
                            if (StringUtil.isNotNullString(it.dept_id)) it.dept_id!! else ""
                        )
                    )
                }
                // Selects the first store, for example the first element of a three-store extra,
                // and loads page 1 without a keyword filter beyond the search box text.
                menDian = newMenDian
                tvAuthenName.text = menDian[0].dm
                ym = menDian[0].ym
                dept_id = menDian[0].dept_id
                // If the first store has no code, this returns without requesting anything and
                // leaves the list empty.
                getUserListData("1", false, et_search.text.toString(), ym ?: return true)
                return true
            }
        }
        initData()
        return true
    }

    /**
     * Requests the stores visible to the current user (handle queryMdListByCurUser), authenticated
     * by the token header.
     */
    private fun initData() {
        showLoading()
        App.okHttp.get()
            .url(Constant.XCX_URL + ConstXcxUrl.GETMENDIAN_URL)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "queryMdListByCurUser")
            .addParam("client", "android")
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {

                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    val bean = JsonUtils.fromJson(
                        response.toString(),
                        DataMdResp::class.java
                    )
                    // On success the fetched list replaces menDian and setOneData picks the first
                    // entry; otherwise the server message is toasted.
                    if (bean.success) {
                        menDian = bean.data.toMutableList()
                        setOneData()
                    } else {
                        ToastUtils.shortShow(bean.msg)
                    }
                    dismissLoading()
                    refreshLayout.finishRefresh()
                }

                // An array response is not parsed; it only ends the loading and refresh
                // indicators.
                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:$response")
                    dismissLoading()
                    refreshLayout.finishRefresh()
                }

                override fun onFailure(statusCode: Int, error_msg: String) {
                    ToastUtils.shortShow(error_msg)
                    Log.e("TAG", "doPost onFailure:$error_msg")
                    dismissLoading()
                    refreshLayout.finishRefresh()
                }
            })
    }

    /**
     * Selects the first store and loads its people, or shows a toast when the fetched list is
     * empty.
     */
    private fun setOneData() {
        if (menDian.isNotEmpty()) {
            tvAuthenName.text = menDian[0].dm
            ym = menDian[0].ym
            dept_id = menDian[0].dept_id
            getUserListData("1", false, et_search.text.toString(), ym ?: return)

        } else {
            ToastUtils.shortShow("未获取到门店")
        }
    }


    /**
     * isRefresh true means append results (load-more); false means replace the list. isTou true
     * means no further pages exist, so load-more is disabled.
     */
    fun setData(
        getCheckDian: DataPersonUser,
        isRefresh: Boolean,
        isTou: Boolean
    ) {
        if (isRefresh) {
            if (isTou) {
                page = 1
                datas.addAll(getCheckDian.data)
                myPersonMessageMainTrainAdapter.setList(datas)
                val animation =
                    AnimationUtils.loadLayoutAnimation(
                        this,
                        R.anim.fall_down_layout
                    )
                recycle_classify.layoutAnimation = animation
                recycle_classify.scheduleLayoutAnimation()
                refreshLayout.postDelayed({
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }, 100)
            } else {
                // Plain load-more: the new page is appended after the existing rows.
                datas.addAll(getCheckDian.data)
                myPersonMessageMainTrainAdapter.setList(datas)
            }
        } else {
            // Fresh load: old rows are cleared before the new page is added, and the fall-down
            // layout animation is replayed.
            page = 1
            datas.clear()
            datas.addAll(getCheckDian.data)
            myPersonMessageMainTrainAdapter.setList(datas)
            val animation =
                AnimationUtils.loadLayoutAnimation(
                    this,
                    R.anim.fall_down_layout
                )
            recycle_classify.layoutAnimation = animation
            recycle_classify.scheduleLayoutAnimation()
            // Re-enables load-more when the first page was full, since an earlier search or store
            // may have left it marked as finished.
            if (isTou) {
                refreshLayout.postDelayed({
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }, 100)
            } else {
                refreshLayout?.resetNoMoreData()
            }
        }
    }

    /**
     * Wires row clicks, phone buttons, the store picker, refresh and load-more, sync, and search.
     */
    private fun initView() {
        myPersonMessageMainTrainAdapter.setOnItemClickListener { _, _, i ->
            val clickData =
                myPersonMessageMainTrainAdapter.data[i]
            val intent =
                Intent(
                    this,
                    UserInfoActivity::class.java
                )
            // The name is cut to at most three characters when it is longer or contains "·" or
            // "～", then cut again at a full-width "（". For example, "张三（店长）" becomes "张三（" and
            // then "张三".
            var xm = clickData.xm
            if (xm.length > 3 || xm.contains("·") || xm.contains("～")) {
                xm = xm.substring(0, minOf(3, xm.length))
            }
            if (xm.indexOf("（") != -1) {
                val sindex = xm.indexOf("（")
                xm = xm.substring(0, sindex)
            }
            val userInfo = UserInfo()
            // The uid is RomUtils.chinessToFullSpell of the trimmed name followed by the phone
            // number; the untrimmed name is kept as the display name.
            userInfo.uid = RomUtils.chinessToFullSpell(xm)+clickData.tel
            userInfo.name = clickData.tel
            userInfo.displayName = clickData.xm
            userInfo.mobile = clickData.tel
            intent.putExtra(
                "userInfo",
                userInfo
            )
            startActivity(intent)
        }
        recycle_classify.run {
            layoutManager = LinearLayoutManager(this@ChatPersonMessageMainTainActivity)
            adapter = myPersonMessageMainTrainAdapter
            myPersonMessageMainTrainAdapter.addChildClickViewIds(R.id.tivPhone)
            myPersonMessageMainTrainAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tivPhone) {
                    //拨打电话
                    val tel: String = datas[position].tel
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed; rows without a number do nothing.
                    if (StringUtil.isNotNullString(tel)) {
                        // 用intent启动拨打电话
                        startActivity(
                            Intent(
                                Intent.ACTION_DIAL, Uri.parse("tel:$tel")
                            )
                        )
                    }
                }
            }
        }
        // Opens a single-choice popup of store names below the store row, with the first entry
        // preselected.
        rlAuthenIdentify.setOnClickListener {
            if(menDian.isEmpty()){
                ToastUtils.shortShow( "当前门店列表为空")
                return@setOnClickListener
            }
            val mdData = menDian.map { it.dm }.toTypedArray()
            val itemSingleChooseWindow = ItemSingleChooseWindow(
                this,
                mdData,
                0
            ) { pos ->
                tvAuthenName.text = menDian[pos].dm
                ym = menDian[pos].ym
                dept_id = menDian[pos].dept_id
                // Choosing a store replaces the list with its page 1, filtered by the current
                // search text; a store without a code loads nothing.
                getUserListData("1", false, et_search.text.toString(), ym ?: return@ItemSingleChooseWindow)

            }
            itemSingleChooseWindow.setOnDismissListener {
            }
            itemSingleChooseWindow.showAtViewBottom(rlAuthenIdentify)
        }
        // Pull-to-refresh reloads page 1 of the current store; with no store it only ends the
        // indicators.
        refreshLayout.setOnRefreshListener {
            if(StringUtil.isNotNullString(ym)){
                page = 1
                getUserListData(page.toString(), false, et_search.text.toString(),ym !!)
            }else{
                ToastUtils.shortShow( "当前没有门店")
                dismissAllLoading()
            }
        }
        refreshLayout.setOnLoadMoreListener {
            if(StringUtil.isNotNullString(ym)){
                // The field is incremented before the request, so a failed or rejected response
                // must decrement it again in getUserListData.
                page++
                getUserListData(page.toString(), true, et_search.text.toString(),ym !!)
            }else{
                ToastUtils.shortShow( "当前没有门店")
                dismissAllLoading()
            }
        }
        // Triggers the server-side sync of the current store's people and reloads the list
        // afterwards.
        tv_cancle.setOnClickListener {
            updateNetWorkData()
        }
        tv_search.setOnClickListener {
            if(!StringUtil.isNotNullString(ym)){
                ToastUtils.shortShow( "未选择门店")
                return@setOnClickListener
            }
            // Digit-only input is treated as a phone number and needs at least 8 characters; any
            // other input needs at least 2. For example, "1380" is rejected and "张三" passes.
            if (DataUtils.isNumeric(et_search.text.toString())) {
                if (et_search.text.length >= 8) {
                    getUserListData("1", false, et_search.text.toString(),ym !!)
                } else {
                    ToastUtils.shortShow( "手机号至少输入8位")
                }
            } else {
                if (et_search.text.length >= 2) {
                    getUserListData("1", false, et_search.text.toString(),ym !!)
                } else {
                    ToastUtils.shortShow( "汉字至少输入2位")
                }
            }
        }
    }

    /**
     * Calls the sync endpoint for the current store code; on success it toasts the returned text
     * and reloads page 1.
     */
    private fun updateNetWorkData() {
        showLoading()
        App.okHttp.get()
            .url(Constant.UPDATEPERSON + "public/syncUserFromDDForApp")
            .tag(this)
            .addParam("yaoma", ym)
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    val bean = JsonUtils.fromJson(
                        response.toString(),
                        UpdateFromNetWork::class.java
                    )
                    if (bean.success) {
                        ToastUtils.shortShow( bean.data)
                        ym?.let {
                            getUserListData("1", false, et_search.text.toString(), it)
                        }
                    } else {
                        ToastUtils.shortShow( bean.message)
                    }
                    dismissLoading()
                }

                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:$response")
                    dismissLoading()
                }

                override fun onFailure(statusCode: Int, error_msg: String) {
                    ToastUtils.shortShow( error_msg)
                    Log.e("TAG", "doPost onFailure:$error_msg")
                    dismissLoading()
                }
            })
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent?) {

    }

    override fun setLayout(): Int = R.layout.chat_activity_personmessagemaintain

    /**
     * Reads the store list from the intent; the cast to List<Md> is unchecked, so an extra of
     * another type fails only when it is used.
     */
    override fun getExtras() {
        val serializableExtra = intent.getSerializableExtra(
            MDLIST
        )
        if (serializableExtra != null) {
            mdList = serializableExtra as List<Md>
        }
        Log.e("TAG", mdList.toString())
    }

    /**
     * Whatever activity returns and whatever its result, the current store's page 1 is reloaded so
     * edits made elsewhere show up.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ym?.let {
            getUserListData("1", false, et_search.text.toString(), it)
        }
    }


    /**
     * The page parameter shadows the field of the same name, which is why the callbacks use the
     * qualified this to roll the field back.
     */
    fun getUserListData(
        page: String,
        isRefresh: Boolean,
        keyWorld: String,
        ym: String
    ) {
        showLoading()
        App.okHttp.get().url(Constant.XCX_URL + ConstXcxUrl.GETMENDIAN_URL)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "queryRyListByMd")
            .addParam("keyword", keyWorld)
            .addParam("ym", ym)
            .addParam("page", page)
            .addParam("client", "android")
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    val personUser = JsonUtils.fromJson(
                        response.toString(),
                        DataPersonUser::class.java
                    )
                    if (personUser.success) {
                        // The last page is reached when fewer or more than 10 rows arrive, or when
                        // total equals page × 10. For example, page 2 with 10 rows and total 20 is
                        // last; page 2 with 10 rows and total 35 is not.
                        setData(
                            personUser,
                            isRefresh,
                            (personUser.data.size != 10 || (personUser.total == (page.toInt()
                                .times(10))))
                        )
                    } else {
                        ToastUtils.shortShow(personUser.msg )
                        // Undoes the increment made by load-more so the next attempt asks for the
                        // same page again.
                        if (isRefresh) this@ChatPersonMessageMainTainActivity.page--
                    }
                    dismissAllLoading()
                }

                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:$response")
                    dismissAllLoading()
                }

                override fun onFailure(statusCode: Int, error_msg: String) {
                    ToastUtils.shortShow( error_msg )
                    Log.e("TAG", "doPost onFailure:$error_msg")
                    if (isRefresh) this@ChatPersonMessageMainTainActivity.page--
                    dismissAllLoading()
                }
            })
    }


    /**
     * Ends both the refresh and the load-more indicators as well as the loading dialog, because
     * callers do not track which of them started the request.
     */
    private fun dismissAllLoading() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        dismissLoading()
    }


    companion object {
        /**
         * REQUEST_CODE is not used in this class; MDLIST is the intent extra key read by
         * getExtras.
         */
        const val REQUEST_CODE: Int = 10010
        const val MDLIST: String = "mdlist"
    }

}
