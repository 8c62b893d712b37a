/*
 * Shows a teacher's comment on students. initData reads the commentId extra, sets up a
 * three-column image grid, and then asks the presenter for the detail, which arrives in
 * showCommentDetail. That method fills in the name, subject, rating and text, then refills imgUrls
 * in place so that the grid adapter and the photo preview keep reading the same list. Tapping an
 * image opens a full-screen preview that starts at that image.
 */
package com.qs.xiaoyi.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.model.bean.TeacherCommentDetailBean;
import com.qs.xiaoyi.model.contract.CommentDetailContract;
import com.qs.xiaoyi.presenter.CommentDetailPresenter;
import com.qs.xiaoyi.ui.adapter.ContentAdapter;
import com.qs.xiaoyi.ui.widget.RecyclerItemClickListener;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

public class CommentDetailActivity extends BaseActivity<CommentDetailPresenter>
        implements CommentDetailContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_subject)
    TextView mTvSubject;
    @BindView(R.id.rb)
    RatingBar mRb;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    /**
     * Created once in initRv and shared by mContentAdapter and the preview click handler, so it is
     * refilled rather than replaced.
     */
    ArrayList<String> imgUrls;
    ContentAdapter mContentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected void initData() {
        mTvTitle.setText("点评详情");
        mIvBack.setOnClickListener(v -> finish());
        // A missing extra yields 0, which is still passed to the presenter. initRv runs first so
        // that imgUrls and the adapter exist before the detail can arrive.
        int commentId = getIntent().getIntExtra("commentId", 0);
        initRv();
        mPresenter.getCommentDetail(token, commentId);
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    private void initRv() {
        imgUrls = new ArrayList<>();
        mContentAdapter = new ContentAdapter(this, imgUrls);
        mRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRv.setAdapter(mContentAdapter);
        mRv.addOnItemTouchListener(new RecyclerItemClickListener(this,
                (view, position) ->
                        PhotoPreview.builder()
                                .setPhotos(imgUrls)
                                .setCurrentItem(position)
                                .setShowDeleteButton(false)
                                .start(CommentDetailActivity.this)));
    }

    @Override
    public void showCommentDetail(TeacherCommentDetailBean bean) {
        // Here a TeacherCommentIsAll value of 0 selects the fixed all-students label; any other
        // value shows the student's name.
        mTvName.setText(bean.getTeacherComment().getTeacherCommentIsAll() == 0 ? "所有人" : bean.getTeacherComment().getStudentName());
        mTvSubject.setText(bean.getMainSubject());
        mRb.setRating(bean.getTeacherComment().getTeacherCommentNum());
        mTvContent.setText(bean.getTeacherComment().getTeacherCommentContent());
        // Clearing before adding replaces the previous images instead of appending to them;
        // notifyDataSetChanged then redraws the grid.
        imgUrls.clear();
        imgUrls.addAll(bean.getTeacherComment().getImgs());
        mContentAdapter.notifyDataSetChanged();
    }
}
