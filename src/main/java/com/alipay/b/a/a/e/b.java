package com.alipay.b.a.a.e;

import com.ali.fixHelper;

import java.io.File;

import org.json.JSONObject;

public final class b {

    private com.alipay.b.a.a.c.b.a b;
    
    private File a;

    static {
        fixHelper.fixfunc(new int[]{3862, 3863, 3864});
    }

    public b(String path, com.alipay.b.a.a.c.b.a listener) {
        
    }
    
    public final native void a();

    private native void b() ;

    /**
     * Static bridge so other classes can run the private b() on a given session.
     */
    static void b(b session) {
        session.b();
    }

    /**
     * Returns the JSON text {"type":"id","error":s}, e.g. s = "x" gives that object with "x" as
     * error. If put throws, it returns an empty string rather than null.
     */
    private static String a(String s) {
        JSONObject json = new JSONObject() ;
        String r = "";
        try {
            json.put("type", "id");
            json.put("error", s);
        } catch (Exception ex) {
            return r ;
        }
        r = json.toString();
        return r ;
    }
}
