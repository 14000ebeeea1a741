/*
 * Renders an essay question as a free-text field plus a three-column grid of up to six images
 * picked through the picture selector. Every text change posts the whole current text on the
 * default EventBus, as a one-item list with the question type and mIndex minus one. invalidateData
 * looks up the views, runs the base setup, builds the grid and attaches the text watcher. When
 * hosted in QuestionActivity and the question already has a result, it also locks the field and
 * inflates the analysis stub with the stored answer. restoreResult puts the first saved entry back
 * into the field.
 */
package com.evletor.video.ui.exam.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;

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

public class QuestionHomeworkEssayWidget extends BaseHomeworkQuestionWidget {
    private EditText etReply;
    private RecyclerView recycler;
    private LinearLayoutManager manager;
    private GridSpacingItemDecoration decoration;
    private List<LocalMedia> results;
    private GridImageAdapter gridImageAdapter;
    boolean is = false;

    public QuestionHomeworkEssayWidget(@NonNull Context context) {
        super(context);
    }

    public QuestionHomeworkEssayWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setData(HomeworkQuestionBean questionTypeBean, int index, int notice) {
        super.setData(questionTypeBean, index, notice);
        invalidateData();
    }

    /**
     * Fires on every edit, so typing "ab" posts ["a"] and then ["ab"]. The full text is read from
     * etReply rather than from the changed range.
     */
    private TextWatcher onTextChangedListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Bundle data = new Bundle();
            data.putInt("index", mIndex - 1);
            data.putSerializable("HomeworkQuestionTypeBean", mChildQuestion.getType());
            ArrayList<String> result = new ArrayList<>();
            result.add(etReply.getText().toString());
            data.putStringArrayList("data", result);
            EventBus.getDefault().post(new MessageEvent<Bundle>(data, 33));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void invalidateData() {
        etReply = findViewById(R.id.et_reply);
        recycler = findViewById(R.id.recycler);
        super.invalidateData();

        // The grid state is rebuilt on each call: a fresh empty results list and a new adapter
        // replace the previous ones.
        manager = new FullyGridLayoutManager(App.getApplication(), 3, GridLayoutManager.VERTICAL, false);
        decoration = new GridSpacingItemDecoration(3, ScreenUtils.dip2px(App.getApplication(), 8), false);
        results = new ArrayList<>();
        QuestionActivity testpaperActivity = (QuestionActivity) getContext();
        gridImageAdapter = new GridImageAdapter(App.getApplication(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // results is passed as selectionData so earlier picks show as chosen. A result
                // replaces both the adapter list and results, while cancelling keeps them.
                PictureSelector.create(testpaperActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(results)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(6)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            public void onResult(List<LocalMedia> result) {
                                gridImageAdapter.setList(result);
                                gridImageAdapter.notifyDataSetChanged();
                                results.clear();
                                results.addAll(result);
                            }

                            public void onCancel() {
                            }
                        });
            }

        });
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(decoration);
        recycler.setAdapter(gridImageAdapter);
        // Caps the grid at six images, the same limit given to the picker.
        gridImageAdapter.setSelectMax(6);

        gridImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<LocalMedia> selectList = gridImageAdapter.getData();
                // Previews the tapped image full-screen among the grid's current data; an empty
                // list does nothing.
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
        // The watcher is attached before the stored answer below is written, so that setText also
        // posts an event.
        etReply.addTextChangedListener(onTextChangedListener);

        // Only a QuestionActivity host whose question has a non-null result takes the read-only
        // path; otherwise the field stays editable.
        if (etReply.getContext() instanceof QuestionActivity) {
            if (mChildQuestion.getResult() != null) {//该题已做完/跟新固定样式并不再设置事件
                //设置展示控件
                etReply.setEnabled(false);
                mAnalysisVS = findViewById(R.id.quetion_choice_analysis);
                mAnalysisVS.setOnInflateListener(new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub stub, View inflated) {
                        initResultAnalysis(inflated);
                        // The first entry of the stored answer list fills the field, so that list
                        // must not be empty.
                        etReply.setText(mChildQuestion.getResult().answer.get(0));
                    }
                });
                mAnalysisVS.inflate();
            }
        }
    }

    @Override
    protected void restoreResult(ArrayList<String> resultData) {
        // Null or empty data leaves the field as it is, and only the first entry is used.
        if (resultData != null && resultData.size() > 0) {
            etReply.setText(resultData.get(0));
        }
    }

    @Override
    protected void initView(AttributeSet attrs) {

    }


}
