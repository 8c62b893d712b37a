/*
 * Wraps a single NowTeacherEntity that holds one teacher's profile fields: ids, contact and name
 * strings, numeric codes, long time values, subject text and extra name fields. The outer class
 * only stores and returns that one entity, and the entity only stores and returns its own fields,
 * with no checks, conversion or copying. A new object reads 0 for numbers and null for references
 * until each setter runs, and getNowTeacher stays null until setNowTeacher is called, so callers
 * must null-check before reaching the profile.
 */
package com.qs.xiaoyi.model.bean;

public class TeacherBean {

    /**
     * Null until setNowTeacher runs; a chained call such as getNowTeacher().getTeacherId() throws
     * NullPointerException if it was never set.
     */
    private NowTeacherEntity nowTeacher;

    public void setNowTeacher(NowTeacherEntity nowTeacher) {
        this.nowTeacher = nowTeacher;
    }

    public NowTeacherEntity getNowTeacher() {
        return nowTeacher;
    }

    /**
     * Static nested class, so a profile can be built and handed around without an outer
     * TeacherBean.
     */
    public static class NowTeacherEntity {
        private int teacherId;
        private String teacherTel;
        private String teacherRealname;
        /**
         * Stored and returned as plain strings like every other field; the class applies no
         * transformation to this value or the next one.
         */
        private String teacherPwd;
        private String teacherSalt;
        private int teacherState;
        private int teacherSex;
        /**
         * Held as a long, separately from the birthday string further down; neither setter updates
         * the other, so the two can disagree if only one is set.
         */
        private long teacherBirth;
        private String teacherImg;
        private int teacherWorkNatureId;
        /**
         * Creation and update times are independent longs; nothing here requires one to be later
         * than the other.
         */
        private long teacherCreatTime;
        private String teacherContext;
        private long teacherUpdateTime;
        private int teacherDr;
        private String teacherToken;
        private String teacherWorkTime;
        private String teacherSchool;
        /**
         * Subject fields here are strings, while mainName and assistantName below are typed
         * Object; no code links each pair, so both must be set if both are read.
         */
        private String teacherSubjectMain;
        private String teacherSubjectAssistant;

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public void setTeacherTel(String teacherTel) {
            this.teacherTel = teacherTel;
        }

        public void setTeacherRealname(String teacherRealname) {
            this.teacherRealname = teacherRealname;
        }

        public void setTeacherPwd(String teacherPwd) {
            this.teacherPwd = teacherPwd;
        }

        public void setTeacherSalt(String teacherSalt) {
            this.teacherSalt = teacherSalt;
        }

        public void setTeacherState(int teacherState) {
            this.teacherState = teacherState;
        }

        public void setTeacherSex(int teacherSex) {
            this.teacherSex = teacherSex;
        }

        public void setTeacherBirth(long teacherBirth) {
            this.teacherBirth = teacherBirth;
        }

        public void setTeacherImg(String teacherImg) {
            this.teacherImg = teacherImg;
        }

        public void setTeacherWorkNatureId(int teacherWorkNatureId) {
            this.teacherWorkNatureId = teacherWorkNatureId;
        }

        public void setTeacherCreatTime(long teacherCreatTime) {
            this.teacherCreatTime = teacherCreatTime;
        }

        public void setTeacherContext(String teacherContext) {
            this.teacherContext = teacherContext;
        }

        public void setTeacherUpdateTime(long teacherUpdateTime) {
            this.teacherUpdateTime = teacherUpdateTime;
        }

        public void setTeacherDr(int teacherDr) {
            this.teacherDr = teacherDr;
        }

        public void setTeacherToken(String teacherToken) {
            this.teacherToken = teacherToken;
        }

        public void setTeacherWorkTime(String teacherWorkTime) {
            this.teacherWorkTime = teacherWorkTime;
        }

        public void setTeacherSchool(String teacherSchool) {
            this.teacherSchool = teacherSchool;
        }

        public void setTeacherSubjectMain(String teacherSubjectMain) {
            this.teacherSubjectMain = teacherSubjectMain;
        }

        public void setTeacherSubjectAssistant(String teacherSubjectAssistant) {
            this.teacherSubjectAssistant = teacherSubjectAssistant;
        }

        /**
         * Sets the name text independently of teacherWorkNatureId; changing the id does not update
         * this name, and the reverse is also true.
         */
        public void setWorkNatureName(String workNatureName) {
            this.workNatureName = workNatureName;
        }

        /**
         * Accepts any object, including null; getMainName hands it back unchanged, so readers must
         * check its runtime type before casting, and the same holds for assistantName.
         */
        public void setMainName(Object mainName) {
            this.mainName = mainName;
        }

        public void setAssistantName(Object assistantName) {
            this.assistantName = assistantName;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setAuthenticationState(int authenticationState) {
            this.authenticationState = authenticationState;
        }

        /**
         * These fields are declared after the setters that assign them; Java allows this because
         * field declaration order inside a class does not limit which methods can use them.
         */
        private String workNatureName;
        private Object mainName;
        private Object assistantName;
        private String birthday;

        public int getTeacherId() {
            return teacherId;
        }

        public String getTeacherTel() {
            return teacherTel;
        }

        public String getTeacherRealname() {
            return teacherRealname;
        }

        public String getTeacherPwd() {
            return teacherPwd;
        }

        public String getTeacherSalt() {
            return teacherSalt;
        }

        public int getTeacherState() {
            return teacherState;
        }

        public int getTeacherSex() {
            return teacherSex;
        }

        public long getTeacherBirth() {
            return teacherBirth;
        }

        public String getTeacherImg() {
            return teacherImg;
        }

        public int getTeacherWorkNatureId() {
            return teacherWorkNatureId;
        }

        public long getTeacherCreatTime() {
            return teacherCreatTime;
        }

        public String getTeacherContext() {
            return teacherContext;
        }

        public long getTeacherUpdateTime() {
            return teacherUpdateTime;
        }

        public int getTeacherDr() {
            return teacherDr;
        }

        public String getTeacherToken() {
            return teacherToken;
        }

        public String getTeacherWorkTime() {
            return teacherWorkTime;
        }

        public String getTeacherSchool() {
            return teacherSchool;
        }

        public String getTeacherSubjectMain() {
            return teacherSubjectMain;
        }

        public String getTeacherSubjectAssistant() {
            return teacherSubjectAssistant;
        }

        public String getWorkNatureName() {
            return workNatureName;
        }

        public Object getMainName() {
            return mainName;
        }

        public Object getAssistantName() {
            return assistantName;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getAuthenticationState() {
            return authenticationState;
        }

        /**
         * Declared last but defaults like the others, reading 0 until setAuthenticationState runs.
         */
        private int authenticationState;
    }
}
