/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method binds one verb and path
 * to its parameters and returns an RxJava Observable whose payload is decoded into the named bean,
 * nearly always inside a BaseBean envelope. The paths have no leading slash, so Retrofit resolves
 * them under the path of the base URL the builder was given. A request is sent only when its
 * Observable is subscribed, and every subscription sends it again. getLoginUser and getUserInfo
 * hit the same getLoginUser path but decode into different beans, and logout hands back the raw
 * ResponseBody instead of a BaseBean.
 */
package com.evletor.video.data.http;

import com.evletor.common.bean.MessageBoard;
import com.evletor.video.common.DataRespZhiji;
import com.evletor.video.common.DataResultResponse;
import com.evletor.video.common.LoginDataResult;
import com.evletor.video.common.MainHomeRecords;
import com.evletor.video.common.StaticsPersonData;
import com.evletor.video.common.StaticsPersonDataChild;
import com.evletor.video.common.StudyRecord;
import com.evletor.video.data.DataRespTuanRecord;
import com.evletor.video.data.StaticsTuanData;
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
 * Retrofit builds the implementation at runtime from these annotations, so a method with no verb
 * annotation or a mismatched parameter annotation fails when Retrofit parses it, not at compile
 * time.
 */
public interface ApiService {

    /**
     * The payload is a LoginDataResult, while the other two login calls below, login and
     * weChatLogin, decode into UserInfoBean.
     */
    @POST("login")
    Observable<BaseBean<LoginDataResult>> authenLogin(@Body RequestBody requestBody);

    /**
     * The parameter named requestBody actually carries the user id that fills the {userId}
     * segment. Retrofit URL-encodes it and throws rather than sending if it is null.
     */
    @GET("auth/appUser/getTeamNumberCount/{userId}")
    Observable<BaseBean<TeamCountBean>> getTeamCount(@Path("userId") String requestBody);

    /**
     * Takes no parameters and is the read side of the studyProgress resource that setStudyProgress
     * below writes to.
     */
    @GET("studyProgress/getStudyProgress")
    Observable<BaseBean<List<StudyRecordsBean>>> getStudyProgress();

    /**
     * The caller builds the body, including its content type. The reply is decoded only into
     * EmptyBean, so only the envelope is of use to the caller.
     */
    @POST("studyProgress/setStudyProgress")
    Observable<BaseBean<EmptyBean>> setStudyProgress(@Body RequestBody requestBody);

    /**
     * Posts to the subjectFileProcess resource rather than studyProgress and returns a
     * DataResultResponse. getCourseStatus reads from the same resource.
     */
    @POST("subjectFileProcess/setStudyProgress")
    Observable<BaseBean<DataResultResponse>> setAllStudyProgress(@Body RequestBody requestBody);

    /**
     * processType and subjectFileId are primitives, so they always appear in the query. A null
     * subjectId is left out, because Retrofit skips null query values. Example: processType 1,
     * subjectFileId 42 and subjectId null give getStatus?processType=1&subjectFileId=42.
     */
    @GET("subjectFileProcess/getStatus")
    Observable<BaseBean<DataResultResponse>> getCourseStatus(@Query("processType") int processType, @Query("subjectFileId") long subjectFileId, @Query("subjectId") String subjectId);

    /**
     * trainRecord and examRecord take the same three parameters and decode into the same
     * StudyRecord type; only the path differs. Passing a null isFinish drops that filter, while
     * current and size are always sent.
     */
    @GET("trainSubject/trainRecord")
    Observable<BaseBean<StudyRecord>> trainRecord(@Query("isFinish") String isFinish, @Query("current") int current, @Query("size") int size);

    /**
     * Query values are appended in parameter order, so isFinish "1", current 2 and size 10 give
     * examRecord?isFinish=1&current=2&size=10.
     */
    @GET("trainSubject/examRecord")
    Observable<BaseBean<StudyRecord>> examRecord(@Query("isFinish") String isFinish, @Query("current") int current, @Query("size") int size);

    /**
     * Only the two int values are sent, and neither can be left out, so callers always choose
     * both.
     */
    @GET("trainData/subjectList")
    Observable<BaseBean<StaticsPersonData>> subjectList(@Query("current") int current, @Query("size") int size);

    /**
     * Any of the three String filters can be dropped by passing null. For example, id null, mobile
     * "a", shopId null, current 1 and size 20 give downStatisList?mobile=a&current=1&size=20.
     */
    @GET("trainData/downStatisList")
    Observable<BaseBean<StaticsPersonDataChild>> downStatisList(@Query("id") String id, @Query("mobile") String mobile, @Query("shopId") String shopId, @Query("current") int current,
                                                                @Query("size") int size);

    /**
     * 按字典类型编码获取字典列表
     */
    @GET("rest/dict/listDictsByCode")
    Observable<BaseBean<List<DataRespZhiji>>> dataRespZhiji(@Query("dictTypeCode") String dictTypeCode);

    /**
     * notifyAdd and notifyDelete both post a body built by the caller and decode the payload as a
     * bare String rather than a bean.
     */
    @POST("notify/add")
    Observable<BaseBean<String>> notifyAdd(@Body RequestBody requestBody);

    /**
     * Uses POST with a body, not the DELETE verb, so any identifiers for the item travel inside
     * the caller's RequestBody.
     */
    @POST("notify/delete")
    Observable<BaseBean<String>> notifyDelete(@Body RequestBody requestBody);

    /**
     * Decodes into MessageBoard from the common bean package, not from this module's bean package.
     * A null mobile is left out of the query.
     */
    @GET("notify/page")
    Observable<BaseBean<MessageBoard>> notifyPage(@Query("current") int current, @Query("size") int size, @Query("mobile") String mobile);

    /**
     * Has no parameters, and its result arrives as an undecoded String inside the envelope.
     */
    @GET("notify/statistics")
    Observable<BaseBean<String>> notifyStatistics();

    /**
     * 团队学习概况
     */

    @GET("trainData/teamLearnStatisList")
    Observable<BaseBean<DataRespTuanRecord>> teamLearnStatisList(@Query("mobile") String mobile, @Query("current") int current, @Query("size") int size,
                                                                 @Query("searchMobile") String searchMobile, @Query("searchName") String searchName);

    /**
     * listTeamDetail and listEmpDetail share parameters and the StaticsTuanData result type and
     * differ only in path. Null posCode or rankCode values are dropped from the query.
     */
    @GET("trainData/listTeamDetail")
    Observable<BaseBean<StaticsTuanData>> listTeamDetail(@Query("posCode") String posCode, @Query("rankCode") String rankCode, @Query("current") int current, @Query("size") int size);

    /**
     * For example, posCode "p", rankCode null, current 1 and size 10 give
     * listEmpDetail?posCode=p&current=1&size=10.
     */
    @GET("trainData/listEmpDetail")
    Observable<BaseBean<StaticsTuanData>> listEmpDetail(@Query("posCode") String posCode, @Query("rankCode") String rankCode, @Query("current") int current, @Query("size") int size);

    /**
     * 用户个人信息
     */
    @GET("page/myPage")
    Observable<BaseBean<PersonCenterBean>> myPage(@Query("userId") String userId);


    /**
     * 微信登录
     */
    @GET("oauth/weChatLogin")
    Observable<BaseBean<UserInfoBean>> weChatLogin(@Query("code") String code);

    /**
     * 手机号码登录
     */
    @POST("login/login")
    Observable<BaseBean<UserInfoBean>> login(@Body RequestBody requestBody);


    /**
     * 修改手机号
     */
    @PUT("auth/appUser/mobile")
    Observable<BaseBean<EmptyBean>> changeMobile(@Body RequestBody requestBody);

    /**
     * 获取手机验证码
     */
    @GET("login/vCode/{mobile}")
    Observable<BaseBean<EmptyBean>> getCode(@Path("mobile") String code);

    /**
     * 微信绑定手机号
     */
    @POST("oauth/mobile")
    Observable<BaseBean<UserInfoBean>> bindPhone(@Body RequestBody requestBody);

    /**
     * 首页上部的Tab
     */
    @GET("trainCategory/list")
    Observable<BaseBean<List<MainHomeTopBean>>> getHomeTop();

    /**
     * 获取首页下方的课程列表
     */
    @GET("trainSubject/list")
    Observable<BaseBean<MainHomeRecords>> getHomeData(@Query("id") String id, @Query("categoryId") String categoryId, @Query("title") String title,
                                                      @Query("homeCategoryId") String homeCategoryId, @Query("current") int current, @Query("size") int size);


    /**
     * 课程-》获取全部课程
     */
    @GET("courseModule/findAll/{majorClassId}")
    Observable<BaseBean<AllCourseBean>> findAllCourse(@Path("majorClassId") String majorClassId);


    /**
     * 课程-》首页的Tab
     */
    @GET("courseModule/getHomePageMenu")
    Observable<BaseBean<List<MainHomeTopFromALlCourseBean>>> getHomeTopFromAllCourse();


    /**
     * 课程-》获取二级分类
     */
    @GET("trainTwoCategory/list/{categoryId}")
    Observable<BaseBean<List<MainHomeTopFromALlCourseBean>>> getTwoType(@Path("categoryId") String categoryId);


    /**
     * 获取版本更新信息
     */
    @GET("appversion/checkAppVersion")
    Observable<BaseBean<VersionBean>> getVersion();


    /**
     * 获取课程播放数据
     */
    @GET("trainSubjectFiles/list")
    Observable<BaseBean<List<CoursePlayerBean>>> getCourseDetailsMainType(@Query("id") String id, @Query("subjectId") String subjectId,
                                                                          @Query("classification") Object classification);


    /**
     * 获取登录的用户数据
     */
    @GET("getLoginUser")
    Observable<BaseBean<PersonMessage>> getLoginUser();


    /**
     * 获取测试卷试题
     */
    @GET("bizTestQuestions/paper")
    Observable<BaseBean<List<GetPagerResultBean>>> getTestQuestionPager(@Query("examId") String examId, @Query("testPaperId") String testPaperId,
                                                                        @Query("subjectId") String subjectId);

    /**
     * 登出
     */
    @DELETE("logout")
    Observable<ResponseBody> logout();


    /**
     * 保存用户信息
     */
    @PUT("auth/appUser")
    Observable<BaseBean<String>> saveInfo(@Body RequestBody reques);


    /**
     * 上传图片
     */
    @Multipart
    @POST("auth/appUser/avatar/{userId}")
    Observable<BaseBean<String>> uploadPhoto(@Path("userId") String userId, @Part MultipartBody.Part part);


    /**
     * Each map entry becomes one multipart part named by its key, with its RequestBody supplying
     * the content and media type. Unlike uploadPhoto, no user id goes into the path, so any
     * identifying fields must be entries in the map.
     */
    @Multipart
    @POST("qiniu/upload")
    Observable<BaseBean<String>> uploadPhotoByQiNiu(@PartMap Map<String, RequestBody> requestMap);


    /**
     * 搜索的热词
     */
    @GET("searchWords/findAll")
    Observable<BaseBean<List<SearchHotWordBean>>> searchWords();


    /**
     * 搜索
     */
    @GET("course/search")
    Observable<BaseBean<List<SearchBean>>> search(@Query("title") String title);


    /**
     * 获取用户信息
     */
    @GET("getLoginUser")
    Observable<BaseBean<UserInfoChildBean>> getUserInfo(@Query("userId") String userId);


    /**
     * 获取考试试卷
     */
    @GET("exam/paper/{examId}")
    Observable<BaseBean<ExamDetailPager>> getExamPaper(@Path("examId") String examId);


    /**
     * 保存考试试卷
     */
    @POST("exam/save/paper")
    Observable<BaseBean<SavePagerResult>> savePaper(@Body RequestBody requestBody);


    /**
     * 考试规则
     */
    @GET("exam/detail/{examId}")
    Observable<BaseBean<ExamDetailBean>> getExamDetail(@Path("examId") String examId);


    /**
     * 保存考试详情
     */
    @POST("exam/save/detail")
    Observable<BaseBean<String>> examDetailSave(@Body RequestBody requestBody);


    /**
     * 保存考试进度
     */
    @POST("exam/save/process")
    Observable<BaseBean<String>> examSaveProcess(@Body RequestBody requestBody);

}
