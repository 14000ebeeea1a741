/*
 * RecyclerView version of the test-paper card grid. convert labels each cell with its one-based
 * adapter position and draws the cell at GetTestPagerActivity's static mCurrentIndex as selected
 * and the others grey. It ignores the bound item's contents.
 */
package com.evletor.video.ui.exam.adapter;

import android.widget.TextView;

import com.evletor.video.R;
import com.evletor.video.data.bean.GetPagerResultBean;
import com.evletor.video.ui.activity.GetTestPagerActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ExamTestPagerCardAdapter2 extends BaseQuickAdapter<GetPagerResultBean, BaseViewHolder> {

    public ExamTestPagerCardAdapter2(int layoutResId, List<GetPagerResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPagerResultBean item) {

        TextView textView = helper.getView(R.id.tv_num);
        textView.setText("" + (helper.getAdapterPosition() + 1));
        if (helper.getAdapterPosition() == GetTestPagerActivity.mCurrentIndex) {
            textView.setBackgroundResource(R.drawable.oval_28_solid_gray_select);
        } else {
            textView.setBackgroundResource(R.drawable.oval_28_solid_gray);
        }
        // The text colour is reset on every bind, so a recycled cell never keeps another colour.
        textView.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.colorWhite));
    }
}
