/*
 * Defines the HTTP calls the app makes to its server through Retrofit: login and registration,
 * class, news and courseware lists, attendance, the teacher's profile and subjects, class work,
 * teacher comments and replies to work reviews. Every method is a POST to a path relative to the
 * Retrofit base URL and returns a Flowable of HttpResponse around the typed payload, so no request
 * goes out until a caller subscribes. All calls except login, login1, regist, forget, sendCode and
 * getVersion send the token in a "token" header. Most arguments travel as URL query parameters,
 * the password calls as form fields, and files as multipart parts.
 */
package com.qs.xiaoyi.model.http;

import com.qs.xiaoyi.model.HttpResponse;
import com.qs.xiaoyi.model.StudentWorkDetailBean;
import com.qs.xiaoyi.model.bean.AttendanceListBean;
import com.qs.xiaoyi.model.bean.CheckAddBean;
import com.qs.xiaoyi.model.bean.CheckCommentBean;
import com.qs.xiaoyi.model.bean.ClassWorkDetailBean;
import com.qs.xiaoyi.model.bean.ClassWorkListBean;
import com.qs.xiaoyi.model.bean.CourseCalendarBean;
import com.qs.xiaoyi.model.bean.CoursewareBean;
import com.qs.xiaoyi.model.bean.CoursewareDetailBean;
import com.qs.xiaoyi.model.bean.FindStudentBean;
import com.qs.xiaoyi.model.bean.ImgBean;
import com.qs.xiaoyi.model.bean.ListBean;
import com.qs.xiaoyi.model.bean.LoginBean;
import com.qs.xiaoyi.model.bean.MessageDetailBean;
import com.qs.xiaoyi.model.bean.MySubjectBean;
import com.qs.xiaoyi.model.bean.NewsDetailBean;
import com.qs.xiaoyi.model.bean.NewsListBean;
import com.qs.xiaoyi.model.bean.SubjectListBean;
import com.qs.xiaoyi.model.bean.TeacherBean;
import com.qs.xiaoyi.model.bean.TeacherCommentDetailBean;
import com.qs.xiaoyi.model.bean.TeacherCommentListBean;
import com.qs.xiaoyi.model.bean.VersionData;
import com.qs.xiaoyi.model.bean.VideoUrlBean;
import com.qs.xiaoyi.model.bean.WorkDetailBean;
import com.qs.xiaoyi.model.bean.WorkNatureListBean;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface XiaoYiApi {

    /**
     * Phone and password go as form-encoded body fields, while login1 puts the phone and phone
     * code in the URL query string instead.
     */
    @FormUrlEncoded
    @POST("teacher/login.action")
    Flowable<HttpResponse<LoginBean>> login(@Field("phone") String phone, @Field("pwd") String pwd);

    /**
     * Both login variants answer with the same LoginBean type, so callers can handle a code-based
     * and a password-based login the same way afterwards.
     */
    @POST("teacher/login1.action")
    Flowable<HttpResponse<LoginBean>> login1(@Query("phone") String phone, @Query("phoneCode") String phoneCode);

    /**
     * Phone, phone code and password all go as form fields, and the answer has the same LoginBean
     * type as login.
     */
    @FormUrlEncoded
    @POST("teacher/regist.action")
    Flowable<HttpResponse<LoginBean>> regist(@Field("phone") String phone, @Field("phoneCode") String phoneCode, @Field("pwd") String pwd);

    @FormUrlEncoded
    @POST("teacher/forgetPwd.action")
    Flowable<HttpResponse<Object>> forget(@Field("phone") String phone, @Field("pwd") String pwd, @Field("phoneCode") String phoneCode);

    /**
     * The phone is sent under the query name myphone rather than phone, together with an integer
     * state.
     */
    @POST("teacher/sendCode.action")
    Flowable<HttpResponse<Object>> sendCode(@Query("myphone") String myphone, @Query("state") int state);

    /**
     * Paged lists such as this one take pageIndex as a query parameter; the page origin is
     * whatever callers pass, nothing here adjusts it.
     */
    @POST("class/list.action")
    Flowable<HttpResponse<ListBean>> list(@Header("token") String token, @Query("pageIndex") int pageIndex);

    @POST("news/list.action")
    Flowable<HttpResponse<NewsListBean>> newsList(@Header("token") String token, @Query("pageIndex") int pageIndex);

    /**
     * Ids are typed per endpoint, some int and some long; Retrofit writes either as its decimal
     * string, so the type only limits the range a caller can pass.
     */
    @POST("classWork/classWorkDetail.action")
    Flowable<HttpResponse<ClassWorkDetailBean>> classWorkDetail(@Header("token") String token, @Query("classWorkId") long classWorkId);


    @POST("classCourseware/list.action")
    Flowable<HttpResponse<CoursewareBean>> coursewareList(@Header("token") String token, @Query("classId") int classId, @Query("pageIndex") int pageIndex);

    @POST("classCourseware/calssCoursewareList.action")
    Flowable<HttpResponse<CoursewareDetailBean>> courseware(@Header("token") String token, @Query("classCoursewareId") long classCoursewareId);


    /**
     * Year and month go as plain integers with no conversion here, so callers must pass them in
     * the form the server expects.
     */
    @POST("class/studentCourseDayList.action")
    Flowable<HttpResponse<CourseCalendarBean>> getCourseCalendar(@Header("token") String token, @Query("year") int year, @Query("month") int month);


    @POST("news/detail.action")
    Flowable<HttpResponse<NewsDetailBean>> newsDetail(@Header("token") String token, @Query("teacherMessageId") int teacherMessageId);

    @POST("classAttendance/list.action")
    Flowable<HttpResponse<AttendanceListBean>> classAttendanceList(@Header("token") String token, @Query("classId") long classId, @Query("pageIndex") int pageIndex);


    @POST("classCourseware/findCoursewareFile.action")
    Flowable<HttpResponse<VideoUrlBean>> getVideoUrl(@Header("token") String token, @Query("classCoursewareFileId") int classCoursewareFileId);

    //teacher personal center
    @POST("teacher/detail.action")
    Flowable<HttpResponse<TeacherBean>> detail(@Header("token") String token);

    @POST("teacher/findWorkNature.action")
    Flowable<HttpResponse<WorkNatureListBean>> findWorkNature(@Header("token") String token);

    @POST("teacher/findMySubject.action")
    Flowable<HttpResponse<MySubjectBean>> findMySubject(@Header("token") String token);

    @POST("teacher/findMainSubject.action")
    Flowable<HttpResponse<SubjectListBean>> findSubject(@Header("token") String token);

    @POST("teacher/findSubject.action")
    Flowable<HttpResponse<SubjectListBean>> findMainSubject(@Header("token") String token);

    @POST("teacher/findAssistantSubject.action")
    Flowable<HttpResponse<SubjectListBean>> findAssistantSubject(@Header("token") String token);


    /**
     * The profile update calls answer HttpResponse<Object>, so callers learn success or failure
     * but get no typed updated record back.
     */
    @POST("teacher/updateWorkNature.action")
    Flowable<HttpResponse<Object>> updateWorkNature(@Header("token") String token, @Query("workNatureId") long workNatureId);

    @POST("teacher/updateWorkTime.action")
    Flowable<HttpResponse<Object>> updateWorkTime(@Header("token") String token, @Query("time") String time);

    @POST("teacher/selectMainSubject.action")
    Flowable<HttpResponse<Object>> selectMainSubject(@Header("token") String token, @Query("typeId") int typeId);

    /**
     * Retrofit repeats the query parameter once per array element, so {"3","7"} becomes
     * typeIds=3&typeIds=7; an empty array adds no typeIds parameter at all.
     */
    @POST("teacher/selectAssistantSubject.action")
    Flowable<HttpResponse<Object>> selectAssistantSubject(@Header("token") String token, @Query("typeIds") String[] typeIds);


    /**
     * All profile fields go in the query string; Retrofit leaves out any null String argument, so
     * a null teacherRealname, time or teacherContext drops that parameter, while the primitive
     * teacherSex is always sent.
     */
    @POST("teacher/update.action")
    Flowable<HttpResponse<Object>> update(@Header("token") String token, @Query("teacherId") long teacherId,
                                          @Query("teacherRealname") String teacherRealname, @Query("teacherSex") int teacherSex,
                                          @Query("time") String time, @Query("teacherContext") String teacherContext);

    /**
     * Unlike update, this sends no teacherId and carries birth date and typeId instead of time and
     * context; only the token header ties the request to a teacher.
     */
    @POST("teacher/updateTeacher")
    Flowable<HttpResponse<Object>> updateTeacher(@Header("token") String token, @Query("teacherRealname") String teacherRealname, @Query("teacherSex") int teacherSex,
                                                 @Query("teacherBirth") String teacherBirth, @Query("typeId") long typeId);

    @POST("teacher/updateSchool.action")
    Flowable<HttpResponse<Object>> updateSchool(@Header("token") String token, @Query("name") String name);


    /**
     * Old and new passwords travel as form fields in the body rather than in the URL, as in the
     * other password calls.
     */
    @FormUrlEncoded
    @POST("teacher/updatePwd.action")
    Flowable<HttpResponse<Object>> updatePwd(@Header("token") String token, @Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd);

    /**
     * The description becomes a part named description; the file part carries no name from the
     * annotation, so the MultipartBody.Part passed in must already hold its own name and filename.
     */
    @Multipart
    @POST("teacher/updateImg.action")
    Flowable<HttpResponse<Object>> updateImg(@Header("token") String token, @Part("description") RequestBody description, @Part MultipartBody.Part file);

    @POST("classAttendance/attendance.action")
    Flowable<HttpResponse<Object>> attendance(@Header("token") String token, @Query("classId") long classId, @Query("classHourId") long classHourId);

    //Teacher homework card
    @POST("classWork/findStudent.action")
    Flowable<HttpResponse<FindStudentBean>> findStudent(@Header("token") String token, @Query("classHourId") long classHourId);

    /**
     * Scalar fields go in the query and attachments in the PartMap, where each map key becomes a
     * part name; ids is a single string, so any list of ids must be joined by the caller into one
     * value.
     */
    @Multipart
    @POST("classWork/addClassWork.action")
    Flowable<HttpResponse<Object>> addClassWork(@Header("token") String token, @Query("ids") String ids, @Query("classId") long classId,
                                                @Query("classHourId") long classHourId, @Query("classWorkName") String classWorkName,
                                                @Query("classWorkContext") String classWorkContext, @Part("description") String description, @PartMap() Map<String, RequestBody> maps);

    /**
     * Same endpoint as addClassWork but with exactly four file slots; Retrofit skips a null
     * MultipartBody.Part, so a caller with fewer files can pass null for the unused ones.
     */
    @Multipart
    @POST("classWork/addClassWork.action")
    Flowable<HttpResponse<Object>> addClassWorkFiles(@Header("token") String token, @Query("ids") String ids, @Query("classId") long classId, @Query("classHourId") long classHourId,
     @Query("classWorkName") String classWorkName,  @Query("classWorkContext") String classWorkContext,
                                                      @Part("description") RequestBody description,  @Part MultipartBody.Part file1,
                                                      @Part MultipartBody.Part file2,  @Part MultipartBody.Part file3,  @Part MultipartBody.Part file4);

    /**
     * Unlike updateImg, this upload answers with a typed ImgBean payload instead of Object.
     */
    @Multipart
    @POST("classWork/importImg.action")
    Flowable<HttpResponse<ImgBean>> importImg(@Header("token") String token, @Part("description") RequestBody description, @Part MultipartBody.Part file);

    /**
     * Sent without a token; the app flag and the current version string go in the query.
     */
    @POST("teacher/getVersion.action")
    Flowable<HttpResponse<VersionData>> getVersion(@Query("appFlag") int appFlag, @Query("version") String version);

    //sign in
    @POST("classAttendance/sign.action")
    Flowable<HttpResponse<Object>> sign(@Header("token") String token, @Query("classAttendanceId") long classAttendanceId);

    @POST("classAttendance/submit")
    Flowable<HttpResponse<Object>> submit(@Header("token") String token, @Query("classId") long classId, @Query("classHourId") long classHourId);

    @POST("classAttendance/changeAttendance.action")
    Flowable<HttpResponse<Object>> changeAttendance(@Header("token") String token, @Query("classAttendanceId") long classAttendanceId);

    /**
     * The query order here is pageIndex then classId, the reverse of coursewareList, so positional
     * callers must follow each signature.
     */
    @POST("classWork/list.action")
    Flowable<HttpResponse<ClassWorkListBean>> classWorkList(@Header("token") String token, @Query("pageIndex") int pageIndex, @Query("classId") long classId);

    //Activities and homework notifications
    @POST("news/classWorkdetail.action")
    Flowable<HttpResponse<WorkDetailBean>> classWorkdetail(@Header("token") String token, @Query("pageIndex") int pageIndex);

    /**
     * The int classWorkReviewId taken here has the same type as the id that addWorkdetail posts a
     * reply against.
     */
    @POST("news/reviewDetail.action")
    Flowable<HttpResponse<MessageDetailBean>> getMessageDetail(@Header("token") String token, @Query("classWorkReviewId") int classWorkReviewId);

    /**
     * Takes an int id and returns StudentWorkDetailBean, the same parameter and result types as
     * WorkReplyDetailContract.Presenter.getStudentWorkDetail and its view's showDetail.
     */
    @POST("classWork/studentWorkDetail.action")
    Flowable<HttpResponse<StudentWorkDetailBean>> getStudentWorkDetail(@Header("token") String token, @Query("studentWorkId") int studentWorkId);

    @POST("teacher/findTypeIdMain")
    Flowable<HttpResponse<Object>> findTypeIdMain(@Header("token") String token, @Query("typeId") long typeId);

    @POST("teacher/findTypeIdAssistant")
    Flowable<HttpResponse<Object>> findTypeIdAssistant(@Header("token") String token, @Query("typeId") long typeId);

    @POST("classWork/checkAdd.action")
    Flowable<HttpResponse<CheckAddBean>> checkAdd(@Header("token") String token, @Query("classId") long classId);

    @POST("teacherComment/checkComment.action")
    Flowable<HttpResponse<CheckCommentBean>> checkComment(@Header("token") String token, @Query("classId") long classId);

    /**
     * Like classWorkList, pageIndex comes before classId.
     */
    @POST("teacherComment/list.action")
    Flowable<HttpResponse<TeacherCommentListBean>> teacherCommentList(@Header("token") String token, @Query("pageIndex") int pageIndex,@Query("classId") long classId);

    @POST("teacherComment/detail.action")
    Flowable<HttpResponse<TeacherCommentDetailBean>> teacherCommentDetail(@Header("token") String token, @Query("teacherCommentId") long teacherCommentId);

    /**
     * Two addComment overloads share this endpoint; Java picks this one for a String description
     * with a Map of parts and the other for a RequestBody with four file parts. teacherCommentNum
     * is a primitive int, so it is always sent.
     */
    @Multipart
    @POST("teacherComment/addTeacherComment.action")
    Flowable<HttpResponse<Object>> addComment(@Header("token") String token, @Query("ids") String ids, @Query("classId") long classId,
                                              @Query("classHourId") long classHourId, @Query("teacherCommentTitle") String teacherCommentTitle,
                                              @Query("teacherCommentContent") String teacherCommentContent, @Query("teacherCommentNum") int teacherCommentNum,
                                              @Part("description") String description, @PartMap() Map<String, RequestBody> maps);

    /**
     * Fixed four-file variant; as with addClassWorkFiles, unused slots can be null and are then
     * left out of the request.
     */
    @Multipart
    @POST("teacherComment/addTeacherComment.action")
    Flowable<HttpResponse<Object>> addComment(@Header("token") String token, @Query("ids") String ids, @Query("classId") long classId, @Query("classHourId") long classHourId,
                                              @Query("teacherCommentTitle") String teacherCommentTitle,  @Query("teacherCommentContent") String teacherCommentContent,
                                              @Query("teacherCommentNum") int teacherCommentNum,
                                                      @Part("description") RequestBody description,
                                                      @Part MultipartBody.Part file1,
                                                      @Part MultipartBody.Part file2,
                                                      @Part MultipartBody.Part file3,
                                                      @Part MultipartBody.Part file4);


    /**
     * Its parameters line up one to one with WorkReplyContract.Presenter.addWorkReply. The query
     * parameter classWorkReviewTeacherNum may follow the part map because Retrofit places each
     * argument by its annotation, not by its position.
     */
    @Multipart
    @POST("news/review.action")
    Flowable<HttpResponse<Object>> addWorkdetail(@Header("token") String token, @Query("classWorkReviewId") int classWorkReviewId, @Query("classWorkReviewTeacherTitle") String classWorkReviewTeacherTitle,
                                                 @Query("classWorkReviewTeacherContent") String classWorkReviewTeacherContent, @Part("description") String description,
                                                 @PartMap() Map<String, RequestBody> maps, @Query("classWorkReviewTeacherNum") int classWorkReviewTeacherNum);

}
