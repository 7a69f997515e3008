package app.core;

/**
 * One Runnable type for two deferred callbacks; kind chooses which constructor's action runs.
 */
public final class CallbackRunnable implements Runnable {
    // Selects which constructor's action run() performs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final long timestamp;
    public final boolean flag;
    public final InitializableComponent target;

    public CallbackRunnable(EventDispatcher eventDispatcher, EventPayload eventPayload, EventPayload eventPayload2, long j, boolean z) {
        // Kind 1 dispatches two payloads through an EventDispatcher.
        this.kind = 1;
        this.first = eventPayload;
        this.second = eventPayload2;
        this.timestamp = j;
        this.flag = z;
        this.target = eventDispatcher;
    }

    public CallbackRunnable(EventStore eventStore, EventData eventData, long j, boolean z, EventData eventData2) {
        // Kind 0 tracks and reports event data on an EventStore and then replaces it.
        this.kind = 0;
        this.first = eventData;
        this.timestamp = j;
        this.flag = z;
        this.second = eventData2;
        this.target = eventStore;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        InitializableComponent component = this.target;
        switch (i) {
            case 0:
                EventStore eventStore = (EventStore) component;
                EventData eventData = (EventData) obj2;
                // The order is fixed: track the data, report it with false passed before the flag,
                // then replace it with the second event data.
                eventStore.track(eventData);
                EventStore.report(eventStore, eventData, this.timestamp, false, this.flag);
                EventStore.replace(eventStore, eventData, (EventData) obj);
                return;
            // Any kind other than 0 takes the dispatch path and passes null as the last argument.
            default:
                ((EventDispatcher) component).dispatch((EventPayload) obj2, (EventPayload) obj, this.timestamp, this.flag, null);
                return;
        }
    }
}
