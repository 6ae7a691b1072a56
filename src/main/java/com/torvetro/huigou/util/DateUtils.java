/*
 * Static helpers that format the current device time as strings, each building a new
 * SimpleDateFormat on every call, plus one helper that maps the weekday name to a short code.
 */
package com.torvetro.huigou.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    //获取系统星期
    public static String getWeekdayCode(){
        String weekday="";
        Date date=new Date();
        // The weekday is formatted with Locale.CHINA so that its full name matches the Chinese
        // literals below. Monday maps to Z1 and so on through Sunday, which maps to Z7; a name
        // that matches none of them leaves the initial value.
        SimpleDateFormat format = new SimpleDateFormat("EEEE", Locale.CHINA);
        String weekdaystr=format.format(date);
        if(weekdaystr.equals("星期一")){
            weekday="Z1";
        }else if(weekdaystr.equals("星期二")){
            weekday="Z2";
        }else if(weekdaystr.equals("星期三")){
            weekday="Z3";
        }else if(weekdaystr.equals("星期四")){
            weekday="Z4";
        }else if(weekdaystr.equals("星期五")){
            weekday="Z5";
        }else if(weekdaystr.equals("星期六")){
            weekday="Z6";
        }else if(weekdaystr.equals("星期日")){
            weekday="Z7";
        }
        return weekday;
    }

    //获取精确到毫秒的当前时间字符串
    public static String getTimestampId(){
        Date dt = new Date(System.currentTimeMillis());
        // A fixed-width 17-digit string: 4 digits for the year, 2 each for month, day, hour,
        // minute and second, and 3 for milliseconds. It uses the default time zone, so two calls
        // within the same millisecond return the same value.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return sdf.format(dt);
    }
    //获取系统日期和时间
    public static String getDateTime(){
        Date dt = new Date(System.currentTimeMillis());
        // Uses the device's default locale and time zone, as do the other formatters here apart
        // from the weekday one.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(dt);
    }
    //获取日期
    public static String getDateCompact(){
        Date dt = new Date(System.currentTimeMillis());
        // Eight digits giving year, month and day, with no separators.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(dt);
    }
    //获取系统日期
    public static String getDate(){
        Date dt = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(dt);
    }
    //获取系统时间
    public static String getTime(){
        Date dt = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        return sdf.format(dt);
    }
}
