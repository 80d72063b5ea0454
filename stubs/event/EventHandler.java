// Stand-in for the closed ByteDance AppLog SDK: the event handler.
package event;

public interface EventHandler {
}
