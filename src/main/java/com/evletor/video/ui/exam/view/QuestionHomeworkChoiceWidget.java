/*
 * Renders a multiple-answer choice question. For each option string in mChildQuestion's metas it
 * inflates a row into radioGroup, labels it, and gives the row its own one-image grid backed by
 * the picture selector. Tapping a row toggles the selected flag on the row and its two text views.
 * sendMsgToTestpaper then scans every row and posts the selected positions as strings in a Bundle
 * on the default EventBus. restoreResult reads that same index-string format back to re-select
 * rows. setData runs the base setup first, then invalidateData builds the rows before handing on
 * to the base invalidateData.
 */
package com.evletor.video.ui.exam.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evletor.video.App;
import com.evletor.video.R;
import com.evletor.video.R;
import com.evletor.video.ui.exam.activity.QuestionActivity;
import com.evletor.video.ui.exam.bean.HomeworkQuestionBean;
import com.evletor.video.ui.exam.event.MessageEvent;
import com.evletor.video.ui.widget.pictureselect.FullyGridLayoutManager;
import com.evletor.video.ui.widget.pictureselect.GlideEngine;
import com.evletor.video.ui.widget.pictureselect.GridImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuestionHomeworkChoiceWidget extends BaseHomeworkQuestionWidget implements View.OnClickListener {
    /**
     * Holds the option rows. Selection is tracked with each row's selected flag rather than
     * RadioGroup checking, so several rows can be selected at once.
     */
    protected RadioGroup radioGroup;
    /**
     * These grid fields are reassigned for every option row, so once all rows are built they refer
     * to the last row's objects.
     */
    private LinearLayoutManager manager;
    private RecyclerView recycler;
    private GridSpacingItemDecoration decoration;
    private List<LocalMedia> results;
    private GridImageAdapter gridImageAdapter;


    public QuestionHomeworkChoiceWidget(@NonNull Context context) {
        super(context);
    }

    public QuestionHomeworkChoiceWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setData(HomeworkQuestionBean questionTypeBean, int index, int notice) {
        super.setData(questionTypeBean, index, notice);
        invalidateData();
    }

    @Override
    protected void invalidateData() {
        radioGroup = findViewById(R.id.quetion_choice_group);
        List<String> childMetas = mChildQuestion.getMetas();
        mChildQuestion.getUserAnswer();

        // With null metas no rows are added, and the base invalidateData still runs.
        if (childMetas != null) {
            final int size = childMetas.size();
            // Rows are appended in metas order, so a row's child index equals its option position,
            // which the index strings sent and restored rely on.
            for (int i = 0; i < size; i++) {
                String item = childMetas.get(i);
                View view = initCheckBox(item, i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The widget itself handles every row click; see onClick.
                view.setOnClickListener(this);
                radioGroup.addView(view, params);
            }
        }
        super.invalidateData();
    }

    @Override
    protected void restoreResult(ArrayList<String> resultData) {
        //恢复结果选中状态
        int count = radioGroup.getChildCount();
        // A row is selected when its child index, as a string, appears in resultData; for example
        // ["0","2"] selects the first and third rows. Rows not listed keep whatever state they
        // already had.
        for (int i = 0; i < count; i++) {
            View view = radioGroup.getChildAt(i);
            for (Object answer : resultData) {
                if (answer.equals(String.valueOf(i))) {
                    TextView tvTag = view.findViewById(R.id.tv_meta_num);
                    TextView tvContent = view.findViewById(R.id.tv_content);
                    view.setSelected(true);
                    tvTag.setSelected(true);
                    tvContent.setSelected(true);
                    break;
                }
            }
        }
    }

    /**
     * Builds one option row: inflates the checkbox layout without a parent, wires a three-column
     * image grid limited to one picture, and sets the label and text. The label comes from
     * CHOICE_ANSWER at the same position, so there must be at least as many labels as options.
     */
    private View initCheckBox(String content, int position) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_homework_question_checkbox, null);
        TextView tvTag = inflate.findViewById(R.id.tv_meta_num);
        TextView tvContent = inflate.findViewById(R.id.tv_content);

        recycler = ((RecyclerView) inflate.findViewById(R.id.recycler));
        manager = new FullyGridLayoutManager(App.getApplication(), 3, GridLayoutManager.VERTICAL, false);
        decoration = new GridSpacingItemDecoration(3, ScreenUtils.dip2px(App.getApplication(), 8), false);
        // Per-row list and one-slot adapter holder. The picker callback below reads these instead
        // of the fields, which later rows overwrite, so a pick lands in this row's grid.
        final List<LocalMedia> rowResults = new ArrayList<>();
        final GridImageAdapter[] rowAdapter = new GridImageAdapter[1];
        results = rowResults;
        // The picker and preview are started from the host context, which must be a
        // QuestionActivity or this cast throws.
        QuestionActivity testpaperActivity = (QuestionActivity) getContext();
        gridImageAdapter = new GridImageAdapter(App.getApplication(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The current row list is passed as selectionData so earlier picks show as chosen.
                // On a result, the grid and the row list are both replaced with the new pick;
                // cancelling changes nothing.
                PictureSelector.create(testpaperActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(rowResults)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            public void onResult(List<LocalMedia> result) {
                                rowAdapter[0].setList(result);
                                rowAdapter[0].notifyDataSetChanged();
                                rowResults.clear();
                                rowResults.addAll(result);
                            }

                            public void onCancel() {
                            }
                        });
            }

        });
        gridImageAdapter.isAddA(true);
        rowAdapter[0] = gridImageAdapter;
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(decoration);
        // Each row starts with one preset remote image in its list, so the grid shows a picture
        // before the user picks one.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg");
        results.clear();
        results.add(localMedia);
        gridImageAdapter.setList(results);
        recycler.setAdapter(gridImageAdapter);
        // One image per row, matching maxSelectNum(1) in the picker.
        gridImageAdapter.setSelectMax(1);
        gridImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<LocalMedia> selectList = gridImageAdapter.getData();
                // Opens a full-screen preview of the tapped image among the grid's current data;
                // nothing happens when the list is empty.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String mimeType = media.getMimeType();
                    PictureMimeType.getMimeType(mimeType);
                    PictureSelector.create(testpaperActivity)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList);
                }
            }
        });
        tvContent.setText(content);
        tvTag.setText(CHOICE_ANSWER[position]);
        return inflate;
    }

    @Override
    public void onClick(View view) {
        // Flips the row and both text views together so their selected states stay in step, then
        // reports the full selection rather than just this change.
        TextView tvTag = view.findViewById(R.id.tv_meta_num);
        TextView tvContent = view.findViewById(R.id.tv_content);
        if (view.isSelected()) {
            view.setSelected(false);
            tvTag.setSelected(false);
            tvContent.setSelected(false);
        } else {
            view.setSelected(true);
            tvTag.setSelected(true);
            tvContent.setSelected(true);
        }
        sendMsgToTestpaper();
    }

    protected void sendMsgToTestpaper() {
        // Collects the child index of every selected row as a string and posts it, with the
        // question type and mIndex minus one, on the default EventBus under code 33. For example,
        // with the second and fourth rows selected the list is ["1","3"].
        Log.e("BaseQuestionWidget", "事件被触发了");
        Bundle data = new Bundle();
        data.putInt("index", mIndex - 1);
        data.putSerializable("HomeworkQuestionTypeBean", mChildQuestion.getType());
        int childCount = radioGroup.getChildCount();

        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            View checkbox = radioGroup.getChildAt(i);
            if (checkbox.isSelected()) {
                result.add(i + "");
            }
        }
        data.putStringArrayList("data", result);
        EventBus.getDefault().post(new MessageEvent<Bundle>(data, 33));
    }

    /**
     * No extra view setup is needed here because rows are built in invalidateData.
     */
    @Override
    protected void initView(AttributeSet attrs) {

    }
}
