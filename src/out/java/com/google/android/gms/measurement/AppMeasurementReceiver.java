package com.google.android.gms.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.SparseArray;

import c8.g_2;

import h8.d1_2;
import h8.f0_2;
import h8.t0_2;

import l1.a_2;

/**
 * Forwards one broadcast action to a service that it starts, holding a partial wake lock for that
 * start. The lock is stored under an id passed in the service intent.
 */
public final class AppMeasurementReceiver extends a_2 implements t0_2 {
    private static short[] t = {25069, 25050, 25052, 25050, 25046, 25033, 25050, 25037, 24991, 25052, 25054, 25043, 25043, 25050, 25051, 24991, 25032, 25046, 25035, 25047, 24991, 25041, 25034, 25043, 25043, 24991, 25046, 25041, 25035, 25050, 25041, 25035, 28535, 28500, 28504, 28506, 28503, 28443, 28489, 28510, 28504, 28510, 28498, 28493, 28510, 28489, 28443, 28508, 28500, 28495, 28733, 28721, 28723, 28784, 28729, 28721, 28721, 28729, 28722, 28731, 28784, 28735, 28720, 28730, 28716, 28721, 28727, 28730, 28784, 28729, 28723, 28717, 28784, 28723, 28731, 28735, 28717, 28715, 28716, 28731, 28723, 28731, 28720, 28714, 28784, 28683, 28686, 28690, 28689, 28703, 28698, 29053, 29041, 29043, 28976, 29049, 29041, 29041, 29049, 29042, 29051, 28976, 29055, 29040, 29050, 29036, 29041, 29047, 29050, 28976, 29049, 29043, 29037, 28976, 29043, 29051, 29055, 29037, 29035, 29036, 29051, 29043, 29051, 29040, 29034, 28976, 29023, 29038, 29038, 29011, 29051, 29055, 29037, 29035, 29036, 29051, 29043, 29051, 29040, 29034, 29005, 29051, 29036, 29032, 29047, 29053, 29051, 27639, 27643, 27641, 27578, 27635, 27643, 27643, 27635, 27640, 27633, 27578, 27637, 27642, 27632, 27622, 27643, 27645, 27632, 27578, 27635, 27641, 27623, 27578, 27641, 27633, 27637, 27623, 27617, 27622, 27633, 27641, 27633, 27642, 27616, 27578, 27585, 27588, 27608, 27611, 27605, 27600, 32297, 32270, 32283, 32264, 32270, 32275, 32276, 32285, 32346, 32269, 32283, 32273, 32287, 32284, 32271, 32278, 32346, 32275, 32276, 32270, 32287, 32276, 32270, 32340, 29730, 29741, 29735, 29745, 29740, 29738, 29735, 29755, 29805, 29728, 29740, 29745, 29734, 29817, 29748, 29730, 29736, 29734, 29817, 29245, 29234, 29240, 29230, 29235, 29237, 29240, 29220, 29298, 29247, 29235, 29234, 29224, 29241, 29234, 29224, 29228, 29245, 29243, 29241, 29230, 29298, 29247, 29235, 29234, 29224, 29241, 29234, 29224, 29298, 29227, 29245, 29239, 29241, 29232, 29235, 29247, 29239, 29237, 29240, 31421, 31394, 31418, 31400, 31423, 29810, 29822, 29820, 29759, 29808, 29823, 29813, 29795, 29822, 29816, 29813, 29759, 29799, 29812, 29823, 29813, 29816, 29823, 29814, 29759, 29784, 29791, 29762, 29765, 29776, 29789, 29789, 29774, 29763, 29780, 29783, 29780, 29763, 29763, 29780, 29763, 21212, 21243, 21222, 21217, 21236, 21241, 21241, 21173, 21191, 21232, 21235, 21232, 21223, 21223, 21232, 21223, 21173, 21207, 21223, 21242, 21236, 21233, 21238, 21236, 21222, 21217, 21222, 21173, 21236, 21223, 21232, 21173, 21233, 21232, 21221, 21223, 21232, 21238, 21236, 21217, 21232, 21233};
    public g_2 N;

    // Decodes the XOR-masked slice [start, end) of the string table.
    private static String t(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int index = 0; index < end - start; index++) {
            chars[index] = (char) (t[start + index] ^ key);
        }
        return new String(chars);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The delegate is created on the first broadcast this instance receives and reused
        // afterwards. Its L points back to this receiver.
        if (this.N == null) {
            g_2 newDelegate = new g_2();
            newDelegate.L = this;
            this.N = newDelegate;
        }
        g_2 delegate = this.N;
        delegate.getClass();
        f0_2 logger = d1_2.b(context, null, null).T;
        d1_2.f(logger);
        // A null intent is logged and ignored before its action is read.
        if (intent == null) {
            logger.T.c(t(0, 32, 25023));
            return;
        }
        String action = intent.getAction();
        logger.Y.b(action, t(32, 50, 28475));
        // Only this action starts the service. The action at 74 is only logged, and any other
        // action is ignored after the debug log above.
        if (t(50, 91, 28766).equals(action)) {
            Intent serviceIntent = new Intent().setClassName(context, t(91, 147, 28958));
            serviceIntent.setAction(t(147, 188, 27540));
            logger.Y.c(t(188, 212, 32378));
            ((AppMeasurementReceiver) (t0_2) delegate.L).getClass();
            String tagPrefix = t(212, 231, 29763);
            SparseArray activeWakeLocks = a_2.L;
            // The counter update, the service start and the map insert share one lock. The service
            // releases under the same map lock, so it cannot look an id up before it is stored.
            synchronized (activeWakeLocks) {
                // Hands out the current value and advances the counter. If the increment wraps to
                // a negative value or lands on 0, the counter restarts at 1. For example, M =
                // Integer.MAX_VALUE yields that id and sets M to 1.
                int id = a_2.M;
                int nextId = id + 1;
                a_2.M = nextId;
                if (nextId <= 0) {
                    a_2.M = 1;
                }
                // The id must be in the intent before the start, so the service can find and
                // release the matching lock.
                serviceIntent.putExtra(t(231, 271, 29276), id);
                ComponentName component = context.startService(serviceIntent);
                // A null component means no service was started, so no lock is taken and the id is
                // not stored.
                if (component != null) {
                    PowerManager powerManager = (PowerManager) context.getSystemService(t(271, 276, 31437));
                    // Level 1 is PARTIAL_WAKE_LOCK. The tag is the prefix followed by the started
                    // component's short name.
                    PowerManager.WakeLock wakeLock = powerManager.newWakeLock(1, tagPrefix.concat(component.flattenToShortString()));
                    // A single release frees the lock, however many acquires came before.
                    wakeLock.setReferenceCounted(false);
                    // Times out after 60000 ms (one minute) if the service never releases it.
                    wakeLock.acquire(60000);
                    activeWakeLocks.put(id, wakeLock);
                }
            }
            return;
        }
        if (t(276, 312, 29713).equals(action)) {
            logger.T.c(t(312, 354, 21141));
        }
    }
}
