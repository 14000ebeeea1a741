/*
 * Backs a grid of numbered cells for a test paper, one per GetPagerResultBean. getView reuses
 * cells through an ItemHolder tag. It highlights the cell whose position equals
 * GetTestPagerActivity's static mCurrentIndex, greys the rest, and labels each cell with its
 * one-based position. The beans' contents are never read when drawing.
 */
package com.evletor.video.ui.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evletor.video.R;
import com.evletor.video.data.bean.GetPagerResultBean;
import com.evletor.video.ui.activity.GetTestPagerActivity;

import java.util.List;

public class ExamTestPagerCardAdapter extends BaseAdapter {

    private List<GetPagerResultBean> mList;

    private Context mContext;

    private LayoutInflater inflater;

    public ExamTestPagerCardAdapter(Context context, List<GetPagerResultBean> list) {
        this.mContext = context;
        this.mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean at that position, while getItemId returns the position itself, so ids
        // shift when the list changes.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        // The text colour is set when a new view is inflated; the background on every bind, as a
        // reused view may have been another card.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_question_card_gridview, null);
            holder = new ItemHolder();
            holder.mText = (TextView) convertView.findViewById(R.id.tv_num);
            holder.mText.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        // The selection comes from the activity's static index, so the highlight only moves when
        // getView runs again after that index changes.
        if (position == GetTestPagerActivity.mCurrentIndex) {
            holder.mText.setBackgroundResource(R.drawable.oval_28_solid_gray_select);
        } else {
            holder.mText.setBackgroundResource(R.drawable.oval_28_solid_gray);
        }
        // One-based label: position 4 shows "5".
        holder.mText.setText("" + (position + 1));
        return convertView;
    }

    class ItemHolder {
        TextView mText;
    }


}
