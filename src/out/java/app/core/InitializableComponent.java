package app.core;

/** Base class for app components that need to be initialized once. */
public abstract class InitializableComponent extends AppComponent {

  /** Holds whether the component has been initialized. */
  public boolean initialized;

  /** Create a new initializable component. */
  public InitializableComponent(TaskScheduler scheduler) {
    // Each instance increases the scheduler's component count, so it can be compared with the
    // number of components that completed initialization.
    super(scheduler);
    ((TaskScheduler) this.scheduler).componentCount++;
  }

  /** Checks that this component has been previously initialized. */
  public final void checkInitialized() {
    // Operations that depend on initialization call this so they fail fast rather than running on
    // partial state.
    if (!initialized) {
      throw new IllegalStateException("Not initialized");
    }
  }

  /**
   * Performs any initialization required for component operation.
   * Implementations should provide their own components initialization.
   *
   * @return false to have this component marked as initialized and counted by
   *     {@link #initialize()}; true to leave it unmarked.
   */
  public abstract boolean performInit();

  /** Performs component initialization exactly once. */
  public final void initialize() {
    // A second call always throws, even if the first performInit() returned true and left the
    // component unmarked.
    if (initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    // A false result marks the component as initialized and counts it
    if (!performInit()) {
      ((TaskScheduler) scheduler).initializedCount.incrementAndGet();
      initialized = true;
    }
  }
}
