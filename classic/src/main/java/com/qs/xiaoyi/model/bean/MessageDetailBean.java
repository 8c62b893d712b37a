/*
 * Holds a message detail as a tree of plain mutable objects. A MessageDetailBean wraps one
 * ClassWorkReviewEntity and a list of image strings; the review holds a StudentEntity and one
 * ClassWorkReviewTeacherEntity, and that reply holds a TeacherEntity. Each class consists of
 * private fields, each with a matching setter and getter, so values go in through setters and come
 * back unchanged through getters, with no validation, conversion or copying anywhere. No call
 * order is required, but any field never set reads as its Java default: null for references, 0 for
 * int and long, false for boolean. The nested classes are static, so each can be built on its own
 * and then attached with its parent's setter.
 */
package com.qs.xiaoyi.model.bean;

import java.util.List;

public class MessageDetailBean {
    /**
     * Null until setClassWorkReview is called, and nothing here creates the nested objects. A
     * chain such as getClassWorkReview().getStudent().getStudentName() therefore needs a null
     * check at each level, or it throws NullPointerException on the first missing link.
     */
    private ClassWorkReviewEntity classWorkReview;
    /**
     * Image strings kept at the top level, apart from the review's own img,
     * classWorkReviewUserImg, studentImgs, picURL and teacherImgs fields. Nothing copies between
     * these, so filling one leaves the others null.
     */
    private List<String> imgs;

    public void setClassWorkReview(ClassWorkReviewEntity classWorkReview) {
        this.classWorkReview = classWorkReview;
    }

    /**
     * Stores the caller's list reference rather than a copy. Later changes to that list show
     * through getImgs, and changes made through the returned list reach the caller's list too.
     */
    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public ClassWorkReviewEntity getClassWorkReview() {
        return classWorkReview;
    }

    public List<String> getImgs() {
        return imgs;
    }

    /**
     * One review record: numeric ids, the submitted title, content, image and time, a state code,
     * and links to the student and a single teacher reply. Its fields are filled only through the
     * setters below, so any subset may be present.
     */
    public static class ClassWorkReviewEntity {
        /**
         * The int id fields below default to 0 when never set, so this class alone cannot tell a
         * real id of 0 from a missing one.
         */
        private int classWorkReviewId;
        private int classWorkReviewClassWorkId;
        private int classWorkReviewStudentId;
        private String classWorkReviewUserTitle;
        private String classWorkReviewUserContent;
        private String classWorkReviewUserImg;
        /**
         * Kept as a raw long with no conversion to a date, so any formatting is left to whoever
         * reads it; it reads 0 if never set.
         */
        private long classWorkReviewUserTime;
        /**
         * A plain int code with no range check; setClassWorkReviewState stores any value it is
         * given.
         */
        private int classWorkReviewState;
        private int classWorkReviewClassId;
        /**
         * This field, classWork and parentName are typed Object and accept any value. Readers must
         * check the runtime type with instanceof before casting, or risk a ClassCastException.
         */
        private Object classWorkReviewTeacherList;
        private Object classWork;
        private StudentEntity student;
        /**
         * Holds one reply object, not a list. The separate classWorkReviewTeacherList field is
         * Object-typed, and nothing keeps the two in step.
         */
        private ClassWorkReviewTeacherEntity classWorkReviewTeacher;
        private Object parentName;
        /**
         * Independent of classWorkReviewUserImg, which is also a String; setting one does not
         * change the other.
         */
        private String img;
        /**
         * The three image lists here are separate fields with no shared backing list, so setting
         * studentImgs leaves picURL and teacherImgs as they were.
         */
        private List<String> studentImgs;
        private List<String> picURL;
        /**
         * Typed List<String> here, whereas the reply's field of the same name is typed Object.
         * Moving a value from the reply to this field needs a checked cast.
         */
        private List<String> teacherImgs;

        public void setClassWorkReviewId(int classWorkReviewId) {
            this.classWorkReviewId = classWorkReviewId;
        }

        public void setClassWorkReviewClassWorkId(int classWorkReviewClassWorkId) {
            this.classWorkReviewClassWorkId = classWorkReviewClassWorkId;
        }

        public void setClassWorkReviewStudentId(int classWorkReviewStudentId) {
            this.classWorkReviewStudentId = classWorkReviewStudentId;
        }

        public void setClassWorkReviewUserTitle(String classWorkReviewUserTitle) {
            this.classWorkReviewUserTitle = classWorkReviewUserTitle;
        }

        public void setClassWorkReviewUserContent(String classWorkReviewUserContent) {
            this.classWorkReviewUserContent = classWorkReviewUserContent;
        }

        public void setClassWorkReviewUserImg(String classWorkReviewUserImg) {
            this.classWorkReviewUserImg = classWorkReviewUserImg;
        }

        /**
         * Stores the long as given; a negative or zero value is accepted unchanged.
         */
        public void setClassWorkReviewUserTime(long classWorkReviewUserTime) {
            this.classWorkReviewUserTime = classWorkReviewUserTime;
        }

        public void setClassWorkReviewState(int classWorkReviewState) {
            this.classWorkReviewState = classWorkReviewState;
        }

        public void setClassWorkReviewClassId(int classWorkReviewClassId) {
            this.classWorkReviewClassId = classWorkReviewClassId;
        }

        public void setClassWorkReviewTeacherList(Object classWorkReviewTeacherList) {
            this.classWorkReviewTeacherList = classWorkReviewTeacherList;
        }

        public void setClassWork(Object classWork) {
            this.classWork = classWork;
        }

        /**
         * Attaches the student by reference, so later setter calls on that StudentEntity are
         * visible through getStudent.
         */
        public void setStudent(StudentEntity student) {
            this.student = student;
        }

        /**
         * Replaces any reply attached before; only the last one set is kept.
         */
        public void setClassWorkReviewTeacher(ClassWorkReviewTeacherEntity classWorkReviewTeacher) {
            this.classWorkReviewTeacher = classWorkReviewTeacher;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setParentName(Object parentName) {
            this.parentName = parentName;
        }

        /**
         * Like the other list setters, keeps the passed reference and does not copy the list.
         */
        public void setStudentImgs(List<String> studentImgs) {
            this.studentImgs = studentImgs;
        }

        public int getClassWorkReviewId() {
            return classWorkReviewId;
        }

        public int getClassWorkReviewClassWorkId() {
            return classWorkReviewClassWorkId;
        }

        public int getClassWorkReviewStudentId() {
            return classWorkReviewStudentId;
        }

        public String getClassWorkReviewUserTitle() {
            return classWorkReviewUserTitle;
        }

        public String getClassWorkReviewUserContent() {
            return classWorkReviewUserContent;
        }

        public String getClassWorkReviewUserImg() {
            return classWorkReviewUserImg;
        }

        public long getClassWorkReviewUserTime() {
            return classWorkReviewUserTime;
        }

        public int getClassWorkReviewState() {
            return classWorkReviewState;
        }

        public int getClassWorkReviewClassId() {
            return classWorkReviewClassId;
        }

        /**
         * Returns whatever object was stored, or null; the declared type gives callers no element
         * type to rely on.
         */
        public Object getClassWorkReviewTeacherList() {
            return classWorkReviewTeacherList;
        }

        public Object getClassWork() {
            return classWork;
        }

        public StudentEntity getStudent() {
            return student;
        }

        public ClassWorkReviewTeacherEntity getClassWorkReviewTeacher() {
            return classWorkReviewTeacher;
        }

        /**
         * Returns null until setPicURL runs; it is never filled from studentImgs or teacherImgs.
         */
        public List<String> getPicURL() {
            return picURL;
        }

        public void setPicURL(List<String> picURL) {
            this.picURL = picURL;
        }

        public List<String> getTeacherImgs() {
            return teacherImgs;
        }

        public void setTeacherImgs(List<String> teacherImgs) {
            this.teacherImgs = teacherImgs;
        }

        /**
         * Returns only the value given to setImg, never classWorkReviewUserImg.
         */
        public String getImg() {
            return img;
        }

        public Object getParentName() {
            return parentName;
        }

        public List<String> getStudentImgs() {
            return studentImgs;
        }

        /**
         * Student record nested in a review. Most of its descriptive fields are typed Object, so
         * only the id, name, sex, birthday, institutional id, studentDr, times, creator id, state
         * and in-class flag have fixed types.
         */
        public static class StudentEntity {
            private int studentId;
            private String studentName;
            private int studentSex;
            /**
             * A raw long with no date conversion here; it reads 0 when never set.
             */
            private long studentBirthday;
            private int studentInstitutionalId;
            private int studentDr;
            private long studentCreateTime;
            private long studentUpdateTime;
            private int studentCreateToId;
            /**
             * Typed Object, while studentCreateToId is an int, so code reading both cannot handle
             * them the same way without a type check.
             */
            private Object studentUpdateToId;
            private int studentState;
            private Object studentContact;
            private Object institutionalName;
            /**
             * Typed Object here, while the review's img field is a String, so the two are not
             * interchangeable without a cast.
             */
            private Object img;
            private Object studentContactList;
            private Object studentCourseList;
            private Object institutional;
            /**
             * A primitive boolean, so it reads false both when set to false and when never set.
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

            public void setStudentUpdateTime(long studentUpdateTime) {
                this.studentUpdateTime = studentUpdateTime;
            }

            public void setStudentCreateToId(int studentCreateToId) {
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

            public void setImg(Object img) {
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
             * Paired with isIsInClass rather than isInClass. Under JavaBeans naming, both
             * accessors describe a property called isInClass, so code that looks accessors up by
             * name must use these exact names.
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

            public long getStudentUpdateTime() {
                return studentUpdateTime;
            }

            public int getStudentCreateToId() {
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

            public Object getImg() {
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
             * Returns false when setIsInClass was never called, because that is the boolean
             * default.
             */
            public boolean isIsInClass() {
                return isInClass;
            }

            public Object getCourseName() {
                return courseName;
            }
        }

        /**
         * A single teacher reply to a review. Its classWorkReviewId repeats the id held by the
         * parent review, and its student and class-work ids repeat ids held there too, but nothing
         * here checks that the copies match.
         */
        public static class ClassWorkReviewTeacherEntity {
            private int classWorkReviewTeacherId;
            private int classWorkReviewId;
            private int classWorkReviewTeacherStudentId;
            private int classWorkReviewTeacherClassWorkId;
            private int classWorkReviewTeacherTeacherId;
            private String classWorkReviewTeacherTitle;
            private String classWorkReviewTeacherContent;
            private String classWorkReviewTeacherImg;
            private long classWorkReviewTeacherTime;
            /**
             * Typed Object, while the review's own state is an int; a reader needs an instanceof
             * check before treating it as a number.
             */
            private Object classWorkReviewTeacherState;
            /**
             * An int that reads 0 when never set; no counting logic updates it.
             */
            private int classWorkReviewTeacherNum;
            /**
             * Typed Object rather than ClassWorkReviewEntity, so no typed back-link to the parent
             * review is formed. Setting the parent review here does not create a loop the type
             * system knows about.
             */
            private Object classWorkReview;
            private TeacherEntity teacher;
            /**
             * An Object field, distinct from the List<String> picURL below; the two are stored and
             * read independently.
             */
            private Object teacherImgs;
            private List<String> picURL;

            public void setClassWorkReviewTeacherId(int classWorkReviewTeacherId) {
                this.classWorkReviewTeacherId = classWorkReviewTeacherId;
            }

            public void setClassWorkReviewId(int classWorkReviewId) {
                this.classWorkReviewId = classWorkReviewId;
            }

            public void setClassWorkReviewTeacherStudentId(int classWorkReviewTeacherStudentId) {
                this.classWorkReviewTeacherStudentId = classWorkReviewTeacherStudentId;
            }

            public void setClassWorkReviewTeacherClassWorkId(int classWorkReviewTeacherClassWorkId) {
                this.classWorkReviewTeacherClassWorkId = classWorkReviewTeacherClassWorkId;
            }

            public void setClassWorkReviewTeacherTeacherId(int classWorkReviewTeacherTeacherId) {
                this.classWorkReviewTeacherTeacherId = classWorkReviewTeacherTeacherId;
            }

            public void setClassWorkReviewTeacherTitle(String classWorkReviewTeacherTitle) {
                this.classWorkReviewTeacherTitle = classWorkReviewTeacherTitle;
            }

            public void setClassWorkReviewTeacherContent(String classWorkReviewTeacherContent) {
                this.classWorkReviewTeacherContent = classWorkReviewTeacherContent;
            }

            public void setClassWorkReviewTeacherImg(String classWorkReviewTeacherImg) {
                this.classWorkReviewTeacherImg = classWorkReviewTeacherImg;
            }

            public void setClassWorkReviewTeacherTime(long classWorkReviewTeacherTime) {
                this.classWorkReviewTeacherTime = classWorkReviewTeacherTime;
            }

            public void setClassWorkReviewTeacherState(Object classWorkReviewTeacherState) {
                this.classWorkReviewTeacherState = classWorkReviewTeacherState;
            }

            public void setClassWorkReviewTeacherNum(int classWorkReviewTeacherNum) {
                this.classWorkReviewTeacherNum = classWorkReviewTeacherNum;
            }

            public void setClassWorkReview(Object classWorkReview) {
                this.classWorkReview = classWorkReview;
            }

            /**
             * Replaces any teacher attached before, by reference.
             */
            public void setTeacher(TeacherEntity teacher) {
                this.teacher = teacher;
            }

            public void setTeacherImgs(Object teacherImgs) {
                this.teacherImgs = teacherImgs;
            }

            /**
             * Keeps the caller's list reference; it is not shared with the parent review's picURL
             * unless the caller passes the same list to both setters.
             */
            public void setPicURL(List<String> picURL) {
                this.picURL = picURL;
            }

            public int getClassWorkReviewTeacherId() {
                return classWorkReviewTeacherId;
            }

            public int getClassWorkReviewId() {
                return classWorkReviewId;
            }

            public int getClassWorkReviewTeacherStudentId() {
                return classWorkReviewTeacherStudentId;
            }

            public int getClassWorkReviewTeacherClassWorkId() {
                return classWorkReviewTeacherClassWorkId;
            }

            public int getClassWorkReviewTeacherTeacherId() {
                return classWorkReviewTeacherTeacherId;
            }

            public String getClassWorkReviewTeacherTitle() {
                return classWorkReviewTeacherTitle;
            }

            public String getClassWorkReviewTeacherContent() {
                return classWorkReviewTeacherContent;
            }

            public String getClassWorkReviewTeacherImg() {
                return classWorkReviewTeacherImg;
            }

            public long getClassWorkReviewTeacherTime() {
                return classWorkReviewTeacherTime;
            }

            /**
             * Returns the stored object or null; a caller expecting a number must check and cast.
             */
            public Object getClassWorkReviewTeacherState() {
                return classWorkReviewTeacherState;
            }

            public int getClassWorkReviewTeacherNum() {
                return classWorkReviewTeacherNum;
            }

            public Object getClassWorkReview() {
                return classWorkReview;
            }

            public TeacherEntity getTeacher() {
                return teacher;
            }

            /**
             * Returns an Object even when it holds a list, so iterating it needs a checked cast
             * first.
             */
            public Object getTeacherImgs() {
                return teacherImgs;
            }

            public List<String> getPicURL() {
                return picURL;
            }

            /**
             * Teacher profile nested in a reply. Several facts appear twice under different types:
             * teacherBirth is a long and birthday an Object, and teacherSubjectMain and
             * teacherSubjectAssistant are Strings while mainName and assistantName are Objects.
             * Nothing keeps each pair consistent.
             */
            public static class TeacherEntity {
                private int teacherId;
                private String teacherTel;
                private String teacherRealname;
                private String teacherPwd;
                private String teacherSalt;
                private int teacherState;
                private int teacherSex;
                /**
                 * A raw long with no conversion here, separate from the Object-typed birthday
                 * field below.
                 */
                private long teacherBirth;
                private String teacherImg;
                private int teacherWorkNatureId;
                /**
                 * A long like teacherUpdateTime, reading 0 when never set; no ordering between the
                 * two is enforced.
                 */
                private long teacherCreatTime;
                private String teacherContext;
                private long teacherUpdateTime;
                private int teacherDr;
                private String teacherToken;
                /**
                 * A String, unlike the long time fields around it, so it is not comparable to them
                 * without parsing.
                 */
                private String teacherWorkTime;
                private String teacherSchool;
                /**
                 * This String and teacherSubjectAssistant are independent of the Object-typed
                 * mainName and assistantName; setting one does not fill the other.
                 */
                private String teacherSubjectMain;
                private String teacherSubjectAssistant;
                private Object workNatureName;
                private Object mainName;
                private Object assistantName;
                private Object birthday;
                private Object authenticationState;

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

                /**
                 * Stores only the numeric id; the matching Object-typed workNatureName is set
                 * separately and is not looked up from it.
                 */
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

                public void setWorkNatureName(Object workNatureName) {
                    this.workNatureName = workNatureName;
                }

                public void setMainName(Object mainName) {
                    this.mainName = mainName;
                }

                public void setAssistantName(Object assistantName) {
                    this.assistantName = assistantName;
                }

                /**
                 * Sets the Object-typed birthday only. getTeacherBirth still returns whatever long
                 * was last set, or 0.
                 */
                public void setBirthday(Object birthday) {
                    this.birthday = birthday;
                }

                public void setAuthenticationState(Object authenticationState) {
                    this.authenticationState = authenticationState;
                }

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

                public Object getWorkNatureName() {
                    return workNatureName;
                }

                /**
                 * Returns the Object set through setMainName, never the String from
                 * teacherSubjectMain.
                 */
                public Object getMainName() {
                    return mainName;
                }

                public Object getAssistantName() {
                    return assistantName;
                }

                public Object getBirthday() {
                    return birthday;
                }

                /**
                 * Returns whatever object was stored, or null; the caller decides its type.
                 */
                public Object getAuthenticationState() {
                    return authenticationState;
                }
            }
        }
    }
}
