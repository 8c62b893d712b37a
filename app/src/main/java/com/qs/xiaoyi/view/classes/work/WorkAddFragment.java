/*
 * Lets a teacher compose a homework item for one class lesson, with a subject, content text,
 * chosen students and optional picture, voice and video attachments, then send it. Attachments
 * live in dataList as MediaResourcesBean entries typed 0 for image, 1 for voice and 2 for video;
 * one shared bottom sheet is rewired per tap, through positionType, to offer choose, record,
 * preview, delete or rename actions. Recipients, recorded voice and recorded video arrive through
 * sticky EventBus handlers, while album and camera picks arrive in onActivityResult. The send menu
 * is enabled only while recipients, content and subject are all present. Sending first uploads
 * every attachment, counting successes in recordNumber, and posts the WorkRequest once the count
 * reaches dataList.size().
 */
package com.qs.xiaoyi.view.classes.work;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.TextInputEditText;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseFragmentV4;
import com.qs.xiaoyi.manager.ConstantManager;
import com.qs.xiaoyi.manager.DialogFromBottom;
import com.qs.xiaoyi.manager.DialogManager;
import com.qs.xiaoyi.manager.ToolbarManager;
import com.qs.xiaoyi.retrofit.HttpResultFunc;
import com.qs.xiaoyi.retrofit.ProgressSubscriber;
import com.qs.xiaoyi.retrofit.RetrofitManager;
import com.qs.xiaoyi.tool.ItemTool;
import com.qs.xiaoyi.tool.MatisseTool;
import com.qs.xiaoyi.tool.PictureSelectorTool;
import com.qs.xiaoyi.tool.TextChangeListenerTool;
import com.qs.xiaoyi.view.PhotoZoomActivity;
import com.qs.xiaoyi.view.classes.assess.model.MediaResourcesBean;
import com.qs.xiaoyi.view.classes.student.StudentResponse;
import com.qs.xiaoyi.view.classes.work.adapter.MediaAdapter;
import com.qs.xiaoyi.view.classes.work.adapter.work.WorkRecipientAdapter;
import com.qs.xiaoyi.view.classes.work.model.OnClickPictureBean;
import com.qs.xiaoyi.view.classes.work.model.VideoEventBus;
import com.qs.xiaoyi.view.classes.work.model.VoiceEventBus;
import com.qs.xiaoyi.view.classes.work.model.WorkRequest;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fragment hosting the add-homework form; its fields hold both the bound views and the draft state
 * that the sheet, upload and event handlers share.
 */
public class WorkAddFragment extends BaseFragmentV4 {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_toolbar_menu) TextView mMenu;
    @BindView(R.id.ll_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.ll_work_recipient) LinearLayout mWorkRecipient;
    @BindView(R.id.tv_right) TextView mRecipientRightText;
    @BindView(R.id.ll_work_lesson) LinearLayout mWorkLesson;
    @BindView(R.id.et_work_content) TextInputEditText mWorkContent;
    @BindView(R.id.ll_work_subject) LinearLayout mWorkSubject;
    @BindView(R.id.ib_picture) ImageButton mPicture;
    @BindView(R.id.ib_voice) ImageButton mVoice;
    @BindView(R.id.ib_video) ImageButton mVideo;
    @BindView(R.id.fl_work) FrameLayout mFrameLayout;
    /**
     * Created eagerly so initMediaFragment can add it to fl_work and startVoice or showMediaResult
     * can later show or hide that same instance.
     */
    private VoiceFragment voiceFragment = new VoiceFragment();
    @BindView(R.id.tv_annex_total) TextView mSelectCount;
    @BindView(R.id.rl_show_result) RelativeLayout mShowResult;
    @BindView(R.id.rv_content_list) RecyclerView mMediaResult;
    @BindString(R.string.course_subject_colon) String mSubject;
    @BindString(R.string.course_recipient_colon) String mRecipient;
    @BindString(R.string.course_count_colon) String mCourse;
    private DialogFromBottom bottomSheetDialog;
    private MediaAdapter mAdapter;
    /**
     * Holds the list entry last tapped in the media list; its type is copied into status.
     */
    private MediaResourcesBean temp = new MediaResourcesBean();
    /**
     * Each flag tracks one send precondition; listenerMenu enables the send menu only when all
     * three are true.
     */
    private boolean haveRecipient, haveWorkContent, haveWorkSubject;
    /**
     * positionType selects the setDialogFromBottom branch (1 voice, 2 video with rename, 3 pick or
     * record video, anything else the generic sheet); status and onClickPosition record the type
     * and index of the tapped list entry for resetBottom.
     */
    private int currentLesson, classId, status, onClickPosition, positionType;
    private String className;
    /**
     * Built up across the whole screen: lesson and class id in initView, student ids in the
     * recipient handler, attachment lists during upload, then topic and content in saveData.
     */
    private WorkRequest request = new WorkRequest();
    private List<StudentResponse> targetRecipientData;
    private String voiceUrl;
    private MediaPlayer mPlayer;
    private Button mPreview, mDelete, mRename;
    private View mLine;
    /**
     * videoFile is the file the rename action moves on disk, so it must be set before the rename
     * sheet is used.
     */
    private File videoFile, mFile;
    private VideoEventBus bus;
    /**
     * Name without extension, extension and directory of the current video, used as the rename
     * dialog's preset text and to build the renamed path.
     */
    private String oldVideoFileName, oldFileExtension, oldFilePath;
    private boolean isModifyVideoFileName;
    private int lesson;

    //上传资源计数
    private int recordNumber = 0;
    /**
     * Whether dataList currently holds a voice or a video; goVoice and goVideo use them to choose
     * between adding a new one and managing the existing one.
     */
    private boolean haveVoice, haveVideo;
    /**
     * Single source for the attachment list; the same list object is handed to MediaAdapter, so
     * adding or removing here changes what the list shows once the adapter is notified.
     */
    private List<MediaResourcesBean> dataList = new ArrayList<>();
    private TextView tvRight;
    /**
     * Recreated on every send and filled as uploads succeed; each is then set on request as its
     * audio, image or video attachments.
     */
    private List<WorkRequest.HomeWorkAttachmentVo> voiceList, pictureList,
            videoList;

    /**
     * Tapping the list container itself only refreshes the count and visibility of the media area.
     */
    @OnClick(R.id.rv_content_list) void showResult() {
        showMediaResult();
    }

    /**
     * With a recording already attached the sheet offers listen or delete for it; otherwise
     * recording starts, so at most one voice goes through this button.
     */
    @OnClick(R.id.ib_voice) void goVoice() {
        if (haveVoice) {
            positionType = 1;
            setDialogFromBottom();
            bottomSheetDialog.show();
        } else {
            startVoice();
        }
    }

    /**
     * Reuses the sheet's preview and delete buttons as album and camera; the listeners are
     * replaced here because other branches rebind the same buttons.
     */
    @OnClick(R.id.ib_picture) void goPicture() {
        mPreview.setText("从相册获取");
        mDelete.setText("相机");
        //默认不显示重命名分割
        mRename.setVisibility(View.GONE);
        mLine.setVisibility(View.GONE);
        bottomSheetDialog.show();
        mPreview.setOnClickListener(v -> {
            // Album picking allows up to 9 images per selection; the result returns through
            // onActivityResult.
            PictureSelectorTool.multiplePicture(this, 9);
            bottomSheetDialog.dismiss();
        });
        mDelete.setOnClickListener(v -> {
            startCamera();
            bottomSheetDialog.dismiss();
        });
    }

    /**
     * Recording needs the audio permission; when granted the voice fragment is shown in the frame
     * and the media list is hidden so the recorder takes its place.
     */
    @SuppressLint("WrongConstant") private void startVoice() {
        PermissionUtils.permission("android.permission.RECORD_AUDIO")
                .callback(new PermissionUtils.FullCallback() {
                    @Override public void onGranted(List<String> permissionsGranted) {
                        mFrameLayout.setVisibility(View.VISIBLE);
                        FragmentUtils.show(voiceFragment);
                        mMediaResult.setVisibility(View.GONE);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever,
                            List<String> permissionsDenied) {
                        // On denial a forced dialog offers the app's system settings page, since
                        // no recording can happen without the permission.
                        DialogManager.forceDialog(getContext(), "权限申请",
                                "为确保正常使用录音功能，请在设置-应用-开启当前应用录音所需权限",
                                getContext().getResources().getString(R.string.setting),
                                PermissionUtils::launchAppDetailsSettings);
                    }
                })
                .request();
    }

    /**
     * Camera capture is requested with PictureConfig.CHOOSE_REQUEST, so a taken photo is handled
     * by the same image branch of onActivityResult as album picks.
     */
    @SuppressLint("WrongConstant") private void startCamera() {
        PermissionUtils.permission("android.permission.CAMERA")
                .callback(new PermissionUtils.FullCallback() {
                    @Override public void onGranted(List<String> permissionsGranted) {
                        PictureSelector.create(WorkAddFragment.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever,
                            List<String> permissionsDenied) {
                        DialogManager.forceDialog(getContext(), "权限申请",
                                "为确保正常使用相机功能，请在设置-应用-开启当前应用所需相机权限", "设置",
                                PermissionUtils::launchAppDetailsSettings);
                    }
                })
                .request();
    }

    /**
     * The video button never adds a second video: with one attached it opens the preview, delete
     * and rename sheet, otherwise the choose or record sheet.
     */
    @OnClick(R.id.ib_video) void goVideo() {
        //选取视频or录制视频or播放视频
        if (haveVideo) {
            positionType = 2;
        } else {
            positionType = 3;
        }
        setDialogFromBottom();
        bottomSheetDialog.show();
    }

    /**
     * Passes class id, class name and lesson to the recipient screen, plus the current selection
     * when there is one so it can be shown again.
     */
    @OnClick(R.id.ll_work_recipient) void choiceRecipient() {
        Bundle bundle = new Bundle();
        bundle.putInt(WorkListFragment.CLASS_ID, classId);
        bundle.putString(WorkListFragment.CLASS_NAME, className);
        bundle.putInt(WorkListFragment.LESSON, currentLesson);

        if (targetRecipientData != null && targetRecipientData.size() > 0) {
            bundle.putSerializable(RecipientActivity.SELECTED_DATA,
                    (Serializable) targetRecipientData);
        }
        //携带参数传递到选择接收者界面
        startActivity(new Intent(getContext(), RecipientActivity.class).putExtras(bundle));
    }

    /**
     * Sets up the form; the send menu starts disabled and only listenerMenu enables it later.
     */
    @Override public void initView(View view) {
        mMenu.setText(getResources().getString(R.string.action_send));
        mMenu.setEnabled(false);

        targetRecipientData = new ArrayList<>();
        ToolbarManager.setToolBarCustomizeForFragment(getFragmentManager(), getActivity(), toolbar,
                getResources().getString(R.string.toolbar_work_add), mMenu, v -> sendAddWork());

        // Without arguments currentLesson and classId stay 0 and the request carries lesson "0"
        // and class 0.
        if (getArguments() != null) {
            currentLesson = getArguments().getInt(WorkListFragment.CURRENT_LESSON);
            classId = getArguments().getInt(WorkListFragment.CLASS_ID, 0);
            className = getArguments().getString(WorkListFragment.CLASS_NAME);
            request.setLesson(String.valueOf(currentLesson));
            request.setClassId(classId);
        }
        // tv_right inside the recipient row shows the "please choose" hint until recipients
        // arrive, at which point onMessageEvent hides it.
        tvRight = (TextView) mWorkRecipient.findViewById(R.id.tv_right);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setHint("请选择");
        tvRight.setHintTextColor(ContextCompat.getColor(getContext(), R.color.base_hint));

        ItemTool.initLinearBaseMagicForLeftGray(mWorkLesson, 0, mCourse,
                "第" + currentLesson + "节课", Gravity.START, false);
        ItemTool.initLinearBaseMagicForLeftGray(mWorkRecipient, 0, mRecipient, null, Gravity.START,
                true);
        ItemTool.initEditInputForLeftGray(mWorkSubject, mSubject,
                getResources().getString(R.string.please_input), "", 1);
        mWorkContent.addTextChangedListener(workContent);
        ItemTool.getEditInputText(mWorkSubject).addTextChangedListener(workSubject);

        // initNormalBottom must run before any click handler, because they all write to mPreview,
        // mDelete, mRename and mLine, which it creates; setMediaResultRecyclerView creates
        // mAdapter, which the result handlers notify.
        initMediaFragment();
        initNormalBottom();
        setMediaResultRecyclerView();
    }

    /**
     * Builds the one bottom sheet every media action reuses; only the cancel button gets a fixed
     * listener here, the others are bound by whoever opens the sheet.
     */
    private void initNormalBottom() {
        bottomSheetDialog = new DialogFromBottom(getContext());
        View bottomSheetView =
                LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_work, null, false);
        bottomSheetDialog.setContentView(bottomSheetView);
        mPreview = (Button) bottomSheetView.findViewById(R.id.btn_preview_preview);
        mDelete = (Button) bottomSheetView.findViewById(R.id.btn_preview_delete);
        mRename = (Button) bottomSheetView.findViewById(R.id.btn_preview_rename);
        mLine = bottomSheetView.findViewById(R.id.view_cancel);
        bottomSheetView.findViewById(R.id.btn_preview_cancel)
                .setOnClickListener(v -> bottomSheetDialog.dismiss());
    }

    /**
     * Relabels and rebinds the shared sheet for the action chosen in positionType; callers set
     * positionType first and show the sheet after this returns.
     */
    private void setDialogFromBottom() {
        switch (positionType) {
            case 1:
                mPreview.setText("试听");
                mDelete.setText("删除");
                mRename.setVisibility(View.GONE);
                mLine.setVisibility(View.GONE);
                haveMedia(1);
                break;
            case 2:
                mPreview.setText("预览");
                mDelete.setText("删除");
                mRename.setVisibility(View.VISIBLE);
                mLine.setVisibility(View.VISIBLE);

                haveMedia(2);

                //重命名文件名称
                mRename.setOnClickListener(v -> {
                    bottomSheetDialog.dismiss();
                    DialogManager.inputDialog(getContext(), "修改视频名称", "请输入", oldVideoFileName,
                            1, 20, trim -> {
                                // For every type 2 entry the file on disk is renamed and the
                                // entry's file, name, path and uri are rebuilt. Example: directory
                                // "/sdcard/DCIM/", input "lesson1", extension "mp4" gives
                                // "/sdcard/DCIM/lesson1.mp4"; the directory string is joined
                                // without a separator, so it has to end in one.
                                if (dataList != null && dataList.size() > 0) {
                                    for (MediaResourcesBean bean : dataList) {
                                        if (bean.getType() == 2) {
                                            FileUtils.rename(videoFile,
                                                    trim + "." + oldFileExtension);
                                            File file = new File(
                                                    oldFilePath + trim + "." + oldFileExtension);
                                            videoFile = file;
                                            bean.setFile(file);
                                            bean.setResourceName(
                                                    trim + "." + oldFileExtension);
                                            bean.setPath(file.getAbsolutePath());
                                            bean.setUri(Uri.parse(file.getAbsolutePath()));
                                            // Once set, the next tap on a video entry reads the
                                            // preset name back from the renamed entry in dataList
                                            // instead of from the tapped entry.
                                            isModifyVideoFileName = true;
                                        }
                                    }
                                }
                                mAdapter.notifyDataSetChanged();
                            });
                });
                break;
            case 3:
                mRename.setVisibility(View.GONE);
                mLine.setVisibility(View.GONE);
                mPreview.setText("从相册选取");
                mDelete.setText("录制视频");
                // Album picking of one video; the picked file comes back through onActivityResult.
                mPreview.setOnClickListener(v -> {
                    PictureSelectorTool.singleVideo(this);
                    bottomSheetDialog.dismiss();
                });
                mDelete.setOnClickListener(v -> {
                    startVideo();
                    bottomSheetDialog.dismiss();
                });
                break;
            default:
                resetBottom();
                break;
        }
    }

    /**
     * Recording video needs both camera and audio permissions; the recorder runs in VideoActivity,
     * and onVideoResult is this class's handler for VideoEventBus events.
     */
    @SuppressLint("WrongConstant") private void startVideo() {
        PermissionUtils.permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                .callback(new PermissionUtils.FullCallback() {
                    @Override public void onGranted(List<String> permissionsGranted) {
                        startActivity(new Intent(getContext(), VideoActivity.class));
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever,
                            List<String> permissionsDenied) {
                        DialogManager.forceDialog(getContext(), "权限申请",
                                "为确保正常使用录像功能，请在设置-应用-开启当前应用所需相机权限", "设置",
                                PermissionUtils::launchAppDetailsSettings);
                    }
                })
                .request();
    }

    /**
     * 重置会话框-静默状态
     */
    private void resetBottom() {
        mRename.setVisibility(View.GONE);
        mLine.setVisibility(View.GONE);
        mPreview.setText("预览");
        mDelete.setText("删除");
        // The action depends on the type of the tapped entry: 0 opens the zoomable picture viewer,
        // 1 plays the recording, 2 hands the path to the library's external video player.
        mPreview.setOnClickListener(v -> {
            if (status == 0) {
                previewPicture();
            } else if (status == 1) {
                startPlaying(dataList.get(onClickPosition).getFile());
            } else if (status == 2) {
                PictureSelector.create(this).externalPictureVideo(dataList.get(onClickPosition).getPath());
            }
            bottomSheetDialog.dismiss();
        });
        // Removes exactly the tapped index and clears the matching voice or video flag so the
        // voice and video buttons offer to add again.
        mDelete.setOnClickListener(v -> {
            if (dataList.size() > 0) {
                if (status == 1) {
                    haveVoice = false;
                } else if (status == 2) {
                    haveVideo = false;
                }
                dataList.remove(onClickPosition);
                mSelectCount.setText("" + dataList.size());
                mAdapter.notifyDataSetChanged();
                bottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Wires preview and delete for the single voice (i = 1) or video (i = 2) entry.
     */
    private void haveMedia(int i) {
        mPreview.setOnClickListener(v -> {
            if (dataList != null && dataList.size() > 0) {
                File file = null;
                String path = null;
                // If several entries share the type, the loop leaves path and file pointing at the
                // last one.
                for (MediaResourcesBean bean : dataList) {
                    if (bean.getType() == i) {
                        path = bean.getPath();
                        file = bean.getFile();
                    }
                }
                if (i == 1) {
                    startPlaying(file);
                } else {
                    PictureSelector.create(this).externalPictureVideo(path);
                }
                bottomSheetDialog.dismiss();
            }
        });
        mDelete.setOnClickListener(v -> {
            if (dataList.size() > 0) {
                // Only the first matching entry is removed; the break is required because removing
                // from an ArrayList and then continuing a for-each loop over it throws
                // ConcurrentModificationException.
                for (MediaResourcesBean bean : dataList) {
                    if (bean.getType() == i) {
                        dataList.remove(bean);
                        mSelectCount.setText("" + dataList.size());
                        mAdapter.notifyDataSetChanged();
                        bottomSheetDialog.dismiss();
                        if (i == 1) {
                            haveVoice = false;
                        } else {
                            haveVideo = false;
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * One MediaPlayer is kept and reset between clips. The source is rebuilt from RECORDER_PATH
     * plus the file name, so only files stored in that directory play; start runs once
     * asynchronous preparation finishes.
     */
    public void startPlaying(File file) {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        } else {
            mPlayer.reset();
        }
        try {
            mPlayer.setDataSource(ConstantManager.RECORDER_PATH + file.getName());
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(mp -> mPlayer.start());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Horizontal list of attachments; a tap records which entry and type was chosen and then opens
     * the sheet for it.
     */
    private void setMediaResultRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mMediaResult.setLayoutManager(manager);
        mAdapter = new MediaAdapter(dataList, getContext());
        mMediaResult.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 10 is not one of the setDialogFromBottom cases, so image taps fall through to
            // resetBottom; voice and video taps overwrite it with 1 or 2.
            positionType = 10;
            temp = (MediaResourcesBean) adapter.getData().get(position);
            status = temp.getType();
            onClickPosition = position;
            if (temp.getType() == 2) {
                positionType = 2;
                //获取名称不带后缀->直接设置为Tip
                if (isModifyVideoFileName) {
                    for (MediaResourcesBean bean : dataList) {
                        if (bean.getType() == 2) {
                            oldVideoFileName = FileUtils.getFileNameNoExtension(bean.getFile());
                            oldFileExtension = FileUtils.getFileExtension(bean.getFile());
                            oldFilePath = FileUtils.getDirName(bean.getFile());
                        }
                    }
                } else {
                    oldVideoFileName = FileUtils.getFileNameNoExtension(temp.getFile());
                    oldFileExtension = FileUtils.getFileExtension(temp.getFile());
                    oldFilePath = FileUtils.getDirName(temp.getFile());
                }
            } else if (temp.getType() == 1) {
                positionType = 1;
            }
            //弹出Sheet
            setDialogFromBottom();
            bottomSheetDialog.show();
        });
    }

    /**
     * 单张、多张图片预览
     */
    private void previewPicture() {
        if (dataList != null && dataList.size() > 0) {
            // The tapped entry is flagged temporarily so its index among images can be found after
            // voice and video entries are filtered out.
            dataList.get(onClickPosition).setOnClick(true);
        }
        ArrayList<OnClickPictureBean> list = new ArrayList<>();
        for (MediaResourcesBean bean : dataList) {
            if (bean.getType() == 0) {
                OnClickPictureBean clickPictureBean = new OnClickPictureBean();
                clickPictureBean.setUrl(MatisseTool.getRealFilePath(bean.getUri()));
                clickPictureBean.setPath(bean.getPath());
                clickPictureBean.setStatus(bean.isOnClick());
                list.add(clickPictureBean);
            }
        }
        ArrayList<String> pictureList = new ArrayList<>();
        int position = 0;
        for (int i = 0; i < list.size(); i++) {
            pictureList.add(list.get(i).getPath());
            if (list.get(i).isStatus()) {
                position = i;
            }
        }
        // The flag is cleared again so a later preview does not find two flagged images.
        dataList.get(onClickPosition).setOnClick(false);
        Intent intent = new Intent(getContext(), PhotoZoomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("imagePosition", position);
        bundle.putStringArrayList("imageUrls", pictureList);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Adds the voice fragment into fl_work through the activity's fragment manager; startVoice and
     * showMediaResult only show or hide this instance.
     */
    private void initMediaFragment() {
        FragmentUtils.add(getActivity().getSupportFragmentManager(), voiceFragment, R.id.fl_work);
    }

    //提交作业
    private void sendAddWork() {
        // Fresh lists and a zero counter on every send, so a second send does not append to the
        // attachments of a previous try.
        voiceList = new ArrayList<>();
        pictureList = new ArrayList<>();
        videoList = new ArrayList<>();
        recordNumber = 0;
        //如果有附件，则先上传文件，再调用保存
        if (dataList != null && dataList.size() > 0) {
            baskUpdateInfo();
        } else {
            saveData();
        }
    }

    /**
     * Uploads each attachment by type: voice with its duration, video, and images through
     * sendImage. Each success adds a vo to its list, sets that list on request and increments
     * recordNumber; the one whose increment makes recordNumber equal dataList.size() calls
     * saveData, so the homework is posted only after every upload has succeeded.
     */
    private void baskUpdateInfo() {
        if (dataList != null && dataList.size() > 0) {
            // Items are emitted on an io thread but observed on the main thread, so each onNext
            // builds its request body and starts its upload call from the main thread.
            Observable.from(dataList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<MediaResourcesBean>() {
                        @Override public void onNext(MediaResourcesBean bean) {
                            File file = bean.getFile();
                            RequestBody requestFile = RequestBody
                                    .create(MediaType.parse("multipart/form-data"), file);
                            if (bean.getType() == 1) {
                                MultipartBody.Part body =
                                        MultipartBody.Part.createFormData("file", file.getName(),
                                                requestFile);
                                RetrofitManager.getInstance()
                                        .toSubscribe(RetrofitManager.getInstance()
                                                .getApiService()
                                                .uploadFile(body, "work", 1)
                                                .map(new HttpResultFunc<>()), new ProgressSubscriber<>(result -> {
                                            WorkRequest.HomeWorkAttachmentVo vo =
                                                    new WorkRequest.HomeWorkAttachmentVo();
                                            vo.setDuration(bean.getDuration());
                                            // Size is in megabytes via getFileSize, or -1 when the
                                            // file length cannot be read.
                                            vo.setFileSize(getFileSize(file));
                                            vo.setFilePath(result.getFilePath());
                                            voiceList.add(vo);
                                            request.setAudios(voiceList);

                                            recordNumber++;
                                            LogUtils.i("上传成功：" + result.getFilePath());
                                            if (recordNumber == dataList.size()) {
                                                saveData();
                                            }
                                        }, getContext(), true));
                            } else if (bean.getType() == 2) {
                                MultipartBody.Part body =
                                        MultipartBody.Part.createFormData("file", file.getName(),
                                                requestFile);
                                RetrofitManager.getInstance()
                                        .toSubscribe(RetrofitManager.getInstance()
                                                .getApiService()
                                                .uploadFile(body, "work", 2)
                                                .map(new HttpResultFunc<>()), new ProgressSubscriber<>(result -> {
                                            WorkRequest.HomeWorkAttachmentVo vo =
                                                    new WorkRequest.HomeWorkAttachmentVo();
                                            vo.setFilePath(result.getFilePath());
                                            vo.setFileSize(getFileSize(file));
                                            videoList.add(vo);
                                            request.setVideos(videoList);
                                            recordNumber++;
                                            LogUtils.i("上传成功：" + result.getFilePath());
                                            if (recordNumber == dataList.size()) {
                                                saveData();
                                            }
                                        }, getContext(), true));
                            } else {
                                MultipartBody.Part body =
                                        MultipartBody.Part.createFormData("img", file.getName(),
                                                requestFile);
                                sendImage(body);
                            }
                        }

                        @Override public void onCompleted() {
                        }

                        @Override public void onError(Throwable e) {
                        }
                    });
        }
    }

    /**
     * Image upload uses the "img" form field and the image endpoint; the stored path comes from
     * getImgPath rather than getFilePath, and it joins the same completion count as voice and
     * video.
     */
    private void sendImage(MultipartBody.Part body) {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance()
                        .getApiService()
                        .uploadImg(body, "work")
                        .map(new HttpResultFunc<>()), new ProgressSubscriber<>(result -> {
                    WorkRequest.HomeWorkAttachmentVo vo =
                            new WorkRequest.HomeWorkAttachmentVo();

                    vo.setFilePath(result.getImgPath());
                    vo.setFileSize(2);
                    pictureList.add(vo);
                    request.setImages(pictureList);

                    recordNumber++;
                    LogUtils.i("上传成功：" + result.getImgPath());
                    if (recordNumber == dataList.size()) {
                        saveData();
                    }
                }, getContext(), true));
    }

    /**
     * Student ids are rebuilt from targetRecipientData at send time, so chips removed after
     * selection are not included; topic and content are read from the inputs at this moment too.
     */
    private void saveData() {
        List<Integer> ids = new ArrayList<>();
        for (StudentResponse response : targetRecipientData) {
            ids.add(response.getStudentId());
        }
        request.setStudentIds(ids);
        request.setTopic(ItemTool.getEditInputText(mWorkSubject).getText().toString());
        request.setContent(mWorkContent.getText().toString());

        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance()
                        .getApiService()
                        .classHomeWork(request)
                        .map(new HttpResultFunc<>()), new ProgressSubscriber<>(result -> {
                    // On success the screen closes through the activity's back handling.
                    getActivity().onBackPressed();
                    recordNumber = 0;
                }, getContext(), true));
    }

    /**
     * Resume, pause and destroy all release the player, so playback never survives a lifecycle
     * change and a new player is made on the next play.
     */
    @Override public void resume() {
        resetMediaPlayer();
    }

    @Override public void pause() {
        resetMediaPlayer();
    }

    @Override public void destroy() {
        resetMediaPlayer();
    }

    /**
     * stop throws IllegalStateException when the player was never prepared or started; it is
     * caught so release and nulling still happen.
     */
    private void resetMediaPlayer() {
        if (mPlayer != null) {
            try {
                mPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Results are split by request code: CHOOSE_REQUEST adds images of type 0, 200 adds
     * Matisse-picked videos, 300 adds PictureSelector-picked videos, and 100 is ignored.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    for (LocalMedia localMedia : selectList) {
                        MediaResourcesBean bean = new MediaResourcesBean();
                        File file = FileUtils.getFileByPath(localMedia.getPath());
                        bean.setFile(file);
                        bean.setResourceName(file.getName());
                        bean.setType(0);
                        bean.setPath(localMedia.getPath());
                        // Only file, name, type, path and size are set for pictures; no uri is
                        // set.
                        bean.setResourcesSize(FileUtils.getFileSize(file));
                        dataList.add(bean);
                    }
                }
            } else if (requestCode == 100) {
                // 此请求码无需处理
            } else if (requestCode == 200) {
                if (mSelected.size() > 0) {
                    for (Uri uri : mSelected) {
                        MediaResourcesBean bean = new MediaResourcesBean();
                        File file = FileUtils.getFileByPath(MatisseTool.getRealFilePath(uri));
                        bean.setFile(file);
                        bean.setPath(MatisseTool.getRealFilePath(uri));
                        bean.setResourceName(file.getName());
                        bean.setType(2);
                        bean.setUri(Uri.parse(MatisseTool.getRealFilePath(uri)));
                        bean.setResourcesSize(FileUtils.getFileSize(file));

                        // Every picked video also refreshes the preset name, extension and
                        // directory the rename dialog will use.
                        oldVideoFileName = FileUtils.getFileNameNoExtension(file);
                        oldFileExtension = FileUtils.getFileExtension(file);
                        oldFilePath = FileUtils.getDirName(file);

                        dataList.add(bean);
                        haveVideo = true;
                    }
                }
            } else if (requestCode == 300) {
                //筛选视频回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    for (LocalMedia localMedia : selectList) {
                        MediaResourcesBean bean = new MediaResourcesBean();
                        File file = FileUtils.getFileByPath(localMedia.getPath());
                        bean.setFile(file);
                        bean.setResourceName(file.getName());
                        bean.setType(2);
                        bean.setPath(localMedia.getPath());
                        bean.setResourcesSize(FileUtils.getFileSize(file));

                        oldVideoFileName = FileUtils.getFileNameNoExtension(file);
                        oldFileExtension = FileUtils.getFileExtension(file);
                        oldFilePath = FileUtils.getDirName(file);

                        dataList.add(bean);
                        // Only this path, onVideoResult and a rename set videoFile. Renaming
                        // acts on videoFile, not on the entry being edited.
                        videoFile = file;
                        haveVideo = true;
                    }
                }
            }
            // Refreshes the counter and visibility, then gives the adapter the list so the new
            // entries are drawn.
            showMediaResult();
            mAdapter.setNewData(dataList);
        }
        showMediaResult();
    }

    /**
     * The media area stays visible while there is any attachment, a recorded voice path or a
     * received video event; when shown, the recorder fragment is hidden in favour of the list.
     */
    private void showMediaResult() {
        mSelectCount.setText("" + dataList.size());
        // dataList is dereferenced on the line above, so this null check never decides the
        // outcome.
        boolean r1 = dataList != null && dataList.size() > 0;
        boolean r2 = voiceUrl != null && voiceUrl.length() > 0;
        if (r1 || bus != null || r2) {
            mFrameLayout.setVisibility(View.VISIBLE);
            FragmentUtils.hide(voiceFragment);
            mMediaResult.setVisibility(View.VISIBLE);
        } else {
            mFrameLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Receives the chosen students as a sticky event, shows them as wrapping chips in place of the
     * hint, and stores their ids on request.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(List<StudentResponse> studentResponses) {
        if (studentResponses != null) {
            targetRecipientData = new ArrayList<>();
            targetRecipientData = studentResponses;

            mRecyclerView.setVisibility(View.VISIBLE);
            if (tvRight != null) {
                tvRight.setVisibility(View.GONE);
            }

            FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            mRecyclerView.setLayoutManager(manager);

            WorkRecipientAdapter adapter = new WorkRecipientAdapter(studentResponses);
            mRecyclerView.setAdapter(adapter);

            List<Integer> ids = new ArrayList<>();
            for (StudentResponse response : targetRecipientData) {
                ids.add(response.getStudentId());
            }
            request.setStudentIds(ids);

            // Removing a chip edits targetRecipientData, which is the list the adapter holds, and
            // saveData reads it. request ids are not recomputed here; haveRecipient is.
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                targetRecipientData.remove(position);
                adapter1.notifyDataSetChanged();
                haveRecipient = !targetRecipientData.isEmpty();
                listenerMenu();
            });
            // Removing the sticky event stops the same selection being redelivered when the
            // fragment registers again.
            EventBus.getDefault().removeStickyEvent(studentResponses);

            observerSelectedDataSize();
        }
    }

    /**
     * Observable.from with no scheduler emits synchronously, so onCompleted sets haveRecipient
     * from the id count and updates the send menu before this method returns; an empty id list
     * completes immediately and leaves haveRecipient false.
     */
    private void observerSelectedDataSize() {
        Observable.from(request.getStudentIds()).subscribe(new Observer<Integer>() {
            @Override public void onCompleted() {
                haveRecipient = request.getStudentIds().size() > 0;
                listenerMenu();
            }

            @Override public void onError(Throwable e) {
            }

            @Override public void onNext(Integer integer) {
            }
        });
    }

    /**
     * Content and subject watchers recompute their flag from the current text on every edit and
     * then re-check the send menu.
     */
    private TextChangeListenerTool workContent = new TextChangeListenerTool() {
        @Override public void afterTextChanged(Editable s) {
            haveWorkContent = !TextUtils.isEmpty(mWorkContent.getText());
            listenerMenu();
        }
    };
    private TextChangeListenerTool workSubject = new TextChangeListenerTool() {
        @Override public void afterTextChanged(Editable s) {
            haveWorkSubject = !TextUtils.isEmpty(ItemTool.getEditInputText(mWorkSubject).getText());
            listenerMenu();
        }
    };

    /**
     * Send is possible only while recipients, content and subject are all present; clearing any of
     * them disables it again.
     */
    private void listenerMenu() {
        if (haveRecipient && haveWorkContent && haveWorkSubject) {
            mMenu.setEnabled(true);
        } else {
            mMenu.setEnabled(false);
        }
    }

    /**
     * Receives a finished recording, appends it as a type 1 entry with its duration, and clears
     * the sticky event so it is added only once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMediaResult(VoiceEventBus bus) {
        if (bus != null) {
            voiceUrl = bus.getPath();
            File file = FileUtils.getFileByPath(voiceUrl);
            //录音结果传递并初始化变量
            MediaResourcesBean bean = new MediaResourcesBean();
            bean.setType(1);
            bean.setFile(file);
            bean.setResourcesSize(FileUtils.getFileSize(file));
            bean.setResourceName(file.getName());
            bean.setPath(voiceUrl);
            bean.setDuration(bus.getDuration());
            bean.setUri(Uri.parse(voiceUrl));

            dataList.add(bean);
            showMediaResult();
            haveVoice = true;
            mAdapter.setNewData(dataList);
            EventBus.getDefault().removeStickyEvent(bus);
        }
    }

    /**
     * Receives a recorded video, appends it as a type 2 entry, and makes it the file a later
     * rename will move; keeping the event in bus also keeps the media area visible in
     * showMediaResult.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onVideoResult(VideoEventBus bus) {
        if (bus != null) {
            this.bus = new VideoEventBus();
            this.bus = bus;
            File file = FileUtils.getFileByPath(bus.getUrl());
            //录像结果传递并初始化变量
            MediaResourcesBean bean = new MediaResourcesBean();
            bean.setType(2);
            bean.setResourcesSize(FileUtils.getFileSize(file));
            bean.setFile(file);
            bean.setResourceName(file.getName());
            bean.setPath(bus.getUrl());
            bean.setUri(Uri.parse(bus.getUrl()));
            dataList.add(bean);
            mAdapter.setNewData(dataList);
            haveVideo = true;
            videoFile = file;
            showMediaResult();
            EventBus.getDefault().removeStickyEvent(bus);
        }
    }

    @Override public int bindLayout() {
        return R.layout.fragment_work_add;
    }

    @Override public boolean isNeedEventBus() {
        return true;
    }

    @Override public void doBusiness() {
    }

    @Override public boolean isActionBusiness() {
        return false;
    }

    /**
     * 获取文件大小
     */
    private double getFileSize(File file) {
        if (FileUtils.getFileLength(file) != -1) {
            return FileUtils.getFileLength(file) / 1048576d;
        }
        return -1;
    }

    /**
     * 保存图片到指定路径
     */
    public String saveBitmap(Context context, Bitmap bmp) {
        String defaultPath;
        //判断外部存储空间是否可用
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            defaultPath = ConstantManager.CAMERA_PATH;
        } else {
            defaultPath =
                    context.getApplicationContext().getFilesDir().getAbsolutePath() + ConstantManager.CAMERA_PATH;
        }
        File file;
        FileOutputStream fos;
        try {
            // The name joins the phone type and the current time string, so two saves within the
            // same time string value map to the same file name.
            file = new File(defaultPath + PhoneUtils.getPhoneType() + TimeUtils.getNowString() + ".jpg");
            //文件不存在则先创建
            if (!file.exists()) {
                // Parent directories are created first because createNewFile fails when the folder
                // does not exist.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return file.getAbsolutePath();
    }
}
