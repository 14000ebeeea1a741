/*
 * Builds a general confirm dialog from widget_dialog_common whose title, text blocks, list and two
 * buttons are set or hidden by setters called after construction. The init block sets the layout,
 * caches each child view and wires the buttons. Both buttons first cancel the dialog, then report
 * the click to whichever listeners are registered. The confirm button also passes the edit field's
 * current text to the EdittextClickListener, so callers read input from that callback rather than
 * from the view. The list shows the datas list through an adapter built lazily over it.
 */
package com.evletor.video.ui.widget

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evletor.video.R
import com.evletor.video.ui.adapter.CommonAlertDialogAdapter

class CommonAlertDialog(context: Context) : BaseDialog(context){

    /**
     * Listeners stay null until their setter runs; a button tap with none set only closes the
     * dialog.
     */
    private var edittextClickListener: EdittextClickListener? = null
    private var inputClickListener: MakeSureClickListener? = null
    private var remarkSureClickListener: RemarkSureClickListener? = null
    private var txv_content: TextView? = null
    private var txv_content_notcenter: TextView? = null
    private var centerImg: ImageView? = null
    private var tvContentLong : TextView? = null
    private val datas= arrayListOf<String>()

    private val mAdapter by lazy {
        CommonAlertDialogAdapter(datas)
    }

    /**
     * The confirm button calls only SureClick here, and the cancel button calls CancelClick;
     * SureEdit is not called from this class.
     */
    interface MakeSureClickListener{
        fun SureClick()
        fun SureEdit(content:String)
        fun CancelClick()
    }
    fun setMakeSureClickListener(inputClickListener: MakeSureClickListener){
        this.inputClickListener = inputClickListener
    }
    fun setRemarkSureClickListener(remarkSureClickListener: RemarkSureClickListener){
        this.remarkSureClickListener = remarkSureClickListener
    }
    interface RemarkSureClickListener{
        fun remarks(remarks: Float)
    }

    fun setEditClickListener(edittextClickListener: EdittextClickListener) {
        this.edittextClickListener = edittextClickListener
    }

    interface EdittextClickListener{
        fun remarks(remarks: String)
    }

    private val ll_dialog_title: RelativeLayout;
    private val txv_dialog_title: TextView;
    private val rvRecycler: RecyclerView;
    private val ok: TextView;
    private val cancel: TextView;
    private var et_content:EditText?=null;
    init {
        // 设置窗口模式
        val window = window
        // Pan mode shifts the window so a focused input stays visible above the keyboard instead
        // of resizing the layout.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Must run before the findViewById calls below, which look up views inside this layout.
        setContentView(R.layout.widget_dialog_common)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        ll_dialog_title=findViewById(R.id.ll_dialog_title)
        txv_dialog_title=findViewById(R.id.txv_dialog_title)
        rvRecycler=findViewById(R.id.rvRecycler)
        ok=findViewById(R.id.tvOk)
        et_content=findViewById(R.id.et_content)
        cancel=findViewById(R.id.cancel)
        txv_content=findViewById(R.id.txv_content)
        txv_content_notcenter=findViewById(R.id.txv_content2)
        tvContentLong=findViewById(R.id.tv_content_long)
        centerImg=findViewById(R.id.centerImg)


               ok.setOnClickListener {
                    // cancel() is called before the listeners, so the dialog closes whatever the
                    // callbacks do.
                    cancel()
                   inputClickListener?.SureClick()
                   // The text is read at tap time, so the listener gets whatever is in the field
                   // when confirm is pressed.
                   edittextClickListener?.remarks(et_content!!.text.toString())
               }
               cancel.setOnClickListener {
                   cancel()
                   inputClickListener?.CancelClick()
               }



        rvRecycler.setLayoutManager(LinearLayoutManager(context))
        rvRecycler.setAdapter(mAdapter)
        rvRecycler.setItemAnimator(DefaultItemAnimator())



    }

    fun setTitle(title:String){
        // The title is parsed as HTML, so tags in it format the text and literal characters such
        // as < must be escaped.
        txv_dialog_title.text=Html.fromHtml(title)
    }
    /**
     * Empty text hides the block instead of leaving a blank gap; a String argument binds to this
     * overload, not the CharSequence one below.
     */
    fun setContent(content:String){
        val str:String? = content
        if (!TextUtils.isEmpty(str)) {
            txv_content!!.visibility=View.VISIBLE
            txv_content!!.text = str
        }else{
            txv_content!!.visibility=View.GONE
        }
    }
    fun setContentNotCenter(content:String){
        val str:String? = content
        if (!TextUtils.isEmpty(str)) {
            txv_content_notcenter!!.visibility=View.VISIBLE
            txv_content_notcenter!!.text = str
        }else{
            txv_content_notcenter!!.visibility=View.GONE
        }
    }
    /**
     * Always shows the block, even for empty text, and keeps styled text such as spans that the
     * String overload never receives.
     */
    fun setContent(content: CharSequence){
        txv_content!!.visibility=View.VISIBLE
        txv_content!!.text = content
    }
    fun setLongContent(content:String){
        val str:String? = content
        if (!TextUtils.isEmpty(str)) {
            tvContentLong!!.visibility=View.VISIBLE
            tvContentLong!!.text = str
        }else{
            tvContentLong!!.visibility=View.GONE
        }
    }
    fun setCancel(cancel:String){
        this.cancel.text=cancel
    }
    fun setOk(ok:String){
        this.ok.text=ok
    }

    fun setTitleHide(){
        ll_dialog_title.visibility= View.GONE
    }

    /**
     * centerImg is hidden along with the button, so hiding either button removes it.
     */
    fun setCancelHide(){
        cancel.visibility= View.GONE
        centerImg!!.visibility= View.GONE
    }

    fun setOkHide(){
        ok.visibility= View.GONE
        centerImg!!.visibility= View.GONE
    }

    /**
     * Takes a Gravity constant, for example Gravity.START to left-align the centered content
     * block.
     */
    fun setContentGravity(gravity:Int){
        txv_content!!.gravity=gravity
    }
}
