/*
 * Screen for writing a course comment to chosen recipients, with a star rating and optional
 * photos. initData reads the class ids and subject from the launching Intent and wires the add,
 * send and photo-list handlers. Recipient names and ids come back through showContractName and
 * showContractIds. Photos come from PhotoPicker or PhotoPreview results in onActivityResult, which
 * refills the list shared with PhotoAdapter. On send, the recipient and text are checked, the
 * photos are rescaled into files and everything goes to the presenter's addComment. addSuccess
 * then closes the screen and broadcasts an event.
 */
package com.qs.xiaoyi.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.component.ImageFactory;
import com.qs.xiaoyi.component.RxBus;
import com.qs.xiaoyi.model.contract.AddCommentContract;
import com.qs.xiaoyi.model.event.MsgEvent;
import com.qs.xiaoyi.presenter.AddCommentPresenter;
import com.qs.xiaoyi.ui.adapter.PhotoAdapter;
import com.qs.xiaoyi.ui.widget.RecyclerItemClickListener;
import com.qs.xiaoyi.utils.AppUtil;
import com.qs.xiaoyi.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 点评
 */

public class AddCommentActivity extends BaseActivity<AddCommentPresenter> implements AddCommentContract.View {
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_subject)
    TextView mTvSubject;
    @BindView(R.id.rb)
    RatingBar mRatingBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.et_content)
    EditText mEtContent;
    /**
     * Paths of the chosen photos. The same list object is handed to PhotoAdapter, so it is changed
     * in place and never reassigned.
     */
    private ArrayList<String> mPhotos;
    PhotoAdapter mPhotoAdapter;
    /**
     * Recipient ids as delivered by showContractIds, passed unchanged as the first id argument of
     * addComment. It is null until that callback runs.
     */
    private String ids;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_comment;
    }

    @Override
    protected void initData() {
        // Both ids fall back to 0 when the launching Intent lacks them. classHourId is also
        // forwarded to ContractActivity, which is used for choosing recipients.
        int classHourId = getIntent().getIntExtra("classHourId", 0);
        int classId = getIntent().getIntExtra("classId", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("课程点评");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mTvRight.setText("发送");
        mTvSubject.setText(getIntent().getStringExtra("subject"));
        mIvAdd.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ContractActivity.class);
            intent.putExtra("classHourId", classHourId);
            startActivity(intent);
        });
        // throttleFirst lets one click through and drops any further clicks for the next 4
        // seconds, so a quick double tap sends the comment once.
        RxView.clicks(mTvRight).throttleFirst(4, TimeUnit.SECONDS).subscribe(o -> {
            if (mTvName.getText().toString().equals("")){
                ToastUtil.shortShow("收件人不能为空");
            }else if(AppUtil.getEtS(mEtContent).equals("")){
                ToastUtil.shortShow("点评不能为空");
            }else {
                // upload must run before the loop below: it rebuilds files from the current
                // photos, and files stays null until it has run once.
                upload();
                Map<String, RequestBody> map = new HashMap<>();
                if (files.size() > 0) {
                    for (int i = 0; i < files.size(); i++) {
                        //添加进具体的文件
                        map.put("file" + (i + 1) + "\"; filename = \"" + files.get(i).getName(),
                                RequestBody.create(MediaType.parse("image/png"), files.get(i)));
                    }
                }
                // The rating is truncated to an int, so 3.5 stars is sent as 3. With no photos the
                // map is empty and only the text fields go out.
                mPresenter.addComment(token,ids, classId, classHourId, "",
                        AppUtil.getEtS(mEtContent),(int)mRatingBar.getRating(),"desc",map);
            }
        });

        initRv();
    }

    //recycle配置,单击跳转
    private void initRv() {
        mPhotos = new ArrayList<>();
        mPhotoAdapter = new PhotoAdapter(this, mPhotos);
        // Three columns, laid out vertically.
        mRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRv.setAdapter(mPhotoAdapter);
        mRv.addOnItemTouchListener(new RecyclerItemClickListener(this, (view, position) -> {
            // View type 1 is treated as the add tile and opens the picker, which allows up to 9
            // photos, shows the camera and preselects mPhotos. Any other item opens a preview of
            // all photos, starting at that position.
            if (mPhotoAdapter.getItemViewType(position) == 1) {
                PhotoPicker.builder().setPhotoCount(9).setShowCamera(true).setPreviewEnabled(false).setSelected(mPhotos).start(this);
            } else {
                PhotoPreview.builder().setPhotos(mPhotos).setCurrentItem(position).start(this);
            }
        }));
    }

    @Override
    public void showContractName(String names) {
        mTvName.setText(names);
    }

    @Override
    public void showContractIds(String ids) {
        this.ids = ids;
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    public void addSuccess() {
        // Closes the screen and posts a MsgEvent with code 11 on the shared RxBus, so subscribers
        // elsewhere can react to the new comment.
        finish();
        RxBus.getDefault().post(new MsgEvent("", 11));
    }

    /**
     * Files produced by upload for the current send, rewritten on every send.
     */
    List<File> files;

    /**
     * Each photo is loaded through ImageFactory.ratio with 200 by 200 bounds and written as
     * image<i>.png, so the first photo becomes image0.png. The same names are reused on every
     * send.
     */
    private void upload() {
        files = new ArrayList<>();
        for (int i = 0; i < mPhotos.size(); i++) {
            ImageFactory imageFactory = new ImageFactory();
            Bitmap b = imageFactory.ratio(mPhotos.get(i), 200f, 200f);
            File file = imageFactory.saveImage(b, "image" + i + ".png");
            files.add(file);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 233: photo picker, 666: photo preview
            if (requestCode == 233 || requestCode == 666) {
                List<String> photos = null;
                if (data != null) {
                    photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                }

                // The result replaces the selection rather than adding to it: if data or its
                // SELECTED_PHOTOS extra is missing, the list ends up empty. Clearing and refilling
                // in place keeps the adapter's reference valid before notifyDataSetChanged
                // redraws.
                mPhotos.clear();

                if (photos != null) {
                    mPhotos.addAll(photos);
                }
                mPhotoAdapter.notifyDataSetChanged();
            }
        }
    }
}
