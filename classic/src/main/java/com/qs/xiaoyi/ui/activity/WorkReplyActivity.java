/*
 * Builds a graded reply to one homework review from a recipient, a theme, content, a star rating
 * and up to nine photos, and sends it through WorkReplyPresenter. The review id and student name
 * come from the intent. Picked photo paths return through onActivityResult into mPhotos, which the
 * grid displays. On send, upload turns each path into a saved PNG in files, and the files become
 * multipart parts. addSuccess posts a MsgEvent and closes the screen.
 */
package com.qs.xiaoyi.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.component.ImageFactory;
import com.qs.xiaoyi.component.RxBus;
import com.qs.xiaoyi.model.contract.WorkReplyContract;
import com.qs.xiaoyi.model.event.MsgEvent;
import com.qs.xiaoyi.presenter.WorkReplyPresenter;
import com.qs.xiaoyi.ui.adapter.PhotoAdapter;
import com.qs.xiaoyi.ui.widget.RecyclerItemClickListener;
import com.qs.xiaoyi.utils.AppUtil;
import com.qs.xiaoyi.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WorkReplyActivity extends BaseActivity<WorkReplyPresenter> implements WorkReplyContract.View {


    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.et_theme)
    EditText mEtTheme;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.rb)
    RatingBar mRatingBar;
    
    PhotoAdapter mPhotoAdapter;
    private ArrayList<String> mPhotos;

    /**
     * One of the two request codes that onActivityResult accepts as a photo selection; the other
     * is 233.
     */
    private static final int REQUEST_CAMERA_CODE = 666;
    

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_work_detail;
    }
    private int workId;
    
    @Override
    protected void initData() {

        // Defaults to 0 if the extra is absent. WorkDetailActivity.toWorkReply sends it under this
        // key.
        workId = getIntent().getIntExtra("classWorkReviewId",0);

        mIvBack.setOnClickListener(v -> finish());

        mTvTitle.setText("评价作业");

        mTvRight.setText("发送");

        mTvRight.setOnClickListener(v -> {

            // Both checks run before any image work, so an empty recipient or empty content
            // returns without writing files or calling the presenter.
            if (mTvName.getText().toString().equals("")){
                ToastUtil.shortShow("收件人不能为空");
                return;
            }

            if (AppUtil.getEtS(mEtContent).equals("")){
                ToastUtil.shortShow("内容不能为空");
                return;
            }


            // This must come first: upload rebuilds files from mPhotos, and the loop below reads
            // files.
            upload();

            Map<String,RequestBody> map = new HashMap<>();
            if (files.size() > 0){

                for (int i = 0; i <files.size(); i++) {
                    // For i = 0 and the file image0.png, the key reads file1"; filename =
                    // "image0.png. Part names count from 1, while saved file names count from 0.
                    // Every part is declared image/png.
                    map.put("file"+(i+1)+"\"; filename = \"" +          files.get(i).getName(),
                            RequestBody.create(MediaType.parse("image/png"), files.get(i)));
                }
            }

            // The rating is cast to int, so 3.5 stars is sent as 3. The string "desc" is passed as
            // a fixed value.
            mPresenter.addWorkReply(token,workId,AppUtil.getEtS(mEtTheme),  AppUtil.getEtS(mEtContent),"desc",map,(int)mRatingBar.getRating());

        });

        // A missing studentName shows as empty text, which the send check then rejects.
        mTvName.setText(getIntent().getStringExtra("studentName") == null ? "" : getIntent().getStringExtra("studentName"));

        initRv();
    }

    private void initRv() {

        mPhotos = new ArrayList<>();
        mPhotoAdapter = new PhotoAdapter(this, mPhotos);
        mRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRv.setAdapter(mPhotoAdapter);
        mRv.addOnItemTouchListener(new RecyclerItemClickListener(this, (view, position) -> {
            // view type 1 is the "add photo" cell
            if (mPhotoAdapter.getItemViewType(position) == 1) {

                // The current selection is passed in so the picker reopens with it already
                // checked. The picker's result later replaces mPhotos entirely in
                // onActivityResult.
                PhotoPicker.builder()
                        .setPhotoCount(9)
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .setSelected(mPhotos)
                        .start(WorkReplyActivity.this);
            } else {
                // Any other cell opens a preview of all selected photos, starting at the tapped
                // position.
                PhotoPreview.builder()
                        .setPhotos(mPhotos)
                        .setCurrentItem(position)
                        .start(this);
            }
        }));
    }


    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    List<File> files;
    //处理图片
    private void upload() {
        // A fresh list is built on each send, so a retried send does not keep files from the
        // previous one. Each path is scaled through ImageFactory.ratio with 200 and 200 and saved
        // as image0.png, image1.png and so on, so names repeat across sends.
        files = new ArrayList<File>();
        for (int i = 0; i <mPhotos.size(); i++) {
            ImageFactory imageFactory = new ImageFactory();
            Bitmap b = imageFactory.ratio(mPhotos.get(i), 200, 200);
            File file =imageFactory.saveImage(b, "image" + i + ".png");
            files.add(file);
        }
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled picker leaves the selection as it was. An OK result with no data or no photo
        // list clears mPhotos.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA_CODE || requestCode == 233) {
                List<String> photos = null;
                if (data != null) {
                    photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                }
                mPhotos.clear();
                if (photos != null) {
                    mPhotos.addAll(photos);
                }
                mPhotoAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void addSuccess() {
        // Posts a MsgEvent with an empty text and code 10 on the shared RxBus before closing, for
        // any subscriber that listens for new replies.
        RxBus.getDefault().post(new MsgEvent("",10));
        finish();
    }
}
