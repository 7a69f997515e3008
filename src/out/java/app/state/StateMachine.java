/*
 * Holds a 256-entry int table and several counters and flags, all starting at zero or false. The
 * constructor argument only chooses which delegate object is built.
 */
package app.state;

import com.google.android.gms.internal.ads.ri0;

import core.DefaultDelegate;

public final class StateMachine {
    public final int[] table = new int[256];
    public final Object delegate;
    public boolean ready;
    public int step;
    public int offset;
    public int mask;
    public int shift;
    public int position;
    public int length;

    /**
     * Only 1 selects ri0; any other value, including 0 or a negative, builds a DefaultDelegate.
     */
    public StateMachine(int i) {
        if (i != 1) {
            this.delegate = new DefaultDelegate();
        } else {
            this.delegate = new ri0();
        }
    }
}
