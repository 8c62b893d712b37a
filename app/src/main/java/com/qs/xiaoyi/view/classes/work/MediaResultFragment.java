/*
 * Shows a horizontal strip of media resources and opens a bottom dialog when a child view of an
 * item is tapped. initView builds the list first and the dialog second. The item listener reads
 * dialogFromBottom only when a tap happens, and by then both steps have run. The adapter works on
 * the fragment's own data list, which starts empty.
 */
package com.qs.xiaoyi.view.classes.work;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseFragmentV4;
import com.qs.xiaoyi.manager.DialogFromBottom;
import com.qs.xiaoyi.view.classes.assess.model.MediaResourcesBean;
import com.qs.xiaoyi.view.classes.work.adapter.MediaAdapter;
import com.qs.xiaoyi.widget.LinearDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MediaResultFragment extends BaseFragmentV4 {
    @BindView(R.id.rv_content_list)
    RecyclerView mContentList;

    private List<MediaResourcesBean> data = new ArrayList<>();
    private MediaAdapter mAdapter;

    private DialogFromBottom dialogFromBottom;
    private Button mPreview;
    private Button mDelete;
    private Button mCancel;
    private View dialogContent;
    /**
     * Index of the last tapped item, kept in a field so it outlives the click callback while the
     * dialog is open.
     */
    private int onClickPosition;

    @Override
    public int bindLayout() {
        return R.layout.fragment_media_result;
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void initView(View view) {
        setRecyclerView();
        setDialogFromBottom();
    }

    /**
     * 条目数据
     */
    private void setRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Horizontal orientation, matched by the HORIZONTAL divider below, lays the items out side
        // by side.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mContentList.setLayoutManager(manager);
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL);
        decoration.setDivider(ContextCompat.getDrawable(getContext(), R.drawable.decoration_view_divider));
        mContentList.addItemDecoration(decoration);

        mAdapter = new MediaAdapter(data, getContext());
        mContentList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onClickPosition = position;
                // The toast shows the tapped index; concatenating with the empty string turns the
                // int into a String.
                ToastUtils.showShort(onClickPosition + "");
                // dialogFromBottom is created in setDialogFromBottom, called from initView.
                dialogFromBottom.show();
            }
        });
    }

    /**
     * 底部弹出框设置
     */
    private void setDialogFromBottom() {
        dialogFromBottom = new DialogFromBottom(getContext());
        // Inflated with no parent, since the dialog supplies the container through setContentView.
        dialogContent = LayoutInflater.from(getContext()).inflate(R.layout.fragment_bottom_sheet, null, false);
        dialogFromBottom.setContentView(dialogContent);

        // The buttons are looked up in the dialog content, not in the fragment layout; cancel
        // closes the dialog.
        mPreview = dialogContent.findViewById(R.id.btn_preview);
        mDelete = dialogContent.findViewById(R.id.btn_delete);
        mCancel = dialogContent.findViewById(R.id.btn_cancel);

        mCancel.setOnClickListener(v -> dialogFromBottom.dismiss());
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }
}
