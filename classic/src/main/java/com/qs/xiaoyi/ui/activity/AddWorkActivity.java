/*
 * Composes a homework assignment from a subject, recipients, theme, text, up to nine photos, one
 * voice clip and one video, then sends them to the presenter as a map of multipart bodies. Four
 * bottom checkboxes act as exclusive tabs that switch between the soft keyboard, a press-and-hold
 * voice recorder panel, the photo picker and a video panel. Results from the recorder listener and
 * from onActivityResult are stored in fields that the send handler reads later. On send, upload()
 * first rescales the photos into files, then the required fields are checked and the map is built.
 * The View callbacks receive the recipient names and ids and the success signal.
 */
package com.qs.xiaoyi.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.component.ImageFactory;
import com.qs.xiaoyi.component.RxBus;
import com.qs.xiaoyi.model.contract.AddWorkContract;
import com.qs.xiaoyi.model.event.MsgEvent;
import com.qs.xiaoyi.presenter.AddWorkPresenter;
import com.qs.xiaoyi.ui.adapter.WorkPhotoAdapter;
import com.qs.xiaoyi.ui.widget.RecyclerItemClickListener;
import com.qs.xiaoyi.utils.AppUtil;
import com.qs.xiaoyi.utils.AudioRecoderUtils;
import com.qs.xiaoyi.utils.VideoUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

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
 * Description :  添加作业  1.文字  2.照片  3.语音  4.视频
 */
public class AddWorkActivity extends BaseActivity<AddWorkPresenter> implements AddWorkContract.View {
    @BindView(R.id.tv_subject)
    TextView mTvSubject;
    /**
     * Opens the recipient picker; recipients come back through showContractName and
     * showContractIds.
     */
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    /**
     * Holds the recipient names; it must not be empty or sending stops with a toast.
     */
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.et_theme)
    EditText mEtTheme;
    @BindView(R.id.et_content)
    EditText mEtContent;
    /**
     * First of four checkboxes used as exclusive tabs; setBoxState unchecks the other three when
     * one is checked.
     */
    @BindView(R.id.iv_soft_input)
    CheckBox mIvSoftInput;
    @BindView(R.id.iv_voice)
    CheckBox mIvVoice;
    @BindView(R.id.iv_pic)
    CheckBox mIvPic;
    @BindView(R.id.iv_video)
    CheckBox mIvVideo;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    /**
     * Holds the voice and video panels; shown for the voice and video tabs and hidden for the
     * keyboard and photo tabs.
     */
    @BindView(R.id.ll_bottom)
    FrameLayout mLLBottom;
    //语音
    @BindView(R.id.ll_voice_record)
    ConstraintLayout mLLVoiceRecord;
    /**
     * Press-and-hold button: it records while voiceFile is null and plays the clip once voiceFile
     * is set; its icon follows showVoiceState.
     */
    @BindView(R.id.iv_voice_record)
    ImageView mIvVoiceRecord;
    /**
     * Shows the recording prompt, and in the recorded state turns into a delete button.
     */
    @BindView(R.id.tv_voice_state)
    TextView mTvVoiceState;
    @BindView(R.id.tv_re_record)
    TextView mTvReRecord;

    //视频
    @BindView(R.id.cl_video)
    ConstraintLayout mClVideo;
    /**
     * Video thumbnail; its long-press menu is attached only after a video has been loaded.
     */
    @BindView(R.id.video_img)
    ImageView mVideoImg;
    @BindView(R.id.tv_video_name)
    TextView mTvVideoName;
    @BindView(R.id.tv_video_size)
    TextView mTvVideoSize;

    /**
     * Path read from the "_data" column of the returned video URI; it stays empty until a video is
     * chosen.
     */
    private String videoPath = "";
    /**
     * Created lazily in upload(), which runs before the send handler saves the thumbnail, so it is
     * set by then.
     */
    private ImageFactory mImageFactory;
    /**
     * Rebuilt by every upload() call; the send handler reads it right after that call.
     */
    List<File> files;
    private RxPermissions mRxPermissions;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Shares the same mPhotos list object, so onActivityResult changes that list in place and then
     * notifies the adapter.
     */
    WorkPhotoAdapter mPhotoAdapter;
    /**
     * Selected photo paths, capped at nine by the picker and passed back to it as the
     * preselection.
     */
    private ArrayList<String> mPhotos;
    private long endTime;
    private long startTime;
    /**
     * Records and plays the voice clip; its onStop callback is what fills voiceFile.
     */
    private AudioRecoderUtils mAudioRecoderUtils;
    //未录制状态
    private static final int VOICE_STATE_NORMAL = 1;
    //正在录音
    private static final int VOICE_STATE_RECORDING = 2;
    //录音结束
    private static final int VOICE_STATE_RECORDED = 3;
    /**
     * Null means nothing is recorded; when set, it is sent as the "voicefile" part.
     */
    private File voiceFile;
    //松开按钮时置为true, 用于取消录音倒计时
    private boolean flag = false;
    /**
     * Built once and reused; its content view is inflated again on each show.
     */
    private Dialog mVideoDialog;
    /**
     * Request code shared by the gallery pick and the camera capture; both are handled by the same
     * branch of onActivityResult.
     */
    private static final int VIDEO = 11;
    /**
     * Frame taken from the chosen video; it is saved as picfile.png on send and recycled in
     * onDestroy.
     */
    private Bitmap mVideoThumbnai;
    /**
     * Null until a video is chosen; while it is set, checking the video tab does not reopen the
     * chooser.
     */
    private File videoFile;
    private String mVideoName;
    private Dialog mVideoSelectDialog;
    private Dialog mRenameDialog;
    /**
     * Recipient ids exactly as showContractIds gives them; null until that call, and passed
     * unchanged to addWorkFiles.
     */
    private String ids;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_work;
    }

    @Override
    protected void initData() {
        // Creates the recorder and the permissions helper and installs the tab listeners before
        // the rest of the screen is set up.
        initBottomItems();
        // Both ids default to 0 if the launching intent omits them; the lambdas below capture them
        // for the recipient picker and the send call.
        final int classHourId = getIntent().getIntExtra("classHourId", 0);
        final int classId = getIntent().getIntExtra("classId", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("添加作业");
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mTvRight.setText("发送");
        //接收上一节获取到的科目
        mTvSubject.setText(getIntent().getStringExtra("subject"));
        // Started with startActivity and no request code, so onActivityResult never handles this
        // screen's result.
        mIvAdd.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ContractActivity.class);
            intent.putExtra("classHourId", classHourId);
            startActivity(intent);
        });
        // throttleFirst passes the first click and drops the rest for 4 seconds; clicks at 0s, 1s,
        // 3s and 5s run only at 0s and 5s.
        RxView.clicks(mTvRight).throttleFirst(4, TimeUnit.SECONDS) //4秒钟内只允许点击1次
                .subscribe(o -> {
                    // Runs before the checks, so the photo files are rebuilt on every press that
                    // gets through the throttle.
                    upload();
                    // Checks stop at the first empty field, in the order recipients, theme,
                    // content; the map is built only when all three have text.
                    if (mTvName.getText().toString().equals(""))
                        Toast.makeText(this, "收件人不能为空", Toast.LENGTH_SHORT).show();
                    else if (AppUtil.getEtS(mEtTheme).equals(""))
                        Toast.makeText(this, "主题不能为空", Toast.LENGTH_SHORT).show();
                    else if (AppUtil.getEtS(mEtContent).equals(""))
                        Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
                    else {
                        // Each key is a field name followed by a quoted filename fragment, and
                        // each value is the file body.
                        Map<String, RequestBody> map = new HashMap<>();
                        if (files.size() > 0)
                            for (int i = 0; i < files.size(); i++) {
                                // Keys count from 1 while saved names count from 0: for i = 0 the
                                // key reads file1"; filename = "image0.png.
                                String fileKey = "file" + (i + 1) + "\"; filename = \"" + files.get(i).getName();
                                map.put(fileKey, RequestBody.create(MediaType.parse("image/png"), files.get(i)));

                            }
                        // The video and voice parts use the generic multipart/form-data type and
                        // are added only when their file exists.
                        if (videoFile != null) {
                            map.put("phonefile" + "\"; filename = \"" + videoFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), videoFile));
                        }
                        if (voiceFile != null) {
                            map.put("voicefile" + "\"; filename = \"" + voiceFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), voiceFile));
                        }
                        // The thumbnail is written to picfile.png again on each send, then added
                        // as the "picfile" part.
                        if (mVideoThumbnai != null) {
                            File file = mImageFactory.saveImage(mVideoThumbnai, "picfile.png");
                            String fileKey = "picfile\"; filename = \"" + file.getName();
                            map.put(fileKey, RequestBody.create(MediaType.parse("image/png"), file));
                        }
                        // Progress is shown before the request; addSuccess dismisses it.
                        showDialog();
                        mPresenter.addWorkFiles(token, ids, classId, classHourId, AppUtil.getEtS(mEtTheme),
                                AppUtil.getEtS(mEtContent), "desc", map);
                    }
                });
        initRv();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initBottomItems() {
        mRxPermissions = new RxPermissions(this);
        mAudioRecoderUtils = new AudioRecoderUtils();
        // onStop turns a finished recording into voiceFile; the two play callbacks only put back
        // the play icon.
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {

            }

            @Override
            public void onStop(String filePath, long duration) {
                // From here on, pressing the record button plays this file instead of recording.
                voiceFile = new File(filePath);
            }

            @Override
            public void onPlayComplete() {
                mIvVoiceRecord.setImageResource(R.drawable.ic_homework_play);
            }

            @Override
            public void onPlayError() {
                mIvVoiceRecord.setImageResource(R.drawable.ic_homework_play);
            }
        });
        // The lambda ignores isChecked, so the keyboard toggles both on check and on uncheck,
        // including when setBoxState unchecks this box from another tab.
        mIvSoftInput.setOnCheckedChangeListener((buttonView, isChecked) -> {
            toggleSoftInput();
            mLLBottom.setVisibility(View.GONE);
            setBoxState(buttonView.getId());
        });
        mIvVoice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                setBoxState(buttonView.getId());
                hideSoftInput();
                mLLBottom.setVisibility(View.VISIBLE);
                mLLVoiceRecord.setVisibility(View.VISIBLE);
                // The touch listener is installed again each time the voice tab is checked;
                // returning true consumes every event, so the button gets no click.
                mIvVoiceRecord.setOnTouchListener((v, event) -> {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN://用户按下
                            // With no clip yet, a press starts a 120-second countdown and asks for
                            // the microphone; recording starts only if permission is granted and
                            // the finger is still down.
                            if (voiceFile == null) {
                                flag = false;
                                //计时120秒 , 每次减少1000毫秒
                                new CountDownTimer(120000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        Log.i("millisUntilFinished = ", millisUntilFinished / 1000 + "");
                                        if (flag) cancel();
                                    }

                                    @Override
                                    public void onFinish() {
                                        Toast.makeText(mContext, "录制时长不能超过120秒", Toast.LENGTH_SHORT).show();
                                        cancel();
                                    }
                                }.start();
                                mRxPermissions.request(Manifest.permission.RECORD_AUDIO)
                                        .subscribe(granted -> {
                                            if (granted) {
                                                // The permission answer can come after the finger is
                                                // lifted, for example after a system prompt; flag is
                                                // then true and no recording starts.
                                                if (!flag) {
                                                    showVoiceState(VOICE_STATE_RECORDING);
                                                    mAudioRecoderUtils.startRecord();
                                                }
                                            } else {
                                                showErrorMsg("此功能需要录音权限哦~");
                                            }
                                        });
                            } else mAudioRecoderUtils.startPlay(voiceFile.getPath());
                            break;
                        // CANCEL is treated like UP, so a gesture taken over by a parent view
                        // still stops recording.
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP://用户抬起
                            // Acts only while no clip exists, so lifting after a press that
                            // started playback does nothing.
                            if (voiceFile == null) {
                                // Setting flag stops the countdown at its next tick and blocks a
                                // late permission grant from starting a recording.
                                flag = true;
                                long duration = mAudioRecoderUtils.stopRecord();
                                // A recording under one second is thrown away: for a stopRecord
                                // result of 600 the toast shows, the UI goes back to normal and
                                // any file is deleted.
                                if (duration < 1000) {
                                    Toast.makeText(mContext, "录制时间过短", Toast.LENGTH_SHORT).show();
                                    showVoiceState(VOICE_STATE_NORMAL);
                                    if (voiceFile != null) {
                                        voiceFile.delete();
                                        voiceFile = null;
                                    }
                                } else showVoiceState(VOICE_STATE_RECORDED);
                            }
                            break;
                        default:
                            break;
                    }
                    return true;
                });
            } else {
                // Unchecking only hides the panels; a recorded clip is kept.
                mLLBottom.setVisibility(View.GONE);
                mLLVoiceRecord.setVisibility(View.GONE);
            }
        });
        // Checking hides the panel and opens the picker with the current selection; unchecking
        // does nothing else.
        mIvPic.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                setBoxState(buttonView.getId());
                hideSoftInput();
                mLLBottom.setVisibility(View.GONE);
                PhotoPicker.builder()
                        .setPhotoCount(9)
                        .setShowCamera(true)//显示拍照按钮
                        .setPreviewEnabled(false)//关闭点击图片预览
                        .setSelected(mPhotos)
                        .start(this);
            }
        });
        // The chooser opens only when no video is loaded; otherwise the panel just shows the
        // current video.
        mIvVideo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                setBoxState(buttonView.getId());
                hideSoftInput();
                mLLBottom.setVisibility(View.VISIBLE);
                mClVideo.setVisibility(View.VISIBLE);
                if (videoFile == null)
                    showVideoDialog();
            } else {
                mLLBottom.setVisibility(View.GONE);
                mClVideo.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Unchecking the other boxes fires their listeners, which hide their panels or toggle the
     * keyboard; an unknown id changes nothing.
     */
    private void setBoxState(int id) {
        switch (id) {
            case R.id.iv_soft_input:
                mIvVoice.setChecked(false);
                mIvPic.setChecked(false);
                mIvVideo.setChecked(false);
                break;
            case R.id.iv_voice:
                mIvSoftInput.setChecked(false);
                mIvPic.setChecked(false);
                mIvVideo.setChecked(false);
                break;
            case R.id.iv_pic:
                mIvSoftInput.setChecked(false);
                mIvVoice.setChecked(false);
                mIvVideo.setChecked(false);
                break;
            case R.id.iv_video:
                mIvSoftInput.setChecked(false);
                mIvVoice.setChecked(false);
                mIvPic.setChecked(false);
                break;

        }
    }

    //显示语音录制状态
    private void showVoiceState(int voiceState) {
        // Sets the icon, label and re-record link for one of three states; a value outside those
        // three changes nothing.
        switch (voiceState) {
            case VOICE_STATE_NORMAL:
                mIvVoiceRecord.setImageResource(R.drawable.ic_recording);
                // A resource id of 0 removes the green background that the recorded state sets.
                mTvVoiceState.setBackgroundResource(0);
                mTvVoiceState.setText("长按开始录制");
                mTvVoiceState.setTextColor(getResources().getColor(R.color.color_153));
                mTvReRecord.setVisibility(View.GONE);
                break;
            case VOICE_STATE_RECORDING:
                mIvVoiceRecord.setImageResource(R.drawable.ic_recording_select);
                mTvVoiceState.setBackgroundResource(0);
                mTvVoiceState.setText("正在录音...");
                mTvVoiceState.setTextColor(getResources().getColor(R.color.color_153));
                mTvReRecord.setVisibility(View.GONE);
                break;
            case VOICE_STATE_RECORDED:
                mIvVoiceRecord.setImageResource(R.drawable.ic_homework_play);
                mTvVoiceState.setBackgroundResource(R.drawable.shape_green);
                mTvReRecord.setVisibility(View.VISIBLE);
                mTvVoiceState.setText("删除");
                mTvVoiceState.setTextColor(getResources().getColor(R.color.colorAccent));
                // Delete and re-record do the same thing: stop playback, forget voiceFile so the
                // next press records again, and reset to the normal state.
                mTvVoiceState.setOnClickListener(v -> {
                    if (voiceFile != null) {
                        mAudioRecoderUtils.stopPlay();
                        voiceFile = null;
                    }
                    showVoiceState(VOICE_STATE_NORMAL);
                });
                mTvReRecord.setOnClickListener(v -> {
                    if (voiceFile != null) {
                        mAudioRecoderUtils.stopPlay();
                        voiceFile = null;
                    }
                    showVoiceState(VOICE_STATE_NORMAL);
                });
                break;
        }
    }

    /**
     * Shows the photos in a three-column vertical staggered grid.
     */
    private void initRv() {
        mPhotos = new ArrayList<>();
        mPhotoAdapter = new WorkPhotoAdapter(this, mPhotos);
        mRv.setLayoutManager(new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL));
        mRv.setAdapter(mPhotoAdapter);
        // Per the adapter's view types, type 1 is the add tile, which reopens the picker; any
        // other tile opens the preview at its position.
        mRv.addOnItemTouchListener(new RecyclerItemClickListener(this, (view, position) -> {
            //类型1为添加图片的按钮
            if (mPhotoAdapter.getItemViewType(position) == 1) {
                PhotoPicker.builder()
                        .setPhotoCount(9)
                        .setShowCamera(true)//显示拍照按钮
                        .setPreviewEnabled(false)//关闭点击图片预览
                        .setSelected(mPhotos)
                        .start(this);
            } else {
                PhotoPreview.builder()
                        .setPhotos(mPhotos)
                        .setCurrentItem(position)
                        .start(this);
            }
        }));
    }

    @Override
    public void showContractName(String names) {
        mTvName.setText(names);
    }

    @Override
    public void showContractIds(String ids) {
        // Stored for the send call.
        this.ids = ids;
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    public void addSuccess() {
        // Dismisses progress and closes the screen, then posts a MsgEvent carrying 9 on the shared
        // bus for its subscribers.
        dismissDialog();
        finish();
        RxBus.getDefault().post(new MsgEvent("", 9));
    }

    /**
     * Each path is scaled with ratio(path, 200, 200) and saved as image0.png, image1.png and so
     * on; with no photos, files is empty and no image parts are sent.
     */
    private void upload() {
        if (mImageFactory == null)
            mImageFactory = new ImageFactory();
        files = new ArrayList<>();
        for (int i = 0; i < mPhotos.size(); i++) {
            Log.d("image", mPhotos.get(i));
            Bitmap b = mImageFactory.ratio(mPhotos.get(i), 200, 200);
            File file = mImageFactory.saveImage(b, "image" + i + ".png");
            files.add(file);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker and the preview both return the list under the same key; the list is cleared
        // first, so a missing list leaves it empty.
        if (resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);//PhotoPicker的key(可复用
            }
            mPhotos.clear();

            if (photos != null) {
                mPhotos.addAll(photos);
            }
            mPhotoAdapter.notifyDataSetChanged();
        }
        // Reads the file path from the "_data" column of the returned URI; with several rows the
        // last one wins, and a missing column ends the loop.
        if (resultCode == Activity.RESULT_OK && requestCode == VIDEO) {
            Cursor cursor = this.getContentResolver().query(data.getData(), null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int index = cursor.getColumnIndex("_data");
                    if (index < 0) break;
                    videoPath = cursor.getString(index);
                    mVideoThumbnai = VideoUtil.getVideoThumbnail(videoPath);
                    mVideoImg.setImageBitmap(mVideoThumbnai);
                    videoFile = new File(videoPath);
                    mTvVideoName.setText(videoFile.getName());
                    mVideoName = videoFile.getName();
                    // The long-press menu is attached only once a video has loaded.
                    mVideoImg.setOnLongClickListener(view -> {
                        showVideoSelectDialog();
                        return true;
                    });
                    try {
                        // Nested calls: the inner one is applied to the File and the outer one
                        // turns its result into label text; any exception leaves the size label
                        // unchanged.
                        mTvVideoSize.setText(VideoUtil.getFileSize(VideoUtil.getFileSize(videoFile)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                cursor.close();
            }
        }
    }

    private void showVideoDialog() {
        if (mVideoDialog == null)
            mVideoDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_video, null);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSelect = view.findViewById(R.id.tv_select);
        LinearLayout llCamera = view.findViewById(R.id.ll_camera);
        tvCancel.setOnClickListener(v -> mVideoDialog.dismiss());
        tvSelect.setOnClickListener(v -> {
            mVideoDialog.dismiss();
            Intent intentPic = new Intent(Intent.ACTION_GET_CONTENT);
            intentPic.addCategory(Intent.CATEGORY_OPENABLE);
            intentPic.setType("video/*");
            startActivityForResult(intentPic, VIDEO);
        });
        llCamera.setOnClickListener(v -> {
            mVideoDialog.dismiss();
            // The camera route starts only if both the camera and storage permissions are granted;
            // otherwise an error message is shown.
            mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                            // MediaStore quality 1 asks for high quality; the duration limit is 60
                            // seconds.
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60); //限制时长
                            startActivityForResult(intent, VIDEO);
                        } else {
                            showErrorMsg("此功能需要相机权限哦~");
                        }
                    });
        });
        // Anchored to the bottom edge and raised by 20 through lp.y.
        mVideoDialog.setContentView(view);
        Window dialogWindow = mVideoDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;
        dialogWindow.setAttributes(lp);
        mVideoDialog.show();
    }

    //删除 改名 查看
    private void showVideoSelectDialog() {
        // Delete, view and rename actions for the loaded video.
        if (mVideoSelectDialog == null)
            mVideoSelectDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_video, null);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvDelete = view.findViewById(R.id.tv_delete);
        TextView tvLook = view.findViewById(R.id.tv_look);
        TextView tvRename = view.findViewById(R.id.tv_rename);
        tvCancel.setOnClickListener(v -> mVideoSelectDialog.dismiss());
        // Clears every piece of video state, so the next check of the video tab shows the chooser
        // and no video or picfile part is sent.
        tvDelete.setOnClickListener(v -> {
            mVideoSelectDialog.dismiss();
            if (videoFile != null) {
                videoFile = null;
                mVideoThumbnai = null;
                mVideoImg.setOnLongClickListener(null);
                mVideoImg.setImageResource(0);
                mTvVideoName.setText("");
                mTvVideoSize.setText("");
            }
        });
        // Passes the local path to the player; the menu can only be reached through the long
        // press, which exists only while videoFile is set.
        tvLook.setOnClickListener(v -> {
            Intent intent = new Intent(this, VideoPlayerActivity.class);
            intent.putExtra("videoUrl", videoFile.getPath());
            startActivity(intent);
        });
        tvRename.setOnClickListener(v -> {
            mVideoSelectDialog.dismiss();
            showRenameDialog();
        });
        mVideoSelectDialog.setContentView(view);
        Window dialogWindow = mVideoSelectDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;
        dialogWindow.setAttributes(lp);
        mVideoSelectDialog.show();
    }

    private void showRenameDialog() {
        if (mRenameDialog == null)
            mRenameDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_rename, null);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvRename = view.findViewById(R.id.tv_rename);
        EditText etName = view.findViewById(R.id.et_name);
        tvCancel.setOnClickListener(v -> mRenameDialog.dismiss());
        // Rejects blank names after trimming; a valid name only replaces the name label text.
        tvRename.setOnClickListener(v -> {
            if (etName.getText().toString().trim().equals(""))
                Toast.makeText(mContext, "名称不能为空", Toast.LENGTH_SHORT).show();
            else {
                mRenameDialog.dismiss();
                mTvVideoName.setText(etName.getText().toString().trim());
            }
        });
        mRenameDialog.setContentView(view);
        Window dialogWindow = mRenameDialog.getWindow();
        // Centered, unlike the two bottom sheets.
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;
        dialogWindow.setAttributes(lp);
        mRenameDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Stops any playback before teardown; the isRecycled check prevents recycling the
        // thumbnail twice.
        mAudioRecoderUtils.stopPlay();
        super.onDestroy();
        if (mVideoThumbnai != null && !mVideoThumbnai.isRecycled()) {
            mVideoThumbnai.recycle();
        }
    }
}
