// Stand-in for the two XiaoYi backends that cannot be had: the REST API of the app module (retrofit/ApiService).
package com.qs.xiaoyi.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.qs.xiaoyi.server.Store.*;
import static com.qs.xiaoyi.server.StubServer.map;

/** Envelope {code,msg,data}, 100 = success; token in header "token"; files answered as relative paths "files/...". */
class RestApi {
    static final int OK = 100, FAIL = 101;
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"), D = DateTimeFormatter.ofPattern("yyyy-MM-dd"),
            HM = DateTimeFormatter.ofPattern("HH:mm"), DHM = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static Object ok(Object data) { return StubServer.Req.env(OK, "成功", data); }
    static Object fail(String msg) { return StubServer.Req.env(FAIL, msg, null); }
    static String dt(long ms) { return time(ms).format(DT); }

    /** Matches method and path; "*" stands for one segment. */
    static boolean at(StubServer.Req r, String method, String pattern) {
        if (!r.method.equals(method)) return false;
        String[] a = r.path.split("/"), b = pattern.split("/");
        if (a.length != b.length) return false;
        for (int i = 0; i < a.length; i++) if (!b[i].equals("*") && !b[i].equals(a[i])) return false;
        return true;
    }
    static int seg(StubServer.Req r, int i) { return Integer.parseInt(r.path.split("/")[i]); }

    static Object handle(StubServer.Req r) {
        Store s = r.store;
        String[] seg = r.path.split("/");
        String mobile = r.j("mobile");
        if (at(r, "GET", "sms/validate/*/*"))
            return s.checkSms(seg[2], seg[3], false) ? ok(map()) : fail("验证码错误或已过期");
        if (at(r, "GET", "sms/*/*")) {
            if (!seg[1].matches("1\\d{10}")) return fail("手机号格式不正确");
            s.sendSms(seg[1]); return ok("发送成功");
        }
        if (at(r, "GET", "pgyer/latest"))
            return ok(map("versionCode", s.versionCode, "versionName", s.versionName, "releaseNote", s.releaseNote, "downloadURL", s.downloadURL));
        if (at(r, "POST", "teacherLogin/pwdLogin")) {
            Teacher t = s.teacherByMobile(String.valueOf(mobile));
            if (t == null) return fail("该手机号未注册");
            if (!t.password.equals(r.j("password"))) return fail("账号或密码错误");
            return ok(map("token", s.login(t)));
        }
        if (at(r, "POST", "teacherLogin/smsLogin")) {
            Teacher t = s.teacherByMobile(String.valueOf(mobile));
            if (t == null) return fail("该手机号未注册");
            if (!s.checkSms(mobile, r.j("captcha"), true)) return fail("验证码错误或已过期");
            return ok(map("token", s.login(t)));
        }
        if (at(r, "POST", "teacherRegister") || at(r, "POST", "forgotPwd")) {
            boolean register = r.path.equals("teacherRegister");
            Teacher t = s.teacherByMobile(String.valueOf(mobile));
            String pwd = r.j("password");
            if (register && t != null) return fail("该手机号已注册");
            if (!register && t == null) return fail("该手机号未注册");
            if (pwd == null || pwd.isEmpty()) return fail("请输入密码");
            if (!s.checkSms(mobile, r.j("captcha"), true)) return fail("验证码错误或已过期");
            if (register) t = s.register(mobile, pwd); else t.password = pwd;
            return ok(map("token", s.login(t)));
        }

        Teacher t = r.teacher();
        if (t == null) return StubServer.Req.env(401, "授权过期，请重新登录", null);

        if (at(r, "GET", "teacherInfo/basicInfo"))
            return ok(map("institutionName", t.institution, "teacherName", t.name, "teacherSex", t.sex, "birthday", t.birthday,
                    "teacherContext", t.context, "teacherImg", t.avatar, "graduateFrom", t.graduateFrom, "teacherLectureCourse", t.lectureCourse,
                    "electiveCourse", t.electiveCourse, "seniority", t.seniority, "mobile", t.mobile, "authenticationState", t.authenticationState));
        if (at(r, "POST", "teacherInfo/basicInfo")) {
            if (r.j("teacherName") != null) t.name = r.j("teacherName");
            if (r.j("gender") != null) t.sex = r.ji("gender", t.sex);
            if (r.j("birthday") != null) t.birthday = r.j("birthday");
            if (r.j("avatar") != null) t.avatar = r.j("avatar");
            if (r.j("teacherContext") != null) t.context = r.j("teacherContext");
            return ok(map("token", r.token));
        }
        if (at(r, "PATCH", "teacherInfo/updatePswd")) {
            String np = r.j("newPswd");
            if (!t.password.equals(r.j("oldPswd"))) return fail("原密码错误");
            if (np == null || np.length() < 6) return fail("新密码至少6位");
            t.password = np; return ok(map("token", r.token));
        }
        if (at(r, "POST", "teacherInfo/certification")) {
            t.graduateFrom = r.j("graduateFrom"); t.lectureCourse = r.j("majorCourse"); t.electiveCourse = r.j("electiveCourse");
            t.seniority = r.ji("workingTime", 0); t.authenticationState = 1;
            return ok(true);
        }
        if (at(r, "GET", "teacherClassSchedule/*/*")) {
            int y = seg(r, 1), m = seg(r, 2);
            Map<String, List<Object>> days = new TreeMap<>();
            for (Clazz c : s.classesOf(t.id)) for (Lesson l : s.lessonsOf(c.id))
                if (l.start.getYear() == y && l.start.getMonthValue() == m)
                    days.computeIfAbsent(l.start.format(D), k -> new ArrayList<>()).add(map("classId", c.id, "lesson", l.no,
                            "classDate", l.start.format(D), "startTime", l.start.format(HM), "overTime", l.end.format(HM),
                            "className", c.name, "institutionName", t.institution));
            for (List<Object> v : days.values()) v.sort((a, b) -> ((String) ((Map<?, ?>) a).get("startTime")).compareTo((String) ((Map<?, ?>) b).get("startTime")));
            return ok(days);
        }
        if (at(r, "GET", "teacherCourse/attendance")) {
            int n = 0;
            for (Clazz c : s.classesOf(t.id)) for (Lesson l : s.lessonsOf(c.id))
                if (l.start.toLocalDate().equals(LocalDate.now())) {
                    boolean open = false;
                    for (Enrollment e : s.enrollmentsOf(c.id)) if (e.endStatus != 1 && s.attendance(l.id, e.studentId).state == NONE) open = true;
                    if (open) n++;
                }
            return ok(map("count", n));
        }
        if (at(r, "GET", "attendance/todayAttendances")) {
            List<Object> list = new ArrayList<>();
            for (Clazz c : s.classesOf(t.id)) for (Lesson l : s.lessonsOf(c.id)) if (l.start.toLocalDate().equals(LocalDate.now())) {
                List<Object> leave = new ArrayList<>();
                for (Enrollment e : s.enrollmentsOf(c.id)) if (s.attendance(l.id, e.studentId).state == LEAVE) {
                    Student st = s.student(e.studentId);
                    leave.add(map("avatar", st.avatar, "classDate", l.start.format(DHM), "classId", c.id, "studentId", st.id, "studentName", st.name));
                }
                list.add(map("classId", c.id, "className", c.name, "lesson", l.no, "classDate", l.start.format(DHM), "leaveStudents", leave));
            }
            return ok(list);
        }
        if (at(r, "GET", "teacherCourse/classes")) {
            List<Object> list = new ArrayList<>();
            for (Clazz c : s.classesOf(t.id)) {
                Course co = s.course(c.courseId);
                list.add(map("classId", c.id, "className", c.name, "classCapacity", c.capacity, "size", s.enrollmentsOf(c.id).size(),
                        "courseId", co.id, "courseName", co.name, "lessons", s.lessonsOf(c.id).size(), "finishLessons", s.finishedLessons(c.id),
                        "senateId", c.senateId, "senateName", c.senateName, "teacherId", t.id, "teacherName", t.name,
                        "currentClassSchedule", schedule(s, s.currentLesson(c.id)), "nextClassSchedule", schedule(s, s.nextLesson(c.id))));
            }
            return ok(list);
        }
        if (at(r, "GET", "classStudent/students/*/*")) {
            Clazz c = own(s, t, seg(r, 2));
            if (c == null) return fail("班级不存在");
            List<Object> list = new ArrayList<>();
            for (Enrollment e : s.enrollmentsOf(c.id)) {
                Student st = s.student(e.studentId);
                list.add(map("classId", c.id, "studentId", st.id, "studentName", st.name, "gender", st.gender,
                        "age", Period.between(time(st.birthday).toLocalDate(), LocalDate.now()).getYears(), "avatar", st.avatar, "periodStatus", e.periodStatus));
            }
            return ok(list);
        }
        if (at(r, "GET", "classStudent/details/*/*")) {
            Clazz c = own(s, t, seg(r, 2));
            Student st = s.student(seg(r, 3));
            if (c == null || st == null || s.enrollment(c.id, st.id) == null) return fail("学生不存在");
            return ok(map("checkinNum", s.count(c.id, st.id, CHECKIN), "leaveNum", s.count(c.id, st.id, LEAVE),
                    "absentNum", s.count(c.id, st.id, ABSENT), "parents", st.parents));
        }
        if (at(r, "GET", "attendance/*/*")) {
            Clazz c = own(s, t, seg(r, 1));
            Lesson l = c == null ? null : s.lesson(c.id, seg(r, 2));
            return l == null ? fail("课程不存在") : ok(roll(s, c, l));
        }
        if (r.method.equals("POST") && seg.length == 2 && seg[0].equals("attendance")) {
            int state = seg[1].equals("checkin") ? CHECKIN : seg[1].equals("leave") ? LEAVE : seg[1].equals("absent") ? ABSENT : -1;
            Clazz c = own(s, t, r.ji("classId", 0));
            Lesson l = c == null ? null : s.lesson(c.id, r.ji("lesson", 0));
            if (state < 0 || l == null) return fail("课程不存在");
            List<Integer> ids = r.jints("studentIds");
            if (ids.isEmpty()) return fail("请选择学生");
            for (int id : ids) if (s.enrollment(c.id, id) == null) return fail("学生不在该班级");
            for (int id : ids) s.mark(l.id, id, state);
            return ok(roll(s, c, l));
        }
        if (at(r, "GET", "evaluation/*")) {
            Comment c = s.comment(seg(r, 1));
            if (c == null || c.teacherId != t.id) return fail("评价不存在");
            return ok(c.images);
        }
        if (at(r, "GET", "evaluation/*/*")) {
            Clazz c = own(s, t, seg(r, 1));
            Lesson l = c == null ? null : s.lesson(c.id, seg(r, 2));
            if (l == null) return fail("课程不存在");
            List<Object> list = new ArrayList<>();
            for (Comment e : s.comments) if (e.lessonId == l.id) for (int id : e.studentIds) {
                Student st = s.student(id);
                list.add(map("evaluationId", e.id, "studentId", id, "studentName", st.name, "avatar", st.avatar, "starLevel", e.stars,
                        "content", e.content, "createTime", dt(e.time)));
            }
            return ok(map("classDate", l.start.format(DT), "evaluationList", list));
        }
        if (at(r, "POST", "evaluation")) {
            Clazz c = own(s, t, r.ji("classId", 0));
            Lesson l = c == null ? null : s.lesson(c.id, r.ji("lesson", 0));
            if (l == null) return fail("课程不存在");
            List<Integer> ids = r.jints("studentIds");
            if (ids.isEmpty()) return fail("请选择学生");
            Comment e = new Comment(); e.id = s.nextId(); e.classId = c.id; e.lessonId = l.id; e.teacherId = t.id; e.stars = r.ji("starLevel", 0);
            e.content = r.j("content"); e.title = ""; e.time = System.currentTimeMillis(); e.studentIds.addAll(ids); e.images.addAll(strings(r.json.get("images")));
            s.comments.add(e);
            return ok(null);
        }
        if (at(r, "GET", "classHomeWork/student/*/*")) {
            Homework h = s.homework(seg(r, 2));
            StudentWork w = h == null ? null : s.work(h.id, seg(r, 3));
            if (w == null || h.teacherId != t.id) return fail("作业不存在");
            Map<String, Object> eval = null;
            if (w.evaluation != null) {
                Teacher et = s.teacher(w.evaluation.teacherId);
                eval = map("teacherName", et.name, "teacherImg", et.avatar, "homeWorkEvaluation",
                        map("content", w.evaluation.content, "starLevel", w.evaluation.stars, "createTime", dt(w.evaluation.time)));
            }
            return ok(map("studentHomeWorkDetail", map("classHomeWork", homework(s, h), "studentHomeWork", map("studentHomeWorkId", w.id,
                    "homeworkId", h.id, "studentId", w.studentId, "status", w.status, "topic", w.topic, "content", w.content,
                    "createTime", w.time == 0 ? null : dt(w.time))), "studentAttachments", attachments(w.attachments, "studentHomeWorkId", w.id),
                    "evaluation", eval));
        }
        if (at(r, "GET", "classHomeWork/*/*")) {
            Clazz c = own(s, t, seg(r, 1));
            Lesson l = c == null ? null : s.lesson(c.id, seg(r, 2));
            if (l == null) return fail("课程不存在");
            return ok(work(s, l));
        }
        if (at(r, "GET", "classHomeWork/*")) {
            Homework h = s.homework(seg(r, 1));
            if (h == null || h.teacherId != t.id) return fail("作业不存在");
            List<Object> students = new ArrayList<>();
            for (StudentWork w : s.worksOf(h.id)) {
                Student st = s.student(w.studentId);
                students.add(map("homeWorkId", h.id, "studentId", st.id, "studentName", st.name, "studentAvatar", st.avatar, "status", w.status));
            }
            return ok(map("homeWorkAttachments", attachments(h.attachments, "homeWorkId", h.id), "students", students));
        }
        if (at(r, "POST", "classHomeWork")) {
            Clazz c = own(s, t, r.ji("classId", 0));
            Lesson l = c == null ? null : s.lesson(c.id, r.ji("lesson", 0));
            if (l == null) return fail("课程不存在");
            List<Integer> ids = r.jints("studentIds");
            if (ids.isEmpty()) return fail("请选择学生");
            if (r.j("topic") == null || r.j("topic").isEmpty()) return fail("请输入作业主题");
            Homework h = new Homework(); h.id = s.nextId(); h.classId = c.id; h.lessonId = l.id; h.teacherId = t.id;
            h.topic = r.j("topic"); h.content = r.j("content"); h.time = System.currentTimeMillis();
            h.all = ids.size() == s.enrollmentsOf(c.id).size();
            String[] kinds = {"audios", "images", "videos"};
            for (int k = 0; k < 3; k++) {
                JsonElement arr = r.json.get(kinds[k]);
                if (arr != null && arr.isJsonArray()) for (JsonElement x : arr.getAsJsonArray()) {
                    JsonObject o = x.getAsJsonObject(); Attachment a = new Attachment(); a.id = s.nextId(); a.type = k + 1;
                    a.path = o.has("filePath") ? o.get("filePath").getAsString() : null;
                    a.size = o.has("fileSize") && !o.get("fileSize").isJsonNull() ? o.get("fileSize").getAsDouble() : 0;
                    a.duration = o.has("duration") && !o.get("duration").isJsonNull() ? (int) o.get("duration").getAsDouble() : 0;
                    a.time = h.time; h.attachments.add(a);
                }
            }
            s.homeworks.add(h);
            for (int id : ids) {
                StudentWork w = new StudentWork(); w.id = s.nextId(); w.homeworkId = h.id; w.studentId = id; s.studentWorks.add(w);
            }
            return ok(work(s, l));
        }
        if (at(r, "POST", "homeWorkEvaluation")) {
            StudentWork w = s.studentWork(r.ji("studentHomeWorkId", 0));
            if (w == null) w = s.work(r.ji("homeworkId", 0), r.ji("studentId", 0));
            Homework h = w == null ? null : s.homework(w.homeworkId);
            if (h == null || h.teacherId != t.id) return fail("作业不存在");
            if (w.status == 0) return fail("学生尚未提交作业");
            Evaluation e = new Evaluation(); e.id = s.nextId(); e.teacherId = t.id; e.stars = r.ji("starLevel", 0); e.content = r.j("content");
            e.time = System.currentTimeMillis(); w.evaluation = e; w.status = 3;
            return ok(map());
        }
        if (at(r, "POST", "profile/uploadImg/*") || at(r, "POST", "profile/uploadFile/*/*")) {
            if (r.parts.isEmpty()) return fail("请选择文件");
            String path = null;
            for (StubServer.Req.Part p : r.parts) path = s.store(seg[2], p.filename, p.data);
            return ok(map("imgPath", path, "filePath", path));
        }
        if (at(r, "POST", "message")) {
            int page = Math.max(1, first(r, 1, "current", "pageNum", "page", "pageIndex")), size = Math.max(1, first(r, 10, "size", "pageSize"));
            List<Message> mine = new ArrayList<>();
            for (Message m : s.messages) if (m.teacherId == t.id) mine.add(m);
            mine.sort((a, b) -> Long.compare(b.time, a.time));
            List<Object> records = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) records.add(message(s, mine.get(i)));
            return ok(map("records", records, "total", mine.size(), "size", size, "current", page, "pages", (mine.size() + size - 1) / size));
        }
        if (at(r, "PATCH", "message/*")) {
            int id = seg(r, 1);
            for (Message m : s.messages) if (m.id == id && m.teacherId == t.id) {
                m.status = 1;
                List<Object> one = new ArrayList<>(); one.add(message(s, m));
                return ok(map("records", one, "total", 1, "size", 1, "current", 1, "pages", 1));
            }
            return fail("消息不存在");
        }
        if (at(r, "GET", "message/unread")) {
            int n = 0; for (Message m : s.messages) if (m.teacherId == t.id && m.status == 0) n++;
            return ok(n);
        }
        return StubServer.Req.env(404, "接口不存在", null);
    }

    static Clazz own(Store s, Teacher t, int classId) { Clazz c = s.clazz(classId); return c != null && c.teacherId == t.id ? c : null; }

    static int first(StubServer.Req r, int def, String... keys) {
        for (String k : keys) if (r.j(k) != null) return r.ji(k, def);
        return def;
    }

    static List<String> strings(JsonElement e) {
        List<String> r = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : (JsonArray) e) if (!x.isJsonNull()) r.add(x.getAsString());
        return r;
    }

    static Object roll(Store s, Clazz c, Lesson l) {
        List<Object> list = new ArrayList<>();
        for (Enrollment e : s.enrollmentsOf(c.id)) {
            Student st = s.student(e.studentId);
            list.add(map("studentId", st.id, "studentName", st.name, "avatar", st.avatar, "currentState", s.attendance(l.id, st.id).state,
                    "endStatus", e.endStatus, "checkinNum", s.count(c.id, st.id, CHECKIN), "leaveNum", s.count(c.id, st.id, LEAVE),
                    "absentNum", s.count(c.id, st.id, ABSENT), "consumeClass", s.count(c.id, st.id, CHECKIN), "totalClass", e.totalClass));
        }
        return map("classDate", l.start.format(DHM), "students", list);
    }

    static Object schedule(Store s, Lesson l) {
        if (l == null) return null;
        int n = 0, in = 0, leave = 0, absent = 0;
        for (Enrollment e : s.enrollmentsOf(l.classId)) {
            n++; int st = s.attendance(l.id, e.studentId).state;
            if (st == CHECKIN) in++; else if (st == LEAVE) leave++; else if (st == ABSENT) absent++;
        }
        return map("classId", l.classId, "lesson", l.no, "classDate", l.start.format(D), "classTime", l.start.format(HM), "overTime", l.end.format(HM),
                "weekDay", l.start.getDayOfWeek().getValue(), "studentNum", n, "checkinNum", in, "leaveNum", leave, "absentNum", absent,
                "unAttendance", n - in - leave - absent, "consumeNum", in);
    }

    static Map<String, Object> homework(Store s, Homework h) {
        return map("homeworkId", h.id, "classId", h.classId, "lesson", s.lesson(h.lessonId).no, "teacherId", h.teacherId,
                "topic", h.topic, "content", h.content, "createTime", dt(h.time));
    }

    static Object work(Store s, Lesson l) {
        Lesson next = s.lesson(l.classId, l.no + 1);
        List<Object> list = new ArrayList<>();
        for (Homework h : s.homeworks) if (h.lessonId == l.id) {
            int total = 0, undone = 0;
            for (StudentWork w : s.worksOf(h.id)) { total++; if (w.status == 0) undone++; }
            list.add(map("total", total, "unDone", undone, "classHomeWork", homework(s, h)));
        }
        return map("classDate", l.start.format(DT), "nextClassDate", next == null ? null : next.start.format(DT), "homeWorkList", list);
    }

    static List<Object> attachments(List<Attachment> as, String owner, int ownerId) {
        List<Object> r = new ArrayList<>();
        for (Attachment a : as) r.add(map("attachmentId", a.id, owner, ownerId, "type", a.type, "filePath", a.path, "fileSize", a.size,
                "duration", a.duration, "createTime", dt(a.time), "updateTime", dt(a.time)));
        return r;
    }

    static Object message(Store s, Message m) {
        StudentWork w = s.studentWork(m.studentHomeWorkId);
        return map("id", m.id, "messageId", m.id, "type", m.type, "topic", m.topic, "content", m.content, "senderAvatar", m.senderAvatar,
                "createTime", dt(m.time), "status", m.status, "evaluationStatus", w == null ? 0 : w.status, "studentId", m.studentId,
                "homeworkId", m.homeworkId, "studentName", m.studentName, "studentHomeWorkId", m.studentHomeWorkId);
    }
}
