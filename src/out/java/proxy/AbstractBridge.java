package proxy;

import android.view.View;

import com.google.android.gms.internal.ads.h01;
import com.google.android.gms.internal.ads.i01;
import com.google.android.gms.internal.ads.k71;
import com.google.android.gms.internal.ads.ly0;
import com.google.android.gms.internal.ads.qy0;
import com.google.android.gms.internal.ads.zz0;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import shared.PathBuilder;

import callbacks.Callback;

public abstract class AbstractBridge {
    public AbstractBridge() {}

    public AbstractBridge(int i) {}

    public abstract void setConfig(Callback callback);
    public abstract void addPoint(float x, float y, PathBuilder path);
    
    public abstract void setValue(Object object);
    
    public static Object newProxy(Class c, InvocationHandler handler) {
        // A null handler yields null instead of reaching Proxy.newProxyInstance, which rejects a
        // null handler.
        if (handler == null) {
            return null;
        }
        // The proxy is defined in this class's loader, so c must be an interface visible from it,
        // or Proxy throws IllegalArgumentException.
        return c.cast(Proxy.newProxyInstance(AbstractBridge.class.getClassLoader(), new Class[] { c }, handler));
    }

    public static ly0 wrapFuture(qy0 future) {
        return new ly0(future);
    }
    
    /**
     * Maps a view's visibility to a code; a fully transparent visible view counts as invisible.
     */
    public static int visibilityCode(View view) {
                // Only a VISIBLE view with alpha exactly 0 skips the switch; a transparent GONE
                // view still maps to 3.
                if (view.getAlpha() != 0 || view.getVisibility() != View.VISIBLE) {
            int visibility = view.getVisibility();
            switch (visibility) {
                case View.VISIBLE:
                    return 2;
                case View.INVISIBLE:
                    return 4;
                case View.GONE:
                    return 3;
                default:
                    throw new IllegalArgumentException(k71.j("Unknown visibility ", visibility));
            }
        } else {
            return 4;
        }
    }
    
    public abstract zz0 createRequest(i01 prev);
    public abstract h01 getResponse(i01 prev);
    public abstract void copyState(h01 to, h01 from);
    public abstract void setOwner(h01 node, Thread t);
    public abstract boolean updateIfSame(i01 node, zz0 expected, zz0 update);
    public abstract boolean compareAndSetPair(i01 prev, Object expected, Object val);
    public abstract boolean compareAndSetNode(i01 prev, h01 expected, h01 val);
    
    
}
