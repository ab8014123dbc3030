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
     * Returns the JSON text {"type":"id","error":error}, e.g. error = "x" gives that object with "x" as
     * error. If put throws, it returns an empty string rather than null.
     */
    private static String a(String error) {
        JSONObject json = new JSONObject() ;
        String result = "";
        try {
            json.put("type", "id");
            json.put("error", error);
        } catch (Exception ex) {
            return result ;
        }
        result = json.toString();
        return result ;
    }
}
