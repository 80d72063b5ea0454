// Stand-in for the closed ByteDance AppLog SDK: the event builder.
package event;

public class EventBuilder {
    public final String event;

    public EventBuilder(String event) {
        this.event = event;
    }
}
