package app.core;

import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.aa_2;
import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.c9_2;
import com.google.android.gms.internal.measurement.ca_2;
import com.google.android.gms.internal.measurement.d8_2;
import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.f9_2;
import com.google.android.gms.internal.measurement.fa_2;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.g9_2;
import com.google.android.gms.internal.measurement.h8_2;
import com.google.android.gms.internal.measurement.h9_2;
import com.google.android.gms.internal.measurement.ha_2;
import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.ia_2;
import com.google.android.gms.internal.measurement.j9_2;
import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.r9_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.s9_2;
import com.google.android.gms.internal.measurement.t9_2;
import com.google.android.gms.internal.measurement.u9_2;
import com.google.android.gms.internal.measurement.v9_2;
import com.google.android.gms.internal.measurement.w9_2;
import com.google.android.gms.internal.measurement.x9;
import com.google.android.gms.internal.measurement.y9_2;
import com.google.android.gms.internal.measurement.z8_2;
import com.google.android.gms.internal.measurement.z9_2;

/** Supplies a flag value selected by its index. */
public final class FlagValueSupplier implements ValueSupplier {

  /** The supplier index. */
  public final int index;

  /** Constructs the flag value supplier based on the given index. */
  public FlagValueSupplier(int index) {
    // The index is fixed at construction and picks the flag that get() reads on every call.
    this.index = index;
  }

  // One switch case for each value supplied
  @Override
  public final Object get() {
    // Every index outside 0 to 28, including negative ones, falls through to the default case
    // rather than failing.
    switch (index) {
      case 0:
        ((n7_2) (o7_2) l7_2.K.get()).getClass();
        // The long flag is narrowed to int, so only its low 32 bits are kept. A value above
        // Integer.MAX_VALUE comes back wrapped around, often negative.
        return (int) ((Long) n7_2.q.a()).longValue();

      case 1:
        ((n7_2) (o7_2) l7_2.K.get()).getClass();
        return (int) ((Long) n7_2.c.a()).longValue();

      case 2:
        ((n7_2) (o7_2) l7_2.K.get()).getClass();
        // Unlike the int cases, this one returns the full long, boxed as a Long. Callers must cast
        // the result to Long, not Integer.
        return ((Long) n7_2.H.a()).longValue();

      case 3:
        ((n7_2) (o7_2) l7_2.K.get()).getClass();
        return (int) ((Long) n7_2.l.a()).longValue();

      case 4:
        ((n7_2) (o7_2) l7_2.K.get()).getClass();
        // String flags are returned as they are, so a null flag value reaches the caller as null.
        return (String) n7_2.B.a();

      case 5:
        ((r8_2) (s8_2) p8_2.K.get()).getClass();
        return ((Boolean) r8_2.a.a()).booleanValue();

      case 6:
        ((n7_2) (o7_2) l7_2.K.get()).getClass();
        return ((Long) n7_2.h.a()).longValue();

      case 7:
        ((n7_2) (o7_2) l7_2.K.get()).getClass();
        return (String) n7_2.Z.a();

      case 8:
        ((n7_2) (o7_2) l7_2.K.get()).getClass();
        return (String) n7_2.E.a();

      case 9:
        ((p9_2) (q9_2) n9_2.K.get()).getClass();
        return ((Boolean) p9_2.a.a()).booleanValue();

      case 10:
        ((q8_2) (n8_2) o8_2.K.get()).getClass();
        return ((Boolean) q8_2.a.a()).booleanValue();

      case 11:
        ((n7_2) (o7_2) l7_2.K.get()).getClass();
        return (String) n7_2.e.a();

      case 12:
        ((j9_2) (k9_2) h9_2.K.get()).getClass();
        return ((Boolean) j9_2.a.a()).booleanValue();

      case 13:
        ((ha_2) (ia_2) fa_2.K.get()).getClass();
        return ((Boolean) ha_2.a.a()).booleanValue();

      case 14:
        ((k8_2) (h8_2) i8_2.K.get()).getClass();
        return ((Boolean) k8_2.a.a()).booleanValue();

      case 15:
        ((v9_2) (w9_2) t9_2.K.get()).getClass();
        return ((Boolean) v9_2.a.a()).booleanValue();

      case 16:
        ((n7_2) (o7_2) l7_2.K.get()).getClass();
        return (int) ((Long) n7_2.O.a()).longValue();

      case 17:
        ((n7_2) (o7_2) l7_2.K.get()).getClass();
        return (int) ((Long) n7_2.M.a()).longValue();

      case 18:
        ((ba_2) (ca_2) z9_2.K.get()).getClass();
        return ((Boolean) ba_2.d.a()).booleanValue();

      case 19:
        ((c9_2) (z8_2) a9_2.K.get()).getClass();
        return ((Boolean) c9_2.a.a()).booleanValue();

      case 20:
        ((i9_2) (f9_2) g9_2.K.get()).getClass();
        return ((Boolean) i9_2.a.a()).booleanValue();

      case 21:
        ((u9_2) (r9_2) s9_2.K.get()).getClass();
        return ((Boolean) u9_2.e.a()).booleanValue();

      case 22:
        ((u9_2) (r9_2) s9_2.K.get()).getClass();
        return ((Boolean) u9_2.b.a()).booleanValue();

      case 23:
        ((n7_2) (o7_2) l7_2.K.get()).getClass();
        return (int) ((Long) n7_2.U.a()).longValue();

      case 24:
        ((u9_2) (r9_2) s9_2.K.get()).getClass();
        return ((Boolean) u9_2.c.a()).booleanValue();

      case 25:
        ((u9_2) (r9_2) s9_2.K.get()).getClass();
        return ((Boolean) u9_2.a.a()).booleanValue();

      case 26:
        ((aa_2) (x9) y9_2.K.get()).getClass();
        return ((Boolean) aa_2.a.a()).booleanValue();

      case 27:
        ((n7_2) (o7_2) l7_2.K.get()).getClass();
        return (int) ((Long) n7_2.N.a()).longValue();

      case 28:
        ((f8_2) (g8_2) d8_2.K.get()).getClass();
        return ((Boolean) f8_2.a.a()).booleanValue();

      // getClass() on the holder returned by K.get() throws NullPointerException if that holder is
      // null. The casts before it throw ClassCastException if it has an unexpected type.
      default:
        ((n7_2) (o7_2) l7_2.K.get()).getClass();
        // The same int narrowing as the other Long-to-int cases applies here.
        return (int) ((Long) n7_2.L.a()).longValue();
    }
  }
}
