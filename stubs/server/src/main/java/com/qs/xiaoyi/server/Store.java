// Stand-in for the two XiaoYi backends that cannot be had: the in-memory state both APIs share.
package com.qs.xiaoyi.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/** One store, projected by RestApi (view generation) and ActionApi (ui generation). Guarded by its own monitor. */
public class Store {
    public static final String HOST = "http://edu-service.example:8083/";
    /** Attendance states, in the REST codes: 0 none, 1 checked in (.action 2), 2 absent (.action 3), 3 leave (.action 1). */
    public static final int NONE = 0, CHECKIN = 1, ABSENT = 2, LEAVE = 3;

    public static class Teacher {
        public int id, sex, seniority, workNatureId, authenticationState;
        public String mobile, password, name, birthday, avatar, context, graduateFrom, lectureCourse, electiveCourse, workTime, institution;
        public List<String> assistants = new ArrayList<>();
        public long created = System.currentTimeMillis();
    }
    public static class Course { public int id, lessons; public String name, img, context; }
    public static class Clazz { public int id, courseId, teacherId, capacity, senateId; public String name, img, senateName, context; }
    public static class Parent { public String parentName, parentMobile, relation; }
    public static class Student {
        public int id, gender; public long birthday; public String name, avatar;
        public List<Parent> parents = new ArrayList<>();
    }
    public static class Enrollment { public int classId, studentId, totalClass, periodStatus, endStatus; }
    public static class Lesson { public int id, classId, no; public LocalDateTime start, end; public String name; }
    public static class Attendance { public int id, lessonId, studentId, state; public long time; }
    public static class Attachment { public int id, type, duration; public double size; public String path; public long time; }
    public static class Homework {
        public int id, classId, lessonId, teacherId; public boolean all; public String topic, content, videoPic; public long time;
        public List<Attachment> attachments = new ArrayList<>();
    }
    public static class Evaluation { public int id, teacherId, stars; public String title, content; public long time; public List<String> images = new ArrayList<>(); }
    /** A student's copy of a homework (.action studentWork and classWorkReview share its id). status 0 undone, 1 done, 3 evaluated. */
    public static class StudentWork {
        public int id, homeworkId, studentId, status; public String topic, content; public long time;
        public List<Attachment> attachments = new ArrayList<>();
        public Evaluation evaluation;
    }
    /** A lesson evaluation (REST evaluation, .action teacherComment). */
    public static class Comment {
        public int id, classId, lessonId, teacherId, stars; public String title, content; public long time;
        public List<Integer> studentIds = new ArrayList<>(); public List<String> images = new ArrayList<>();
    }
    public static class Message {
        public int id, teacherId, type, status, studentId, homeworkId, studentHomeWorkId;
        public String topic, content, senderAvatar, studentName; public long time;
    }
    public static class News { public int id, teacherId, isWatch, workId; public String title, content, img, fromName, fromImg; public long time; }
    public static class Subject { public int typeId; public String typeName; public boolean main; }
    public static class Courseware { public int id, courseId, click; public String name, speaker, context, img; }
    public static class CoursewareFile { public int id, coursewareId, click; public String url, prename; }
    public static class Sms { public String code; public long expires; }

    public final List<Teacher> teachers = new ArrayList<>();
    public final List<Course> courses = new ArrayList<>();
    public final List<Clazz> classes = new ArrayList<>();
    public final List<Student> students = new ArrayList<>();
    public final List<Enrollment> enrollments = new ArrayList<>();
    public final List<Lesson> lessons = new ArrayList<>();
    public final List<Attendance> attendances = new ArrayList<>();
    public final List<Homework> homeworks = new ArrayList<>();
    public final List<StudentWork> studentWorks = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<News> news = new ArrayList<>();
    public final List<Subject> subjects = new ArrayList<>();
    public final Map<Integer, String> workNatures = new LinkedHashMap<>();
    public final List<Courseware> coursewares = new ArrayList<>();
    public final List<CoursewareFile> coursewareFiles = new ArrayList<>();
    public final Map<String, Integer> tokens = new LinkedHashMap<>();
    public final Map<String, Sms> sms = new LinkedHashMap<>();
    /** Served files: relative path "files/&lt;module&gt;/&lt;name&gt;" to bytes. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public int versionCode = 1;
    public String versionName = "1.0", releaseNote = "", downloadURL = HOST + "files/apk/xiaoyi.apk";

    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Random random = new Random();

    public int nextId() { return ids.incrementAndGet(); }

    // ---------- time ----------
    public static long millis(LocalDateTime t) { return t == null ? 0 : t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(); }
    public static LocalDateTime time(long ms) { return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(ms), ZoneId.systemDefault()); }

    // ---------- look-ups ----------
    public synchronized Teacher teacher(int id) { for (Teacher t : teachers) if (t.id == id) return t; return null; }
    public synchronized Teacher teacherByMobile(String m) { for (Teacher t : teachers) if (t.mobile.equals(m)) return t; return null; }
    public synchronized Teacher teacherByToken(String token) { Integer id = token == null ? null : tokens.get(token); return id == null ? null : teacher(id); }
    public synchronized Course course(int id) { for (Course c : courses) if (c.id == id) return c; return null; }
    public synchronized Clazz clazz(int id) { for (Clazz c : classes) if (c.id == id) return c; return null; }
    public synchronized Student student(int id) { for (Student s : students) if (s.id == id) return s; return null; }
    public synchronized Lesson lesson(int id) { for (Lesson l : lessons) if (l.id == id) return l; return null; }
    public synchronized Homework homework(int id) { for (Homework h : homeworks) if (h.id == id) return h; return null; }
    public synchronized StudentWork studentWork(int id) { for (StudentWork w : studentWorks) if (w.id == id) return w; return null; }
    public synchronized Comment comment(int id) { for (Comment c : comments) if (c.id == id) return c; return null; }

    public synchronized List<Clazz> classesOf(int teacherId) {
        List<Clazz> r = new ArrayList<>(); for (Clazz c : classes) if (c.teacherId == teacherId) r.add(c); return r;
    }
    /** The class's lessons, by number. */
    public synchronized List<Lesson> lessonsOf(int classId) {
        List<Lesson> r = new ArrayList<>(); for (Lesson l : lessons) if (l.classId == classId) r.add(l);
        r.sort((a, b) -> a.no - b.no); return r;
    }
    public synchronized Lesson lesson(int classId, int no) { for (Lesson l : lessons) if (l.classId == classId && l.no == no) return l; return null; }
    public synchronized List<Enrollment> enrollmentsOf(int classId) {
        List<Enrollment> r = new ArrayList<>(); for (Enrollment e : enrollments) if (e.classId == classId) r.add(e); return r;
    }
    public synchronized Enrollment enrollment(int classId, int studentId) {
        for (Enrollment e : enrollments) if (e.classId == classId && e.studentId == studentId) return e; return null;
    }
    /** Today's lesson (started or not) or else the one in progress. */
    public synchronized Lesson currentLesson(int classId) {
        LocalDateTime now = LocalDateTime.now();
        for (Lesson l : lessonsOf(classId))
            if (l.start.toLocalDate().equals(LocalDate.now()) || (l.start.isBefore(now) && l.end.isAfter(now))) return l;
        return null;
    }
    public synchronized Lesson nextLesson(int classId) {
        Lesson cur = currentLesson(classId); LocalDateTime now = LocalDateTime.now();
        for (Lesson l : lessonsOf(classId)) if (l != cur && l.start.isAfter(now)) return l;
        return null;
    }
    public synchronized int finishedLessons(int classId) {
        int n = 0; for (Lesson l : lessonsOf(classId)) if (l.end.isBefore(LocalDateTime.now())) n++; return n;
    }
    /** The lesson the .action screens work on: the current one, else the latest past one, else the next one. */
    public synchronized Lesson workingLesson(int classId) {
        Lesson cur = currentLesson(classId); if (cur != null) return cur;
        Lesson last = null; for (Lesson l : lessonsOf(classId)) if (l.start.isBefore(LocalDateTime.now())) last = l;
        return last != null ? last : nextLesson(classId);
    }

    /** The attendance row of a student in a lesson (id = lessonId * 1000 + studentId); created unmarked on first use. */
    public synchronized Attendance attendance(int lessonId, int studentId) {
        for (Attendance a : attendances) if (a.lessonId == lessonId && a.studentId == studentId) return a;
        Attendance a = new Attendance(); a.id = lessonId * 1000 + studentId; a.lessonId = lessonId; a.studentId = studentId; attendances.add(a);
        return a;
    }
    public synchronized Attendance attendance(int id) { for (Attendance a : attendances) if (a.id == id) return a; return null; }
    /** State of a student in lesson no. {@code lesson} of a class (REST codes). */
    public synchronized int attendanceState(int classId, int lesson, int studentId) {
        Lesson l = lesson(classId, lesson); return l == null ? NONE : attendance(l.id, studentId).state;
    }
    public synchronized void mark(int lessonId, int studentId, int state) {
        Attendance a = attendance(lessonId, studentId); a.state = state; a.time = System.currentTimeMillis();
    }
    /** How many lessons of the class the student has in the given state. */
    public synchronized int count(int classId, int studentId, int state) {
        int n = 0; for (Lesson l : lessonsOf(classId)) if (attendance(l.id, studentId).state == state) n++; return n;
    }

    public synchronized List<StudentWork> worksOf(int homeworkId) {
        List<StudentWork> r = new ArrayList<>(); for (StudentWork w : studentWorks) if (w.homeworkId == homeworkId) r.add(w); return r;
    }
    public synchronized StudentWork work(int homeworkId, int studentId) {
        for (StudentWork w : studentWorks) if (w.homeworkId == homeworkId && w.studentId == studentId) return w; return null;
    }

    // ---------- accounts ----------
    public synchronized String login(Teacher t) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime()); tokens.put(token, t.id); return token;
    }
    public synchronized boolean checkPassword(String mobile, String password) {
        Teacher t = teacherByMobile(mobile); return t != null && t.password.equals(password);
    }
    public synchronized String sendSms(String mobile) {
        Sms s = new Sms(); s.code = String.format("%06d", random.nextInt(1000000)); s.expires = System.currentTimeMillis() + 5 * 60_000;
        sms.put(mobile, s); System.out.println("SMS " + mobile + " " + s.code); return s.code;
    }
    /** Whether the code is the live one sent to the mobile (5 minutes); consume removes it. */
    public synchronized boolean checkSms(String mobile, String code, boolean consume) {
        Sms s = sms.get(mobile);
        if (s == null || code == null || !s.code.equals(code) || s.expires < System.currentTimeMillis()) return false;
        if (consume) sms.remove(mobile);
        return true;
    }
    public synchronized Teacher register(String mobile, String password) {
        Teacher t = new Teacher(); t.id = nextId(); t.mobile = mobile; t.password = password; t.workNatureId = 1; teachers.add(t); return t;
    }

    // ---------- files ----------
    /** Stores bytes under files/&lt;module&gt;/&lt;unique id&gt;/&lt;the uploaded file's name&gt; and returns that relative path. */
    public synchronized String store(String module, String filename, byte[] data) {
        String name = filename == null ? "" : filename.substring(filename.replace('\\', '/').lastIndexOf('/') + 1).replaceAll("[?#%]", "_");
        String path = "files/" + module + "/" + nextId() + (name.isEmpty() ? "" : "/" + name); files.put(path, data); return path;
    }
    public static String url(String path) { return path == null || path.isEmpty() || path.startsWith("http") ? path : HOST + path; }

    // ---------- jobs outside the app ----------
    /** A student hands in homework: the work is done (status 1), the submission stored, and the teacher gets a message. */
    public synchronized StudentWork submit(int homeworkId, int studentId, String topic, String content, List<String> imagePaths) {
        Homework h = homework(homeworkId); StudentWork w = work(homeworkId, studentId); Student s = student(studentId);
        if (h == null || w == null || s == null) throw new IllegalArgumentException("no such homework/student");
        w.status = 1; w.topic = topic; w.content = content; w.time = System.currentTimeMillis(); w.attachments.clear();
        for (String p : imagePaths) {
            Attachment a = new Attachment(); a.id = nextId(); a.type = 2; a.path = p; a.size = 0.1; a.time = w.time; w.attachments.add(a);
        }
        Message m = new Message(); m.id = nextId(); m.teacherId = h.teacherId; m.type = 1; m.topic = s.name + "提交了作业";
        m.content = h.topic; m.senderAvatar = s.avatar; m.studentId = studentId; m.homeworkId = homeworkId;
        m.studentHomeWorkId = w.id; m.studentName = s.name; m.time = w.time; messages.add(m);
        return w;
    }
}
