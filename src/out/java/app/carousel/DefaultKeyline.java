package app.carousel;

/**
 * Adds nothing to the inherited range fields.
 */
public final class DefaultKeyline extends Keyline {

}
