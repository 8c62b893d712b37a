package com.qs.xiaoyi.tool;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ==============================
 * 字符操作
 * ==============================
 */

public class StringTool {

    /**
     * Matches one or more ASCII digits; used with matches(), so the whole string must be digits.
     */
    private static Pattern NUMBER_PATTERN = Pattern.compile("[0-9]+");
    private static long minute = 60 * 1000;
    private static long hour = 60 * minute;
    private static long day = 24 * hour;
    /**
     * A month is taken as a flat 31 days and a year as 12 such months, so these are
     * approximations.
     */
    private static long month = 31 * day;
    private static long year = 12 * month;

    /**
     * 判断是否为纯数字
     * @param msg 检测字符
     * @return boolean
     */
    public static boolean isNumeric(String msg){
        // Null and empty input return false rather than reaching the matcher.
        if (!TextUtils.isEmpty(msg)) {
            return NUMBER_PATTERN.matcher(msg).matches();
        }
        return false;
    }

    /**
     * 对字符串进行截取
     * @param msg 需要截取的字符
     * @param isGainFront 是否取前
     * @param length 截取的起始偏移
     * @param cutOut 截取的结束偏移，字符长度需大于该值
     * @return 截取后的字符，不满足条件时返回空串
     */
    public static String cutString(String msg, boolean isGainFront, int length, int cutOut){
        // Requires 0 <= length < cutOut < msg.length(); otherwise, including null input, the
        // result is the empty string.
        if (msg != null && msg.length() > cutOut && cutOut > length) {
            if (isGainFront) {
                msg = msg.substring(length, cutOut);
            }else {
                // Counts from the end: for "abcdef" with length 1 and cutOut 3 the result is
                // substring(3, 5), "de".
                msg = msg.substring(msg.length() - cutOut, msg.length() - length);
            }
        }else {
            msg = "";
        }
        return msg;
    }

    /**
     * 获取指定指定字符在字符串中出现的位置
     * @param msg 字符串
     * @param regex 查找的字符串
     * @param count 第几次出现
     * @return 匹配的起始位置
     */
    public static int getCharacterPosition(String msg, String regex, int count){
        // regex is compiled as a regular expression, so characters such as "." or "|" keep their
        // special meaning.
        Matcher slashMatcher = Pattern.compile(regex).matcher(msg);
        int mIdx = 0;
        // If fewer than count matches exist, the loop ends on the last match; with no match at
        // all, start() throws IllegalStateException.
        while(slashMatcher.find()) {
            mIdx++;
            if(mIdx == count){
                break;
            }
        }
        return slashMatcher.start();
    }

    /**
     * 时间转换成字符
     * @param time 时间
     * @param pattern 转换格式
     * @return 格式化后的时间，时间无效时返回空串
     */
    public static String formatDateTime(long time, String pattern) {
        // Zero and negative times give the empty string; a new SimpleDateFormat is built on each
        // call, using the default locale and time zone.
        if (time > 0) {
            return new SimpleDateFormat(pattern).format(new Date(time));
        }
        return "";
    }

    /**
     * 返回友好时间：刚刚、10分钟前、5小时前，超过一天返回 yyyy-MM-dd HH:mm
     * @param time 时间字符
     */
    public static String formatFriendly(String time) {
        // 与当前时间的差值
        long now = TimeUtils.getNowMills() - TimeUtils.string2Millis(time);
        // Differences over one day fall back to an absolute date; a time in the future gives a
        // negative difference and reads as "刚刚".
        if (now > day) {
            return formatDateTime(TimeUtils.string2Millis(time), "yyyy-MM-dd HH:mm");
        } else if (now > hour){
            // Integer division truncates, so 90 minutes reads as "1小时前".
            return now / hour + "小时前";
        } else if (now > minute){
            return now / minute + "分钟前";
        } else {
            return "刚刚";
        }
    }
}
