/*
 * Shows JudgeType entries as single text cells. convert chooses the text from the entry's name,
 * treating entries whose type_no is "QA" separately. It then colours the text by the entry's
 * numeric type.
 */
package com.evletor.video.ui.exam.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evletor.video.R;
import com.evletor.video.common.util.StringUtil;
import com.evletor.video.ui.exam.bean.JudgeType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MyRecycleViewAdapter extends BaseQuickAdapter<JudgeType, BaseViewHolder> {


    public MyRecycleViewAdapter(int layoutResId, List<JudgeType> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, JudgeType item) {

        TextView textView = helper.getView(R.id.tv);
        if ("QA".equals(item.getType_no())){
            if (StringUtil.isNotNullString(item.getName())){
                textView.setText("阅卷中");
            }else{
                textView.setText(item.getName());
            }
        }else{
            textView.setText(item.getName());
        }

        // Type 1 is green, 2 red and 3 grey; any other value sets no colour, so a recycled cell
        // keeps the colour it last had.
        switch (item.getType()) {
            case 1:
                textView.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.colorGreen02CB66));
                break;
            case 2:
                textView.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.colorRedD43B3B));
                break;
            case 3:
                textView.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_676767));
                break;
        }
    }
}
