/*
 * LeScanner variant that BleScanner.getInstance picks from API 23; only setScanMode differs, and
 * the other overrides just call LeScanner.
 */
package com.dh.bluelock.scan;

import android.bluetooth.le.ScanSettings;
import android.content.Context;

import com.ali.fixHelper;

public final class MarshmallowScanner extends LeScanner {
   static {
       fixHelper.fixfunc(new int[]{9831, 9832, 9833, 9834, 9835});
   }

   protected MarshmallowScanner(Context context) { super(context);}
   @Override
   public final void setScanMode(int period, boolean repeat) {
       // The super call stores period and repeat first; since LeScanner.init calls setScanMode for
       // its defaults, those defaults also get these settings.
       super.setScanMode(period, repeat);
       // from API 23 a lock is reported at its first advertisement
       settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
           .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
           .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE).build();
   }
   @Override
   public final void setScanFilter(boolean scanServiceUUIDs, final int numScanServiceUUIDs) {
       super.setScanFilter(scanServiceUUIDs, numScanServiceUUIDs);
   }
   @Override
   public final void startScan() {
       super.startScan();
   }
   @Override
   public final void stopScan() {
       super.stopScan();
   }
}
