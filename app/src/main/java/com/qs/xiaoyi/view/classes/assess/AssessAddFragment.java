/*
 * Builds the form for posting a new classroom assessment. The form holds a lesson label taken from
 * the fragment arguments, a star rating, text content, images chosen through a picker, and a
 * recipient list that arrives as a sticky EventBus event. Each edit writes into one shared
 * AssessRequest. The send menu is enabled only while both text and at least one recipient are
 * present. Sending either posts the request at once, or first uploads every picked image, collects
 * the returned paths into images, and calls saveData once the number of successful uploads equals
 * the number of picked images.
 */
package com.qs.xiaoyi.view.classes.assess;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseFragmentV4;
import com.qs.xiaoyi.manager.DialogFromBottom;
import com.qs.xiaoyi.manager.ToolbarManager;
import com.qs.xiaoyi.retrofit.HttpResultFunc;
import com.qs.xiaoyi.retrofit.ProgressSubscriber;
import com.qs.xiaoyi.retrofit.RetrofitManager;
import com.qs.xiaoyi.tool.ItemTool;
import com.qs.xiaoyi.tool.MatisseTool;
import com.qs.xiaoyi.tool.TextChangeListenerTool;
import com.qs.xiaoyi.view.PhotoZoomActivity;
import com.qs.xiaoyi.view.classes.assess.adapter.AssessMultiple;
import com.qs.xiaoyi.view.classes.assess.model.AssessRequest;
import com.qs.xiaoyi.view.classes.assess.model.MediaResourcesBean;
import com.qs.xiaoyi.view.classes.student.StudentResponse;
import com.qs.xiaoyi.view.classes.work.RecipientActivity;
import com.qs.xiaoyi.view.classes.work.WorkListFragment;
import com.qs.xiaoyi.view.classes.work.adapter.work.WorkRecipientAdapter;
import com.qs.xiaoyi.widget.LinearDividerItemDecoration;
import com.qs.xiaoyi.widget.RatingBar;
import com.zhihu.matisse.Matisse;

import java.io.File;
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
 * <pre>
 *      desc   : 新增课堂评估
 * </pre>
 */

public class AssessAddFragment extends BaseFragmentV4 {

    @BindView(R.id.ll_assess_lesson)
    LinearLayout mAssessLesson;
    @BindView(R.id.ll_assess_recipient)
    LinearLayout mAssessRecipient;
    @BindView(R.id.star)
    RatingBar mStar;
    @BindView(R.id.et_work_content)
    TextInputEditText mContent;
    @BindView(R.id.ll_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.rv_content_list)
    RecyclerView mContentList;
    @BindView(R.id.tv_toolbar_menu)
    TextView mMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Lesson number, class id and class name are read from the fragment arguments in initView and
     * are forwarded to the recipient picker in selectRecipient. They stay 0 or null when no
     * arguments were supplied.
     */
    private int currentLesson;
    private int classId;
    private String className;
    private TextView tvRight;
    /**
     * Recipients shown in mRecyclerView. After onMessageEvent this field refers to the event's own
     * list, and its order matches request.getStudentIds() index for index, which the
     * remove-by-position handler depends on.
     */
    private List<StudentResponse> targetRecipientData = new ArrayList<>();
    /**
     * One request object filled in piece by piece: class and lesson in initView, stars on each
     * rating change, student ids on each recipient event, and content and image paths just before
     * sending.
     */
    private AssessRequest request = new AssessRequest();

    /**
     * dataList and adapterData stay offset by one because adapterData[0] is the add-picture
     * header, so dataList index i is shown at adapter position i + 1.
     */
    private List<MediaResourcesBean> dataList = new ArrayList(); // 添加图片的列表
    private List<AssessMultiple> adapterData = new ArrayList<>(); // recycler view 的数据

    private DialogFromBottom dialogFromBottom; // 图片的预览和删除
    private Button mPreview;
    private Button mDelete;
    private Button mCancel;
    private View dialogContent;
    /**
     * Adapter position of the image last tapped, including the header offset. The delete button
     * reads it after the dialog is shown.
     */
    private int onClickPosition;
    private AssessAddAdapter mAdapter;
    /**
     * Both flags must be true for listenerMenu to enable sending.
     */
    private boolean haveAssessContent = false;
    private boolean haveRecipient = false;

    @Override
    public int bindLayout() {
        return R.layout.fragment_assess_add;
    }

    @Override
    public void initView(View view) {
        mMenu.setText(getResources().getString(R.string.action_send));
        // Send starts disabled until listenerMenu sees both content and a recipient.
        mMenu.setEnabled(false);
        /*设置 toolbar*/
        ToolbarManager.setToolBarCustomizeForFragment(getFragmentManager(), getActivity(), toolbar,
                getResources().getString(R.string.course_evaluate_add), mMenu,
                v -> addClassAssess());
        /*第几节课*/
        if (getArguments() != null) {
            // Class id and lesson are also copied into request right away, so they are set even if
            // nothing else is edited.
            currentLesson = getArguments().getInt(AssessListFragment.CURRENT_LESSON);
            classId = getArguments().getInt(AssessListFragment.CLASS_ID);
            className = getArguments().getString(AssessListFragment.CLASS_NAME);
            request.setClassId(classId);
            request.setLesson(currentLesson);
        }
        tvRight = mAssessRecipient.findViewById(R.id.tv_right);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setHint("请选择");
        tvRight.setHintTextColor(ContextCompat.getColor(getContext(), R.color.base_hint));
        /*设置 RatingBar*/
        mStar.setStar(0.0f);
        // The float rating is cast to int, so a value of 3.5 would be stored as 3 and 0.5 as 0.
        mStar.setOnRatingChangeListener(ratingCount -> request.setStarLevel((int) ratingCount));
        /*第几节课*/
        ItemTool.initLinearBaseMagicForLeftGray(mAssessLesson, 0, getResources().getString(R.string.course_count_colon), "第" + currentLesson + "节课", Gravity.START, false);
        ItemTool.initLinearBaseMagicForLeftGray(mAssessRecipient, 0, getResources().getString(R.string.course_recipient_colon), null, Gravity.START, true);
        /*设置RecyclerView*/
        setRecyclerView();
        // 初始化点击图片的 Dialog
        setDialogFromBottom();
        // 给评价内容的 EditText 添加内容监听器
        mContent.addTextChangedListener(assessContent);
    }

    private TextChangeListenerTool assessContent = new TextChangeListenerTool() {
        @Override
        public void afterTextChanged(Editable s) {
            // Recomputed on every edit, so clearing the field disables sending again.
            haveAssessContent = !TextUtils.isEmpty(mContent.getText());
            listenerMenu();
        }
    };

    private void setDialogFromBottom() {
        dialogFromBottom = new DialogFromBottom(getContext());
        // The bottom sheet is built once and reused for every image tap; the buttons act on
        // whatever onClickPosition holds when they are pressed.
        dialogContent = LayoutInflater.from(getContext()).inflate(R.layout.fragment_bottom_sheet, null, false);
        dialogFromBottom.setContentView(dialogContent);
        mPreview = dialogContent.findViewById(R.id.btn_preview);
        mDelete = dialogContent.findViewById(R.id.btn_delete);
        mCancel = dialogContent.findViewById(R.id.btn_cancel);
        mPreview.setOnClickListener(v -> {
            previewPicture();
            dialogFromBottom.dismiss();
        });
        mDelete.setOnClickListener(v -> {
            // The position check keeps the header at 0 from ever being removed. Tapping adapter
            // position 2 removes dataList[1] and adapterData[2], so both lists stay aligned.
            if (dataList.size() > 0 && onClickPosition > 0) {
                // 点击的 adapter item position 比 data 的 position 大一，0 为上传图片的按钮
                dataList.remove(onClickPosition - 1);
                adapterData.remove(onClickPosition);
                mAdapter.notifyDataSetChanged();
                dialogFromBottom.dismiss();
            }
        });
        mCancel.setOnClickListener(v -> dialogFromBottom.dismiss());
    }

    /**
     * 让所有的图片显示在一行上。
     */
    private void setRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mContentList.setLayoutManager(linearLayoutManager);
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(getContext(), 0);
        decoration.setDivider(ContextCompat.getDrawable(getContext(), R.drawable.decoration_view_divider));
        mContentList.addItemDecoration(decoration);
        // 添加一个上传图片的按钮
        adapterData.add(new AssessMultiple(true, null));
        mAdapter = new AssessAddAdapter(adapterData, getContext());
        mContentList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the header item has isHeader set, so every other tap is on a picked image.
            if (((AssessMultiple) adapter.getData().get(position)).isHeader) {
                // 打开图片选择器
                addPicture();
            } else {
                // 鉴于预览和删除功能，弹一个自定义的 Dialog
                this.onClickPosition = position;
                dialogFromBottom.show();
            }
        });
    }

    /**
     * 侦测发送按钮的可点击性
     */
    private void listenerMenu() {
        // Any change to content or recipients reaches this method, and it is the only place the
        // send state is updated after initView.
        if (haveAssessContent && haveRecipient) {
            mMenu.setEnabled(true);
        } else {
            mMenu.setEnabled(false);
        }
    }

    /**
     * 预览图片
     */
    private void previewPicture() {
        ArrayList<String> list = new ArrayList<>();
        // The preview always receives every picked image in pick order, not only the tapped one.
        for (MediaResourcesBean bean : dataList) {
            list.add(MatisseTool.getRealFilePath(bean.getUri()));
        }
        startActivity(new Intent(getContext(), PhotoZoomActivity.class).putStringArrayListExtra("imageUrls", list));
    }

    /**
     * 打开图片选择器
     */
    private void addPicture() {
        new MatisseTool(this).choiceImage(9, false);
    }

    /**
     * 发送课堂评估信息
     */
    private void addClassAssess() {
        if (dataList != null && dataList.size() > 0) { // 图文
            // Resetting the path list and the counter before each send stops results from an
            // earlier attempt from counting toward this one's save threshold.
            images = new ArrayList<>();
            recordNumber = 0;
            baskUpdateInfo();
        } else { // 纯文
            saveData();
        }
    }

    /**
     * 保存数据到后台
     */
    private void saveData() {
        request.setContent(mContent.getText().toString());
        // For a text-only send, images is whatever the last upload attempt left, or null if none
        // ever ran.
        request.setImages(images);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        evaluation(request).map(new HttpResultFunc<>())
                , new ProgressSubscriber<>(response -> {
                    // The success branch runs only when the mapped result is null. It disables
                    // send so the same assessment cannot be posted twice, then leaves the screen
                    // and shows a toast.
                    if (response == null) {
                        mMenu.setEnabled(false); // 发送成功后便禁止点击
                        recordNumber = 0;
                        getActivity().onBackPressed();
                        ToastUtils.showShort("评价成功");
                    }
                }, getContext(), true));
    }

    /**
     * Count of successful image uploads in the current send, compared against dataList.size() in
     * sendImage.
     */
    private int recordNumber;

    /**
     * 逐个上传选中的图片
     */
    private void baskUpdateInfo() {
        // The list is walked on an io thread and each item is delivered on the main thread. Each
        // upload request is started from onNext without waiting for the previous one to finish.
        Observable.from(dataList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MediaResourcesBean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(MediaResourcesBean bean) {
                        File file = bean.getFile();
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // Each file is sent as a multipart part under the form field name img,
                        // using its own file name.
                        MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), requestFile);
                        sendImage(body);
                    }
                });
    }

    /**
     * Server paths returned by uploads, added in the order their responses arrive, which need not
     * match the pick order.
     */
    private List<String> images;

    /**
     * 上传图片，全部上传完成后保存评价
     *
     * @param body 图片数据
     */
    private void sendImage(MultipartBody.Part body) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        uploadImg(body, "evaluation").map(new HttpResultFunc<>())
                , new ProgressSubscriber<>(response -> {
                    // With three picked images, the third successful response makes recordNumber
                    // 3, equal to dataList.size(), and only then is saveData called with all three
                    // paths.
                    images.add(response.getImgPath());
                    recordNumber++;
                    LogUtils.i("上传成功");
                    if (recordNumber == (dataList.size())) {
                        saveData();
                    }
                }, getContext(), true));
    }

    /**
     * 处理图片选择器返回的图片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 100 with data is handled; a cancelled pick
        // leaves both lists unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            if (Matisse.obtainResult(data).size() > 0) {
                for (Uri uri : Matisse.obtainResult(data)) {
                    MediaResourcesBean bean = new MediaResourcesBean();
                    // Each returned Uri is resolved to a local file whose name, size, type and Uri
                    // are stored in the bean that the upload later sends.
                    File fileByPath = FileUtils.getFileByPath(MatisseTool.getRealFilePath(uri));
                    bean.setResourceName(fileByPath.getName());
                    bean.setFile(fileByPath);
                    bean.setType(0);
                    bean.setUri(uri);
                    bean.setResourcesSize(FileUtils.getFileSize(fileByPath));
                    dataList.add(bean);
                    // Appended after the header, so the one-position offset between the lists is
                    // preserved.
                    adapterData.add(new AssessMultiple(bean));
                    mAdapter.setNewData(adapterData);
                }
            }
        }
    }

    /**
     * 获取其他 Fragment 传过来的参数
     */
    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(List<StudentResponse> data) {
        // The event is sticky, so a list posted before this fragment registered is still
        // delivered.
        if (data != null) {
            targetRecipientData = new ArrayList<>();
            targetRecipientData = data;
            /*设置 RecyclerView 加载数据时可见*/
            mRecyclerView.setVisibility(View.VISIBLE);
            /*隐藏文本右按钮*/
            if (tvRight != null) {
                tvRight.setVisibility(View.GONE);
            }
            /*流式布局*/
            FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            mRecyclerView.setLayoutManager(manager);
            final WorkRecipientAdapter adapter = new WorkRecipientAdapter(targetRecipientData);
            mRecyclerView.setAdapter(adapter);
            // Ids are collected in the same order as targetRecipientData, so removing index i from
            // both keeps them matched.
            List<Integer> studentIds = new ArrayList<>();
            for (StudentResponse bean : targetRecipientData) {
                studentIds.add(bean.getStudentId());
            }
            request.setStudentIds(studentIds);
            /*点击删除学生*/
            adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
                targetRecipientData.remove(position);
                // This calls remove(int) and so removes by index, not by id value, keeping both
                // lists aligned. haveRecipient is recomputed after each removal.
                request.getStudentIds().remove(position);
                quickAdapter.notifyDataSetChanged();
                observerSelectedDataSize();
            });
            // Removing the sticky event stops the same list from being delivered again the next
            // time a subscriber registers.
            EventBus.getDefault().removeStickyEvent(data);
            observerSelectedDataSize();
        }
    }

    /**
     * 如果存在接收学生则开启 menu 点击功能
     */
    private void observerSelectedDataSize() {
        // Observable.from emits synchronously here, so onCompleted runs before this method
        // returns, even for an empty list, which sets haveRecipient to false.
        Observable.from(request.getStudentIds()).subscribe(new Observer<Integer>() {
            @Override
            public void onCompleted() {
                haveRecipient = request.getStudentIds().size() > 0;
                listenerMenu();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Integer integer) {
            }
        });
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void pause() {

    }

    @OnClick(R.id.ll_assess_recipient)
    void selectRecipient() {
        Bundle bundle = new Bundle();
        bundle.putInt(WorkListFragment.CLASS_ID, classId);
        bundle.putString(WorkListFragment.CLASS_NAME, className);
        bundle.putInt(WorkListFragment.LESSON, currentLesson);
        // The current selection is only attached when it is non-empty; otherwise the picker opens
        // with class, name and lesson alone.
        if (targetRecipientData != null && targetRecipientData.size() > 0) {
            bundle.putSerializable(RecipientActivity.SELECTED_DATA, (Serializable) targetRecipientData);
        }
        startActivity(new Intent(getContext(), RecipientActivity.class).putExtras(bundle));
    }
}
