package com.google.android.gms.measurement;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;
import android.util.SparseArray;

import h8.d1_2;
import h8.f0_2;
import h8.f1_2;
import h8.k3_2;
import h8.y1_2;
import h8.y2_2;

import l1.a_2;

import m.y0_2;

import v4.f_2;

/**
 * Bound and started measurement service. Lifecycle work goes through a lazily created helper.
 */
public final class AppMeasurementService extends Service implements y2_2 {
    private static short[] n = {2831, 2862, 2913, 2848, 2850, 2869, 2856, 2871, 2852, 2913, 2870, 2848, 2858, 2852, 2913, 2861, 2862, 2850, 2858, 2913, 2856, 2853, 2913, 2914, 6648, 6647, 6653, 6635, 6646, 6640, 6653, 6625, 6583, 6650, 6646, 6647, 6637, 6652, 6647, 6637, 6633, 6648, 6654, 6652, 6635, 6583, 6650, 6646, 6647, 6637, 6652, 6647, 6637, 6583, 6638, 6648, 6642, 6652, 6645, 6646, 6650, 6642, 6640, 6653, 1510, 1488, 1498, 1492, 1495, 1476, 1501, 1523, 1475, 1502, 1488, 1493, 1490, 1488, 1474, 1477, 1507, 1492, 1490, 1492, 1496, 1479, 1439, -31912, -31911, -31883, -31906, -31911, -31917, -31977, -31916, -31914, -31909, -31909, -31918, -31917, -31977, -31936, -31906, -31933, -31905, -31977, -31911, -31934, -31909, -31909, -31977, -31906, -31911, -31933, -31918, -31911, -31933, -26164, -26176, -26174, -26239, -26168, -26176, -26176, -26168, -26173, -26166, -26239, -26162, -26175, -26165, -26147, -26176, -26170, -26165, -26239, -26168, -26174, -26148, -26239, -26174, -26166, -26162, -26148, -26150, -26147, -26166, -26174, -26166, -26175, -26149, -26239, -26116, -26117, -26130, -26115, -26117, -27878, -27877, -27849, -27876, -27877, -27887, -27819, -27897, -27888, -27882, -27888, -27876, -27901, -27888, -27887, -27819, -27904, -27877, -27874, -27877, -27878, -27902, -27877, -27819, -27884, -27882, -27903, -27876, -27878, -27877, 31555, 31584, 31596, 31598, 31587, 31535, 31566, 31615, 31615, 31554, 31594, 31598, 31612, 31610, 31613, 31594, 31586, 31594, 31585, 31611, 31580, 31594, 31613, 31609, 31590, 31596, 31594, 31535, 31590, 31612, 31535, 31612, 31611, 31598, 31613, 31611, 31590, 31585, 31592, 31535, 31610, 31615, -19595, -19626, -19622, -19624, -19627, -19687, -19592, -19639, -19639, -19596, -19620, -19624, -19638, -19636, -19637, -19620, -19628, -19620, -19625, -19635, -19606, -19620, -19637, -19633, -19632, -19622, -19620, -19687, -19632, -19638, -19687, -19638, -19631, -19636, -19635, -19635, -19632, -19625, -19618, -19687, -19619, -19626, -19634, -19625, -16823, -16824, -16780, -16829, -16828, -16817, -16824, -16830, -16890, -16827, -16825, -16822, -16822, -16829, -16830, -16890, -16815, -16817, -16814, -16818, -16890, -16824, -16813, -16822, -16822, -16890, -16817, -16824, -16814, -16829, -16824, -16814, -23026, -23025, -22989, -23036, -23037, -23032, -23025, -23035, -22975, -23038, -23040, -23027, -23027, -23036, -23035, -22961, -22975, -23040, -23038, -23019, -23032, -23026, -23025, -6350, -6397, -6397, -6338, -6378, -6382, -6400, -6394, -6399, -6378, -6370, -6378, -6371, -6393, -6368, -6378, -6399, -6395, -6374, -6384, -6378, -6317, -6400, -6393, -6382, -6399, -6393, -6378, -6377, -6317, -6396, -6374, -6393, -6373, -6317, -6371, -6394, -6369, -6369, -6317, -6374, -6371, -6393, -6378, -6371, -6393, -4506, -4539, -4535, -4533, -4538, -4598, -4501, -4518, -4518, -4505, -4529, -4533, -4519, -4513, -4520, -4529, -4537, -4529, -4540, -4514, -4487, -4529, -4520, -4516, -4541, -4535, -4529, -4598, -4535, -4533, -4538, -4538, -4529, -4530, -4604, -4598, -4519, -4514, -4533, -4520, -4514, -4509, -4530, -4602, -4598, -4533, -4535, -4514, -4541, -4539, -4540, -13294, -13282, -13284, -13217, -13290, -13282, -13282, -13290, -13283, -13292, -13217, -13296, -13281, -13291, -13309, -13282, -13288, -13291, -13217, -13290, -13284, -13310, -13217, -13284, -13292, -13296, -13310, -13308, -13309, -13292, -13284, -13292, -13281, -13307, -13217, -13276, -13279, -13251, -13250, -13264, -13259, 4617, 4616, 4659, 4616, 4612, 4623, 4616, 4610, 4678, 4613, 4615, 4618, 4618, 4611, 4610, 4678, 4625, 4623, 4626, 4622, 4678, 4616, 4627, 4618, 4618, 4678, 4623, 4616, 4626, 4611, 4616, 4626, 4704, 4705, 4698, 4705, 4717, 4710, 4705, 4715, 4655, 4716, 4718, 4707, 4707, 4714, 4715, 4655, 4713, 4704, 4733, 4655, 4710, 4705, 4731, 4714, 4705, 4731, 4641, 4655, 4718, 4716, 4731, 4710, 4704, 4705};
    public f_2 L;

    // Decodes the XOR-masked slice [start, end) of the string table.
    private static String n(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int index = 0; index < end - start; index++) {
            chars[index] = (char) (n[start + index] ^ key);
        }
        return new String(chars);
    }

    @Override // h8.y2_2
    public final void a(Intent intent) {
        SparseArray activeWakeLocks = a_2.L;
        String message = n(0, 24, 2881);
        // The default 0 stands for no wake lock id, so nothing is released.
        int intExtra = intent.getIntExtra(n(24, 64, 6553), 0);
        if (intExtra != 0) {
            SparseArray wakeLocks = a_2.L;
            synchronized (wakeLocks) {
                // A missing id only logs a warning with the id, and the map is left unchanged.
                PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) wakeLocks.get(intExtra);
                if (wakeLock != null) {
                    // Runs under the lock the receiver holds while storing, so the entry is always
                    // present by the time the service handles the intent.
                    wakeLock.release();
                    wakeLocks.remove(intExtra);
                } else {
                    Log.w(n(64, 87, 1457), message.concat(String.valueOf(intExtra)));
                }
            }
        }
    }

    @Override // h8.y2_2
    public final void b(JobParameters jobParameters) {
        // This service is not driven as a job, so this always throws.
        throw new UnsupportedOperationException();
    }

    @Override // h8.y2_2
    public final boolean c(int i) {
        // Stops only if startId is the latest start request, and reports whether it stopped.
        return stopSelfResult(i);
    }

    /**
     * Created on the first call and cached for every later lifecycle callback.
     */
    public final f_2 d() {
        if (this.L == null) {
            this.L = new f_2(this, 1);
        }
        return this.L;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Stays null for a null intent or an unknown action, so such binds get no interface.
        f1_2 binder = null;
        f_2 helper = d();
        if (intent == null) {
            f0_2 logger = helper.d();
            String string = n(87, 117, -31945);
            logger.Q.c(string);
        } else {
            helper.getClass();
            String action = intent.getAction();
            // Only this action returns a binder, wrapping the manager for the helper's context.
            if (n(117, 157, -26193).equals(action)) {
                k3_2 manager = k3_2.g(helper.L);
                binder = new f1_2(manager);
            } else {
                f0_2 logger = helper.d();
                String string = n(157, 187, -27787);
                logger.T.b(action, string);
            }
        }
        return binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        f0_2 logger = d1_2.b(d().L, null, null).T;
        d1_2.f(logger);
        String string = n(187, 229, 31503);
        logger.Y.c(string);
    }

    @Override
    public final void onDestroy() {
        f0_2 logger = d1_2.b(d().L, null, null).T;
        d1_2.f(logger);
        String string = n(229, 273, -19655);
        logger.Y.c(string);
        // The log happens before the superclass tears the service down.
        super.onDestroy();
    }

    @Override
    public final void onRebind(Intent intent) {
        f_2 helper = d();
        if (intent == null) {
            f0_2 logger = helper.d();
            String string = n(273, 305, -16858);
            logger.Q.c(string);
        } else {
            helper.getClass();
            String action = intent.getAction();
            f0_2 logger = helper.d();
            String string2 = n(305, 328, -22943);
            logger.Y.b(action, string2);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        f_2 helper = d();
        f0_2 logger = d1_2.b(helper.L, null, null).T;
        d1_2.f(logger);
        if (intent == null) {
            String string = n(328, 374, -6285);
            logger.T.c(string);
        } else {
            String action = intent.getAction();
            logger.Y.a(Integer.valueOf(startId), action, n(374, 425, -4566));
            // Only this action schedules work. The task receives startId, logger and intent, and
            // runs through the manager's m() rather than on this callback.
            if (n(425, 466, -13199).equals(action)) {
                y0_2 task = new y0_2(helper, startId, logger, intent);
                k3_2 manager = k3_2.g(helper.L);
                manager.m().x(new y1_2(manager, task));
            }
        }
        // 2 is START_NOT_STICKY: a killed process is not restarted for this service until a new
        // start arrives.
        return 2;
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        f_2 helper = d();
        if (intent == null) {
            f0_2 logger = helper.d();
            String string = n(466, 498, 4710);
            logger.Q.c(string);
        } else {
            helper.getClass();
            String action = intent.getAction();
            f0_2 logger = helper.d();
            String string2 = n(498, 532, 4623);
            logger.Y.b(action, string2);
        }
        // Returning true makes the system call onRebind for later binds instead of onBind.
        return true;
    }
}
