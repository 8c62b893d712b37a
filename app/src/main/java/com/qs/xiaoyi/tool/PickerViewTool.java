/*
 * Builds and shows wheel pickers from the Android-PickerView library: a year-month date picker, a
 * year-month-day date picker, a three-level option picker and a single-list picker. Each method is
 * one builder chain ending in show(), with shared styling: localized cancel and finish texts,
 * colorAccent buttons, white backgrounds and a line spacing of 2.2. Confirmed choices go to the
 * caller's IPickerView callbacks. The class keeps no state, so calls do not affect each other.
 */
package com.qs.xiaoyi.tool;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.inter.IPickerView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 滚轮选择器工具类
 */
public class PickerViewTool {

    /**
     * 年月选择器
     */
    public void selectorYearAndMonthDate(Context mContext, Calendar endCalendar, IPickerView.IPickerViewTime iPickerViewTime) {
        // The six type flags stand for year, month, day, hour, minute and second, so only the year
        // and month wheels appear. The lambda passes the chosen Date and the clicked View straight
        // to the caller.
        new TimePickerBuilder(mContext, (date, v) -> {
            //选中事件回调
            iPickerViewTime.onTimeSelect(date, v);
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText(mContext.getResources().getString(R.string.cancel))
                .setSubmitText(mContext.getResources().getString(R.string.finish))
                .setSubCalSize(16)
                .setTitleSize(17)
                .setContentTextSize(16)
                .setTitleText(mContext.getResources().getString(R.string.select_time))
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(endCalendar == null ? Calendar.getInstance() : endCalendar)
                .setLineSpacingMultiplier(2.2f)
                .isCenterLabel(false) //是否显示为对齐样式
                .isCenterLabel(false) //是否显示为对齐样式
                .isDialog(false)
                .build()
                .show();
    }

    /**
     * 年月日选择器
     */
    public void selectorYearAndMonthAndDayDate(Context mContext, Calendar endCalendar, String title, IPickerView.IPickerViewTime iPickerViewTime) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        endDate.set(2120, 11, 31);

        // Here the first three flags are on, giving year, month and day wheels. The title comes
        // from the caller rather than from a string resource.
        new TimePickerBuilder(mContext, (date, v) -> {
                    //选中事件回调
                    iPickerViewTime.onTimeSelect(date, v);
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(mContext.getResources().getString(R.string.cancel))
                .setSubmitText(mContext.getResources().getString(R.string.finish))
                .setSubCalSize(16)
                .setTitleSize(17)
                .setContentTextSize(16)
                .setTitleText(title)//标题
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(mContext, R.color.colorAccent))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(endCalendar == null ? Calendar.getInstance() : endCalendar)
                .setLineSpacingMultiplier(2.2f)
                .isCenterLabel(false) //是否显示为对齐样式
                .isCenterLabel(false) //是否显示为对齐样式
                .isDialog(false)//是否显示为对话框样式
                .build()
                .show();
    }

    /**
     * 城市选择器
     */
    public void optionSelect(Context mContext, IPickerView.IPickerViewOptions iPickerViewOptions) {
        // The confirm callback gets the three chosen level indices when the user presses finish.
        // The change listener below fires on every wheel scroll, so the caller can, for example,
        // reload the lower levels. The wheels start at index 1 on each level and do not wrap.
        // Tapping outside does not close this picker.
        new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            iPickerViewOptions.onOptionsSelect(options1, options2, options3, v);
        }).setOptionsSelectChangeListener((options1, options2, options3) -> iPickerViewOptions.onOptionsSelectChanged(options1, options2, options3))

                .setSubmitText(mContext.getResources().getString(R.string.finish))//确定按钮文字
                .setCancelText(mContext.getResources().getString(R.string.cancel))//取消按钮文字
                .setTitleText("城市选择")//标题
                .setSubCalSize(16)//确定和取消按钮大小
                .setTitleSize(17)//标题文字大小
                .setContentTextSize(16)//设置滚轮单个选项字体大小
                .setTitleColor(Color.BLACK)//标题文字颜色

                .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(mContext, R.color.colorAccent))//取消按钮文字颜色

                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色

                .setLabels("省", "市", "区")//设置选择的三级单位
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(1, 1, 1)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss
                .setLineSpacingMultiplier(2.2f)
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)//切换城市时候保存上一个城市索引，切换回来的时候还是保存的索引
                .build()
                .show();
    }

    /**
     * 单选选择器
     */
    public void selectorSingleData(Context mContext, String title, int selectIndex, IPickerView.IPickerViewOptions iPickerViewOptions, ArrayList<String> selectList) {
        // selectIndex sets the starting position of the only wheel. The other two indices play no
        // part, because setPicker below receives a single list.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            iPickerViewOptions.onOptionsSelect(options1, options2, options3, v);
        })
                .setOptionsSelectChangeListener((options1, options2, options3) -> iPickerViewOptions.onOptionsSelectChanged(options1, options2, options3))

                .setCancelText(mContext.getResources().getString(R.string.cancel))
                .setSubmitText(mContext.getResources().getString(R.string.finish))
                .setSubCalSize(16)
                .setTitleSize(17)
                .setContentTextSize(16)
                .setTitleText(title)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setLineSpacingMultiplier(2.2f)
                .setSelectOptions(selectIndex, 1, 1)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();

        // The data is set after build() and before show(), and forms one level. In the callback,
        // options1 is the index into selectList: for [A, B, C] with C chosen, options1 is 2.
        optionsPickerView.setPicker(selectList);
        optionsPickerView.show();
    }

}
