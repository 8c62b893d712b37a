/*
 * Holds the detail of one student's class-work review as a three-level tree of mutable objects:
 * the outer bean wraps one ClassWorkReviewEntity, which holds one ClassWorkReviewTeacherEntity,
 * which holds one TeacherEntity. Each level is a set of private fields with public getters and
 * setters that store and return values exactly as given, with no validation, copying or derived
 * values. A caller fills the tree top-down by setting each child on its parent and reads it by
 * walking the getters down the same path. Any level left unset reads back as null, so readers must
 * check each step. No call order is required, and nothing here is synchronized.
 */
package com.qs.xiaoyi.model;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a fresh instance starts with a null review
 * until setClassWorkReview is called. There is no equals or hashCode, so two beans with equal
 * contents still compare by identity.
 */
public class StudentWorkDetailBean {

    /**
     * The only state of the outer bean. It is null by default, so a chain such as
     * getClassWorkReview().getClassWorkReviewTeacher() throws NullPointerException if it was never
     * set.
     */
    private ClassWorkReviewEntity classWorkReview;

    public void setClassWorkReview(ClassWorkReviewEntity classWorkReview) {
        this.classWorkReview = classWorkReview;
    }

    public ClassWorkReviewEntity getClassWorkReview() {
        return classWorkReview;
    }

    /**
     * Static nested class, so it can be created on its own without an outer bean instance. It
     * carries the student-side submission fields plus one nested teacher entity.
     */
    public static class ClassWorkReviewEntity {
        /**
         * Primitive int fields here default to 0 when never set, so a 0 id cannot be told apart
         * from a missing value by reading the getter alone.
         */
        private int classWorkReviewId;
        private int classWorkReviewClassWorkId;
        private int classWorkReviewStudentId;
        private String classWorkReviewUserTitle;
        private String classWorkReviewUserContent;
        private String classWorkReviewUserImg;
        /**
         * Stored as a raw long with no conversion anywhere in this class, so its unit and epoch
         * are whatever the data source supplies. The getter returns it unchanged, and it defaults
         * to 0 when unset.
         */
        private long classWorkReviewUserTime;
        /**
         * Plain int with no range check or mapping to named constants in this class. Any meaning
         * of particular values lives in code that reads it.
         */
        private int classWorkReviewState;
        private int classWorkReviewClassId;
        /**
         * Typed as Object, so it accepts any value, including null, and the getter hands it back
         * without a cast. Callers that need structure must check and cast it themselves.
         */
        private Object classWorkReviewTeacherList;
        private Object classWork;
        private Object student;
        /**
         * The one typed child of this entity, and the link to the second level of the tree. Unlike
         * the Object-typed fields beside it, its fields can be read through typed getters.
         */
        private ClassWorkReviewTeacherEntity classWorkReviewTeacher;
        /**
         * Typed here as Object, while the nested teacher entity types its own picURL as
         * List<String>. Code reading both levels must handle the two differently.
         */
        private Object picURL;
        /**
         * A typed list of strings at this level, while the nested teacher entity declares its own
         * teacherImgs as Object. The two fields share a name but not a type.
         */
        private List<String> teacherImgs;
        private Object img;
        private Object parentName;
        /**
         * Both list fields hold the caller's list by reference. Later changes made through either
         * the caller's reference or the getter's result are seen by every holder of the same list.
         */
        private List<String> studentImgs;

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

        public void setStudent(Object student) {
            this.student = student;
        }

        public void setClassWorkReviewTeacher(ClassWorkReviewTeacherEntity classWorkReviewTeacher) {
            this.classWorkReviewTeacher = classWorkReviewTeacher;
        }

        public void setPicURL(Object picURL) {
            this.picURL = picURL;
        }


        public void setImg(Object img) {
            this.img = img;
        }

        public void setParentName(Object parentName) {
            this.parentName = parentName;
        }

        /**
         * Assigns the given list directly, so passing null clears the field. A list passed here is
         * not copied, so the caller must not reuse and mutate it unless shared changes are wanted.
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

        /**
         * Returns the raw stored long. It is 0 when nothing was set, which readers formatting it
         * as a time should treat as absent.
         */
        public long getClassWorkReviewUserTime() {
            return classWorkReviewUserTime;
        }

        public int getClassWorkReviewState() {
            return classWorkReviewState;
        }

        public int getClassWorkReviewClassId() {
            return classWorkReviewClassId;
        }

        public Object getClassWorkReviewTeacherList() {
            return classWorkReviewTeacherList;
        }

        public Object getClassWork() {
            return classWork;
        }

        public Object getStudent() {
            return student;
        }

        public ClassWorkReviewTeacherEntity getClassWorkReviewTeacher() {
            return classWorkReviewTeacher;
        }

        public Object getPicURL() {
            return picURL;
        }

        /**
         * Returns the stored reference itself, which may be null. Modifying the returned list
         * changes this entity's state.
         */
        public List<String> getTeacherImgs() {
            return teacherImgs;
        }

        /**
         * Unlike most setters in this class, this one is placed among the getters. It behaves the
         * same way, storing the reference directly.
         */
        public void setTeacherImgs(List<String> teacherImgs) {
            this.teacherImgs = teacherImgs;
        }

        public Object getImg() {
            return img;
        }

        public Object getParentName() {
            return parentName;
        }

        /**
         * Returns the same list instance held in the field, or null if none was ever set.
         */
        public List<String> getStudentImgs() {
            return studentImgs;
        }

        /**
         * Second level of the tree. It is static, so it can be created independently, and it is
         * reached from a review through getClassWorkReviewTeacher. It repeats ids that also appear
         * on the parent entity, and nothing here checks that the two sets of ids agree.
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
             * Typed as Object here, while the student-side state on the parent entity is an int. A
             * missing value reads back as null here but as 0 on the parent.
             */
            private Object classWorkReviewTeacherState;
            private int classWorkReviewTeacherNum;
            /**
             * Typed as Object rather than ClassWorkReviewEntity, so no typed back-link to the
             * parent exists. Walking upward must go through this untyped value or through a
             * reference kept by the caller.
             */
            private Object classWorkReview;
            /**
             * Typed link to the third level of the tree. It stays null until setTeacher is called.
             */
            private TeacherEntity teacher;
            /**
             * Object-typed, in contrast with the List<String> teacherImgs on the parent entity.
             */
            private Object teacherImgs;
            /**
             * This level's only typed list. As with the parent's lists, it is held and returned by
             * reference.
             */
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

            public void setTeacher(TeacherEntity teacher) {
                this.teacher = teacher;
            }

            public void setTeacherImgs(Object teacherImgs) {
                this.teacherImgs = teacherImgs;
            }

            /**
             * Stores the list reference as given, with no copy and no null check.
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
             * Returns the untyped state value, so callers comparing it to numbers must first check
             * its runtime type and whether it is null.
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

            public Object getTeacherImgs() {
                return teacherImgs;
            }

            public List<String> getPicURL() {
                return picURL;
            }

            /**
             * Third and deepest level of the tree, reached through getTeacher on the
             * teacher-review entity. It is a flat record of strings, ints and longs plus a few
             * Object-typed fields, again with plain accessors and no logic.
             */
            public static class TeacherEntity {
                private int teacherId;
                /**
                 * String fields default to null, not to an empty string, when never set.
                 */
                private String teacherTel;
                private String teacherRealname;
                /**
                 * Like every string field here, it is stored and returned as given. This class
                 * neither transforms nor hides it.
                 */
                private String teacherPwd;
                private String teacherSalt;
                private int teacherState;
                private int teacherSex;
                /**
                 * Raw long like the other time fields, with no conversion in this class. The
                 * Object-typed birthday field below is kept separately, and nothing here keeps the
                 * two in step.
                 */
                private long teacherBirth;
                private String teacherImg;
                private int teacherWorkNatureId;
                private long teacherCreatTime;
                private String teacherContext;
                private long teacherUpdateTime;
                /**
                 * Plain int whose values are not interpreted anywhere in this class.
                 */
                private int teacherDr;
                private String teacherToken;
                private String teacherWorkTime;
                private String teacherSchool;
                private String teacherSubjectMain;
                private String teacherSubjectAssistant;
                /**
                 * The Object-typed fields from here down accept any value and return it uncast,
                 * defaulting to null.
                 */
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

                /**
                 * Returns 0 if the state was never set, since the field is a primitive int.
                 */
                public int getTeacherState() {
                    return teacherState;
                }

                public int getTeacherSex() {
                    return teacherSex;
                }

                /**
                 * Returns the raw long birth value, unrelated in this class to getBirthday.
                 */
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
                 * Returns whatever object was last set, or null. It is the last accessor of the
                 * deepest level in the tree.
                 */
                public Object getAuthenticationState() {
                    return authenticationState;
                }
            }
        }
    }
}
