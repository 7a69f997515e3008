package timeline;

import media.BaseSource;
import media.Source;

public final class TimelineSource extends BaseSource {
    public final Source source;

    public TimelineSource(Source source) {
        // Wraps a source and declares no methods of its own.
        this.source = source;
    }

}
