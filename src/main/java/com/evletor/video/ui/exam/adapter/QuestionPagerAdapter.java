/*
 * Builds the exam's pages for a ViewPager. Each page is a NestedScrollView wrapping the question
 * widget that layoutOf picks for the question's type, and that page view is also the key object
 * ViewPager keeps. instantiateItem hands the widget its question, 1-based number and the total
 * through setData. destroyItem removes the page, so a page is built again from its question
 * whenever it comes back into range. The material widget also uses layoutOf to pick its
 * sub-question layouts.
 */
package com.evletor.video.ui.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerAdapter;

import com.evletor.video.R;
import com.evletor.video.ui.exam.bean.HomeworkQuestionBean;
import com.evletor.video.ui.exam.bean.HomeworkQuestionTypeBean;
import com.evletor.video.ui.exam.view.BaseHomeworkQuestionWidget;

import java.util.List;

/**
 * The exam's pages: one scrollable question widget per question, chosen by the question type and
 * numbered from 1.
 */
public class QuestionPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<HomeworkQuestionBean> mQuestions;

    public QuestionPagerAdapter(Context context, List<HomeworkQuestionBean> questions) {
        mContext = context;
        mQuestions = questions;
    }

    /** The item_pager_homework_question_* layout of a question type. */
    public static int layoutOf(HomeworkQuestionTypeBean type) {
        // A question without a type gets the essay layout, like the default branch; a switch on a
        // null enum would throw NullPointerException.
        if (type == null) {
            return R.layout.item_pager_homework_question_essay;
        }
        switch (type) {
            case single_choice:
                return R.layout.item_pager_homework_question_singlechoice;
            case choice:
                return R.layout.item_pager_homework_question_choice;
            case determine:
                return R.layout.item_pager_homework_question_determine;
            case fill:
                return R.layout.item_pager_homework_question_fill;
            case material:
                return R.layout.item_pager_homework_question_material;
            case essay:
            default:
                return R.layout.item_pager_homework_question_essay;
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so ViewPager never asks instantiateItem for a
        // position.
        return mQuestions == null ? 0 : mQuestions.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        HomeworkQuestionBean question = mQuestions.get(position);
        NestedScrollView page = new NestedScrollView(mContext);
        // Stretches the widget to the page height when the question is shorter than the screen.
        page.setFillViewport(true);
        // The cast needs every item_pager_homework_question_* layout to have a
        // BaseHomeworkQuestionWidget root; passing page without attaching gives that root the
        // scroll view's layout params.
        BaseHomeworkQuestionWidget widget = (BaseHomeworkQuestionWidget) LayoutInflater.from(mContext)
                .inflate(layoutOf(question.getType()), page, false);
        page.addView(widget);
        // Position 0 becomes question 1, and getCount() is the total shown beside it, e.g. 1/10.
        widget.setData(question, position + 1, getCount());
        container.addView(page, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Holds because instantiateItem returns the page view itself as the key.
        return view == object;
    }
}
