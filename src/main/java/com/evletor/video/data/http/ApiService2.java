/*
 * Repeats most of ApiService's calls with paths that start with /api/, which Retrofit treats as
 * absolute from the host, so any path on the base URL is replaced rather than extended. It
 * declares only a subset: the course status, record, statistics, notify and dictionary calls have
 * no counterpart here. Its authenLogin decodes the payload as a plain String instead of a login
 * result object. As with ApiService, a request goes out only on subscription and is repeated for
 * every subscriber.
 */
package com.evletor.video.data.http;

import com.evletor.video.common.DataResultResponse;
import com.evletor.video.common.MainHomeRecords;
import com.evletor.video.data.bean.AllCourseBean;
import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.CoursePlayerBean;
import com.evletor.video.data.bean.EmptyBean;
import com.evletor.video.data.bean.ExamDetailBean;
import com.evletor.video.data.bean.ExamDetailPager;
import com.evletor.video.data.bean.GetPagerResultBean;
import com.evletor.video.data.bean.MainHomeTopBean;
import com.evletor.video.data.bean.MainHomeTopFromALlCourseBean;
import com.evletor.video.data.bean.PersonCenterBean;
import com.evletor.video.data.bean.PersonMessage;
import com.evletor.video.data.bean.SavePagerResult;
import com.evletor.video.data.bean.SearchBean;
import com.evletor.video.data.bean.SearchHotWordBean;
import com.evletor.video.data.bean.StudyRecordsBean;
import com.evletor.video.data.bean.TeamCountBean;
import com.evletor.video.data.bean.UserInfoBean;
import com.evletor.video.data.bean.UserInfoChildBean;
import com.evletor.video.data.bean.VersionBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Because of the leading slash, a base URL whose path is /v1/ combined with /api/login resolves to
 * /api/login on that host, not to /v1/api/login.
 */
public interface ApiService2 {

    /**
     * Sends the same kind of body as ApiService.authenLogin, but the payload type is String, so
     * code that swaps one interface for the other gets a different result type from the login
     * call.
     */
    @POST("/api/login")
    Observable<BaseBean<String>> authenLogin(@Body RequestBody requestBody);

    /**
     * The parameter named requestBody is the user id for the {userId} segment. Retrofit
     * URL-encodes it and throws rather than sending if it is null.
     */
    @GET("/api/auth/appUser/getTeamNumberCount/{userId}")
    Observable<BaseBean<TeamCountBean>> getTeamCount(@Path("userId") String requestBody);

    /**
     * Takes no parameters and reads the same resource that setStudyProgress writes to.
     */
    @GET("/api/studyProgress/getStudyProgress")
    Observable<BaseBean<List<StudyRecordsBean>>> getStudyProgress();

    /**
     * The caller supplies the whole body, and the result is only the EmptyBean envelope.
     */
    @POST("/api/studyProgress/setStudyProgress")
    Observable<BaseBean<EmptyBean>> setStudyProgress(@Body RequestBody requestBody);

    /**
     * Posts to the subjectFileProcess resource under /api/ and returns a DataResultResponse. This
     * interface has no matching status read.
     */
    @POST("/api/subjectFileProcess/setStudyProgress")
    Observable<BaseBean<DataResultResponse>> setAllStudyProgress(@Body RequestBody requestBody);

    /**
     * 用户个人信息
     */
    @GET("/api/page/myPage")
    Observable<BaseBean<PersonCenterBean>> myPage(@Query("userId") String userId);


    /**
     * 微信登录
     */
    @GET("/api/oauth/weChatLogin")
    Observable<BaseBean<UserInfoBean>> weChatLogin(@Query("code") String code);

    /**
     * 手机号码登录
     */
    @POST("/api/login/login")
    Observable<BaseBean<UserInfoBean>> login(@Body RequestBody requestBody);


    /**
     * 修改手机号
     */
    @PUT("/api/auth/appUser/mobile")
    Observable<BaseBean<EmptyBean>> changeMobile(@Body RequestBody requestBody);

    /**
     * 获取手机验证码
     */
    @GET("/api/login/vCode/{mobile}")
    Observable<BaseBean<EmptyBean>> getCode(@Path("mobile") String code);

    /**
     * 微信绑定手机号
     */
    @POST("/api/oauth/mobile")
    Observable<BaseBean<UserInfoBean>> bindPhone(@Body RequestBody requestBody);

    /**
     * 首页上部的Tab
     */
    @GET("/api/trainCategory/list")
    Observable<BaseBean<List<MainHomeTopBean>>> getHomeTop();

    /**
     * 获取首页下方的课程列表
     */
    @GET("/api/trainSubject/list")
    Observable<BaseBean<MainHomeRecords>> getHomeData(@Query("id") String id, @Query("categoryId") String categoryId, @Query("title") String title,
                                                      @Query("homeCategoryId") String homeCategoryId, @Query("current") int current, @Query("size") int size);


    /**
     * 课程-》获取全部课程
     */
    @GET("/api/courseModule/findAll/{majorClassId}")
    Observable<BaseBean<AllCourseBean>> findAllCourse(@Path("majorClassId") String majorClassId);


    /**
     * 课程-》首页的Tab
     */
    @GET("/api/courseModule/getHomePageMenu")
    Observable<BaseBean<List<MainHomeTopFromALlCourseBean>>> getHomeTopFromAllCourse();


    /**
     * 课程-》获取二级分类
     */
    @GET("/api/trainTwoCategory/list/{categoryId}")
    Observable<BaseBean<List<MainHomeTopFromALlCourseBean>>> getTwoType(@Path("categoryId") String categoryId);

    /**
     * 获取版本更新信息
     */
    @GET("/api/appversion/checkAppVersion")
    Observable<BaseBean<VersionBean>> getVersion();


    /**
     * 获取课程播放数据
     */
    @GET("/api/trainSubjectFiles/list")
    Observable<BaseBean<List<CoursePlayerBean>>> getCourseDetailsMainType(@Query("id") String id, @Query("subjectId") String subjectId,
                                                                          @Query("classification") Object classification);


    /**
     * 获取登录的用户数据
     */
    @GET("/api/getLoginUser")
    Observable<BaseBean<PersonMessage>> getLoginUser();


    /**
     * 获取测试卷试题
     */
    @GET("/api/bizTestQuestions/paper")
    Observable<BaseBean<List<GetPagerResultBean>>> getTestQuestionPager(@Query("examId") String examId, @Query("testPaperId") String testPaperId,
                                                                        @Query("subjectId") String subjectId);

    /**
     * 登出
     */
    @DELETE("/api/logout")
    Observable<ResponseBody> logout();


    /**
     * 保存用户信息
     */
    @PUT("/api/auth/appUser")
    Observable<BaseBean<String>> saveInfo(@Body RequestBody reques);


    /**
     * 上传图片
     */
    @Multipart
    @POST("/api/auth/appUser/avatar/{userId}")
    Observable<BaseBean<String>> uploadPhoto(@Path("userId") String userId, @Part MultipartBody.Part part);


    /**
     * Each map key names one multipart part whose RequestBody gives its content and media type. No
     * user id goes into the path, so any identifying fields must travel as entries in the map.
     */
    @Multipart
    @POST("/api/qiniu/upload")
    Observable<BaseBean<String>> uploadPhotoByQiNiu(@PartMap Map<String, RequestBody> requestMap);


    /**
     * 搜索的热词
     */
    @GET("/api/searchWords/findAll")
    Observable<BaseBean<List<SearchHotWordBean>>> searchWords();


    /**
     * 搜索
     */
    @GET("/api/course/search")
    Observable<BaseBean<List<SearchBean>>> search(@Query("title") String title);


    /**
     * 获取用户信息
     */
    @GET("/api/getLoginUser")
    Observable<BaseBean<UserInfoChildBean>> getUserInfo(@Query("userId") String userId);


    /**
     * 获取考试试卷
     */
    @GET("/api/exam/paper/{examId}")
    Observable<BaseBean<ExamDetailPager>> getExamPaper(@Path("examId") String examId);


    /**
     * 保存考试试卷
     */
    @POST("/api/exam/save/paper")
    Observable<BaseBean<SavePagerResult>> savePaper(@Body RequestBody requestBody);


    /**
     * 考试规则
     */
    @GET("/api/exam/detail/{examId}")
    Observable<BaseBean<ExamDetailBean>> getExamDetail(@Path("examId") String examId);


    /**
     * 保存考试详情
     */
    @POST("/api/exam/save/detail")
    Observable<BaseBean<String>> examDetailSave(@Body RequestBody requestBody);


    /**
     * 保存考试进度
     */
    @POST("/api/exam/save/process")
    Observable<BaseBean<String>> examSaveProcess(@Body RequestBody requestBody);

}
