package com.dh.bluelock.scan;

import android.content.Context;

import com.ali.fixHelper;

/**
 * Chosen by getInstance from API 23 on. It replaces the four scan methods but keeps LeScanner's
 * final init.
 */
public final class MarshmallowScanner extends LeScanner {
   static {
       fixHelper.fixfunc(new int[]{9831, 9832, 9833, 9834, 9835});
   }

   protected MarshmallowScanner(Context context) { super(context);}
   @Override
   public final native void setScanMode(int scanMode, boolean retry);
   @Override
   public final native void setScanFilter(boolean scanServiceUUIDs, final int numScanServiceUUIDs);
   @Override
   public final native void startScan();
   @Override
   public final native void stopScan();
}
