/*
 * Shows one student's submitted work and the teacher's review of it. initData wires the back
 * button, builds two three-column image grids, reads the work id and student name from the Intent,
 * and asks the presenter for the detail. The presenter answers through showDetail, which fills the
 * student section and then calls showComment for the teacher section. Each grid's adapter and its
 * tap-to-preview listener share one list, which is cleared and refilled in place. When the review
 * state is 0 the right-hand text opens WorkReplyActivity and the teacher block stays hidden.
 */
package com.qs.xiaoyi.ui.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.model.StudentWorkDetailBean;
import com.qs.xiaoyi.model.bean.WorkDetailBean;
import com.qs.xiaoyi.model.contract.WorkReplyDetailContract;
import com.qs.xiaoyi.presenter.WorkReplyDetailPresenter;
import com.qs.xiaoyi.ui.adapter.ContentAdapter;
import com.qs.xiaoyi.ui.widget.RecyclerItemClickListener;
import com.qs.xiaoyi.utils.DateUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

public class WorkReplyDetailActivity extends BaseActivity<WorkReplyDetailPresenter> implements WorkReplyDetailContract.View {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_work_name)
    TextView mTvWorkName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_teacher_icon)
    CircleImageView mIvTeacherIcon;
    @BindView(R.id.tv_teacher_name)
    TextView mTvTeacherName;
    @BindView(R.id.rb)
    RatingBar mRb;
    @BindView(R.id.tv_comment_content)
    TextView mTvCommentContent;
    @BindView(R.id.rv_comment_imgs)
    RecyclerView mRvCommentImgs;
    @BindView(R.id.cl)
    ConstraintLayout cl;

    /**
     * Comes from the "name" extra; it is shown as the title and passed on to WorkReplyActivity.
     */
    String studentName;
    /**
     * Backs both mContentAdapter and the student grid's preview, so it is refilled in place rather
     * than replaced.
     */
    ArrayList<String> imgUrls;
    /**
     * Same role as imgUrls for the teacher's review images in mRvCommentImgs.
     */
    ArrayList<String> commentList;
    ContentAdapter mContentAdapter,mCommentAdapter;
    WorkDetailBean.ClassWorkReviewListEntity bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_reply_detail;
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The grids are set up before the request so both lists exist by the time showDetail
        // refills them.
        initRv();
        // A missing "id" extra gives 0, which is still sent to the presenter.
        int id = getIntent().getIntExtra("id", 0);
        studentName = getIntent().getStringExtra("name");
        mTvTitle.setText(studentName);
        // The result arrives through showDetail.
        mPresenter.getStudentWorkDetail(token,id);
    }

    private void initRv() {
        imgUrls = new ArrayList<>();
        mContentAdapter = new ContentAdapter(this, imgUrls);
        // Three columns, vertical: for example, seven images lay out as rows of 3, 3 and 1.
        mRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRv.setAdapter(mContentAdapter);
        // The tapped position indexes into imgUrls, the list the adapter shows, so the preview
        // opens on the tapped image; deleting is turned off.
        mRv.addOnItemTouchListener(new RecyclerItemClickListener(this, (view, position) -> {
            PhotoPreview.builder()
                    .setPhotos(imgUrls)
                    .setCurrentItem(position)
                    .setShowDeleteButton(false)
                    .start(this);

        }));

        commentList = new ArrayList<>();
        mCommentAdapter = new ContentAdapter(mContext, commentList);
        mRvCommentImgs.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRvCommentImgs.setAdapter(mCommentAdapter);
        // Same preview wiring as above, but over commentList for the teacher's images.
        mRvCommentImgs.addOnItemTouchListener(new RecyclerItemClickListener(this, (view, position) -> {
            PhotoPreview.builder()
                    .setPhotos(commentList)
                    .setCurrentItem(position)
                    .setShowDeleteButton(false)
                    .start(this);

        }));
    }

    //展示
    @Override
    public void showDetail(StudentWorkDetailBean bean) {
        // State 0 offers "评价作业" and hides the teacher block cl; any other value shows cl.
        if (bean.getClassWorkReview().getClassWorkReviewState() == 0) {
            mTvRight.setText("评价作业");
            mTvRight.setOnClickListener(v -> {
                //评语
                Intent intent = new Intent(mContext, WorkReplyActivity.class);
                // The review id and student name are what the reply screen receives; the id is
                // read from this bean when the text is tapped.
                intent.putExtra("classWorkReviewId",bean.getClassWorkReview().getClassWorkReviewId());
                intent.putExtra("studentName",studentName);
                startActivity(intent);

            });
            cl.setVisibility(View.GONE);
        } else {
            cl.setVisibility(View.VISIBLE);
        }
        mTvWorkName.setText(bean.getClassWorkReview().getClassWorkReviewUserTitle());
        mTvTime.setText(DateUtil.getDate(bean.getClassWorkReview().getClassWorkReviewUserTime()));
        mTvContent.setText(bean.getClassWorkReview().getClassWorkReviewUserContent());
        // Clearing and refilling keeps the list instance held by the adapter and the preview
        // listener; a null image list leaves the grid empty.
        imgUrls.clear();
        if (bean.getClassWorkReview().getStudentImgs() != null) {
            imgUrls.addAll(bean.getClassWorkReview().getStudentImgs());
        }
        mContentAdapter.notifyDataSetChanged();

        // showComment runs in both branches, even while cl is hidden.
        showComment(bean);

    }

    @Override
    public void addSuccess() {
        // Closes this screen when the presenter reports success.
        finish();
    }

    private void showComment(StudentWorkDetailBean bean) {
        // Reads the teacher, then its getTeacher(), without null checks, so the detail must carry
        // both or a NullPointerException follows.
        StudentWorkDetailBean.ClassWorkReviewEntity.ClassWorkReviewTeacherEntity teacher =
                bean.getClassWorkReview().getClassWorkReviewTeacher();
        // Loads the teacher's picture as a bitmap, shows the placeholder until it arrives, crops
        // it to fill the circle and caches it on disk.
        Glide.with(mContext)
                .load(teacher.getTeacher().getTeacherImg())
                .asBitmap()
                .placeholder(R.drawable.placeholder)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mIvTeacherIcon);
        mTvTeacherName.setText(teacher.getTeacher().getTeacherRealname());
        mRb.setRating(teacher.getClassWorkReviewTeacherNum());
        mTvCommentContent.setText(teacher.getClassWorkReviewTeacherContent());
        // Same in-place refill as imgUrls; a null picture list leaves the teacher grid empty.
        commentList.clear();
        if (bean.getClassWorkReview().getClassWorkReviewTeacher().getPicURL()!=null){
            commentList.addAll(bean.getClassWorkReview().getClassWorkReviewTeacher().getPicURL());}
        mCommentAdapter.notifyDataSetChanged();
    }

}
