/*
 * Groups two picker callbacks: IPickerViewOptions reports three option indices on selection and on
 * each change, and IPickerViewTime reports a picked Date with its View.
 */
package com.qs.xiaoyi.inter;

import android.view.View;

import java.util.Date;

/**
 * 选择的接口
 */
public interface IPickerView {

    interface IPickerViewOptions{
        void onOptionsSelect(int options1, int option2, int options3, View v);
        void onOptionsSelectChanged(int options1, int option2, int options3);
    }

    interface IPickerViewTime{
        void onTimeSelect(Date date,View v);
    }
}
