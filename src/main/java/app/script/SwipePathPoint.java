package app.script;

import java.io.Serializable;

/**
 * Immutable point on a swipe path. It is serializable so path lists can be stored, and equality is
 * by value so lists of points compare element by element.
 */
public final class SwipePathPoint implements Serializable {
    public final int x;
    public final int y;

    public SwipePathPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipePathPoint)) {
            return false;
        }
        SwipePathPoint swipePathPoint = (SwipePathPoint) obj;
        if (this.x != swipePathPoint.x) {
            return false;
        }
        return this.y == swipePathPoint.y;
    }

    public final int hashCode() {
        return Integer.hashCode(this.y) + (Integer.hashCode(this.x) * 31);
    }

    public final String toString() {
        return "SwipePathPoint(x=" + this.x + ", y=" + this.y + ")";
    }
}
