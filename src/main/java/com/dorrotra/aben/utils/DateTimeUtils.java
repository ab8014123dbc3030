package com.dorrotra.aben.utils;

import java.text.SimpleDateFormat;

public class DateTimeUtils {

    public static String getTime(long times){
        SimpleDateFormat sdf;
        String t;
       // This value is elapsed seconds, not minutes.
       int thisCurretMinutes=(int) ((System.currentTimeMillis() - times) / 1000);
        // Under 60 seconds counts as just updated.
        if (thisCurretMinutes / 60==0){
                t="刚刚更新";
        }else if (thisCurretMinutes / 60 >0&&thisCurretMinutes / 60<60){
            // 60 to 3599 seconds show minutes, e.g. 150 becomes 2.
            t=thisCurretMinutes / 60 +"分钟前";
        }else if (thisCurretMinutes / 3600<24&&thisCurretMinutes / 3600>0){
            t=thisCurretMinutes / 3600 +"小时前";
        }else{
            sdf=new SimpleDateFormat("yyyy-MM-dd");
            t=sdf.format(times);
        }
        return t;
    }


}
