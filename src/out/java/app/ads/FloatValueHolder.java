/*
 * Holds a float whose getter returns it when it is non-negative and 1.0 otherwise, so a value of
 * -0.5 reads back as 1.0.
 */
package app.ads;

public final class FloatValueHolder {
	private static final float DESIRED_VALUE_SENTINEL = 1.0F;
	public float value;
	public boolean enabled;

	public final float getValue() {
		synchronized(this) {
			if (this.value >= 0.0F) {
				return this.value;
			}
		}
		return DESIRED_VALUE_SENTINEL;
	}
}
