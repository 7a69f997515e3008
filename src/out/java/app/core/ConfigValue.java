package app.core;

/** A named boolean flag value with a timestamp. */
public final class ConfigValue {

  /**
   * The flag name.
   */
  public final String name;

  /**
   * The boolean flag value.
   */
  public final boolean enabled;

  /**
   * The timestamp of this value.
   */
  public final long timestamp;

  /**
   * The constructor takes the timestamp first, which differs from the field order.
   */
  public ConfigValue(long timestamp, String name, boolean enabled) {
    this.name = name;
    this.enabled = enabled;
    this.timestamp = timestamp;
  }
}
