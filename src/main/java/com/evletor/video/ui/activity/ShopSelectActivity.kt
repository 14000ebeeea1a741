/*
 * Lets the user pick a person or store record and hands the chosen row back to the caller through
 * setResult. The jump_type extra read in getExtras sets the mode. Mode 0 sends a keyword search to
 * the server and shows the results in ShopSelectAdapter. Modes 1 and 2 download a store list into
 * menDian once, then filter it locally as the user types. initView needs jumpType already set,
 * because it picks the adapter and adds the live filter from that value; initData then starts the
 * download for modes 1 and 2.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.DataMDMessage
import com.evletor.video.common.DataOrdering
import com.evletor.video.common.DataOrderingBean
import com.evletor.video.common.OrderSalaryMd
import com.evletor.video.common.PersonMD
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.adapter.ShopIntelligentSelectAdapter
import com.evletor.video.ui.adapter.ShopSelectAdapter
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import kotlinx.android.synthetic.main.activity_addpersonmessage.*
import kotlinx.android.synthetic.main.activity_addpersonmessage.etSearch as et_search
import kotlinx.android.synthetic.main.activity_addpersonmessage.recycleClassify as recycle_classify
import kotlinx.android.synthetic.main.activity_addpersonmessage.tvSearch as tv_search
import org.json.JSONArray
import org.json.JSONObject

class ShopSelectActivity : NoMvpBaseActivity() {


   private var dept_id: String? = null//选择的部门id

    /**
     * Built on first access around the datas list; later search results reach it through
     * setNewData rather than by changing that list in place.
     */
    private val myAddPersonAdapter: ShopSelectAdapter by lazy {
        ShopSelectAdapter(datas)
    }
    private val myIntelligentAddPersonAdapter: ShopIntelligentSelectAdapter by lazy {
        ShopIntelligentSelectAdapter(menDian)
    }

    /**
     * Intent keys the caller sets for the department id and the mode, plus the result code sent
     * back when a store-list row is chosen.
     */
    companion object{
        const val DEPT_ID = "dept_id"
        const val JUMP_TYPE="jump_type"
        const val FROM_RESULT = 10092
    }
    private var datas:MutableList<PersonMD> = ArrayList()
    /**
     * 0 is keyword search, 1 loads the current user's stores and 2 loads stores for the saved
     * account; any other value loads nothing and leaves an empty store list.
     */
    private var jumpType = 0

    /**
     * Working list that getSalaryList clears and refills before handing it over to menDian.
     */
    private var tempMenDian = mutableListOf<DataOrderingBean>()
    /**
     * Full downloaded store list; selectMdList only reads it, so every new query filters the
     * complete list.
     */
    private var menDian = mutableListOf<DataOrderingBean>()

    override fun setListener() {
            backListener(
                    titleBar
            );
    }

    override fun init():Boolean {
        initView()
        initData()
        return true
    }

    private fun initData() {
        dept_id = intent.getStringExtra(DEPT_ID)
        when(jumpType){
            1->{
                getMdList()
            }
            2->{
                getSalaryList()
            }
        }

    }

    private fun initView(){
        et_search.hint="输入妖码或店名搜索"
        titleBar.setTitle("添加门店")

        recycle_classify.layoutManager = LinearLayoutManager(this)
        // jumpType must already hold the intent extra here; while it is still 0 the search adapter
        // is shown, whatever mode the caller asked for.
        recycle_classify.adapter =  if (jumpType==0) myAddPersonAdapter else myIntelligentAddPersonAdapter
        recycle_classify.itemAnimator = DefaultItemAnimator()
        tv_search.setOnClickListener {
            if (jumpType==0){
                // Numeric input needs at least two characters: "12" searches, while "1" only shows
                // a toast. Any other non-empty text searches at once.
                if (DataUtils.isNumeric(et_search.text.toString())){

                    if (et_search.text.length>1){getPersonMessageByNameOrPhone()}else{ ToastUtils.shortShow("妖码至少输入2位") }

                }else{
                    if (et_search.text.isNotEmpty()){getPersonMessageByNameOrPhone()}else{ ToastUtils.shortShow("汉字至少输入2位") }
                }
            }else{
                // In store-list modes the button runs the same local filter that the text watcher
                // applies on each edit.
                selectMdList(et_search.text.toString())
            }

        }

        // The listener below only receives btnAdd clicks once that id has been registered here.
        myAddPersonAdapter.addChildClickViewIds(
                R.id.btnAdd
        )

        myAddPersonAdapter.setOnItemChildClickListener { adapter, view, position ->
                        when(view.id){
                                R.id.btnAdd->{
                                 // Reads from the adapter's current data, which holds the latest
                                 // search result, so position matches the row the user tapped.
                                 val data = myAddPersonAdapter.data[position] as PersonMD
                                 val intent =Intent()
                                    intent.putExtra("code",data.code)
                                    intent.putExtra("name",data.name)
                                    intent.putExtra("yaoma",data.yaoma)
                                    // Result code 10086 tells the caller the row came from keyword
                                    // search; store-list rows return FROM_RESULT and also carry an
                                    // id.
                                    setResult(10086,intent)
                                    finish()
                                }
                            }
                    }
        myIntelligentAddPersonAdapter.addChildClickViewIds(
                R.id.btnAdd
        )

        myIntelligentAddPersonAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.btnAdd->{
                    val data = myIntelligentAddPersonAdapter.data[position] as DataOrderingBean
                    val intent =Intent()
                    intent.putExtra("code",data.code)
                    intent.putExtra("id",data.id)
                    intent.putExtra("name",data.name)
                    intent.putExtra("yaoma",data.yaoma)
                    setResult(FROM_RESULT,intent)
                    finish()
                }
            }
        }
        if (jumpType!=0){
            // Filters on every keystroke, so the list follows the text without pressing search.
            et_search.addTextChangedListener(object :TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                ) {
                }

                override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                ) {
                    selectMdList(s.toString())
                }

            })
        }


    }

    /**
     * Keeps stores whose name or yaoma contains the text, case-sensitive. The empty string is
     * contained in every string, so clearing the box shows all of menDian again. A null name
     * throws through !!, and a null yaoma throws only when the name did not already match.
     */
    private fun selectMdList(select:String) {
        val tem = mutableListOf<DataOrderingBean>()
        menDian.forEach {
            if (it.name!!.contains(select) || it.yaoma!!.contains(select)){
                tem.add(it)
            }
        }
        myIntelligentAddPersonAdapter.setNewData(tem)
    }

    private fun getPersonMessageByNameOrPhone() {
        showLoading()
        // The server does the matching on the typed keyword here, unlike selectMdList; the request
        // carries the saved token as a header.
        var url =Constant.XCX_URL  + ConstXcxUrl.GETTUAN_URL
        App.okHttp
                .`get`()
                .url(url)
                .tag(this@ShopSelectActivity)
                .addHeader("token",SharePreferencesUtils.getHtmlToken())
                .addParam("handle","queryMdSearchList")
                .addParam("client","android")
                .addParam("keyword",et_search.text.toString())
                .enqueue(object : JsonResponseHandler() {
                    override fun onSuccess(statusCode: Int, response: JSONObject) {
                        Log.e("TAG", "doPost onSuccess JSONObject:$response")

                        // The success flag decides between replacing the list with data and
                        // showing msg as a toast.
                        var dataMDMessage: DataMDMessage = JsonUtils.fromJson(response.toString(),DataMDMessage::class.java)
                        if (dataMDMessage.success){
                            // datas is replaced so the field keeps matching what the adapter
                            // shows.
                            datas = dataMDMessage.data
                            myAddPersonAdapter.setNewData(datas)
                        }else{
                            ToastUtils.shortShow(dataMDMessage.msg)
                        }

                        // Each callback path closes the loading indicator, so it never stays open
                        // after the request ends.
                        dismissLoading()

                    }

                    // An array body carries nothing this screen uses, so only the loading
                    // indicator is closed.
                    override fun onSuccess(statusCode: Int, response: JSONArray) {
                        Log.e("TAG", "doPost onSuccess JSONArray:$response")
                        dismissLoading()

                    }

                    override fun onFailure(statusCode: Int, error_msg: String) {
                        ToastUtils.shortShow(error_msg)
                        Log.e("TAG", "doPost onFailure:$error_msg")
                        dismissLoading()
                    }

                })
    }

    override fun getExtras() {
       jumpType = intent.getIntExtra(JUMP_TYPE,0)
    }

    private fun getSalaryList(){
                // The stored nickname is sent as the account; when it is empty the method stops
                // before showLoading, so no indicator needs closing.
                val get_id = SharePreferencesUtils.getNickName()
                if (StringUtil.isNullString(get_id)){
                    ToastUtils.shortShow("未获取到登陆者账号")
                    return
                }

                showLoading()
                var url = Constant.YXC_URL + ConstXcxUrl.GETDM_DM
                App.okHttp.`get`()
                        .url(url)
                        .tag(this)
                        .addParam("account", get_id)
                        .enqueue(object : JsonResponseHandler() {
                            // An object body means no store array came back, so it is reported as
                            // missing store data.
                            override fun onSuccess(statusCode: Int, response: JSONObject) {
                                Log.e("TAG", "doPost onSuccess JSONObject:$response")
                                ToastUtils.shortShow("未获取到门店数据")
                                dismissLoading()
                            }

                            override fun onSuccess(statusCode: Int, response: JSONArray) {
                                // Each OrderSalaryMd becomes a DataOrderingBean that holds only
                                // its dm, with the other three constructor fields left empty.
                                val fromJsonArray =
                                        JsonUtils.jsonArrayToList(response, OrderSalaryMd::class.java)
                                // Clearing first keeps a repeated load from appending to the
                                // previous stores.
                                tempMenDian.clear()
                                fromJsonArray.forEach {
                                    tempMenDian.add(
                                                DataOrderingBean("", "", it.dm, "")
                                        )
                                        myIntelligentAddPersonAdapter.setNewData(menDian)
                                    
                                }
                                // From here menDian and tempMenDian are one list object, so a
                                // later tempMenDian.clear() also empties menDian.
                                menDian = tempMenDian
                                myIntelligentAddPersonAdapter.setNewData(menDian)
                                // Warns when nothing usable arrived, for example when the server
                                // returned an empty array.
                                if(myIntelligentAddPersonAdapter.data==null || myIntelligentAddPersonAdapter.data
                                                .isEmpty()){
                                    ToastUtils.shortShow("未获取到门店数据")
                                }
                                dismissLoading()
                            }

                            override fun onFailure(statusCode: Int, error_msg: String) {
                                ToastUtils.shortShow(error_msg)
                                dismissLoading()

                            }

                        })
    }

    private fun getMdList() {
        showLoading()
        var url =Constant.XCX_URL  + ConstXcxUrl.INTELLIGENT_ORDER
        App.okHttp
                .`get`()
                .url(url)
                .tag(this@ShopSelectActivity)
                .addHeader("token",SharePreferencesUtils.getHtmlToken())
                .addParam("handle","queryMdListByCurUser")
                .addParam("client","android")
                .enqueue(object : JsonResponseHandler() {
                    override fun onSuccess(statusCode: Int, response: JSONObject) {
                        Log.e("TAG", "doPost onSuccess JSONObject:$response")

                        // On success the data field replaces menDian as a whole, so the local
                        // filter works on this new list from then on.
                        val dataSpecialOrdering = JsonUtils.fromJson(response.toString(),DataOrdering::class.java)
                        if (dataSpecialOrdering.success){
                            menDian = dataSpecialOrdering.data
                            myIntelligentAddPersonAdapter.setNewData(menDian)
                        }else{
                            ToastUtils.shortShow(dataSpecialOrdering.msg)
                        }

                        dismissLoading()

                    }

                    // An array body is not used in this mode; only the loading indicator is
                    // closed.
                    override fun onSuccess(statusCode: Int, response: JSONArray) {

                        dismissLoading()

                    }

                    // The error text is shown as it is, and menDian keeps whatever it held before
                    // the request.
                    override fun onFailure(statusCode: Int, error_msg: String) {
                        ToastUtils.shortShow(error_msg)
                         dismissLoading()
                    }

                })
    }

    override fun setLayout(): Int = R.layout.activity_addpersonmessage

    override fun setupAcitivtyComponent(appComponent: AppComponent) {

    }

}
