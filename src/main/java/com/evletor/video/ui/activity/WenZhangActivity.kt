/*
 * Shows a list of files passed in through the intent and, optionally, an HTML note body. getExtras
 * reads the comma-separated file string and the note text. initView builds the RecyclerView and
 * fills wenZhangList from that string. setListener wires the back button and row clicks, so it
 * relies on initView having already created classifyAdapter. Tapping a row hands that entry's file
 * string to TbsReaderActivity, but only once a shared-preference flag reports the reader plugin is
 * ready.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.evletor.video.R
import com.evletor.video.common.Constant
import com.evletor.video.common.WenZhang
import com.evletor.video.common.util.SharePreferencesUtils
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.common.util.tbsfile.utils.TbsReaderActivity
import com.evletor.video.di.component.AppComponent
import com.evletor.video.ui.adapter.HomeClassifyTbsReaderAdapter
import com.evletor.video.ui.widget.MyTitleBar
import com.blankj.utilcode.util.ToastUtils
import com.tencent.smtt.sdk.WebView
import io.reactivex.disposables.Disposable

class WenZhangActivity : NoMvpBaseActivity() {

    @JvmField
    @BindView(R.id.titleBar)
    var titleBar: MyTitleBar? = null

    @JvmField
    @BindView(R.id.rv_main)
    var rvMain: RecyclerView? = null
    private var mDisposable: Disposable? = null
    private var classifyAdapter: HomeClassifyTbsReaderAdapter? = null
    private var classifyManage: LinearLayoutManager? = null
    private var outNoConnectUrl: String? = null
    /**
     * Backing list shared with classifyAdapter; each entry pairs a type label with one file string
     * taken from outNoConnectUrl.
     */
    var wenZhangList: ArrayList<WenZhang> = ArrayList()
    private var textContent: String? = null
    override fun setupAcitivtyComponent(appComponent: AppComponent) {}
    override fun setLayout(): Int {
        return R.layout.activity_wenzhang
    }

    /**
     * Either extra may be absent, leaving its field null; initView then skips the matching
     * section.
     */
    override fun getExtras() {
        outNoConnectUrl = intent.getStringExtra(Constant.outNoConnectUrl)
        textContent = intent.getStringExtra("textContent")
    }

    override fun init(): Boolean {
        initView()
        return false
    }

    private fun initView() {
        classifyManage = LinearLayoutManager(this)
        rvMain!!.layoutManager = classifyManage
        classifyAdapter = HomeClassifyTbsReaderAdapter(R.layout.item_home_course_child_list_detail, wenZhangList)
        rvMain!!.adapter = classifyAdapter
        rvMain!!.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        // The note is rendered only when textContent passes StringUtil.isNotNullString; JavaScript
        // is switched on so the script appended below can run.
        if (StringUtil.isNotNullString(textContent)) {
            findViewById<WebView>(R.id.tvNoteContent).settings.defaultTextEncodingName = "utf-8"
            findViewById<WebView>(R.id.tvNoteContent).settings.javaScriptEnabled = true
            // The appended script scales every image to the page width
            findViewById<WebView>(R.id.tvNoteContent).loadData(
                "$textContent<script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}</script>",
                "text/html",
                "UTF-8"
            )
        }

        if (StringUtil.isNotNullString(outNoConnectUrl)) {
            val outdata: String? = outNoConnectUrl
            // A string without commas yields exactly one row, labelled image or document by
            // DataUtils.isImagePicture.
            if (!outdata!!.contains(",")) {
                if (DataUtils.isImagePicture(outdata)) {
                    wenZhangList.add(WenZhang("图片", outdata))
                } else {
                    wenZhangList.add(WenZhang("文档", outdata))
                }
                classifyAdapter!!.setNewData(wenZhangList)
            } else {
                // The list is cleared before refilling so earlier rows do not stack up.
                // "a.jpg,b.pdf" gives two rows. A trailing comma, as in "a.jpg,", adds a row
                // holding an empty string, because Kotlin's split keeps trailing empty pieces.
                wenZhangList.clear()
                // One list entry per comma-separated file
                val outdatas =
                    outdata.split(",".toRegex()).toTypedArray()
                for (i in outdatas.indices) {
                    if (DataUtils.isImagePicture(outdatas[i])) {
                        wenZhangList.add(WenZhang("图片", outdatas[i]))
                    } else {
                        wenZhangList.add(WenZhang("文档", outdatas[i]))
                    }
                }
                classifyAdapter!!.setNewData(wenZhangList)
            }
        }
    }

    override fun setListener() {
        backListener(titleBar)
        // The plugin-ready check runs first, so while the flag is false no row opens and only a
        // waiting toast appears. component2() is the second constructor value of WenZhang, the
        // file string stored in initView. A row whose string fails StringUtil.isNotNullString
        // shows a no-file toast instead of starting TbsReaderActivity.
        classifyAdapter!!.setOnItemClickListener { _, _, i ->
            if (!SharePreferencesUtils.getTbsRunFor()) {
                ToastUtils.showShort("正在下载文档加载插件，请等待")
                return@setOnItemClickListener
            }
            val classify = classifyAdapter!!.data[i]
            val classifyUrl = classify.component2()
            val intent = Intent(this, TbsReaderActivity::class.java)
            intent.putExtra(Constant.outNoConnectUrl, classifyUrl)
            if (!StringUtil.isNotNullString(classifyUrl)) {
                com.evletor.video.common.util.ToastUtils.shortShow("当前没有文件")
                return@setOnItemClickListener
            }
            startActivity(intent)
        }
    }

    override fun onStop() {
        super.onStop()
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
        }
    }
}
