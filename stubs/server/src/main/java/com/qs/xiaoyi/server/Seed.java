// Stand-in for the two XiaoYi backends that cannot be had: the data the store starts with, relative to today.
package com.qs.xiaoyi.server;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static com.qs.xiaoyi.server.Store.*;

/**
 * Logins: teacher 13800138000 / 123456 (id 1, "李明"); 13900139000 is not registered (register flow).
 * SMS codes are printed as "SMS mobile code" and readable through StubServer.smsCode(mobile).
 * Ids: classes 11 (钢琴启蒙A班, lesson 5 is today and started) and 12 (声乐提高班, lesson 3 is today, later);
 * lessons of class 11 are 201.. (no. 1..12), of class 12 301.. (no. 1..7); students 101-106 in class 11
 * (102 on leave today, 105 periodStatus 1, 106 endStatus 1), 107-111 in class 12; homework 401 on lesson 4
 * of class 11 (student works 501-506: 501 submitted, 502 evaluated) and 402 on lesson 2 of class 12;
 * evaluations 601, 602 (lesson 4 of class 11); messages 701 (unread submission), 702 (read, evaluated), 703 (read notice, type 5).
 */
public class Seed {
    static final String[] MAIN = {"钢琴", "小提琴", "古筝", "声乐", "舞蹈", "美术", "书法", "吉他", "架子鼓"};
    static final String[] ASSIST = {"乐理", "视唱练耳", "素描", "国画", "硬笔书法"};

    public static void fill(Store s) {
        LocalDate today = LocalDate.now();
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
        long nowMs = System.currentTimeMillis();
        for (int i = 0; i < MAIN.length; i++) subject(s, i + 1, MAIN[i], true);
        for (int i = 0; i < ASSIST.length; i++) subject(s, i + 11, ASSIST[i], false);
        s.workNatures.put(1, "全职"); s.workNatures.put(2, "兼职"); s.workNatures.put(3, "自由职业");

        Teacher t = new Teacher();
        t.id = 1; t.mobile = "13800138000"; t.password = "123456"; t.name = "李明"; t.sex = 0; t.birthday = "1990-05-12";
        t.avatar = s.store("userImage", "t.png", png(0x3F51B5)); t.context = "从事少儿钢琴教学多年，耐心细致。";
        t.graduateFrom = "北京师范大学"; t.lectureCourse = "钢琴"; t.electiveCourse = "声乐"; t.seniority = 6;
        t.workTime = "2014年"; t.workNatureId = 1; t.authenticationState = 1; t.institution = "小艺艺术培训中心";
        t.assistants.addAll(Arrays.asList("乐理", "视唱练耳")); t.created = nowMs - 400L * 86400000;
        s.teachers.add(t);

        Course piano = course(s, 1, "少儿钢琴启蒙", 20, png(0xE91E63)), voice = course(s, 2, "少儿声乐", 16, png(0x9C27B0));
        Clazz a = clazz(s, 11, "钢琴启蒙A班", piano, 8, 5, "王教务", png(0xFF9800));
        Clazz b = clazz(s, 12, "声乐提高班", voice, 6, 0, null, png(0x009688));

        String[] names = {"张小雨", "王子涵", "刘一诺", "陈可欣", "杨浩然", "赵梓萱", "黄俊杰", "周雨桐", "吴思远", "孙佳怡", "马天宇"};
        int[] colors = {0xF44336, 0x4CAF50, 0x2196F3, 0xFFC107, 0x795548, 0x607D8B, 0x8BC34A, 0x00BCD4, 0xCDDC39, 0xFF5722, 0x673AB7};
        for (int i = 0; i < names.length; i++) {
            Student st = new Student(); st.id = 101 + i; st.name = names[i]; st.gender = i % 2;
            st.birthday = Store.millis(today.minusYears(6 + i % 5).minusDays(37L * i).atStartOfDay());
            st.avatar = s.store("student", "s.png", png(colors[i]));
            st.parents.add(parent(st.name.charAt(0) + "爸爸", "1370000" + String.format("%04d", 2 * i), "父亲"));
            if (i % 2 == 0) st.parents.add(parent(st.name.charAt(0) + "妈妈", "1360000" + String.format("%04d", 2 * i + 1), "母亲"));
            s.students.add(st);
            Enrollment e = new Enrollment(); e.classId = i < 6 ? a.id : b.id; e.studentId = st.id; e.totalClass = 20;
            e.periodStatus = st.id == 105 ? 1 : 0; e.endStatus = st.id == 106 ? 1 : 0; s.enrollments.add(e);
        }

        // class A: 4 past lessons, one today already started, 7 to come
        LocalDateTime aStart = now.minusHours(1).truncatedTo(ChronoUnit.HOURS);
        if (aStart.toLocalDate().isBefore(today)) aStart = today.atStartOfDay();
        LocalDateTime aEnd = aStart.plusHours(3).isAfter(today.atTime(23, 59)) ? today.atTime(23, 59) : aStart.plusHours(3);
        int[] aDays = {-14, -10, -7, -3, 0, 3, 7, 10, 14, 21, 28, 35};
        for (int i = 0; i < aDays.length; i++) {
            LocalDateTime st = aDays[i] == 0 ? aStart : today.plusDays(aDays[i]).atTime(10, 0);
            lesson(s, 201 + i, a.id, i + 1, st, aDays[i] == 0 ? aEnd : st.plusMinutes(90));
        }
        // class B: 2 past lessons, one today later in the day, 4 to come
        LocalDateTime bStart = now.plusHours(2).isAfter(today.atTime(22, 0)) ? today.atTime(22, 0) : now.plusHours(2);
        int[] bDays = {-12, -5, 0, 2, 9, 16, 30};
        for (int i = 0; i < bDays.length; i++) {
            LocalDateTime st = bDays[i] == 0 ? bStart : today.plusDays(bDays[i]).atTime(15, 0);
            lesson(s, 301 + i, b.id, i + 1, st, bDays[i] == 0 ? today.atTime(23, 59) : st.plusMinutes(60));
        }
        int[][] aStates = {{1, 1, 1, 1, 1, 3}, {1, 3, 1, 1, 2, 1}, {1, 1, 2, 1, 1, 1}, {1, 1, 1, 3, 1, 1}};
        for (int l = 0; l < aStates.length; l++) for (int i = 0; i < 6; i++) s.mark(201 + l, 101 + i, aStates[l][i]);
        s.mark(205, 102, LEAVE);
        for (int l = 0; l < 2; l++) for (int i = 0; i < 5; i++) s.mark(301 + l, 107 + i, l == 1 && i == 2 ? ABSENT : CHECKIN);

        // homework on lesson 4 of class A with image, voice and video, sent to all; 501 submitted, 502 evaluated
        Homework h = homework(s, 401, a.id, 204, "练习《小星星》", "每天练习20分钟，注意手型，录一段视频发给老师。", nowMs - 3 * 86400000L + 7200000);
        attach(s, h, 2, s.store("work", "p.png", png(0xFFEB3B)), 0.01, 0);
        attach(s, h, 1, s.store("work", "v.wav", wav()), 0.01, 3);
        attach(s, h, 3, s.store("work", "m.mp4", mp4()), 0.01, 0);
        h.videoPic = s.store("work", "c.png", png(0x212121));
        for (int i = 0; i < 6; i++) work(s, 501 + i, h, 101 + i);
        Homework h2 = homework(s, 402, b.id, 302, "练声：哼鸣练习", "每天哼鸣练习10分钟。", nowMs - 5 * 86400000L + 7200000);
        for (int i = 0; i < 5; i++) work(s, 511 + i, h2, 107 + i);
        s.submit(401, 102, "小星星练习", "今天练了三遍。", Arrays.asList(s.store("homework", "a.png", png(0x03A9F4))));
        s.submit(401, 101, "我的作业", "老师请看，我练好了。", Arrays.asList(s.store("homework", "b.png", png(0xFF4081))));
        StudentWork w2 = s.studentWork(502); w2.time = nowMs - 2 * 86400000L; w2.status = 3;
        Evaluation ev = new Evaluation(); ev.id = 551; ev.teacherId = 1; ev.stars = 4; ev.content = "手型有进步，节奏再稳一些。";
        ev.time = nowMs - 86400000L; w2.evaluation = ev;
        s.studentWork(501).time = nowMs - 3600000L;
        Message m1 = s.messages.get(1), m2 = s.messages.get(0);
        m1.id = 701; m1.time = s.studentWork(501).time; m2.id = 702; m2.status = 1; m2.time = w2.time;
        Message m3 = new Message(); m3.id = 703; m3.teacherId = 1; m3.type = 5; m3.status = 1; m3.topic = "系统通知";
        m3.content = "本周六机构例会，请准时参加。"; m3.senderAvatar = s.store("message", "n.png", png(0x9E9E9E)); m3.time = nowMs - 2 * 86400000L;
        s.messages.add(m3);

        comment(s, 601, a.id, 204, 5, "表现很好，认真练习。", nowMs - 3 * 86400000L + 6000000, Arrays.asList(101, 102), s.store("evaluation", "e.png", png(0x4CAF50)));
        comment(s, 602, a.id, 204, 4, "注意坐姿。", nowMs - 3 * 86400000L + 6100000, Arrays.asList(103));

        News n = new News(); n.id = 801; n.teacherId = 1; n.title = "欢迎使用小艺"; n.content = "欢迎加入小艺艺术培训中心。";
        n.img = s.store("news", "n.png", png(0x3F51B5)); n.fromName = "小艺艺术培训中心"; n.fromImg = n.img; n.time = nowMs - 86400000L; s.news.add(n);

        s.files.put("files/apk/xiaoyi.apk", mp4());
        courseware(s, 901, piano, "第一课：认识键盘", "李明", "认识黑白键与音名。", 911, 912);
        courseware(s, 902, piano, "第二课：手型与坐姿", "李明", "正确的手型和坐姿。", 913);
        courseware(s, 903, voice, "第一课：呼吸练习", "周老师", "腹式呼吸入门。", 914);
    }

    static void subject(Store s, int id, String name, boolean main) {
        Subject x = new Subject(); x.typeId = id; x.typeName = name; x.main = main; s.subjects.add(x);
    }
    static Parent parent(String name, String mobile, String relation) {
        Parent p = new Parent(); p.parentName = name; p.parentMobile = mobile; p.relation = relation; return p;
    }
    static Course course(Store s, int id, String name, int lessons, byte[] img) {
        Course c = new Course(); c.id = id; c.name = name; c.lessons = lessons; c.img = s.store("course", "c.png", img);
        c.context = name + "课程"; s.courses.add(c); return c;
    }
    static Clazz clazz(Store s, int id, String name, Course c, int capacity, int senateId, String senate, byte[] img) {
        Clazz x = new Clazz(); x.id = id; x.name = name; x.courseId = c.id; x.teacherId = 1; x.capacity = capacity;
        x.senateId = senateId; x.senateName = senate; x.img = s.store("class", "c.png", img); x.context = name;
        s.classes.add(x); return x;
    }
    static void lesson(Store s, int id, int classId, int no, LocalDateTime start, LocalDateTime end) {
        Lesson l = new Lesson(); l.id = id; l.classId = classId; l.no = no; l.start = start; l.end = end; l.name = "第" + no + "课时";
        s.lessons.add(l);
    }
    static Homework homework(Store s, int id, int classId, int lessonId, String topic, String content, long time) {
        Homework h = new Homework(); h.id = id; h.classId = classId; h.lessonId = lessonId; h.teacherId = 1; h.all = true;
        h.topic = topic; h.content = content; h.time = time; s.homeworks.add(h); return h;
    }
    static void attach(Store s, Homework h, int type, String path, double size, int duration) {
        Attachment a = new Attachment(); a.id = s.nextId(); a.type = type; a.path = path; a.size = size; a.duration = duration;
        a.time = h.time; h.attachments.add(a);
    }
    static void work(Store s, int id, Homework h, int studentId) {
        StudentWork w = new StudentWork(); w.id = id; w.homeworkId = h.id; w.studentId = studentId; s.studentWorks.add(w);
    }
    static void comment(Store s, int id, int classId, int lessonId, int stars, String content, long time, List<Integer> studentIds, String... images) {
        Comment c = new Comment(); c.id = id; c.classId = classId; c.lessonId = lessonId; c.teacherId = 1; c.stars = stars;
        c.title = ""; c.content = content; c.time = time; c.studentIds.addAll(studentIds); c.images.addAll(Arrays.asList(images));
        s.comments.add(c);
    }
    static void courseware(Store s, int id, Course c, String name, String speaker, String context, int... fileIds) {
        Courseware w = new Courseware(); w.id = id; w.courseId = c.id; w.name = name; w.speaker = speaker; w.context = context;
        w.click = 12; w.img = s.store("courseware", "w.png", png(0x795548)); s.coursewares.add(w);
        for (int i = 0; i < fileIds.length; i++) {
            CoursewareFile f = new CoursewareFile(); f.id = fileIds[i]; f.coursewareId = id; f.prename = name + " 视频" + (i + 1);
            f.url = s.store("courseware", "v.mp4", mp4()); s.coursewareFiles.add(f);
        }
    }

    /** A 16x16 PNG of one colour. */
    public static byte[] png(int rgb) {
        int w = 16;
        byte[] raw = new byte[w * (1 + 3 * w)];
        for (int y = 0; y < w; y++) for (int x = 0; x < w; x++) {
            int o = y * (1 + 3 * w) + 1 + 3 * x; raw[o] = (byte) (rgb >> 16); raw[o + 1] = (byte) (rgb >> 8); raw[o + 2] = (byte) rgb;
        }
        Deflater d = new Deflater(); d.setInput(raw); d.finish();
        byte[] buf = new byte[2048]; int n = d.deflate(buf); d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", Arrays.copyOf(buf, n));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }
    static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII); CRC32 crc = new CRC32(); crc.update(t); crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4); out.write(t, 0, 4); out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
    /** A short silent 8 kHz mono WAV. */
    static byte[] wav() {
        int n = 800; ByteBuffer b = ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) 128);
        return b.array();
    }
    /** A few bytes standing for a video. */
    static byte[] mp4() {
        return ByteBuffer.allocate(24).putInt(24).put("ftypisom".getBytes()).putInt(0x200).put("isommp41".getBytes()).array();
    }
}
