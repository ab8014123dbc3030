/*
 * Formats a past millisecond timestamp as a relative label, or as a yyyy-MM-dd date from 24 hours
 * back.
 */
package com.dorrotra.aben.utils;

import java.text.SimpleDateFormat;

public class DateTimeUtils {

    public static String getTime(long time){
        SimpleDateFormat sdf;
        String text;
       int elapsedSeconds=(int) ((System.currentTimeMillis() - time) / 1000);
        if (elapsedSeconds / 60==0){
                text="刚刚更新";
        }else if (elapsedSeconds / 60 >0&&elapsedSeconds / 60<60){
            text=elapsedSeconds / 60 +"分钟前";
        }else if (elapsedSeconds / 3600<24&&elapsedSeconds / 3600>0){
            text=elapsedSeconds / 3600 +"小时前";
        }else{
            sdf=new SimpleDateFormat("yyyy-MM-dd");
            text=sdf.format(time);
        }
        return text;
    }


}
