/*
 * Declares the Retrofit endpoints of the teacher-side backend, grouped by feature: login, profile,
 * schedule, attendance, evaluation, homework, uploads and messages. Paths are relative to the base
 * URL of whichever Retrofit instance builds the service, and placeholders are filled from the
 * @Path arguments, which must not be null. Every method except validate returns an RxJava
 * Observable of GlobalResponse, so HttpResultFunc can unwrap it and turn a non-100 code into an
 * ApiException. Many Java names are overloaded, and the annotation on each method decides which
 * request is sent.
 */
package com.qs.xiaoyi.retrofit;

import com.qs.xiaoyi.view.classes.ClassesResponse;
import com.qs.xiaoyi.view.classes.assess.model.AssessRequest;
import com.qs.xiaoyi.view.classes.assess.model.AssessResponse;
import com.qs.xiaoyi.view.classes.attendance.AttendanceRequest;
import com.qs.xiaoyi.view.classes.attendance.AttendanceResponse;
import com.qs.xiaoyi.view.classes.student.StudentInfoResponse;
import com.qs.xiaoyi.view.classes.student.StudentResponse;
import com.qs.xiaoyi.view.classes.work.model.WorkCompleteRequest;
import com.qs.xiaoyi.view.classes.work.model.WorkCompleteResponse;
import com.qs.xiaoyi.view.classes.work.model.WorkDetailResponse;
import com.qs.xiaoyi.view.classes.work.model.WorkRequest;
import com.qs.xiaoyi.view.classes.work.model.WorkResponse;
import com.qs.xiaoyi.view.course.CourseResponse;
import com.qs.xiaoyi.view.login.model.BasicInfoRequest;
import com.qs.xiaoyi.view.login.model.CodeLoginRequest;
import com.qs.xiaoyi.view.login.model.ForgetAndRegisterRequest;
import com.qs.xiaoyi.view.login.model.LoginResponse;
import com.qs.xiaoyi.view.login.model.ModifyRequest;
import com.qs.xiaoyi.view.login.model.PasswordLoginRequest;
import com.qs.xiaoyi.view.message.model.MessageRequest;
import com.qs.xiaoyi.view.message.model.MessageResponse;
import com.qs.xiaoyi.view.mine.model.AuthenticateRequest;
import com.qs.xiaoyi.view.mine.model.BasicInfoResponse;
import com.qs.xiaoyi.view.mine.model.UploadImgResponse;
import com.qs.xiaoyi.view.today.TodayResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import rx.Observable;

public interface ApiService {
    /* ================== 登陆模块 ================== */
    @GET("sms/{mobile}/{type}")
    Observable<GlobalResponse<String>> sms(@Path("mobile") String mobile, @Path("type") Integer type);

    /**
     * Unlike its neighbours this returns a Call, so the caller must run it with execute or enqueue
     * and check the GlobalResponse code itself.
     */
    @GET("sms/validate/{mobile}/{captcha}")
    Call<GlobalResponse<EmptyResponse>> validate(@Path("mobile") String mobile, @Path("captcha") String captcha);

    /**
     * Password login, SMS login, registration and password reset all reply with a LoginResponse;
     * each body is serialized by the converter set on the Retrofit instance.
     */
    @POST("teacherLogin/pwdLogin")
    Observable<GlobalResponse<LoginResponse>> login(@Body PasswordLoginRequest passwordLoginRequest);

    @POST("teacherLogin/smsLogin")
    Observable<GlobalResponse<LoginResponse>> smsLogin(@Body CodeLoginRequest passwordLoginRequest);

    @POST("teacherRegister")
    Observable<GlobalResponse<LoginResponse>> teacherRegister(@Body ForgetAndRegisterRequest passwordLoginRequest);

    @POST("forgotPwd")
    Observable<GlobalResponse<LoginResponse>> forgotPwd(@Body ForgetAndRegisterRequest passwordLoginRequest);


    /* ================== 我的模块 ================== */
    @GET("teacherInfo/basicInfo")
    Observable<GlobalResponse<BasicInfoResponse>> basicInfo();

    /**
     * Same path as the GET above: the GET reads the profile as BasicInfoResponse, and this POST
     * sends a BasicInfoRequest and gets a LoginResponse back.
     */
    @POST("teacherInfo/basicInfo")
    Observable<GlobalResponse<LoginResponse>> basicInfo(@Body BasicInfoRequest basicInfoRequest);

    @PATCH("teacherInfo/updatePswd")
    Observable<GlobalResponse<LoginResponse>> updatePswd(@Body ModifyRequest modifyRequest);

    /**
     * Data is a Boolean, so after HttpResultFunc the subscriber receives the flag itself.
     */
    @POST("teacherInfo/certification")
    Observable<GlobalResponse<Boolean>> certification(@Body AuthenticateRequest authenticateRequest);


    /* ================== 当日课程模块 ================== */
    @GET("teacherClassSchedule/{year}/{month}")
    Observable<GlobalResponse<Map<String, ArrayList<CourseResponse>>>> teacherClassSchedule(@Path("year") int year, @Path("month") int month);

    /**
     * This no-argument overload hits teacherCourse/attendance and is separate from
     * attendance(classId, lesson), which hits attendance/{classId}/{lesson}.
     */
    @GET("teacherCourse/attendance")
    Observable<GlobalResponse<EmptyResponse>> attendance();


    /* ================== 今日点名模块 ================== */
    @GET("attendance/todayAttendances")
    Observable<GlobalResponse<List<TodayResponse>>> todayAttendances();


    /* ================== 其他 ================== */
    @GET("teacherCourse/classes")
    Observable<GlobalResponse<List<ClassesResponse>>> classes();

    /**
     * classId and lesson are ints written into the path as decimal text, while details below takes
     * its ids as Strings.
     */
    @GET("classStudent/students/{classId}/{lesson}")
    Observable<GlobalResponse<List<StudentResponse>>> students(@Path("classId") int classId, @Path("lesson") int lesson);

    @GET("classStudent/details/{classId}/{studentId}")
    Observable<GlobalResponse<StudentInfoResponse>> details(@Path("classId") String classId, @Path("studentId") String studentId);


    /* ================== 签到 ================== */
    @GET("attendance/{classId}/{lesson}")
    Observable<GlobalResponse<AttendanceResponse>> attendance(@Path("classId") int classId, @Path("lesson") int lesson);

    /**
     * Check-in, leave and absent post the same AttendanceRequest shape to different paths, and
     * each reply is an AttendanceResponse.
     */
    @POST("attendance/checkin")
    Observable<GlobalResponse<AttendanceResponse>> checkin(@Body AttendanceRequest attendanceRequest);

    @POST("attendance/leave")
    Observable<GlobalResponse<AttendanceResponse>> leave(@Body AttendanceRequest attendanceRequest);

    @POST("attendance/absent")
    Observable<GlobalResponse<AttendanceResponse>> absent(@Body AttendanceRequest attendanceRequest);


    /* ================== 评价 ================== */
    @GET("evaluation/{evaluationId}")
    Observable<GlobalResponse<List<String>>> evaluation(@Path("evaluationId") int evaluationId);

    /**
     * Three overloads share the evaluation path. One int returns a list of strings, classId plus
     * lesson returns an AssessResponse, and the POST sends an AssessRequest.
     */
    @GET("evaluation/{classId}/{lesson}")
    Observable<GlobalResponse<AssessResponse>> evaluation(@Path("classId") int classId, @Path("lesson") int lesson);

    @POST("evaluation")
    Observable<GlobalResponse<EmptyResponse>> evaluation(@Body AssessRequest assessRequest);


    /* ================== 课后作业 ================== */
    @GET("classHomeWork/{classId}/{lesson}")
    Observable<GlobalResponse<WorkResponse>> classHomeWork(@Path("classId") int classId, @Path("lesson") int lesson);

    /**
     * A single int is taken as a homework id and returns its details; two ints address a class
     * lesson, and the POST sends a WorkRequest.
     */
    @GET("classHomeWork/{homeWorkId}")
    Observable<GlobalResponse<WorkDetailResponse>> classHomeWork(@Path("homeWorkId") int homeWorkId);

    @POST("classHomeWork")
    Observable<GlobalResponse<WorkResponse>> classHomeWork(@Body WorkRequest workRequest);

    /**
     * Both ids are plain ints, so swapping them still compiles: student(5, 9) requests
     * classHomeWork/student/5/9, homework 5 and student 9.
     */
    @GET("classHomeWork/student/{homeWorkId}/{studentId}")
    Observable<GlobalResponse<WorkCompleteResponse>> student(@Path("homeWorkId") int homeWorkId, @Path("studentId") int studentId);

    @POST("homeWorkEvaluation")
    Observable<GlobalResponse<EmptyResponse>> homeWorkEvaluation(@Body WorkCompleteRequest workCompleteRequest);


    /* ================== 上传图片 ================== */
    @Multipart
    @POST("profile/uploadImg/{module}")
    Observable<GlobalResponse<UploadImgResponse>> uploadImg(@Part MultipartBody.Part file, @Path("module") String module);

    @Multipart
    @POST("profile/uploadImg/{module}")
    Observable<GlobalResponse<UploadImgResponse>> uploadImg(@Part ArrayList<MultipartBody.Part> files, @Path("module") String module);

    /**
     * Delete is multipart too, so the file to remove travels as a part rather than as a path
     * value.
     */
    @Multipart
    @POST("profile/deleteFile/{module}")
    Observable<GlobalResponse<UploadImgResponse>> deleteFile(@Part MultipartBody.Part file, @Path("module") String module);


    /* ================== 消息 ================== */
    @POST("message")
    Observable<GlobalResponse<MessageResponse>> message(@Body MessageRequest messageRequest);

    /**
     * PATCH on one message id with no body, while the POST overload above sends a MessageRequest
     * to the plain message path.
     */
    @PATCH("message/{messageId}")
    Observable<GlobalResponse<MessageResponse>> message(@Path("messageId") int messageId);

    /**
     * The unread count arrives as the Integer data of the GlobalResponse.
     */
    @GET("message/unread")
    Observable<GlobalResponse<Integer>> unread();

    /**
     * Like uploadImg but with an extra int segment after module; the single-part and list
     * overloads post to the same path.
     */
    @Multipart
    @POST("profile/uploadFile/{module}/{no}")
    Observable<GlobalResponse<UploadImgResponse>> uploadFile(@Part MultipartBody.Part file, @Path("module") String module, @Path("no") int no);

    @Multipart
    @POST("profile/uploadFile/{module}/{no}")
    Observable<GlobalResponse<UploadImgResponse>> uploadFile(@Part ArrayList<MultipartBody.Part> files, @Path("module") String module, @Path("no") int no);

}
