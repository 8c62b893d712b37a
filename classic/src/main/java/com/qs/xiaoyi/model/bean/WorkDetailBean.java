/*
 * Holds the list of class-work reviews returned for one piece of work. Each review carries its
 * text, image references, timestamps, state codes and the student who submitted it. The outer bean
 * only wraps the list; the two nested entity types carry the data as plain field-per-property
 * holders with no logic. Only the nested entities implement Serializable, so a single review
 * together with its student can be serialized on its own, while the wrapper cannot. Several
 * members are typed as Object, so callers must cast or inspect them before use.
 */
package com.qs.xiaoyi.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Does not implement Serializable, so passing an instance of this wrapper to
 * ObjectOutputStream.writeObject throws NotSerializableException; only the nested entities can be
 * written that way.
 */
public class WorkDetailBean {

    /**
     * Null until setClassWorkReviewList is called. The getter returns this same list reference, so
     * a caller that modifies the returned list changes this bean's contents.
     */
    private List<ClassWorkReviewListEntity> classWorkReviewList;

    public void setClassWorkReviewList(List<ClassWorkReviewListEntity> classWorkReviewList) {
        this.classWorkReviewList = classWorkReviewList;
    }

    public List<ClassWorkReviewListEntity> getClassWorkReviewList() {
        return classWorkReviewList;
    }

    /**
     * One review record. Default Java serialization writes every non-static, non-transient field,
     * so each Object-typed field below must hold a Serializable value at runtime, or writing the
     * entity fails with NotSerializableException.
     */
    public static class ClassWorkReviewListEntity implements Serializable{
        /**
         * Fixed stream identifier. Keeping this value lets earlier serialized reviews still
         * deserialize after compatible field changes; changing it makes those streams fail with
         * InvalidClassException.
         */
        private static final long serialVersionUID = -6919461967497580385L;

        private int classWorkReviewId;
        private int classWorkReviewClassWorkId;
        private int classWorkReviewStudentId;
        private String classWorkReviewUserTitle;
        private String classWorkReviewUserContent;
        private String classWorkReviewUserImg;
        /**
         * Held as a long, so values beyond the int range (above 2147483647) are kept intact; this
         * class does not fix the unit.
         */
        private long classWorkReviewUserTime;
        /**
         * Raw integer state code. No meanings are defined or checked here, so any int is accepted.
         */
        private int classWorkReviewState;
        private int classWorkReviewClassId;
        /**
         * Typed as Object, as are classWork, classWorkReviewTeacher, picURL and teacherImgs. The
         * bean imposes no shape on these values and each getter returns Object, so callers need a
         * cast or an instanceof check before using them.
         */
        private Object classWorkReviewTeacherList;
        private Object classWork;
        /**
         * The only nested object with a concrete type. It is null unless set, so callers of
         * getStudent must handle a missing student.
         */
        private StudentEntity student;
        private Object classWorkReviewTeacher;
        private Object picURL;
        private Object teacherImgs;
        /**
         * Student image references are held as strings, unlike teacherImgs, which is an untyped
         * Object.
         */
        private List<String> studentImgs;
        /**
         * A single image string kept apart from studentImgs and classWorkReviewUserImg. Its
         * accessors are declared ahead of the others but behave the same way.
         */
        private String img;

        /**
         * Static, so it is called on the class rather than on an instance. It only exposes the
         * constant above; serialization reads the field itself, not this method.
         */
        public static long getSerialVersionUID() {
            return serialVersionUID;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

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

        public void setStudent(StudentEntity student) {
            this.student = student;
        }

        public void setClassWorkReviewTeacher(Object classWorkReviewTeacher) {
            this.classWorkReviewTeacher = classWorkReviewTeacher;
        }

        public void setPicURL(Object picURL) {
            this.picURL = picURL;
        }

        public void setTeacherImgs(Object teacherImgs) {
            this.teacherImgs = teacherImgs;
        }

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

        public Object getClassWorkReviewTeacherList() {
            return classWorkReviewTeacherList;
        }

        public Object getClassWork() {
            return classWork;
        }

        public StudentEntity getStudent() {
            return student;
        }

        public Object getClassWorkReviewTeacher() {
            return classWorkReviewTeacher;
        }

        public Object getPicURL() {
            return picURL;
        }

        public Object getTeacherImgs() {
            return teacherImgs;
        }

        public List<String> getStudentImgs() {
            return studentImgs;
        }

        /**
         * Student attached to a review. It implements Serializable without declaring
         * serialVersionUID, so the runtime computes one from the class structure. Any change to
         * its fields or methods therefore changes that identifier for serialized reviews that
         * contain a student.
         */
        public static class StudentEntity implements Serializable{

            private int studentId;
            private String studentName;
            private int studentSex;
            /**
             * Held as a long, like the create and update times below; the unit is not set here.
             */
            private long studentBirthday;
            private int studentInstitutionalId;
            private int studentDr;
            private long studentCreateTime;
            private long studentUpdateTime;
            private int studentCreateToId;
            /**
             * Object-typed, like studentContact, institutionalName, studentContactList,
             * studentCourseList and institutional. These values must also be Serializable at
             * runtime whenever a parent review is serialized.
             */
            private Object studentUpdateToId;
            private int studentState;
            private Object studentContact;
            private Object institutionalName;
            private Object studentContactList;
            private Object studentCourseList;
            private Object institutional;
            /**
             * Defaults to false when never set. Its accessors are named setIsInClass and
             * isIsInClass, which JavaBeans introspection reads as a property called isInClass.
             */
            private boolean isInClass;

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

            public void setStudentContactList(Object studentContactList) {
                this.studentContactList = studentContactList;
            }

            public void setStudentCourseList(Object studentCourseList) {
                this.studentCourseList = studentCourseList;
            }

            public void setInstitutional(Object institutional) {
                this.institutional = institutional;
            }

            public void setIsInClass(boolean isInClass) {
                this.isInClass = isInClass;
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

            public Object getStudentContactList() {
                return studentContactList;
            }

            public Object getStudentCourseList() {
                return studentCourseList;
            }

            public Object getInstitutional() {
                return institutional;
            }

            public boolean isIsInClass() {
                return isInClass;
            }
        }
    }
}
