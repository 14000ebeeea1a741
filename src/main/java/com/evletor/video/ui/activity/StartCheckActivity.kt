/*
 * Loads one store's inspection record from the server, lists its line sections in a RecyclerView,
 * and shows a score for each of three areas (front hall, back kitchen, safety) plus their total.
 * getExtras reads the intent extras, and init runs initView before initData, because the request
 * callbacks fill the adapter that initView creates. initData picks one of two GET requests, parses
 * the reply into StartCheckDataBean, and stores it in both getCheckDian and the shared
 * outGetCheckDian. The area cards open detail screens for result with that area's line index.
 * onActivityResult then re-renders the list and scores from outGetCheckDian.
 */
package com.evletor.video.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.ConstXcxUrl
import com.evletor.video.common.Constant
import com.evletor.video.common.util.ImageLoader
import com.evletor.video.common.util.JsonUtils
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.data.bean.StartCheckDataBean
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.adapter.StartCheckAdapter
import com.evletor.video.ui.widget.MyTitleBar
import com.evletor.video.ui.widget.RoundBGRelativeLayout
import com.tsy.sdk.myokhttp.response.JsonResponseHandler

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject

class StartCheckActivity : NoMvpBaseActivity() {

    /**
     * Store identifier, sent as the "mendian" parameter; an empty string is sent when it is null
     * or empty.
     */
    private var id: String? = null

    /**
     * Shown in tvAddress, sent as "mendian_view", and forwarded to the front hall and back kitchen
     * screens.
     */
    private var address: String? = null
    /**
     * When non-empty, initData fetches an existing record by this id instead of starting a
     * "jiancha" request.
     */
    private var md_mendianjiancha_id: String? = null
    private var mendian_code: String? = null
    /**
     * When true, initView relabels the cards as result views; it is forwarded to every child
     * screen.
     */
    private var isComplete: Boolean = false

    @BindView(R.id.tvStartV)
    lateinit var tvStartV: RecyclerView


    private lateinit var classifyAdapter: StartCheckAdapter
    private lateinit var classifyManage: LinearLayoutManager


    /**
     * Assigned only in initData's success handlers, together with outGetCheckDian.
     */
    private lateinit var getCheckDian: StartCheckDataBean


    /**
     * findViewById here finds tvAddress only once the layout from setLayout is in place.
     */
    override fun getExtras() {
        id = intent.getStringExtra("id")
        address = intent.getStringExtra(Constant.address)

        md_mendianjiancha_id = intent.getStringExtra("md_mendianjiancha_id");
        mendian_code = intent.getStringExtra(Constant.MENDIAN_CODE);

        // Defaults to false when the caller did not supply the extra.
        isComplete = intent.getBooleanExtra("is_complete", false)
        findViewById<TextView>(R.id.tvAddress).text = address
    }

    override fun init(): Boolean {
        initView()
        initData()
        return false
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {

    }

    /**
     * requestCode and resultCode are not checked, so any child screen that returns triggers a
     * re-render, but only if data has loaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (outGetCheckDian != null) {
            classifyAdapter.setNewData(outGetCheckDian!!.getData().getLine())
            swipeRefreshView()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun swipeRefreshView() {
        // Indices 0, 1 and 2 ask DataUtils for the line positions of the front hall, back kitchen
        // and safety areas; getFen returns 0 for a negative position.
        val qian = getFen(DataUtils.getNumber(0, outGetCheckDian!!))
        val hou = getFen(DataUtils.getNumber(1, outGetCheckDian!!))
        val safe = getFen(DataUtils.getNumber(2, outGetCheckDian!!));

        findViewById<TextView>(R.id.iv_qianT).text = qian.toString() + "分"
        findViewById<TextView>(R.id.houC).text = hou.toString() + "分"
        findViewById<TextView>(R.id.tvSafe).text = safe.toString() + "分"
        // For example, area scores of 12, 8 and 5 give a total of 25, shown as "25分".
        val zongfen = qian + hou + safe
        findViewById<TextView>(R.id.iv_he).text = "$zongfen" + "分"
    }

    // 分数
    fun getFen(position: Int): Int {
        // Sums the defen scores of line[position]. A child that has its own children counts only
        // those children, so its own defen is skipped. A child with none counts its own defen.
        // Children A(children "3","4") and B("5") give 12. A negative or out-of-range position, or
        // no data, gives 0. A non-numeric defen counts as 0.
        if (position < 0) {
            // A negative position is how an absent area reaches this method, for example from
            // DataUtils.getNumber.
            return 0
        }
        var result = 0
        // The null checks run left to right, so each getData() or getLine() call happens only
        // after the previous value is known to be non-null.
        if (outGetCheckDian != null && outGetCheckDian!!.getData() != null
            && outGetCheckDian!!.getData().getLine() != null && outGetCheckDian!!.getData().getLine().size > 0
        ) {
            if (position < outGetCheckDian!!.getData().getLine().size) {
                val LineBean = outGetCheckDian!!.getData().getLine().get(position)
                for (bean in LineBean.children) {
                    if (bean.children != null && bean.children.size > 0) {
                        val childs = bean.children
                        for (beanChild in childs) {
                            if (StringUtil.isNotNullString(beanChild.defen)) result += beanChild.defen.toIntOrNull() ?: 0
                        }
                    } else {
                        if (StringUtil.isNotNullString(bean.defen)) result += bean.defen.toIntOrNull() ?: 0
                    }
                }
            }
        }

        return result
    }

    private fun initView() {
        backListener(findViewById<MyTitleBar>(R.id.titleBar))
        findViewById<TextView>(R.id.tvName).text = "你好," + SharePreferencesUtils.getUserName()
        classifyManage = LinearLayoutManager(this)
        classifyManage.orientation = LinearLayoutManager.VERTICAL;
        tvStartV.setLayoutManager(classifyManage)
        // The adapter starts with no data; initData's success handlers fill it.
        classifyAdapter = StartCheckAdapter(R.layout.item_mystore_startcheck_item, null)
        tvStartV.adapter = classifyAdapter

        ImageLoader.loadImageRvImage(this, ConstXcxUrl.pictureUrl, findViewById<RoundBGRelativeLayout>(R.id.rlqianting))
        ImageLoader.loadImageRvImage(this, ConstXcxUrl.pictureUrl1, findViewById<RoundBGRelativeLayout>(R.id.rlhouting))
        ImageLoader.loadImageRvImage(this, ConstXcxUrl.pictureUrl2, findViewById<RoundBGRelativeLayout>(R.id.other))
        // The default card labels from the layout stay in place unless the record is already
        // complete.
        if (isComplete) {
            findViewById<TextView>(R.id.tvQian).text = "前厅检查结果"
            findViewById<TextView>(R.id.tvHou).text = "后厨检查结果"
            findViewById<TextView>(R.id.tvOther).text = "安全检查结果"
            findViewById<TextView>(R.id.tvResult).text = "查看总结"

        }

        // 前厅检查
        findViewById<RoundBGRelativeLayout>(R.id.rlqianting).setOnClickListener {
            // The card does nothing until a response has set outGetCheckDian.
            if (outGetCheckDian != null) {

                val intent = Intent(this, StartCheckListActivity::class.java)
                intent.putExtra(ADDRESS, address)
                // MAIN_POSITION carries the area's index into line, so the list screen opens that
                // section.
                intent.putExtra(MAIN_POSITION, DataUtils.getNumber(0, outGetCheckDian!!))
                intent.putExtra("is_complete", isComplete)
                startActivityForResult(intent, FLAG_JUMP)
            }
        }

        // 后厨检查
        findViewById<RoundBGRelativeLayout>(R.id.rlhouting).setOnClickListener {
            if (outGetCheckDian != null) {
                val intent = Intent(this, StartCheckListActivity::class.java)
                intent.putExtra(MAIN_POSITION, DataUtils.getNumber(1, outGetCheckDian!!))
                intent.putExtra(ADDRESS, address)
                intent.putExtra("is_complete", isComplete)
                startActivityForResult(intent, FLAG_JUMP)
            }
        }

        // 安全检查
        findViewById<RoundBGRelativeLayout>(R.id.other).setOnClickListener {
            if (outGetCheckDian != null) {

                // A negative safety index opens OtherOldCheckActivity, and any other value opens
                // OtherCheckActivity. Both receive the same index, even when it is negative, and
                // neither receives ADDRESS.
                val getSafeIndex = DataUtils.getNumber(2, outGetCheckDian!!)
                var intent: Intent
                if (getSafeIndex < 0) {
                    intent = Intent(this, OtherOldCheckActivity::class.java)
                } else {
                    intent = Intent(this, OtherCheckActivity::class.java)
                }
                intent.putExtra(MAIN_POSITION, DataUtils.getNumber(2, outGetCheckDian!!))
                intent.putExtra("is_complete", isComplete)
                startActivityForResult(intent, FLAG_JUMP)
            }
        }

        // 检查总结
        findViewById<RoundBGRelativeLayout>(R.id.zongjie).setOnClickListener {
            val intent = Intent(this, SummeryHeActivity::class.java)
            // The summary card always sends position 2 and does not wait for data to load.
            intent.putExtra(MAIN_POSITION, 2)
            intent.putExtra("is_complete", isComplete)
            startActivityForResult(intent, FLAG_JUMP)
        }
    }


    var y:String?=null
    /**
     * Item taps open StartCheckListActivity with line[0] as the "data" extra. startActivity is
     * used here, so onActivityResult does not run when that screen closes.
     */
    override fun setListener() {
        classifyAdapter.setOnItemClickListener { adapter, view, i ->
            var userBean = getCheckDian.data.line.get(0)
            var intent = Intent(this@StartCheckActivity, StartCheckListActivity::class.java)
            // The cast throws ClassCastException unless the line bean implements Serializable.
            intent.putExtra("data", userBean as Serializable)
            startActivity(intent)
        }
    }

    private fun initData() {
        showLoading()
        val url = Constant.XCX_URL + ConstXcxUrl.GET_DIAN_HISTORY

        // Chooses between fetching a saved inspection by id and the "jiancha" request keyed by
        // store id, address and code.
        if (StringUtil.isNotNullString(md_mendianjiancha_id)) {
            // The request is tagged with this activity and sends the stored token as the "token"
            // header.
            App.okHttp.get().url(url)
                .tag(this)
                .addHeader("token", SharePreferencesUtils.getHtmlToken())
                .addParam("handle", "getJianchaMingxiById")
                .addParam("md_mendianjiancha_id", md_mendianjiancha_id)
                .addParam("client", "android")
                .enqueue(object : JsonResponseHandler() {
                    override fun onSuccess(statusCode: Int, response: JSONObject) {
                        dismissLoading()
                        Log.e("TAG", response.toString())
                        val result = JsonUtils.fromJson(response.toString(), StartCheckDataBean::class.java)
                        getCheckDian = result
                        classifyAdapter.setNewData(result.getData().getLine())
                        // outGetCheckDian must be set before swipeRefreshView runs, because
                        // swipeRefreshView and getFen read it.
                        outGetCheckDian = getCheckDian
                        swipeRefreshView()
                    }

                    // A JSON array reply only clears the loading indicator; no data is assigned or
                    // shown.
                    override fun onSuccess(statusCode: Int, response: JSONArray) {
                        Log.e("TAG", "doPost onSuccess JSONArray:$response")
                        dismissLoading()

                    }

                    // On failure, getCheckDian and outGetCheckDian are not assigned, so the cards
                    // and the list keep whatever they held before.
                    override fun onFailure(statusCode: Int, error_msg: String) {
                        Log.e("TAG", "doPost onFailure:$error_msg")
                        dismissLoading()

                    }
                })
        } else {

            // Null or empty id and mendian_code values are sent as empty strings; address is sent
            // as it is.
            App.okHttp.get().url(url).tag(this)
                .addHeader("token", SharePreferencesUtils.getHtmlToken())
                .addParam("handle", "jiancha")
                .addParam("mendian", if (StringUtil.isNotNullString(id)) id else "")
                .addParam("mendian_view", address)
                .addParam("mendian_code", if (StringUtil.isNotNullString(mendian_code)) mendian_code else "")
                .addParam("client", "android")
                .enqueue(object : JsonResponseHandler() {
                    override fun onSuccess(statusCode: Int, response: JSONObject) {
                        dismissLoading()
                        Log.e("TAG", response.toString())
                        val result = JsonUtils.fromJson(response.toString(), StartCheckDataBean::class.java)
                        getCheckDian = result
                        // This branch fills the list but does not call swipeRefreshView, so the
                        // score views change only when onActivityResult runs.
                        outGetCheckDian = getCheckDian
                        classifyAdapter.setNewData(result.getData().getLine())
                    }

                    override fun onSuccess(statusCode: Int, response: JSONArray) {
                        Log.e("TAG", "doPost onSuccess JSONArray:$response")
                        dismissLoading()
                    }

                    // As in the other branch, failure only logs the message and clears the loading
                    // indicator.
                    override fun onFailure(statusCode: Int, error_msg: String) {
                        Log.e("TAG", "doPost onFailure:$error_msg")
                        dismissLoading()

                    }
                })
        }
    }

    /**
     * Supplies the layout that holds every view looked up by id in this class.
     */
    override fun setLayout(): Int {
        return R.layout.activity_startcheck
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {}

    companion object {

        /**
         * Request code for all child screens; onActivityResult does not compare against it.
         */
        const val FLAG_JUMP = 1001
        const val MAIN_POSITION = "main_position"
        const val ADDRESS = "address"

    }
}
