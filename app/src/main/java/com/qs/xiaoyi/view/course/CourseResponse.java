/*
 * Read-only course entry: class date, start and end times, class name and institution name. All of
 * them are plain strings that are not parsed here.
 */
package com.qs.xiaoyi.view.course;

public class CourseResponse {
    private String classDate;
    private String startTime;
    private String overTime;
    private String className;
    private String institutionName;

    public String getClassDate() {
        return classDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getOverTime() {
        return overTime;
    }

    public String getClassName() {
        return className;
    }

    public String getInstitutionName() {
        return institutionName;
    }
}
