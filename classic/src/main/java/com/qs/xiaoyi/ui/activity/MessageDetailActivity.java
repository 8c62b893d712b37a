/*
 * Homework detail screen that shows a student's submission (title, time, text and images) and,
 * when one exists, the teacher's review (avatar, name, star rating, text and images). initData
 * reads the "id" and "status" extras, sets the review block and the right-hand action, builds both
 * image grids, and only then asks the presenter to load. The presenter answers through
 * showMessageDetail, which fills the student fields and then calls showComment. The two URL lists
 * are the same instances held by the adapters and the photo previews, so they are refilled in
 * place and the adapter is notified after each refill.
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
import com.qs.xiaoyi.model.bean.MessageDetailBean;
import com.qs.xiaoyi.model.bean.WorkDetailBean;
import com.qs.xiaoyi.model.contract.MessageDetailContract;
import com.qs.xiaoyi.presenter.MessageDetailPresenter;
import com.qs.xiaoyi.ui.adapter.ContentAdapter;
import com.qs.xiaoyi.ui.widget.RecyclerItemClickListener;
import com.qs.xiaoyi.utils.DateUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

/**
 * 消息详情界面
 */
public class MessageDetailActivity extends BaseActivity<MessageDetailPresenter>
        implements MessageDetailContract.View {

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
    @BindView(R.id.cl)
    ConstraintLayout mConstraintLayout;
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

    /**
     * This list is shared with mContentAdapter and the preview click handler, so it must be
     * changed in place and not reassigned.
     */
    ArrayList<String> imgUrls;
    ContentAdapter mContentAdapter;
    ArrayList<String> commentList;
    ContentAdapter mCommentAdapter;
    WorkDetailBean.ClassWorkReviewListEntity bean;
    /**
     * Starts empty, so the reply screen still receives a value if it is opened before the detail
     * has loaded.
     */
    String studentName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initData() {
        mTvTitle.setText("作业情况");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A missing id defaults to 0. The value is final because the reply click listener captures
        // it.
        final int id = getIntent().getIntExtra("id", 0);
        int status = getIntent().getIntExtra("status", 0);
        //0--评复  1--查看回复
        if (status == 0) {
            mConstraintLayout.setVisibility(View.GONE);
            mTvRight.setText("评价作业");
        } else {
            mConstraintLayout.setVisibility(View.VISIBLE);
        }
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WorkReplyActivity.class);
                intent.putExtra("classWorkReviewId", id);
                intent.putExtra("studentName", studentName);
                startActivity(intent);
            }
        });
        // Must run before the request, so the lists and adapters already exist when
        // showMessageDetail refills them.
        initRv();
        mPresenter.getMessageDetail(token, id);
    }

    /**
     * 设置Rv
     */
    private void initRv() {
        imgUrls = new ArrayList<>();
        mContentAdapter = new ContentAdapter(this, imgUrls);
        // Images are shown in a vertical staggered grid of three columns.
        mRv.setLayoutManager(new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL));
        mRv.setAdapter(mContentAdapter);
        mRv.addOnItemTouchListener(new RecyclerItemClickListener(this,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Tapping an image opens a full-screen preview of the whole list, starting
                        // at the tapped position. The delete button is hidden, so the preview
                        // cannot change the list.
                        PhotoPreview.builder()
                                .setPhotos(imgUrls)
                                .setCurrentItem(position)
                                .setShowDeleteButton(false)
                                .start(MessageDetailActivity.this);
                    }
                }));

        commentList = new ArrayList<>();
        mCommentAdapter = new ContentAdapter(this, commentList);
        mRvCommentImgs.setLayoutManager(new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL));
        mRvCommentImgs.setAdapter(mCommentAdapter);
        mRvCommentImgs.addOnItemTouchListener(new RecyclerItemClickListener(this,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        PhotoPreview.builder()
                                .setPhotos(commentList)
                                .setCurrentItem(position)
                                .setShowDeleteButton(false)
                                .start(MessageDetailActivity.this);
                    }
                }));
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showMessageDetail(MessageDetailBean bean) {
        studentName = bean.getClassWorkReview().getStudent().getStudentName();
        // The student's name replaces the fixed title set in initData and is also kept in
        // studentName for the reply intent.
        mTvTitle.setText(bean.getClassWorkReview().getStudent().getStudentName());
        mTvWorkName.setText(bean.getClassWorkReview().getClassWorkReviewUserTitle());
        mTvTime.setText(DateUtil.getDate(bean.getClassWorkReview().getClassWorkReviewUserTime()));
        mTvContent.setText(bean.getClassWorkReview().getClassWorkReviewUserContent());
        // Clearing before adding makes a repeated load replace the images instead of appending to
        // them. A null image list leaves the grid empty.
        imgUrls.clear();
        if (bean.getClassWorkReview().getStudentImgs() != null) {
            imgUrls.addAll(bean.getClassWorkReview().getStudentImgs());
        }
        mContentAdapter.notifyDataSetChanged();
        // The review section is filled after the submission fields, from the same response.
        showComment(bean);
    }

    @Override
    public void addSuccess() {
        finish();
    }

    /**
     * 显示评价信息
     **/
    private void showComment(MessageDetailBean bean) {
        // A missing teacher entry (not yet reviewed) shows no comment; its teacher is not
        // null-checked here.
        MessageDetailBean.ClassWorkReviewEntity.ClassWorkReviewTeacherEntity teacher =
                bean.getClassWorkReview().getClassWorkReviewTeacher();
        if (teacher == null) {
            return;
        }
        // The avatar loads as a bitmap, center-cropped, with a placeholder shown meanwhile and
        // every cache variant stored on disk.
        Glide.with(mContext).load(teacher.getTeacher().getTeacherImg())
                .asBitmap()
                .placeholder(R.drawable.placeholder)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mIvTeacherIcon);
        mTvTeacherName.setText(teacher.getTeacher().getTeacherRealname());
        // The teacher's score becomes the number of stars shown.
        mRb.setRating(teacher.getClassWorkReviewTeacherNum());
        mTvCommentContent.setText(teacher.getClassWorkReviewTeacherContent());
        // The same clear-then-refill pattern as the submission images. Without picture URLs the
        // review grid stays empty.
        commentList.clear();
        if (bean.getClassWorkReview().getClassWorkReviewTeacher().getPicURL() != null) {
            commentList.addAll(bean.getClassWorkReview().getClassWorkReviewTeacher().getPicURL());
        }
        mCommentAdapter.notifyDataSetChanged();
    }
}
