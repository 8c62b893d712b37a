/*
 * Contract for editing a teacher profile. The presenter loads details, work natures and subjects,
 * updates personal fields, the main subject and the work nature, and uploads an image; the view
 * shows each loaded result and the real name and description.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;
import com.qs.xiaoyi.model.bean.SubjectListBean;
import com.qs.xiaoyi.model.bean.TeacherBean;
import com.qs.xiaoyi.model.bean.WorkNatureListBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface TeacherInfoContract {
    interface View extends BaseView {
        void showTeacherDetail(TeacherBean bean);

        void showWorkNature(WorkNatureListBean list);

        void showSubjectList(List<SubjectListBean.ListEntity> list);

        void showRealName(String name);

        void showDescription(String des);
    }

    interface Presenter extends BasePresenter<View> {
        void getTeacherDetail(String teacherId);

        void getWorkNature(String teacherId);

        /**
         * Birthday is a long and sex an int code. Work nature is a string here but a long in
         * updateWorkNature.
         */
        void updateTeacher(String teacherId, long brithday, String realName, int sex, String workNature, String school);

        void getSubjectList(String teacherId);

        void updateMainSubject(String teacherId, int subjectId);

        void updateWorkNature(String teacherId, long work);

        /**
         * Multipart upload: the id goes as a plain string, while roleId and the image travel as
         * request-body parts.
         */
        void updateImg(String studentId, RequestBody roleId, MultipartBody.Part image);
    }
}
