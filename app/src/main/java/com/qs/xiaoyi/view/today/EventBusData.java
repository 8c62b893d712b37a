/*
 * Wraps a list of TodayResponse records in one field, which the getter and setter read and replace
 * as a whole.
 */
package com.qs.xiaoyi.view.today;

import java.util.List;

public class EventBusData {
    private List<TodayResponse> today;

    public List<TodayResponse> getToday() {
        return today;
    }

    public void setToday(List<TodayResponse> today) {
        this.today = today;
    }
}
