package com.qs.xiaoyi.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qs.xiaoyi.R;

/**
 * Bottom-sheet dialog with preview, delete and cancel buttons; it opens fully expanded.
 */
public class BottomSheetFragment extends BottomSheetDialogFragment {

    private BottomSheetBehavior mBehavior;

    @BindView(R.id.btn_preview)
    Button mPreview;

    @BindView(R.id.btn_delete)
    Button mDelete;

    @BindView(R.id.btn_cancel)
    Button mCancel;

    @OnClick(R.id.btn_preview)
    void previewFile(){}

    @OnClick(R.id.btn_delete)
    void deleteFile(){}

    @OnClick(R.id.btn_cancel)
    void cancelAction(){
        // Only allows the sheet to be swiped away; it does not close the dialog itself.
        mBehavior.setHideable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // mBehavior is set in onCreateDialog, which the dialog fragment runs before onStart, so it
        // is not null here.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.fragment_bottom_sheet, null);
        dialog.setContentView(view);
        ButterKnife.bind(this, view);

        // The behaviour belongs to the sheet container that the dialog wraps around the content
        // view, not to the inflated view itself.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
       return dialog;
    }
}
