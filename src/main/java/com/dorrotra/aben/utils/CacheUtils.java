/*
 * Saves and reads text files by name in the app cache directory given by FileUtils. Failures are
 * printed and swallowed: saveLocal leaves the file unwritten and loadLocal returns null.
 */
package com.dorrotra.aben.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;

public class CacheUtils {

    public static void saveLocal(String content, String cacheName) {
        BufferedWriter bw = null;
        try {
            File cacheDir = FileUtils.getCacheDir();
            File file = new File(cacheDir, cacheName);
            // FileWriter truncates an existing file, so each save replaces the earlier content; it
            // uses the platform default charset.
            FileWriter fw = new FileWriter(file);
            bw = new BufferedWriter(fw);
            bw.write(content);
            bw.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (bw != null) {
                    bw.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String loadLocal(String cacheName){
        File cacheDir = FileUtils.getCacheDir();
        File file = new File(cacheDir, cacheName);
        StringWriter sw = new StringWriter();
        try {
            FileReader fr = new FileReader(file);
            BufferedReader br = new BufferedReader(fr);
            String line = null;
            // readLine drops line breaks, so multi-line content comes back joined: "a\nb" saved is
            // read as "ab".
            while ((line= br.readLine())!=null){
                sw.write(line);
            }
            br.close();
            return sw.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached when the file is missing or unreadable; an existing empty file returns an empty
        // string instead.
        return  null ;
    }
}
