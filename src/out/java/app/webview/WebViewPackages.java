package app.webview;

import android.content.pm.PackageInfo;
import android.net.Uri;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class WebViewPackages {
    public static final int UNSET = 0;

    static {
        Uri.parse("*");
        Uri.parse("");
    }

    /**
     * Reads the loaded WebView package through reflection on a hidden platform class; any lookup
     * or invocation failure propagates as the declared checked exceptions.
     */
    public static PackageInfo getWebViewPackageInfo() throws
            ClassNotFoundException,
            IllegalAccessException,
            NoSuchMethodException,
            InvocationTargetException {
        Class<?> cls = Class.forName("android.webkit.WebViewFactory");
        Method declaredMethod = cls.getMethod("getLoadedPackageInfo");
        // Static method, so invoke receives a null target.
        return (PackageInfo) declaredMethod.invoke(null);
    }
}
