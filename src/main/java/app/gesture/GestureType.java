package app.gesture;

/**
 * Kind of recorded gesture, either a single tap or a swipe.
 */
public enum GestureType {
    TAP,
    SWIPE
}
