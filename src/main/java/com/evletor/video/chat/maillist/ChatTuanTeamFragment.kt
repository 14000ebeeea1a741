/*
 * Shows one level of a team hierarchy as a list fetched over HTTP by parent id, and lets the user
 * drill into a member's subordinates or step back up. jumpList works as a stack of parent ids
 * visited and valueList as the matching stack of member records: drilling down pushes onto both,
 * and isBack pops both. The secondary constructor seeds the stacks and the entry member, and
 * onActivityCreated installs them and builds the view. getTuanMessageList fills the adapter from
 * each response that arrives while the fragment is still added, and the parent fragment is told
 * when a member is drilled into.
 */
package com.evletor.video.chat.maillist

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import cn.brimetec.chat.kit.user.UserInfoActivity
import cn.wildfirechat.model.UserInfo
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.chat.maillist.adapter.ChatTuanPersonAdapter
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.TuanList
import com.evletor.video.common.TuanListData
import com.evletor.video.common.TuanMessageByPersonData
import com.evletor.video.common.bus.BindEventBus
import com.evletor.video.common.bus.EventBusEvent
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.RomUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import kotlinx.android.synthetic.main.fragment_tuanteam.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

@BindEventBus
class ChatTuanTeamFragment() : ChatNoMvpBaseFragment() {

    /**
     * Rows currently shown. The adapter is built from this list on first use, and each successful
     * response replaces it and hands the new list to the adapter through setList.
     */
    private var datas: MutableList<TuanListData> = mutableListOf()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(date: EventBusEvent<*>?) {
        // Only posts with this code trigger a reload, and only when jumpList holds an id; the list
        // for the id on top of jumpList is fetched again.
        if (date?.code == 4272401) {
            if (jumpList.size > 0) {
                getTuanMessageList(jumpList[jumpList.size - 1])
            }
        }
    }

    /**
     * Created lazily, so it first exists when initView assigns it to rvMain.
     */
    private val mAdapter: ChatTuanPersonAdapter by lazy { ChatTuanPersonAdapter(datas) }
    lateinit var jList: MutableList<String>
    lateinit var mList: MutableList<TuanListData>
    /**
     * Sent as the keyword parameter of every team query; it starts empty.
     */
    var keyWorld: String = ""
    lateinit var id:String
    lateinit var name:String
    private lateinit var preId: String
    /**
     * When true, initView pushes id and a record built from tuanMessageByPersonData onto the
     * stacks.
     */
    var isRefresh:Boolean = false

    lateinit var tuanMessageByPersonData: TuanMessageByPersonData

    fun getList1(): MutableList<String> {
        return jumpList
    }

    fun getList2(): MutableList<TuanListData> {
        return valueList
    }

    /**
     * Only stores its arguments; they take effect in onActivityCreated. With the no-argument
     * constructor, jList and mList stay unset, and the existing jumpList and valueList are kept.
     */
    @SuppressLint("ValidFragment")
    constructor(isRefresh: Boolean,
        jList: MutableList<String>,mList:MutableList<TuanListData> ,id: String ,name:String,tuanMessageByPersonData: TuanMessageByPersonData) : this() {
        this.isRefresh = isRefresh
        this.jList = jList
        this.mList = mList
        this.id = id
        this.name = name
        this.tuanMessageByPersonData = tuanMessageByPersonData
    }

    /**
     * Steps back one level. With one id on jumpList, it returns true mapped to an empty
     * placeholder record. Otherwise it pops both stacks, reloads, and returns false mapped to the
     * record now on top. Example: jumpList ["", "A", "B"] becomes ["", "A"], and A's list is
     * fetched.
     */
    fun isBack(): HashMap<Boolean,TuanListData> {
        if(jumpList.size==1){
            return linkedMapOf(Pair(true,(TuanListData(mutableListOf(),"","","","","","",""))))
        }else{
            jumpList.removeAt(jumpList.size -1)
            valueList.removeAt(valueList.size -1)
            // When only one record remains, the root list is fetched with an empty pid instead of
            // the top id.
            getTuanMessageList(if (valueList.size == 1) "" else jumpList[jumpList.size -1])
            return linkedMapOf(false to valueList[valueList.size - 1])
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tuanteam, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The isInitialized checks let lists from the secondary constructor replace the stacks
        // without throwing when that constructor was not used.
        if(::jList.isInitialized){
            jumpList = jList
        }
        if(::mList.isInitialized){
            valueList = mList
        }
        // initView must run before initData, because initView pushes the constructor's id and
        // initData then overwrites id with an empty string.
        initView()
        initData()
        setListener()
    }

    fun initData(){
        id = ""
        // The first load always queries with an empty pid.
        getTuanMessageList(id)
    }

    private fun initView() {
        if(isRefresh){
            jumpList.add(id)
            valueList.add(TuanListData(tuanMessageByPersonData.md_list,
                tuanMessageByPersonData.id,tuanMessageByPersonData.mobile,tuanMessageByPersonData.name,
                tuanMessageByPersonData.rank_code,tuanMessageByPersonData.rank_name,tuanMessageByPersonData.shop_qty,tuanMessageByPersonData.team_qty))
        }
        rvMain.layoutManager = LinearLayoutManager(activity)
        rvMain.adapter = mAdapter
        rvMain.itemAnimator = DefaultItemAnimator()
        // Load-more is disabled; the query sends no paging parameters.
        refreshLayout?.setEnableLoadMore(false)
    }

    fun setListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val pData = mAdapter.data[position]
            val intent = Intent(activity, UserInfoActivity::class.java)
            val userInfo = UserInfo()

            // uid 由姓名前几个字的全拼加手机号组成
            var chName =pData.name
            // Example: "张三丰（店长）" is longer than 3, so it becomes "张三丰". "李（A）" becomes "李（A" and
            // is then cut at "（" below to "李".
            if(chName.length>3||chName.contains("·")||chName.contains("～")){
                chName = chName.substring(0, minOf(3, chName.length))
            }
            // Cuts at a full-width "（" that survives the first step. Example: "王五（" has length 3
            // and is left alone above, then becomes "王五".
            if(chName.indexOf("（") != -1){
                val index: Int = chName.indexOf("（")
                chName = chName.substring(0, index)
            }

            // The same name and mobile always give the same uid, because it is built only from the
            // trimmed name passed through chinessToFullSpell and the mobile.
            userInfo.uid = RomUtils.chinessToFullSpell(chName) + pData.mobile
            userInfo.name = pData.mobile
            userInfo.displayName = pData.name
            userInfo.mobile = pData.mobile

            intent.putExtra("userInfo", userInfo)
            startActivity(intent)
        }
        refreshLayout?.setOnRefreshListener {
            // Pull-to-refresh reloads the level on top of jumpList.
            getTuanMessageList(jumpList[jumpList.size - 1])
        }
        // Child clicks are delivered only for the view ids registered here.
        mAdapter.addChildClickViewIds(R.id.tvShowSubordinates, R.id.tivPhone)
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            val tuanListData: TuanListData = mAdapter.data[i] as TuanListData
            when (view.id) {
                R.id.tivPhone -> {
                    // ACTION_DIAL opens the dialer with the number filled in; it places no call.
                    if(StringUtil.isNotNullString(tuanListData.mobile)){
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tuanListData.mobile))
                        startActivity(intent)
                    }

                }
                R.id.tvShowSubordinates -> {
                    // A member whose md_list is null or empty is drilled into within this
                    // fragment. One with md_list entries opens ChatPersonMessageMainTainActivity
                    // instead.
                    if(tuanListData.md_list== null||tuanListData.md_list.isEmpty()){
                        jumpList.add(tuanListData.id)
                        // A copy of the tapped record is pushed so valueList stays in step with
                        // jumpList, which isBack relies on when it pops both.
                        valueList.add(
                            TuanListData(
                                tuanListData.md_list,
                                tuanListData.id,
                                tuanListData.mobile,
                                tuanListData.name,
                                tuanListData.rank_code,
                                tuanListData.rank_name,
                                tuanListData.shop_qty,
                                tuanListData.team_qty
                            )
                        )
                        // Fetches the tapped member's subordinates, then casts the parent fragment
                        // to notify it of the selection.
                        getTuanMessageList(tuanListData.id)
                        (parentFragment as ChatTuanMessageMainTrainFragment).selectPerson(tuanListData)
                    }else {
                        val intent = Intent(activity, ChatPersonMessageMainTainActivity::class.java)
                        // The list is passed as a Serializable extra under the key "mdlist".
                        intent.putExtra("mdlist", tuanListData.md_list as Serializable)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * 按上级 id 查询团队列表
     */
    private fun getTuanMessageList(id : String) {
        // A GET query with the token header, handle queryTeamListByPid, the given pid, keyWorld as
        // keyword and client android.
        val url = Constant.XCX_URL + ConstXcxUrl.GETTUAN_URL
        App.okHttp.get()
            .url(url)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle","queryTeamListByPid")
            .addParam("pid",id)
            .addParam("keyword", keyWorld)
            .addParam("client", "android")
            .enqueue(object : JsonResponseHandler() {
                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    // A response can arrive after the fragment is detached. Returning early avoids
                    // touching rvMain or calling requireContext, which throws with no attached
                    // context.
                    if (!isAdded) {
                        return
                    }
                    // Stops the refresh indicator before parsing, so it stops whether success is
                    // true or false.
                    refreshLayout?.finishRefresh()
                    Log.e("TAG", "doPost onSuccess JSONObject:" + response)
                    val data = JsonUtils.fromJson(response.toString(), TuanList::class.java)
                    if (data.success) {
                        // The whole list is replaced, not appended to.
                        datas = data.data
                        mAdapter.setList(datas)
                        val controller: LayoutAnimationController =
                            AnimationUtils.loadLayoutAnimation(
                                requireContext(),
                                R.anim.fall_down_layout
                            )
                        // Replays the fall-down layout animation on each successful load.
                        rvMain.layoutAnimation = controller
                        rvMain.scheduleLayoutAnimation()

                    } else {
                        ToastUtils.shortShow(data.msg)
                    }
                }
                // An array body only stops the refresh indicator and leaves the list unchanged.
                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    if (!isAdded) {
                        return
                    }
                    Log.e("TAG", "doPost onSuccess JSONArray:" + response)
                    refreshLayout?.finishRefresh()
                }

                // On failure, the current rows stay, the error text is toasted and refresh is
                // stopped.
                override fun onFailure(statusCode: Int, error_msg: String) {
                    if (!isAdded) {
                        return
                    }
                    Log.e("TAG", "doPost onFailure:" + error_msg)
                    ToastUtils.shortShow(error_msg)
                    refreshLayout?.finishRefresh()
                }
            })
    }
}
