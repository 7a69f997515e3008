package reset;

/** Told when the pro mode card is tapped. */
public interface MenuResetListener {
}
