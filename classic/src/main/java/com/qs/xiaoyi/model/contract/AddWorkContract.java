/*
 * Pairs a work-adding view with its presenter. The view receives a success callback and the
 * selected contact ids and names.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface AddWorkContract {
    interface View extends BaseView {
        void addSuccess();

        void showContractIds(String ids);

        void showContractName(String names);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Sends the files as a map of named RequestBody parts, together with a single ids string.
         */
        void addWorkFiles(String teacherId, String teacherName, long assessStartTime, long assessEndTime, String startContent,
                          String endContent, String ids, Map<String, RequestBody> files);

        /**
         * Overload that takes the role id as a RequestBody and exactly four MultipartBody.Part
         * slots instead of a map, so every call must supply all four part arguments.
         */
        void addWorkFiles(String teacherId, String teacherName, long assessStartTime, long assessEndTime, String startContent,
                          String endContent, RequestBody roleId, MultipartBody.Part part1, MultipartBody.Part part2,
                          MultipartBody.Part part3, MultipartBody.Part part4);
    }
}
