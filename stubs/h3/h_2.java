// Stands for media3's DefaultAnalyticsCollector where compiled code reaches its protected and
// private parts: a collector of its own (a real DefaultAnalyticsCollector) whose V is
// generateCurrentPlayerMediaPeriodEventTime, a0 is sendEvent and f is its private listener set.
package h3;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import java.lang.reflect.Field;

public final class h_2 extends DefaultAnalyticsCollector {
    public h_2(Clock clock) {
        super(clock);
    }

    public AnalyticsListener.EventTime V() {
        return generateCurrentPlayerMediaPeriodEventTime();
    }

    public void a0(AnalyticsListener.EventTime eventTime, int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
        sendEvent(eventTime, eventFlag, event);
    }

    @SuppressWarnings("unchecked")
    public ListenerSet<AnalyticsListener> getF() {
        try {
            Field f = DefaultAnalyticsCollector.class.getDeclaredField("listeners");
            f.setAccessible(true);
            return (ListenerSet<AnalyticsListener>) f.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
