/*
 * Pairs a comment-adding view with its presenter. The presenter takes the teacher, an assessment
 * period, texts, a type code, target ids and named multipart files; the view is told of success
 * and of the chosen contact ids and names.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;

import java.util.Map;

import okhttp3.RequestBody;

public interface AddCommentContract {
    interface View extends BaseView {
        void addSuccess();

        void showContractIds(String ids);

        void showContractName(String names);
    }

    interface Presenter extends BasePresenter<View> {
        void addComment(String teacherId, String teacherName, long assessStartTime, long assessEndTime, String startContent,
                        String endContent, int type, String ids, Map<String, RequestBody> files);
    }
}
