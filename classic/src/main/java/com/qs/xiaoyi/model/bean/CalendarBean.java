package com.qs.xiaoyi.model.bean;

import java.util.Date;
import java.util.List;

/**
 * One cell of the course calendar: its date and the month's course days.
 */
public class CalendarBean {
    private Date date;
    /**
     * Null until setCourseList is called. The date is fixed at construction and has no setter.
     */
    private List<CourseCalendarBean.CourseListUtilListEntity> courseList;

    public CalendarBean(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    public List<CourseCalendarBean.CourseListUtilListEntity> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseCalendarBean.CourseListUtilListEntity> courseList) {
        this.courseList = courseList;
    }
}
