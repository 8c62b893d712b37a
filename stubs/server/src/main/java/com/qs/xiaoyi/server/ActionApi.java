// Stand-in for the two XiaoYi backends that cannot be had: the .action API of the classic module (model/http/XiaoYiApi).
package com.qs.xiaoyi.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.qs.xiaoyi.server.Store.*;
import static com.qs.xiaoyi.server.StubServer.map;

/**
 * Envelope {code,msg,message,data}, 200 = success, 101 = failure, 401 = bad token; token in header "token";
 * times in epoch millis; file URLs absolute; paging by 1-based pageIndex, 10 a page.
 * Attendance codes here: 0 none, 1 leave, 2 signed, 3 absent.
 */
class ActionApi {
    static final int OK = 200, FAIL = 101, PAGE = 10;
    static final int[] OLD_STATE = {0, 2, 3, 1};

    static Object env(int code, String msg, Object data) {
        Map<String, Object> m = StubServer.Req.env(code, msg, data); m.put("message", msg); return m;
    }
    static Object ok(Object data) { return env(OK, "成功", data == null ? map() : data); }
    static Object fail(String msg) { return env(FAIL, msg, null); }

    static Object handle(StubServer.Req r) {
        Store s = r.store;
        String p = r.path.endsWith(".action") ? r.path.substring(0, r.path.length() - 7) : r.path;
        String phone = r.p("phone");
        switch (p) {
            case "teacher/login": {
                Teacher t = s.teacherByMobile(String.valueOf(phone));
                if (t == null) return fail("该手机号未注册");
                return t.password.equals(r.p("pwd")) ? ok(map("token", s.login(t))) : fail("账号或密码错误");
            }
            case "teacher/login1": {
                Teacher t = s.teacherByMobile(String.valueOf(phone));
                if (t == null) return fail("该手机号未注册");
                return s.checkSms(phone, r.p("phoneCode"), true) ? ok(map("token", s.login(t))) : fail("验证码错误或已过期");
            }
            case "teacher/regist":
            case "teacher/forgetPwd": {
                boolean register = p.equals("teacher/regist");
                Teacher t = s.teacherByMobile(String.valueOf(phone));
                String pwd = r.p("pwd");
                if (register && t != null) return fail("该手机号已注册");
                if (!register && t == null) return fail("该手机号未注册");
                if (pwd == null || pwd.isEmpty()) return fail("请输入密码");
                if (!s.checkSms(phone, r.p("phoneCode"), true)) return fail("验证码错误或已过期");
                if (!register) { t.password = pwd; return ok(null); }
                return ok(map("token", s.login(s.register(phone, pwd))));
            }
            case "teacher/sendCode": {
                String m = String.valueOf(r.p("myphone"));
                if (!m.matches("1\\d{10}")) return fail("手机号格式不正确");
                boolean known = s.teacherByMobile(m) != null;
                if (r.i("state", 0) == 1 && known) return fail("该手机号已注册");
                if (r.i("state", 0) != 1 && !known) return fail("该手机号未注册");
                s.sendSms(m); return ok(null);
            }
            case "teacher/getVersion": {
                boolean current = r.i("appFlag", 0) >= s.versionCode;
                return ok(map("isNow", current ? 1 : 0, "version", s.versionName, "isUpdate", current ? 0 : 1, "content", s.releaseNote));
            }
        }
        Teacher t = r.teacher();
        if (t == null) return env(401, "授权过期，请重新登录", null);
        int page = Math.max(1, r.i("pageIndex", 1));
        switch (p) {
            case "teacher/detail": return ok(map("nowTeacher", teacher(s, t)));
            case "teacher/findWorkNature": {
                List<Object> l = new ArrayList<>();
                for (Map.Entry<Integer, String> e : s.workNatures.entrySet()) l.add(map("workNatureId", e.getKey(), "workNatureName", e.getValue(), "workNatureDr", 0));
                return ok(map("list", l));
            }
            case "teacher/findMySubject": return ok(map("mainSubject", t.lectureCourse, "assistantSubject", String.join("、", t.assistants)));
            case "teacher/findMainSubject": case "teacher/findSubject": return ok(map("list", subjects(s, true)));
            case "teacher/findAssistantSubject": return ok(map("list", subjects(s, false)));
            case "teacher/updateWorkNature": {
                int id = r.i("workNatureId", 0);
                if (!s.workNatures.containsKey(id)) return fail("工作性质不存在");
                t.workNatureId = id; return ok(null);
            }
            case "teacher/updateWorkTime": {
                String time = r.p("time");
                if (time == null || time.isEmpty()) return fail("请选择工作时间");
                t.workTime = time;
                String y = time.replaceAll("\\D", "");
                if (y.length() == 4) t.seniority = Math.max(0, LocalDate.now().getYear() - Integer.parseInt(y));
                return ok(null);
            }
            case "teacher/selectMainSubject": {
                Subject x = subject(s, r.i("typeId", -1));
                if (x == null) return fail("科目不存在");
                t.lectureCourse = x.typeName; return ok(null);
            }
            case "teacher/selectAssistantSubject": {
                List<String> names = new ArrayList<>();
                for (String id : r.all("typeIds")) {
                    Subject x = subject(s, Integer.parseInt(id.trim()));
                    if (x == null) return fail("科目不存在");
                    names.add(x.typeName);
                }
                t.assistants.clear(); t.assistants.addAll(names); t.electiveCourse = String.join("、", names);
                return ok(null);
            }
            case "teacher/update": {
                if (r.p("teacherRealname") != null) t.name = r.p("teacherRealname");
                if (r.p("teacherSex") != null) t.sex = r.i("teacherSex", t.sex);
                if (r.p("teacherContext") != null) t.context = r.p("teacherContext");
                if (r.p("time") != null) {
                    String[] d = r.p("time").split("-");
                    try {
                        t.birthday = LocalDate.of(Integer.parseInt(d[0].trim()), Integer.parseInt(d[1].trim()), Integer.parseInt(d[2].trim())).toString();
                    } catch (RuntimeException e) { return fail("生日格式不正确"); }
                }
                return ok(null);
            }
            case "teacher/updateSchool": {
                if (r.p("name") == null || r.p("name").isEmpty()) return fail("请选择学校");
                t.graduateFrom = r.p("name"); return ok(null);
            }
            case "teacher/updatePwd": {
                if (!t.password.equals(r.p("oldPwd"))) return fail("原密码错误");
                String np = r.p("newPwd");
                if (np == null || np.length() < 6) return fail("新密码至少6位");
                t.password = np; return ok(null);
            }
            case "teacher/updateImg": {
                for (StubServer.Req.Part x : r.parts) if (x.name.equals("pic")) { t.avatar = s.store("teacher", x.filename, x.data); return ok(null); }
                return fail("请选择图片");
            }
            case "class/list": {
                List<Clazz> all = s.classesOf(t.id);
                List<Object> l = new ArrayList<>();
                for (Clazz c : page(all, page)) {
                    Lesson h = s.currentLesson(c.id) != null ? s.currentLesson(c.id) : s.nextLesson(c.id);
                    Map<String, Object> m = clas(s, c); m.put("classHour", h == null ? null : hour(h)); l.add(m);
                }
                return ok(map("totalCount", all.size(), "totalPage", (all.size() + PAGE - 1) / PAGE, "pageIndex", page, "list", l));
            }
            case "class/studentCourseDayList": {
                YearMonth ym = YearMonth.of(r.i("year", LocalDate.now().getYear()), Math.min(12, Math.max(1, r.i("month", 1))));
                List<Object> days = new ArrayList<>();
                for (int d = 1; d <= ym.lengthOfMonth(); d++) {
                    List<Object> l = new ArrayList<>();
                    for (Clazz c : s.classesOf(t.id)) for (Lesson h : s.lessonsOf(c.id)) if (h.start.toLocalDate().equals(ym.atDay(d))) {
                        Map<String, Object> m = hour(h); m.put("clas", clas(s, c)); m.put("hasshowatt", h.end.isBefore(LocalDateTime.now()) ? 1 : 0); l.add(m);
                    }
                    l.sort((a, b) -> Long.compare((Long) ((Map<?, ?>) a).get("classHourStartTime"), (Long) ((Map<?, ?>) b).get("classHourStartTime")));
                    if (!l.isEmpty()) days.add(map("flag", true, "day", d, "list", l));
                }
                return ok(map("month", ym.toString(), "days", ym.lengthOfMonth(), "courseListUtilList", days));
            }
            case "classAttendance/list": {
                Clazz c = own(s, t, r.i("classId", 0));
                if (c == null) return fail("班级不存在");
                Lesson h = s.workingLesson(c.id);
                List<Object> l = new ArrayList<>();
                if (h != null) for (Enrollment e : page(s.enrollmentsOf(c.id), page)) {
                    Attendance a = s.attendance(h.id, e.studentId); Student st = s.student(e.studentId);
                    l.add(map("classAttendanceId", a.id, "classAttendanceClassId", c.id, "classAttendanceStudentId", st.id, "classAttendanceHourId", h.id,
                            "classAttendanceState", OLD_STATE[a.state], "classAttendanceToId", t.id, "classAttendanceFormType", 0, "classAttendanceTime", a.time,
                            "img", url(st.avatar), "student", student(st), "studentCourse", map("studentCourseId", e.studentId, "studentCourseStudentId", st.id,
                                    "studentCourseCourseId", c.courseId, "studentCourseTime", e.totalClass, "studentCourseComplete", s.count(c.id, st.id, CHECKIN),
                                    "studentCourseLeave", s.count(c.id, st.id, LEAVE), "studentCourseDr", 0, "theTime", h.no)));
                }
                return ok(map("classId", c.id, "classHourId", h == null ? 0 : h.id, "classHour", h == null ? null : hour(h), "list", l));
            }
            case "classAttendance/attendance": {
                Lesson h = s.lesson(r.i("classHourId", 0));
                Clazz c = h == null ? null : own(s, t, h.classId);
                if (c == null || c.id != r.i("classId", c.id)) return fail("课程不存在");
                for (Enrollment e : s.enrollmentsOf(c.id)) if (s.attendance(h.id, e.studentId).state == NONE) s.mark(h.id, e.studentId, CHECKIN);
                return ok(null);
            }
            case "classAttendance/sign":
            case "classAttendance/changeAttendance": {
                Attendance a = s.attendance(r.i("classAttendanceId", 0));
                Lesson h = a == null ? null : s.lesson(a.lessonId);
                if (h == null || own(s, t, h.classId) == null) return fail("考勤记录不存在");
                s.mark(h.id, a.studentId, p.endsWith("sign") ? CHECKIN : ABSENT);
                return ok(null);
            }
            case "classCourseware/list": {
                Clazz c = own(s, t, r.i("classId", 0));
                if (c == null) return fail("班级不存在");
                Course co = s.course(c.courseId);
                List<Courseware> all = new ArrayList<>();
                for (Courseware w : s.coursewares) if (w.courseId == co.id) all.add(w);
                List<Object> l = new ArrayList<>();
                for (Courseware w : page(all, page)) {
                    int n = 0; for (CoursewareFile f : s.coursewareFiles) if (f.coursewareId == w.id) n++;
                    l.add(map("classCoursewareId", w.id, "classCoursewareCourseId", co.id, "classCoursewareInstitutionalId", 1, "classCoursewareName", w.name,
                            "classCoursewareSpeaker", w.speaker, "classCoursewareContext", w.context, "classCoursewareClick", w.click,
                            "classCoursewareImg", url(w.img), "classCoursewareNum", n, "course", course(co)));
                }
                return ok(map("pageIndex", page, "course", course(co), "list", l));
            }
            case "classCourseware/calssCoursewareList": {
                List<Object> l = new ArrayList<>();
                for (CoursewareFile f : s.coursewareFiles) if (f.coursewareId == r.i("classCoursewareId", 0))
                    l.add(map("classCoursewareFileId", f.id, "classCoursewareFileUrl", url(f.url), "classCoursewareFileBelongId", f.coursewareId,
                            "classCoursewareFilePrename", f.prename, "classCoursewareFileClick", f.click));
                return ok(map("list", l));
            }
            case "classCourseware/findCoursewareFile": {
                for (CoursewareFile f : s.coursewareFiles) if (f.id == r.i("classCoursewareFileId", 0)) {
                    f.click++;
                    for (Courseware w : s.coursewares) if (w.id == f.coursewareId) w.click++;
                    return ok(map("videoUrl", url(f.url)));
                }
                return fail("视频不存在");
            }
            case "classWork/list": {
                Clazz c = own(s, t, r.i("classId", 0));
                if (c == null) return fail("班级不存在");
                List<Homework> all = new ArrayList<>();
                for (Homework h : s.homeworks) if (h.classId == c.id) all.add(h);
                all.sort((a, b) -> Long.compare(b.time, a.time));
                List<Object> l = new ArrayList<>();
                for (Homework h : page(all, page)) l.add(classWork(s, h, t));
                return ok(map("pageIndex", page, "list", l));
            }
            case "classWork/classWorkDetail": {
                Homework h = s.homework(r.i("classWorkId", 0));
                if (h == null || h.teacherId != t.id) return fail("作业不存在");
                Map<String, Object> m = classWork(s, h, t);
                List<Object> imgs = new ArrayList<>(), works = new ArrayList<>();
                for (Attachment a : h.attachments) {
                    if (a.type == 2) imgs.add(url(a.path));
                    if (a.type == 1 && m.get("voiceUrl") == null) m.put("voiceUrl", url(a.path));
                    if (a.type == 3 && m.get("videoUrl") == null) {
                        m.put("videoUrl", url(a.path)); m.put("videoName", a.path.substring(a.path.lastIndexOf('/') + 1));
                        m.put("videoSize", String.format("%.2fM", a.size)); m.put("videoPic", url(h.videoPic));
                    }
                }
                for (StudentWork w : s.worksOf(h.id)) {
                    Map<String, Object> st = student(s.student(w.studentId)); st.put("img", url(s.student(w.studentId).avatar));
                    works.add(map("studentWorkId", w.id, "studentWorkStudentId", w.studentId, "studentWorkClassWorkId", h.id,
                            "studentWorkState", w.status == 0 ? 0 : w.status == 3 ? 2 : 1, "studentWorkCreatTime", h.time, "studentWorkUpdateTime", w.time,
                            "studentWorkDr", 0, "student", st, "myStarNum", w.evaluation == null ? 0 : w.evaluation.stars));
                }
                m.put("imgs", imgs); m.put("studentWorkList", works);
                return ok(map("classWork", m));
            }
            case "classWork/checkAdd": case "teacherComment/checkComment": {
                Clazz c = own(s, t, r.i("classId", 0));
                Lesson h = null;
                if (c != null) for (Lesson l : s.lessonsOf(c.id)) if (!l.start.isAfter(LocalDateTime.now())) h = l;
                if (h == null) return fail("暂无已开始的课程");
                return ok(map("classId", c.id, "classHourId", h.id, "mainSubject", t.lectureCourse));
            }
            case "classWork/findStudent": {
                Lesson h = s.lesson(r.i("classHourId", 0));
                if (h == null || own(s, t, h.classId) == null) return fail("课程不存在");
                List<Object> l = new ArrayList<>();
                for (Enrollment e : s.enrollmentsOf(h.classId)) {
                    Map<String, Object> m = student(s.student(e.studentId)); m.put("img", url(s.student(e.studentId).avatar)); l.add(m);
                }
                return ok(map("studentList", l));
            }
            case "classWork/addClassWork": {
                Lesson h = s.lesson(r.i("classHourId", 0));
                if (h == null || own(s, t, h.classId) == null) return fail("课程不存在");
                Set<Integer> ids = ids(s, r.p("ids"), h.classId);
                if (ids == null || ids.isEmpty()) return fail("请选择学生");
                if (r.p("classWorkName") == null || r.p("classWorkName").isEmpty()) return fail("请输入作业主题");
                Homework w = new Homework(); w.id = s.nextId(); w.classId = h.classId; w.lessonId = h.id; w.teacherId = t.id;
                w.topic = r.p("classWorkName"); w.content = r.p("classWorkContext"); w.time = System.currentTimeMillis();
                w.all = ids.size() == s.enrollmentsOf(h.classId).size();
                for (StubServer.Req.Part x : r.parts) {
                    String path = s.store("work", x.filename, x.data);
                    int type = x.name.equals("voicefile") ? 1 : x.name.equals("phonefile") ? 3 : x.name.startsWith("file") ? 2 : 0;
                    if (x.name.equals("picfile")) w.videoPic = path;
                    if (type == 0) continue;
                    Attachment a = new Attachment(); a.id = s.nextId(); a.type = type; a.path = path; a.size = x.data.length / 1048576.0; a.time = w.time;
                    w.attachments.add(a);
                }
                s.homeworks.add(w);
                for (int id : ids) {
                    StudentWork sw = new StudentWork(); sw.id = s.nextId(); sw.homeworkId = w.id; sw.studentId = id; s.studentWorks.add(sw);
                }
                return ok(null);
            }
            case "news/list": {
                List<News> all = new ArrayList<>();
                int unread = 0;
                for (News n : s.news) if (n.teacherId == t.id) { all.add(n); if (n.isWatch == 0) unread = 1; }
                all.sort((a, b) -> Long.compare(b.time, a.time));
                List<Object> l = new ArrayList<>();
                for (News n : page(all, page))
                    l.add(map("teacherMessageId", n.id, "teacherMessageTeacherId", t.id, "teacherMessageState", 0, "teacherMessageTitle", n.title,
                            "teacherMessageContent", n.content, "teacherMessageImg", url(n.img), "teacherMessageTime", n.time, "teacherMessageIsWatch", n.isWatch,
                            "teacherMessageWorkId", n.workId, "teacherMessageFromName", n.fromName, "teacherMessageFromImg", url(n.fromImg), "picImg", new ArrayList<>()));
                return ok(map("receiveId", unread, "pageIndex", page, "list", l));
            }
            case "news/classWorkdetail": {
                List<StudentWork> all = new ArrayList<>();
                for (StudentWork w : s.studentWorks) if (w.status != 0 && s.homework(w.homeworkId).teacherId == t.id) all.add(w);
                all.sort((a, b) -> Long.compare(b.time, a.time));
                List<Object> l = new ArrayList<>();
                for (StudentWork w : page(all, page)) l.add(review(s, w, false));
                return ok(map("classWorkReviewList", l));
            }
            case "news/reviewDetail": case "classWork/studentWorkDetail": {
                StudentWork w = s.studentWork(r.i(p.equals("news/reviewDetail") ? "classWorkReviewId" : "studentWorkId", 0));
                if (w == null || s.homework(w.homeworkId).teacherId != t.id) return fail("作业不存在");
                if (w.status == 0) return fail("学生尚未提交作业");
                Map<String, Object> m = review(s, w, true);
                return ok(map("classWorkReview", m, "imgs", m.get("studentImgs")));
            }
            case "news/review": {
                StudentWork w = s.studentWork(r.i("classWorkReviewId", 0));
                if (w == null || s.homework(w.homeworkId).teacherId != t.id) return fail("作业不存在");
                if (w.status == 0) return fail("学生尚未提交作业");
                Evaluation e = new Evaluation(); e.id = s.nextId(); e.teacherId = t.id; e.stars = r.i("classWorkReviewTeacherNum", 0);
                e.title = r.p("classWorkReviewTeacherTitle"); e.content = r.p("classWorkReviewTeacherContent"); e.time = System.currentTimeMillis();
                for (StubServer.Req.Part x : r.parts) e.images.add(s.store("review", x.filename, x.data));
                w.evaluation = e; w.status = 3;
                return ok(null);
            }
            case "teacherComment/list": {
                List<Comment> all = new ArrayList<>();
                for (Comment c : s.comments) if (c.classId == r.i("classId", 0) && c.teacherId == t.id) all.add(c);
                all.sort((a, b) -> Long.compare(b.time, a.time));
                List<Object> l = new ArrayList<>();
                for (Comment c : page(all, page)) l.add(comment(s, c));
                return ok(map("pageIndex", page, "list", l));
            }
            case "teacherComment/detail": {
                Comment c = s.comment(r.i("teacherCommentId", 0));
                if (c == null || c.teacherId != t.id) return fail("点评不存在");
                Map<String, Object> m = comment(s, c);
                List<String> imgs = new ArrayList<>(); for (String i : c.images) imgs.add(url(i));
                m.put("imgs", imgs);
                return ok(map("mainSubject", t.lectureCourse, "teacherComment", m));
            }
            case "teacherComment/addTeacherComment": {
                Lesson h = s.lesson(r.i("classHourId", 0));
                if (h == null || own(s, t, h.classId) == null) return fail("课程不存在");
                Set<Integer> ids = ids(s, r.p("ids"), h.classId);
                if (ids == null || ids.isEmpty()) return fail("请选择学生");
                if (r.p("teacherCommentContent") == null || r.p("teacherCommentContent").isEmpty()) return fail("请输入点评内容");
                Comment c = new Comment(); c.id = s.nextId(); c.classId = h.classId; c.lessonId = h.id; c.teacherId = t.id;
                c.stars = r.i("teacherCommentNum", 0); c.title = r.p("teacherCommentTitle"); c.content = r.p("teacherCommentContent");
                c.time = System.currentTimeMillis(); c.studentIds.addAll(ids);
                for (StubServer.Req.Part x : r.parts) c.images.add(s.store("evaluation", x.filename, x.data));
                s.comments.add(c);
                return ok(null);
            }
        }
        return env(404, "接口不存在", null);
    }

    static <T> List<T> page(List<T> all, int page) {
        return all.subList(Math.min(all.size(), (page - 1) * PAGE), Math.min(all.size(), page * PAGE));
    }
    static Clazz own(Store s, Teacher t, int classId) { return RestApi.own(s, t, classId); }

    /** "3,7" (possibly with repeats) as ids of the class's students; null when one is not in the class. */
    static Set<Integer> ids(Store s, String ids, int classId) {
        Set<Integer> r = new LinkedHashSet<>();
        if (ids != null) for (String x : ids.split(",")) if (!x.trim().isEmpty()) {
            int id; try { id = Integer.parseInt(x.trim()); } catch (NumberFormatException e) { return null; }
            if (s.enrollment(classId, id) == null) return null;
            r.add(id);
        }
        return r;
    }

    static Subject subject(Store s, int id) { for (Subject x : s.subjects) if (x.typeId == id) return x; return null; }
    static List<Object> subjects(Store s, boolean main) {
        List<Object> l = new ArrayList<>();
        for (Subject x : s.subjects) if (x.main == main) l.add(map("typeId", x.typeId, "typeName", x.typeName));
        return l;
    }

    static Map<String, Object> teacher(Store s, Teacher t) {
        long birth = 0;
        try { birth = Store.millis(LocalDate.parse(t.birthday).atStartOfDay()); } catch (RuntimeException ignored) { }
        return map("teacherId", t.id, "teacherTel", t.mobile, "teacherRealname", t.name, "teacherState", 1, "teacherSex", t.sex,
                "teacherBirth", birth, "teacherImg", url(t.avatar), "teacherWorkNatureId", t.workNatureId, "teacherCreatTime", t.created,
                "teacherContext", t.context, "teacherUpdateTime", t.created, "teacherDr", 0, "teacherWorkTime", t.workTime, "teacherSchool", t.graduateFrom,
                "teacherSubjectMain", t.lectureCourse, "teacherSubjectAssistant", String.join("、", t.assistants),
                "workNatureName", s.workNatures.get(t.workNatureId), "mainName", t.lectureCourse, "assistantName", String.join("、", t.assistants),
                "birthday", t.birthday, "authenticationState", t.authenticationState);
    }

    static Map<String, Object> hour(Lesson h) {
        return map("classHourId", h.id, "classHourName", h.name, "classHourClassId", h.classId, "classHourStartTime", Store.millis(h.start),
                "classHourEndTime", Store.millis(h.end), "classHourState", h.end.isBefore(LocalDateTime.now()) ? 1 : 0, "classHourDr", 0,
                "classHourCreatTime", Store.millis(h.start.minusDays(60)), "classHourUpdateTime", Store.millis(h.start.minusDays(60)),
                "weekday", h.start.getDayOfWeek().getValue());
    }

    static Map<String, Object> clas(Store s, Clazz c) {
        Course co = s.course(c.courseId); Teacher t = s.teacher(c.teacherId);
        return map("classId", c.id, "className", c.name, "classImg", url(c.img), "classTeacherId", t.id, "classTeacherName", t.name,
                "classInstitutionalId", 1, "classCourseId", co.id, "classCourseName", co.name, "classContext", c.context,
                "classCreatTime", t.created, "classUpdateTime", t.created, "classDr", 0, "institutionalName", t.institution);
    }

    static Map<String, Object> course(Course co) {
        return map("courseId", co.id, "courseNumber", "C" + co.id, "courseName", co.name, "courseContext", co.context, "courseInstitutionalId", 1,
                "courseTime", co.lessons, "courseDr", 0, "courseImg", url(co.img));
    }

    static Map<String, Object> student(Student st) {
        return map("studentId", st.id, "studentName", st.name, "studentSex", st.gender == 0 ? 1 : 0, "studentBirthday", st.birthday,
                "studentInstitutionalId", 1, "studentDr", 0, "studentState", 1, "isInClass", true);
    }

    static Map<String, Object> classWork(Store s, Homework h, Teacher t) {
        int ok = 0, all = 0; List<String> names = new ArrayList<>();
        for (StudentWork w : s.worksOf(h.id)) { all++; if (w.status != 0) ok++; names.add(s.student(w.studentId).name); }
        return map("classWorkId", h.id, "classWorkClassId", h.classId, "classWorkClassHourId", h.lessonId, "classWorkName", h.topic,
                "classWorkContext", h.content, "classWorkCreatTime", h.time, "classWorkDr", 0, "classWorkAll", h.all ? 1 : 0,
                "studentName", String.join(",", names), "planOk", String.valueOf(ok), "planAll", String.valueOf(all),
                "className", s.clazz(h.classId).name, "mainSubject", t.lectureCourse);
    }

    static Map<String, Object> review(Store s, StudentWork w, boolean detail) {
        Homework h = s.homework(w.homeworkId); Student st = s.student(w.studentId);
        List<String> imgs = new ArrayList<>(); for (Attachment a : w.attachments) imgs.add(url(a.path));
        Map<String, Object> m = map("classWorkReviewId", w.id, "classWorkReviewClassWorkId", h.id, "classWorkReviewStudentId", st.id,
                "classWorkReviewUserTitle", w.topic, "classWorkReviewUserContent", w.content, "classWorkReviewUserImg", imgs.isEmpty() ? null : imgs.get(0),
                "classWorkReviewUserTime", w.time, "classWorkReviewState", w.status == 3 ? 1 : 0, "classWorkReviewClassId", h.classId,
                "student", student(st), "studentImgs", imgs, "img", url(st.avatar));
        if (!detail) return m;
        Evaluation e = w.evaluation; Teacher t = s.teacher(e == null ? h.teacherId : e.teacherId);
        List<String> pics = new ArrayList<>(); if (e != null) for (String i : e.images) pics.add(url(i));
        m.put("classWorkReviewTeacher", map("classWorkReviewTeacherId", e == null ? 0 : e.id, "classWorkReviewId", w.id,
                "classWorkReviewTeacherStudentId", st.id, "classWorkReviewTeacherClassWorkId", h.id, "classWorkReviewTeacherTeacherId", t.id,
                "classWorkReviewTeacherTitle", e == null ? null : e.title, "classWorkReviewTeacherContent", e == null ? null : e.content,
                "classWorkReviewTeacherImg", pics.isEmpty() ? null : pics.get(0), "classWorkReviewTeacherTime", e == null ? 0 : e.time,
                "classWorkReviewTeacherNum", e == null ? 0 : e.stars, "teacher", teacher(s, t), "picURL", pics));
        m.put("teacherImgs", pics);
        return m;
    }

    static Map<String, Object> comment(Store s, Comment c) {
        List<String> names = new ArrayList<>(); for (int id : c.studentIds) names.add(s.student(id).name);
        return map("teacherCommentId", c.id, "teacherCommentClassId", c.classId, "teacherCommentTeacherId", c.teacherId,
                "teacherCommentClassHourId", c.lessonId, "teacherCommentNum", c.stars, "teacherCommentTitle", c.title,
                "teacherCommentContent", c.content, "teacherCommentImg", c.images.isEmpty() ? null : url(c.images.get(0)),
                "teacherCommentIsAll", c.studentIds.size() == s.enrollmentsOf(c.classId).size() ? 0 : 1,
                "studentName", String.join(",", names), "teacherCommentCreatTime", c.time);
    }
}
