/*
 * Renders a graded test paper as a read-only list in which each GetPagerResultBean becomes one
 * question card. The init block maps the item type keys 0 to 4 to layouts. convert fills in the
 * parts every card shares, which are the stem, the number, the score, stem images and the
 * right/wrong badge. It then branches on itemViewType to build the type-specific body: option rows
 * from initRadioButton, initCheckBox or initDuanRadioButton, blank rows from initEditText, or a
 * filled essay box. Each option or blank row compares the user's answer with the correct answer
 * through DataUtils helpers to choose its colours and labels, and initPicture shows stem images in
 * a nested grid with full-screen preview.
 */
package com.evletor.video.ui.adapter

import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.UIUtil
import com.evletor.video.common.util.tbsfile.utils.DataUtils
import com.evletor.video.data.bean.GetPagerResultBean
import com.evletor.video.ui.activity.GetTestPagerActivity
import com.evletor.video.ui.exam.view.BaseHomeworkQuestionWidget
import com.evletor.video.ui.widget.pictureselect.FullyGridLayoutManager
import com.evletor.video.ui.widget.pictureselect.GlideEngine
import com.evletor.video.ui.widget.pictureselect.GridImageQuestionAdapter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils

/**
 * mActivity serves as the inflation context for every row view and as the host for PictureSelector
 * previews; the list passed in becomes the adapter's data, and data.size is used for the "n/total"
 * counter.
 */
class GetTextPagerAdapter(private val mActivity: GetTestPagerActivity, data:ArrayList<GetPagerResultBean>):BaseMultiItemQuickAdapter<GetPagerResultBean,BaseViewHolder>(data){

    /**
     * Each key here must match a branch of the when in convert; a bean whose item type has no
     * matching branch gets only the shared parts.
     */
    init {
        addItemType(0,R.layout.item_pager_homework_question_singlechoice)
        addItemType(1,R.layout.item_pager_homework_question_choice)
        addItemType(2,R.layout.item_pager_homework_question_determine)
        addItemType(3,R.layout.item_pager_homework_question_fill)
        addItemType(4,R.layout.item_pager_homework_question_essay)
    }

    override fun convert(holder: BaseViewHolder, item: GetPagerResultBean) {
        // Option rows are appended to quetion_choice_group with addView, and that group is never
        // emptied in convert. Keeping this holder out of reuse stops a reused card from showing
        // the rows of an earlier question.
        holder.setIsRecyclable(false)
        var questionStem = holder.getView<TextView>(R.id.question_stem)
        val quetion_choice_group = holder.getView<RadioGroup>(R.id.quetion_choice_group)

        //设置字体样式
        questionStem.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        holder.setText(R.id.question_stem, item.stem)
        // For position 4 in a 20-item list the text is "4/20"; the position is used as is, without
        // adding 1.
        val format = String.format("%d/%d", holder.adapterPosition, data.size)
        val spannableString = SpannableString(format)
        val resources_:Resources = UIUtil.getResources()
        val color:Int = resources_.getColor(R.color.yellow)
        // The colour and size spans cover only the leading position digits. For position 12 in
        // "12/30", getNumberLength returns 2, so "12" is yellow and 18dp.
        spannableString.setSpan(ForegroundColorSpan(color),0,getNumberLength(holder.adapterPosition),Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(18, true), 0, getNumberLength(holder.adapterPosition), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // The heading number is 1-based: position 0 shows "1、" followed by the type text that
        // DataUtils.getTotalString gives for stemType.
        holder.setText(R.id.tv_type, (holder.adapterPosition+1).toString()+"、"+DataUtils.getTotalString(item.stemType))
        holder.setText(R.id.tv_fesn, item.stemScore.toString()+"分")
        // Passing true hides the plain number view and false keeps tv_number2 visible; tv_number2
        // holds the badge filled in below.
        holder.setGone(R.id.tv_number, true)//左上角的题号
        holder.setGone(R.id.tv_number2, false)//左上角的题号

        val recycler_stem = holder.getView<RecyclerView>(R.id.recycler_stem)
        // When stemImage is null, initPicture is skipped and recycler_stem keeps whatever
        // visibility its layout gives it.
        if (item.stemImage != null) {
            initPicture(item.stemImage, recycler_stem)
        }

        val rlRight = holder.getView<RelativeLayout>(R.id.tv_number2)//左上角的图标
        val ivErro = holder.getView<ImageView>(R.id.ivErro)//左上角的图标
        val tvTextFlag = holder.getView<TextView>(R.id.tvTextFlag)//左上角的文字
        // 0和2都视为错误
        if (item.answerIsOk==0||item.answerIsOk==2){//错了
            rlRight.setBackgroundResource(R.drawable.back_button_accent_coner22_stroke_left_error)//改背景
            ivErro.setImageResource(R.drawable.error)//改图标
            tvTextFlag.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.red))//改文字字体颜色
            tvTextFlag.text = "错误"//改文字
        }else{
            rlRight.setBackgroundResource(R.drawable.back_button_accent_coner22_stroke_left_current)//改背景
            ivErro.setImageResource(R.drawable.current)//改图标
            tvTextFlag.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.es_green))//改文字字体颜色
            tvTextFlag.text = "正确"//改文字

        }

        // The row builders below receive userAnswer, or "" when it is blank, together with the
        // correct answer, and each row works out its own marking from those two strings.
        when (holder.itemViewType) {
            0 -> {
            //单选题
                val optionlist = ArrayList<String?>()//题的选项
                // Options A to F are gathered in order and blank ones are skipped, so an option's
                // index is its place among the non-blank options. If B is blank, C gets index 1
                // and is shown with the letter CHOICE_ANSWER[1].
                if (StringUtil.isNotNullString(item.optionA)) {
                    optionlist.add(item.optionA)
                }
                if (StringUtil.isNotNullString(item.optionB)) {
                    optionlist.add(item.optionB)
                }
                if (StringUtil.isNotNullString(item.optionC)) {
                    optionlist.add(item.optionC)
                }
                if (StringUtil.isNotNullString(item.optionD)) {
                    optionlist.add(item.optionD)
                }
                if (StringUtil.isNotNullString(item.optionE)) {
                    optionlist.add(item.optionE)
                }
                if (StringUtil.isNotNullString(item.optionF)) {
                    optionlist.add(item.optionF)
                }
                //初始化单选键
                val size = optionlist.size
                if (size>0){
                    for (k in 0 until size) {
                        val option = optionlist[k]
                        quetion_choice_group.addView(initRadioButton(option!!,k,
                            if (StringUtil.isNotNullString(item.userAnswer)) item.userAnswer else "",
                            item.answer),
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    }

                }

            }
            1 -> {
            //多选
                val optionlist = ArrayList<String>()//题的选项
                if (StringUtil.isNotNullString(item.optionA)) {
                    optionlist.add(item.optionA)
                }
                if (StringUtil.isNotNullString(item.optionB)) {
                    optionlist.add(item.optionB)
                }
                if (StringUtil.isNotNullString(item.optionC)) {
                    optionlist.add(item.optionC)
                }
                if (StringUtil.isNotNullString(item.optionD)) {
                    optionlist.add(item.optionD)
                }
                if (StringUtil.isNotNullString(item.optionE)) {
                    optionlist.add(item.optionE)
                }
                if (StringUtil.isNotNullString(item.optionF)) {
                    optionlist.add(item.optionF)
                }
                //初始化多选键
                val size = optionlist.size
                if (size>0){
                    for (k in 0 until size) {
                        val option = optionlist[k]
                        //初始化
                        quetion_choice_group.addView(initCheckBox(option,k,
                            if (StringUtil.isNotNullString(item.userAnswer)) item.userAnswer else ""
                            , item.answer),LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    }
                }

            }
            // The option texts are not passed on for true/false questions: the number of non-blank
            // options only sets how many rows are built, and initDuanRadioButton labels index 0
            // "正确" and any other index "错误".
            2 -> {
                //判断
                val optionlist = ArrayList<String>()//题的选项
                if (StringUtil.isNotNullString(item.optionA)) {
                    optionlist.add(item.optionA)
                }
                if (StringUtil.isNotNullString(item.optionB)) {
                    optionlist.add(item.optionB)
                }
                if (StringUtil.isNotNullString(item.optionC)) {
                    optionlist.add(item.optionC)
                }
                if (StringUtil.isNotNullString(item.optionD)) {
                    optionlist.add(item.optionD)
                }
                if (StringUtil.isNotNullString(item.optionE)) {
                    optionlist.add(item.optionE)
                }
                if (StringUtil.isNotNullString(item.optionF)) {
                    optionlist.add(item.optionF)
                }
                //初始化单选键
                val size = optionlist.size
                if (size>0){
                    for (k in 0 until size) {
                        quetion_choice_group.addView(
                            initDuanRadioButton(
                                k, if (StringUtil.isNotNullString(item.userAnswer)) item.userAnswer else "",
                                item.answer
                            ),
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }
                }
            }
            3 -> {
                //填空
                val quetion_fill_layout = holder.getView<LinearLayout>(R.id.question_fill_layout)
                // The number of blanks is the count of "[]" markers in the stem. Unlike the choice
                // group, the fill layout is emptied first, so it is rebuilt from scratch on each
                // bind.
                val fillNubber = DataUtils.getCount(item.stem, "[]")//获取填空的数量
                quetion_fill_layout.removeAllViews()//清空已有视图
                // The user's answer holds one entry per blank, separated by "、"; a blank
                // userAnswer gives an empty list, so every blank shows "".
                val da = if (StringUtil.isNotNullString(item.userAnswer)) {
                    item.userAnswer.split("、")
                }else{
                    emptyList<String>()
                }
                for (k in 1..fillNubber) {//填空设置
                    quetion_fill_layout.addView(
                        initEditText(
                            k,
                            if (da.size + 1 > k) {
                                // The test da.size + 1 > k means k <= da.size. With "x、y" and 3
                                // blanks, the blanks get "x", "y" and "".
                                da[k - 1]
                            } else {
                                ""
                            },
                            item.userStemScore,
                            if (StringUtil.isNotNullString(item.userAnswer)) item.userAnswer else ""
                            ,
                            item.answer,
                            holder
                        ),
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            4 -> {
                //简答
                val et_reply = holder.getView<EditText>(R.id.et_reply)//用户的回答

                // For essay questions the correct answer is always shown. Its colour depends only
                // on the score: a userStemScore of 0 turns it red, and any other score turns it
                // green.
                val tvDa = holder.getView<TextView>(R.id.question_stem_da)//正确答案
                holder.setGone(R.id.question_stem_da, false)
                tvDa.text = "正确答案：" + item.answer
                if (item.userStemScore == 0) {
                    tvDa.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.red))
                } else {
                    tvDa.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.es_green))
                }
                et_reply.setText(item.userAnswer)// 答案
                // Turning off focus and clicks keeps the user's reply visible but not editable on
                // this review screen.
                et_reply.isFocusable=false
                et_reply.isClickable=false
            }
        }

    }

    /**
     * 初始化图片列表
     */
    private fun initPicture(stemImage:String,recycler_stem: RecyclerView){
        //题的图片
        val selectList: MutableList<LocalMedia> = ArrayList()
        // Image paths are separated by ";", so "a.jpg;b.jpg" becomes two LocalMedia entries. A
        // blank string adds nothing, and the grid is then hidden.
        if (StringUtil.isNotNullString(stemImage)) {
            val paths =stemImage.split(";").toTypedArray()
            for (path in paths) {
                val media = LocalMedia()
                media.path=path
                selectList.add(media)
            }
        }
        //初始化图片列表
        if (selectList.size==0){
            recycler_stem.visibility=View.GONE
        }else{
            recycler_stem.visibility=View.VISIBLE
        }
        // The grid has 3 columns and 8dp spacing, converted to pixels for the screen density.
        val manager = FullyGridLayoutManager(App.getApplication(), 3, GridLayoutManager.VERTICAL, false)
        val itemDecoration = GridSpacingItemDecoration(3, ScreenUtils.dip2px(App.getApplication(), 8f), false)
        val mAdapter = GridImageQuestionAdapter(App.getApplication()) { //添加图片监听的处理
            PictureSelector.create(mActivity)
        }
        recycler_stem.layoutManager = manager
        recycler_stem.addItemDecoration(itemDecoration)

        //预览图片
        mAdapter.setList(selectList)
        recycler_stem.adapter = mAdapter
        // A tap on a thumbnail opens a full-screen preview of the grid's current list, starting at
        // the tapped image, with download turned off.
        mAdapter.setOnItemClickListener { view: View?, position: Int ->
            val selectList = mAdapter.data
            //预览图片
            if (selectList.size > 0) {
                val media = selectList[position]
                PictureSelector.create(mActivity)
                    .themeStyle(R.style.picture_default_style)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selectList)
            }
        }
    }
    /**
     * 初始化单选键
     */
    private fun initRadioButton(s: String, num: Int, user:String,
                                answ:String): View {
        // The row is inflated with no parent, so its width and height come from the LayoutParams
        // that convert passes to addView.
        val cTest = LayoutInflater.from(mActivity).inflate(R.layout.item_homework_question_checkbox_gettest, null)
        val tv_meta_num = cTest.findViewById<TextView>(R.id.tv_meta_num)

        val tv_content = cTest.findViewById<TextView>(R.id.tv_content)//选项内容
        val middleLayout: LinearLayout = cTest.findViewById(R.id.llMiddle)
        val tvRight: TextView = cTest.findViewById(R.id.tv_right)
        /**
         *  正确答案与用户所选项用不同背景色标出
         */
        if(num==DataUtils.switchA(answ)){//正确答案
            middleLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorsf))
            tvRight.setTextColor(ContextCompat.getColor(mActivity, R.color.red))//改文字字体颜色
            tvRight.text = "正确答案"//改文字
        }

        if(num==DataUtils.switchA(user)){
            middleLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorsecf5ff))
            if (DataUtils.switchA(answ)==DataUtils.switchA(user)){
                tvRight.setTextColor(ContextCompat.getColor(mActivity, R.color.es_green))//改文字字体颜色
                tvRight.text = "回答正确"//改文字
            }else{
                tvRight.setTextColor(ContextCompat.getColor(mActivity, R.color.red))//改文字字体颜色
                tvRight.text = "回答错误"//改文字
            }
        }

        tv_content.text = s
        // The tag stores the option index as a string, and the letter shown is CHOICE_ANSWER[num],
        // so num must be a valid index into that array.
        tv_content.tag = num.toString()
        tv_meta_num.setBackgroundResource(R.drawable.sel_homework_radiobutton_bg)
        tv_meta_num.text = BaseHomeworkQuestionWidget.CHOICE_ANSWER[num]
        return cTest
    }
    private fun initCheckBox(s:String?, num:Int, user:String, answ:String): View {
        //初始化check多选
        val cTest = LayoutInflater.from(mActivity).inflate(R.layout.item_homework_question_checkbox_gettest, null)
        val tv_meta_num = cTest.findViewById<TextView>(R.id.tv_meta_num)
        val tv_content = cTest.findViewById<TextView>(R.id.tv_content)
        val middleLayout: LinearLayout = cTest.findViewById(R.id.llMiddle)
        val tvRight: TextView = cTest.findViewById(R.id.tv_right)

        // For multiple choice, the correct answer is a "|" separated list of tokens. Each row's
        // index is turned into a token by DataUtils.switchNumber and compared with every entry in
        // that list.
        val split = answ.split("|")
        /**
         *  正确答案与用户所选项用不同背景色标出
         */
        split.forEach { i->
            if(DataUtils.switchNumber(num)==i){//正确答案
                middleLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorsf))
                tvRight.setTextColor(ContextCompat.getColor(mActivity, R.color.red))//改文字字体颜色
                tvRight.text = "正确答案"//改文字
            }
        }

        // The user's picks are split the same way. A picked row reads "回答正确" if its token is in
        // the correct list and "回答错误" if it is not, while correct options the user missed keep
        // "正确答案".
        val split2 = user.split("|")
        split2.forEach { i->
            if(DataUtils.switchNumber(num)==i){
                middleLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorsecf5ff))
                if (split.contains(i)){
                    tvRight.setTextColor(ContextCompat.getColor(mActivity, R.color.es_green))//改文字字体颜色
                    tvRight.text = "回答正确"//改文字
                }else{
                    tvRight.setTextColor(ContextCompat.getColor(mActivity, R.color.red))//改文字字体颜色
                    tvRight.text = "回答错误"//改文字
                }

            }
        }
        tv_content.text = s
        tv_meta_num.text = BaseHomeworkQuestionWidget.CHOICE_ANSWER[num]
        return cTest
    }
    //判断题初始化
    private fun initDuanRadioButton(num:Int, user:String, answ:String): View {
        val cTest = LayoutInflater.from(mActivity).inflate(R.layout.item_homework_question_checkbox_gettest, null)
        val tv_meta_num = cTest.findViewById<TextView>(R.id.tv_meta_num)
        val tv_content = cTest.findViewById<TextView>(R.id.tv_content)
        val middleLayout: LinearLayout = cTest.findViewById(R.id.llMiddle)
        val tvRight: TextView = cTest.findViewById(R.id.tv_right)

        /**
         *  正确答案与用户所选项用不同背景色标出
         */
        if(num==DataUtils.switchA(answ)){//正确答案
            middleLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorsf))
            tvRight.setTextColor(ContextCompat.getColor(mActivity, R.color.red))//改文字字体颜色
            tvRight.text = "正确答案"//改文字
        }

        if(num==DataUtils.switchA(user)){
            middleLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorsecf5ff))
            if (DataUtils.switchA(answ)==DataUtils.switchA(user)){
                tvRight.setTextColor(ContextCompat.getColor(mActivity, R.color.es_green))//改文字字体颜色
                tvRight.text = "回答正确"//改文字
            }else{
                tvRight.setTextColor(ContextCompat.getColor(mActivity, R.color.red))//改文字字体颜色
                tvRight.text = "回答错误"//改文字
            }
        }



        // Only the index decides the label: row 0 reads "正确" and every later row reads "错误".
        if (num == 0) {
            tv_content.text = "正确"
        } else {
            tv_content.text = "错误"
        }
        tv_meta_num.setBackgroundResource(R.drawable.sel_homework_radiobutton_bg)
        tv_meta_num.text = BaseHomeworkQuestionWidget.CHOICE_ANSWER[num]
        return cTest
    }

    /**
     * 填空EditText
     *
     * @param number
     * 第几个填空
     */
    private fun initEditText(number: Int, name: String, fen: Int , user :String, answ:String, holder: BaseViewHolder): View {
        // number is the 1-based blank index. The correct answers are split on "、", and blank
        // number shows the entry at number - 1, or "" when there are fewer entries than blanks.
        val cTest =
            LayoutInflater.from(mActivity).inflate(R.layout.item_homework_question_fill, null)
        val text = answ.split("、")
        val tv_number = cTest.findViewById<TextView>(R.id.tv_num)
        val tvDa = cTest.findViewById<TextView>(R.id.tvDa)
        tvDa.text = if (text.size >= number) text[number - 1] else ""//答案
        tvDa.visibility = View.VISIBLE


        // The answer colour is set only when the blank number equals DataUtils.switchA applied to
        // the user's whole answer string. When it is set, a score (fen) of 0 makes it red and any
        // other score makes it green; otherwise the layout's default colour stays.
        if (number == DataUtils.switchA(user)){
            if(fen==0){
                tvDa.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.red))
            }else{
                tvDa.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.es_green))
            }
        }

        val replay = cTest.findViewById<EditText>(R.id.et_reply)
        replay.setText(name) //设置回答
        replay.isClickable = false
        replay.isFocusable = false
        // The blank label is the number in full-width brackets, for example "（1）".
        tv_number.text = String.format("（%d）", number)
        return cTest
    }

    /**
     * Counts the decimal digits by dividing by 10 until one digit is left. 0 to 9 give 1, and 123
     * gives 3 (123 becomes 12, then 1, in two passes); negative input gives 1.
     */
    private fun getNumberLength(number: Int): Int {
        var number_ = number
        var length = 1
        while (number_ >= 10) {
            length++
            number_ /= 10
        }
        return length
    }
}
