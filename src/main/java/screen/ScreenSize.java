package screen;

import java.lang.ref.WeakReference;

/** The last measured screen size, and the application context it was measured with. */
public final class ScreenSize {
    public static WeakReference appContext;
    public static int width;
    public static int height;

    private ScreenSize() {
    }
}
