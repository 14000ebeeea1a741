/*
 * Feeds a document reader by fetching course details by id and reporting study progress, either
 * for one course through setStudyProgress or per subject file through setAllStudyProgress. Both
 * progress methods build ParamUtil maps and send their bodies to ApiService.
 */
package com.evletor.video.data;

import com.evletor.video.common.DataResultResponse;
import com.evletor.video.common.util.ParamUtil;
import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.CoursePlayerBean;
import com.evletor.video.data.bean.EmptyBean;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.TbsReaderContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

public class TbsReaderModel implements TbsReaderContract.ITbsReaderModel {
    private ApiService mApiService;

    public TbsReaderModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<CoursePlayerBean>>> getCourseDetails(String type,String id) {
        // Only id is sent, followed by two empty strings, which is the same request that
        // StartExamModel makes.
        return mApiService.getCourseDetailsMainType(id,"","");
    }

    @Override
    public Observable<BaseBean<EmptyBean>> setStudyProgress(String courseId, boolean isFinish, String progress) {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        parma.put("courseId", courseId);
        // isFinish goes into the map as a boxed Boolean, while progress stays a string.
        parma.put("isFinish", isFinish);
        parma.put("progress", progress);
        return mApiService.setStudyProgress(ParamUtil.getBody(parma));
    }

    @Override
    public Observable<BaseBean<DataResultResponse>> setAllStudyProgress(String processType, String id, String isFinish,String subjectId) {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        parma.put("processType", processType);
        // The body keys differ from the parameter names: id is sent as subjectFileId and isFinish
        // as isFileFinish, which here is a string rather than a boolean.
        parma.put("subjectFileId", id);
        parma.put("isFileFinish", isFinish);
        parma.put("subjectId", subjectId);
        return mApiService.setAllStudyProgress(ParamUtil.getBody(parma));
    }
}
