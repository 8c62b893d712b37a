/*
 * Multi-type list adapter for the attendance screen that maps each NormalMultipleEntity to one of
 * three row providers: divider, recorded attendance or pending attendance. The constructor stores
 * the context before it calls finishInitialize, which sets up the provider delegate and calls
 * registerItemProvider. The providers get a non-null context only because of that order.
 */
package com.qs.xiaoyi.view.classes.attendance.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

public class Attendance extends MultipleItemRvAdapter<NormalMultipleEntity, BaseViewHolder> {
    /**
     * dividing line
     */
    static final int TYPE_DIVIDING_LINE = 1;
    /**
     * Normal attendance
     */
    static final int TYPE_NORMAL_ATTENDANCE = 2;
    /**
     * Leaving Attendance
     */
    static final int TYPE_ABNORMAL_ATTENDANCE = 3;
    private Context context;

    @Override
    protected int getViewType(NormalMultipleEntity entity) {
        // The returned codes use the same numbers, 1, 2 and 3, as NormalMultipleEntity and each
        // provider's viewType. An unknown type falls back to the divider row.
        switch (entity.getType()) {
            case NormalMultipleEntity.NORMAL_ATTENDANCE:
                return TYPE_NORMAL_ATTENDANCE;
            case NormalMultipleEntity.ABNORMAL_ATTENDANCE:
                return TYPE_ABNORMAL_ATTENDANCE;
            default:
                return TYPE_DIVIDING_LINE;
        }
    }

    @Override
    public void registerItemProvider() {
        // Each provider is matched by its own viewType value, so a new row kind needs a new code
        // here, in getViewType and in NormalMultipleEntity.
        mProviderDelegate.registerProvider(new SeparationProvider());
        mProviderDelegate.registerProvider(new AbnormalAttendanceProvider(this.context));
        mProviderDelegate.registerProvider(new NormalAttendanceProvider(this.context));
    }

    public Attendance(@Nullable List<NormalMultipleEntity> data, Context context) {
        super(data);
        this.context = context;
        finishInitialize();
    }
}
