/*
 * Shows one evaluation record. initView reads the lesson number and the serialized evaluation bean
 * from the arguments that AssessListFragment puts there. It fills the lesson and recipient rows, a
 * read-only star rating and the text, and creates the image adapter before any data arrives.
 * doBusiness then requests the evaluation's image paths by evaluationId and, when the list is
 * non-empty, hands it to the adapter. Tapping an image prefixes each path with the stored
 * IMAGE_URL_PATH value and opens PhotoZoomActivity at the tapped position; the response field is
 * shared by the network callback and that click handler.
 */
package com.qs.xiaoyi.view.classes.assess;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseFragmentV4;
import com.qs.xiaoyi.manager.ToolbarManager;
import com.qs.xiaoyi.retrofit.HttpResultFunc;
import com.qs.xiaoyi.retrofit.ProgressSubscriber;
import com.qs.xiaoyi.retrofit.RetrofitManager;
import com.qs.xiaoyi.tool.ItemTool;
import com.qs.xiaoyi.view.PhotoZoomActivity;
import com.qs.xiaoyi.view.classes.assess.model.AssessResponse;
import com.qs.xiaoyi.widget.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class AssessDetailFragment extends BaseFragmentV4{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_assess_lesson)
    LinearLayout mAssessLesson;
    @BindView(R.id.ll_assess_recipient)
    LinearLayout mAssessRecipient;
    @BindView(R.id.star)
    RatingBar mStar;
    @BindView(R.id.tv_assess_detail_content)
    TextView mContent;
    @BindView(R.id.rv_content_list)
    RecyclerView mContentList;
    /**
     * Copied from the bean and used as the only argument of the detail request; it stays 0 when
     * the arguments or bean are absent.
     */
    private int evaluationId;
    /**
     * Read from CURRENT_LESSON and shown in the lesson row label.
     */
    private int currentLesson;
    private AssessResponse.EvaluationListBean bean;
    /**
     * Image paths from queryData; null until a response arrives, and joined to the IMAGE_URL_PATH
     * prefix only when an image is opened.
     */
    private List<String> response;
    private AssessDetailAdapter mAdapter;

    @Override
    public void initView(View view) {
        ToolbarManager.setToolBarCustomizeForFragment(getFragmentManager(),getActivity(), toolbar,getResources().getString(R.string.course_evaluate_detail));
        if (getArguments() != null) {
            currentLesson = getArguments().getInt(AssessListFragment.CURRENT_LESSON);
            bean = (AssessResponse.EvaluationListBean) getArguments().getSerializable(AssessListFragment.ASSESS_BEAN);
            // evaluationId is set only when the bean deserializes, so without it queryData sends
            // 0.
            if (bean != null) evaluationId = bean.getEvaluationId();
        }
        ItemTool.initLinearBaseMagicForLeftGray(mAssessLesson,0,getResources().getString(R.string.course_count_colon),"第" + currentLesson + "节课",Gravity.START,false);
        ItemTool.initLinearBaseMagicForLeftGray(mAssessRecipient,0,getResources().getString(R.string.course_recipient_colon),bean.getStudentName(),Gravity.START,false);
        // Clearing both clickable and enabled makes the star bar a display of bean.getStarLevel()
        // rather than an input.
        mStar.setClickable(false);
        mStar.setEnabled(false);
        mStar.setStar(bean.getStarLevel());
        mContent.setText(bean.getContent());
        // The adapter must exist before queryData's callback runs, because that callback calls
        // mAdapter directly.
        setRecyclerView();
    }

    private void setRecyclerView() {
        mContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        // response is normally still null here; rows arrive later through setNewData.
        mAdapter = new AssessDetailAdapter(response,getContext());
        mContentList.setAdapter(mAdapter);
        // The URL list is rebuilt on each tap. With paths a.jpg and b.jpg and prefix P, tapping
        // the second row passes [Pa.jpg, Pb.jpg] with imagePosition 1.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<String> imageList = new ArrayList<>();
            for (String value : response) {
                imageList.add(SPUtils.getInstance().getString("IMAGE_URL_PATH") + value);
            }
            Intent intent = new Intent(getContext(),PhotoZoomActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("imagePosition",position);
            // The cast holds because imageList is created as an ArrayList just above.
            bundle.putStringArrayList("imageUrls", (ArrayList<String>) imageList);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        // Turning off nested scrolling keeps this list from dispatching its own nested scroll
        // events to a scrolling parent.
        mContentList.setNestedScrollingEnabled(false);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_assess_detail;
    }

    @Override
    public void doBusiness() {
        queryData();
    }

    /**
     * Fetches the image paths for evaluationId. The result passes through HttpResultFunc, and the
     * ProgressSubscriber callback then receives a List<String>.
     */
    private void queryData() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().evaluation(evaluationId)
                .map(new HttpResultFunc<>()), new ProgressSubscriber<>(response -> {
            this.response = response;
            // The field always takes the new value. A null or empty reply leaves the adapter
            // unchanged.
            if (this.response != null && this.response.size() > 0) {
                mAdapter.setNewData(this.response);
                // Turns off load-more when the rows do not fill the list's height.
                mAdapter.disableLoadMoreIfNotFullPage(mContentList);
                mAdapter.notifyDataSetChanged();
            }
        }, getContext(), true));
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }
}
