/*
 * Holds the data for one piece of class work as a plain nested object graph, with no logic beyond
 * field access. The outer class wraps one ClassWorkEntity, which carries the work's own fields, a
 * list of image strings and a list of StudentWorkListEntity records; each record in turn holds one
 * StudentEntity. Every accessor reads or writes its field directly, with no validation, copying or
 * derived values, so whatever a caller sets is exactly what later readers get back. Unset
 * references stay null and unset primitives stay 0 or false, so readers must null-check each level
 * before reaching into the next one.
 */
package com.qs.xiaoyi.model.bean;

import java.util.List;

/**
 * <p>
 * description：作业详情的Entity类
 */

public class ClassWorkDetailBean {

    /**
     * Stays null until setClassWork is called, so getClassWork can return null and callers must
     * check it before reading any nested field.
     */
    private ClassWorkEntity classWork;

    /**
     * Stores the caller's object itself rather than a copy, so later changes made through that
     * reference show up through getClassWork.
     */
    public void setClassWork(ClassWorkEntity classWork) {
        this.classWork = classWork;
    }

    public ClassWorkEntity getClassWork() {
        return classWork;
    }

    /**
     * Carries one work's own fields together with its student submissions (studentWorkList) and
     * its images (imgs). The class is static, so it can be built and filled on its own without an
     * enclosing ClassWorkDetailBean.
     */
    public static class ClassWorkEntity {

        private String videoPic;
        private String voiceUrl;
        private int classWorkId;
        private int classWorkClassId;
        private int classWorkClassHourId;
        private String classWorkName;
        private String classWorkUrl;
        private String classWorkContext;
        /**
         * As a primitive long this reads 0 when never set, so an unset value cannot be told apart
         * from a real 0. The update time just below is typed Object instead and stays null when
         * absent.
         */
        private long classWorkCreatTime;
        /**
         * Fields typed Object accept any value, and their getters hand back an Object. A reader
         * must test the runtime type with instanceof before casting, or a wrong cast fails with
         * ClassCastException at runtime.
         */
        private Object classWorkUpdateTime;
        private int classWorkEditId;
        private int classWorkEditState;
        private int classWorkDr;
        private Object classWorkNum;
        private int classWorkAll;
        private Object classHour;
        private Object className;
        private Object institutionalName;
        private String studentName;
        private String mainSubject;
        /**
         * planOk and planAll are kept as strings. Any numeric use, such as comparing the two
         * values, needs parsing first. A null or non-numeric value reaches the parser unchanged,
         * because the setters check nothing.
         */
        private String planOk;
        private String planAll;
        private String videoUrl;
        private String videoName;
        private String videoSize;
        /**
         * Null until setStudentWorkList is called. The list object passed in is the one stored and
         * later returned.
         */
        private List<StudentWorkListEntity> studentWorkList;

        public String getVideoPic() {
            return videoPic;
        }

        public void setVideoPic(String videoPic) {
            this.videoPic = videoPic;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public String getVideoSize() {
            return videoSize;
        }

        public void setVideoSize(String videoSize) {
            this.videoSize = videoSize;
        }

        /**
         * This field sits among the methods, but in Java a field's position in the class body does
         * not affect it. Like the other fields, it is null until setImgs is called.
         */
        private List<String> imgs;

        public void setClassWorkId(int classWorkId) {
            this.classWorkId = classWorkId;
        }

        public void setClassWorkClassId(int classWorkClassId) {
            this.classWorkClassId = classWorkClassId;
        }

        public void setClassWorkClassHourId(int classWorkClassHourId) {
            this.classWorkClassHourId = classWorkClassHourId;
        }

        public void setClassWorkName(String classWorkName) {
            this.classWorkName = classWorkName;
        }

        public void setClassWorkUrl(String classWorkUrl) {
            this.classWorkUrl = classWorkUrl;
        }

        public void setClassWorkContext(String classWorkContext) {
            this.classWorkContext = classWorkContext;
        }

        public void setClassWorkCreatTime(long classWorkCreatTime) {
            this.classWorkCreatTime = classWorkCreatTime;
        }

        public void setClassWorkUpdateTime(Object classWorkUpdateTime) {
            this.classWorkUpdateTime = classWorkUpdateTime;
        }

        public void setClassWorkEditId(int classWorkEditId) {
            this.classWorkEditId = classWorkEditId;
        }

        public void setClassWorkEditState(int classWorkEditState) {
            this.classWorkEditState = classWorkEditState;
        }

        public void setClassWorkDr(int classWorkDr) {
            this.classWorkDr = classWorkDr;
        }

        public void setClassWorkNum(Object classWorkNum) {
            this.classWorkNum = classWorkNum;
        }

        public void setClassWorkAll(int classWorkAll) {
            this.classWorkAll = classWorkAll;
        }

        public void setClassHour(Object classHour) {
            this.classHour = classHour;
        }

        public void setClassName(Object className) {
            this.className = className;
        }

        public void setInstitutionalName(Object institutionalName) {
            this.institutionalName = institutionalName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public void setPlanOk(String planOk) {
            this.planOk = planOk;
        }

        public void setPlanAll(String planAll) {
            this.planAll = planAll;
        }

        public void setStudentWorkList(List<StudentWorkListEntity> studentWorkList) {
            this.studentWorkList = studentWorkList;
        }

        /**
         * Keeps the caller's list reference, so adding to or clearing that list afterwards changes
         * what getImgs returns.
         */
        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public int getClassWorkId() {
            return classWorkId;
        }

        public int getClassWorkClassId() {
            return classWorkClassId;
        }

        public int getClassWorkClassHourId() {
            return classWorkClassHourId;
        }

        public String getClassWorkName() {
            return classWorkName;
        }

        public String getClassWorkUrl() {
            return classWorkUrl;
        }

        public String getClassWorkContext() {
            return classWorkContext;
        }

        public long getClassWorkCreatTime() {
            return classWorkCreatTime;
        }

        public Object getClassWorkUpdateTime() {
            return classWorkUpdateTime;
        }

        public int getClassWorkEditId() {
            return classWorkEditId;
        }

        public int getClassWorkEditState() {
            return classWorkEditState;
        }

        public int getClassWorkDr() {
            return classWorkDr;
        }

        public Object getClassWorkNum() {
            return classWorkNum;
        }

        public int getClassWorkAll() {
            return classWorkAll;
        }

        public Object getClassHour() {
            return classHour;
        }

        public Object getClassName() {
            return className;
        }

        public Object getInstitutionalName() {
            return institutionalName;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getMainSubject() {
            return mainSubject;
        }

        public void setMainSubject(String mainSubject) {
            this.mainSubject = mainSubject;
        }

        public String getPlanOk() {
            return planOk;
        }

        public String getPlanAll() {
            return planAll;
        }

        /**
         * Returns the stored list itself, so a caller that modifies it alters this bean's
         * contents. It is null if the setter was never called, so guard before iterating.
         */
        public List<StudentWorkListEntity> getStudentWorkList() {
            return studentWorkList;
        }

        /**
         * Same sharing rule as getStudentWorkList: the returned list is the bean's own, and it is
         * null when unset.
         */
        public List<String> getImgs() {
            return imgs;
        }


        /**
         * One entry of studentWorkList. Of its nested fields only student has a concrete type;
         * classWork, myClass and the two review fields are plain Object, so reading them needs a
         * type check and a cast.
         */
        public static class StudentWorkListEntity {

            private int studentWorkId;
            private int studentWorkStudentId;
            private int studentWorkClassWorkId;
            private int studentWorkState;
            /**
             * Here both the create and update times are primitive longs that default to 0, unlike
             * the enclosing entity, where the update time is an Object that defaults to null.
             */
            private long studentWorkCreatTime;
            private long studentWorkUpdateTime;
            private int studentWorkDr;
            /**
             * Null until setStudent is called. Code that goes on to read a name or image through
             * getStudent must check for null first.
             */
            private StudentEntity student;
            private Object classWork;
            private Object myClass;
            private Object classWorkReview;
            private Object classWorkReviewTeacher;
            /**
             * An int defaulting to 0, so an entry whose star count was never set looks the same as
             * one holding 0.
             */
            private int myStarNum;

            public void setStudentWorkId(int studentWorkId) {
                this.studentWorkId = studentWorkId;
            }

            public void setStudentWorkStudentId(int studentWorkStudentId) {
                this.studentWorkStudentId = studentWorkStudentId;
            }

            public void setStudentWorkClassWorkId(int studentWorkClassWorkId) {
                this.studentWorkClassWorkId = studentWorkClassWorkId;
            }

            public void setStudentWorkState(int studentWorkState) {
                this.studentWorkState = studentWorkState;
            }

            public void setStudentWorkCreatTime(long studentWorkCreatTime) {
                this.studentWorkCreatTime = studentWorkCreatTime;
            }

            public void setStudentWorkUpdateTime(long studentWorkUpdateTime) {
                this.studentWorkUpdateTime = studentWorkUpdateTime;
            }

            public void setStudentWorkDr(int studentWorkDr) {
                this.studentWorkDr = studentWorkDr;
            }

            public void setStudent(StudentEntity student) {
                this.student = student;
            }

            /**
             * The name matches the outer bean's classWork, but here it is an untyped Object,
             * unrelated in type to ClassWorkEntity. Nothing links the two values.
             */
            public void setClassWork(Object classWork) {
                this.classWork = classWork;
            }

            public void setMyClass(Object myClass) {
                this.myClass = myClass;
            }

            public void setClassWorkReview(Object classWorkReview) {
                this.classWorkReview = classWorkReview;
            }

            public void setClassWorkReviewTeacher(Object classWorkReviewTeacher) {
                this.classWorkReviewTeacher = classWorkReviewTeacher;
            }

            public void setMyStarNum(int myStarNum) {
                this.myStarNum = myStarNum;
            }


            public int getStudentWorkId() {
                return studentWorkId;
            }

            public int getStudentWorkStudentId() {
                return studentWorkStudentId;
            }

            public int getStudentWorkClassWorkId() {
                return studentWorkClassWorkId;
            }

            public int getStudentWorkState() {
                return studentWorkState;
            }

            public long getStudentWorkCreatTime() {
                return studentWorkCreatTime;
            }

            public long getStudentWorkUpdateTime() {
                return studentWorkUpdateTime;
            }

            public int getStudentWorkDr() {
                return studentWorkDr;
            }

            public StudentEntity getStudent() {
                return student;
            }

            public Object getClassWork() {
                return classWork;
            }

            public Object getMyClass() {
                return myClass;
            }

            public Object getClassWorkReview() {
                return classWorkReview;
            }

            public Object getClassWorkReviewTeacher() {
                return classWorkReviewTeacher;
            }

            public int getMyStarNum() {
                return myStarNum;
            }

            /**
             * A student's record nested inside each student-work entry. It follows the same
             * pattern as the other classes: primitives for ids, states and times, String for the
             * name and image, and Object for the remaining fields.
             */
            public static class StudentEntity {

                private int studentId;
                private String studentName;
                private int studentSex;
                /**
                 * A primitive long, so a student without a stored value reads 0 here rather than
                 * null.
                 */
                private long studentBirthday;
                private int studentInstitutionalId;
                private int studentDr;
                private long studentCreateTime;
                private Object studentUpdateTime;
                private Object studentCreateToId;
                private Object studentUpdateToId;
                private int studentState;
                private Object studentContact;
                private Object institutionalName;
                private String img;
                private Object studentContactList;
                private Object studentCourseList;
                private Object institutional;
                /**
                 * Defaults to false. Its accessors are named setIsInClass and isIsInClass, so code
                 * looking for getIsInClass or isInClass will not find them.
                 */
                private boolean isInClass;
                private Object courseName;

                public void setStudentId(int studentId) {
                    this.studentId = studentId;
                }

                public void setStudentName(String studentName) {
                    this.studentName = studentName;
                }

                public void setStudentSex(int studentSex) {
                    this.studentSex = studentSex;
                }

                public void setStudentBirthday(long studentBirthday) {
                    this.studentBirthday = studentBirthday;
                }

                public void setStudentInstitutionalId(int studentInstitutionalId) {
                    this.studentInstitutionalId = studentInstitutionalId;
                }

                public void setStudentDr(int studentDr) {
                    this.studentDr = studentDr;
                }

                public void setStudentCreateTime(long studentCreateTime) {
                    this.studentCreateTime = studentCreateTime;
                }

                public void setStudentUpdateTime(Object studentUpdateTime) {
                    this.studentUpdateTime = studentUpdateTime;
                }

                public void setStudentCreateToId(Object studentCreateToId) {
                    this.studentCreateToId = studentCreateToId;
                }

                public void setStudentUpdateToId(Object studentUpdateToId) {
                    this.studentUpdateToId = studentUpdateToId;
                }

                public void setStudentState(int studentState) {
                    this.studentState = studentState;
                }

                public void setStudentContact(Object studentContact) {
                    this.studentContact = studentContact;
                }

                public void setInstitutionalName(Object institutionalName) {
                    this.institutionalName = institutionalName;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public void setStudentContactList(Object studentContactList) {
                    this.studentContactList = studentContactList;
                }

                public void setStudentCourseList(Object studentCourseList) {
                    this.studentCourseList = studentCourseList;
                }

                public void setInstitutional(Object institutional) {
                    this.institutional = institutional;
                }

                /**
                 * Plain assignment. Nothing else in the class reads or changes this flag.
                 */
                public void setIsInClass(boolean isInClass) {
                    this.isInClass = isInClass;
                }

                public void setCourseName(Object courseName) {
                    this.courseName = courseName;
                }

                public int getStudentId() {
                    return studentId;
                }

                public String getStudentName() {
                    return studentName;
                }

                public int getStudentSex() {
                    return studentSex;
                }

                public long getStudentBirthday() {
                    return studentBirthday;
                }

                public int getStudentInstitutionalId() {
                    return studentInstitutionalId;
                }

                public int getStudentDr() {
                    return studentDr;
                }

                public long getStudentCreateTime() {
                    return studentCreateTime;
                }

                public Object getStudentUpdateTime() {
                    return studentUpdateTime;
                }

                public Object getStudentCreateToId() {
                    return studentCreateToId;
                }

                public Object getStudentUpdateToId() {
                    return studentUpdateToId;
                }

                public int getStudentState() {
                    return studentState;
                }

                public Object getStudentContact() {
                    return studentContact;
                }

                public Object getInstitutionalName() {
                    return institutionalName;
                }

                public String getImg() {
                    return img;
                }

                public Object getStudentContactList() {
                    return studentContactList;
                }

                public Object getStudentCourseList() {
                    return studentCourseList;
                }

                public Object getInstitutional() {
                    return institutional;
                }

                /**
                 * Returns the flag exactly as last set, or false if setIsInClass was never called.
                 */
                public boolean isIsInClass() {
                    return isInClass;
                }

                public Object getCourseName() {
                    return courseName;
                }
            }
        }
    }
}
