/*
 * Multi-type list adapter for exam results. It registers view type 1 with the workspace item
 * layout, and BaseMultiItemQuickAdapter chooses each row's layout from the item's type.
 */
package com.evletor.video.ui.exam.adapter;

import com.evletor.video.R;
import com.evletor.video.ui.exam.bean.MainHomeDataBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 考试结果
 */

public class ExamResultAdapter extends BaseMultiItemQuickAdapter<MainHomeDataBean, BaseViewHolder> {
    public ExamResultAdapter(List<MainHomeDataBean> data) {
        super(data);
        addItemType(1, R.layout.adapter_workspace);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainHomeDataBean item) {
        switch (helper.getItemViewType()) {
            case 1:

                break;
        }
    }
}
