/*
 * Lists the check records for one store address in a RecyclerView with a header row, loaded from
 * the GET_DIAN_HISTORY endpoint. getExtras reads the address from the Intent. initView builds the
 * list, adapter, divider and click handlers, and initData requests the records, passing the
 * address as mendian_view. Tapping a row opens StartCheckActivity for that record, and tapping its
 * tvDelete child sends a del request through deleteName. A successful delete and any return from
 * StartCheckActivity both call initData again to reload the list. Each request shows the loading
 * indicator, and each of its response handlers dismisses it.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import android.util.Log
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.data.bean.CheckRecord
import com.evletor.video.data.bean.EmptyXcxBean
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.adapter.StoreRecordAdapter
import com.tsy.sdk.myokhttp.response.JsonResponseHandler
import kotlinx.android.synthetic.main.activity_store_record.*
import org.json.JSONArray
import org.json.JSONObject

class StoreRecordActivity : NoMvpBaseActivity() {
    private var id: String? = null
    /**
     * Store address from the Intent; it is sent as mendian_view, passed on to StartCheckActivity
     * and shown in the ys TextView.
     */
    private var address: String? = null
    private var classifyManage: LinearLayoutManager? = null
    private var classifyAdapter: StoreRecordAdapter? = null
    private var checkRecord: CheckRecord? = null

    @JvmField
    @BindView(R.id.expanfListView)
    var expanfListView: RecyclerView? = null
    override fun getExtras() {
        id = intent.getStringExtra("id")
        address = intent.getStringExtra(Constant.address)
    }
    override fun setLayout(): Int {

        return R.layout.activity_store_record
    }

    override fun init(): Boolean {
        initView()
        initData()
        return false
    }

    private fun initView() {
        backListener(titleBar)
        classifyManage = LinearLayoutManager(this)
        classifyManage!!.orientation = RecyclerView.VERTICAL
        expanfListView!!.layoutManager = classifyManage
        // Created with no data; rows arrive later through setNewData in initData.
        classifyAdapter = StoreRecordAdapter(R.layout.item_shop_check_record, null)
        if (classifyAdapter != null) {
            // The header is inflated against the list for layout params but not attached (false),
            // because the adapter adds it as its own header item.
            classifyAdapter!!.addHeaderView(
                layoutInflater.inflate(
                    R.layout.item_header_shop_check_record,
                    expanfListView!!,
                    false
                )
            )
        }
        expanfListView!!.adapter = classifyAdapter
        val dividerItem = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItem.setDrawable(resources.getDrawable(R.drawable.item_line_decoration))
        expanfListView?.addItemDecoration(dividerItem)
        // Child clicks are delivered only for the view ids registered here, so the tvDelete branch
        // below depends on this call.
        classifyAdapter!!.addChildClickViewIds(R.id.tvDelete);
        classifyAdapter!!.setOnItemChildClickListener { adapter, view, position ->

            when(view.id){
                R.id.tvDelete->{
                   var data= classifyAdapter!!.data.get(position)
                    deleteName(data.md_mendianjiancha_id)
                }
            }
        }

        classifyAdapter!!.setOnItemClickListener { adapter, view, position ->
            var data = classifyAdapter!!.data.get(position)
            var intent = Intent(
                this,
                StartCheckActivity::class.java
            )
            intent.putExtra("md_mendianjiancha_id", data.md_mendianjiancha_id)
            // True only when the record's status equals "MD001002"; any other status, including
            // null, gives false.
            intent.putExtra("is_complete", "MD001002" == data.status)
            intent.putExtra(Constant.address, address)
            // onActivityResult reloads the list for any request code and any result, so changes
            // made in StartCheckActivity show on return.
            startActivityForResult(intent,200)
        }
        findViewById<TextView>(R.id.ys).setText(address)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        initData();
    }
    /**
     * Uses the same endpoint as initData, but with handle=del and the record's
     * md_mendianjiancha_id; the parameter id shadows the field of the same name.
     */
    private fun deleteName(id: String) {
        showLoading()
        App.okHttp.get().url(Constant.XCX_URL + ConstXcxUrl.GET_DIAN_HISTORY)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "del")
            .addParam("md_mendianjiancha_id", id)
            .addParam("client", "android")
            .enqueue(object : JsonResponseHandler() {

                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    dismissLoading()
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    // The reply is parsed again from its string form into EmptyXcxBean, and
                    // isSuccess chooses between reloading the list and showing the server's msg.
                    var emptyXcxBean = JsonUtils.fromJson(response.toString(), EmptyXcxBean::class.java)
                    if (emptyXcxBean.isSuccess()) {
                        // Reloads the whole list instead of removing the row locally, so the list
                        // shows what the server now holds.
                        initData()
                        ToastUtils.shortShow("删除成功")
                    } else {
                        ToastUtils.shortShow(emptyXcxBean.msg)
                    }

                }

                // A JSON array reply is only logged; the list is not reloaded and no toast
                // appears.
                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:$response");
                    dismissLoading()
                }

                // Shows the error text to the user, whereas initData's failure path only logs it.
                override fun onFailure(statusCode: Int, error_msg: String) {
                    Log.e("TAG", "doPost onFailure:$error_msg");
                    ToastUtils.shortShow(error_msg)
                    dismissLoading()
                }
            })
    }

    /**
     * Runs from init, after a successful delete and after every activity result; each call starts
     * a new request tagged with this activity.
     */
    private fun initData() {
        showLoading()
        App.okHttp.get().url(Constant.XCX_URL + ConstXcxUrl.GET_DIAN_HISTORY)
            .tag(this)
            .addHeader("token", SharePreferencesUtils.getHtmlToken())
            .addParam("handle", "getJianchaJsonByMendian")
            .addParam("mendian_view", address)
            .addParam("client", "android")
            .enqueue(object : JsonResponseHandler() {

                override fun onSuccess(statusCode: Int, response: JSONObject) {
                    dismissLoading()
                    Log.e("TAG", "doPost onSuccess JSONObject:$response")
                    // The records in the reply's data replace the adapter's rows wholesale.
                    val record = JsonUtils.fromJson(response.toString(), CheckRecord::class.java)
                   classifyAdapter!!.setNewData(record.data);

                }

                override fun onSuccess(statusCode: Int, response: JSONArray) {
                    Log.e("TAG", "doPost onSuccess JSONArray:$response");
                    dismissLoading()
                }

                // On failure the rows already shown stay in place.
                override fun onFailure(statusCode: Int, error_msg: String) {
                    Log.e("TAG", "doPost onFailure:$error_msg");
                    dismissLoading()
                }
            })
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {

    }

    override fun setListener() {

    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {

    }

}
