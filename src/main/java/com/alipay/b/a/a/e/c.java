/*
 * Runnable whose run method is native, holding a b in field a.
 */
package com.alipay.b.a.a.e;

import com.ali.fixHelper;

final class c implements Runnable {

    static {
        fixHelper.fixfunc(new int[]{4096, 4097});
    }

   c(b session){
       
   }

    @Override
    public final native void run();
    
    b a ;

}
