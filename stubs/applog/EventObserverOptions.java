// Stand-in for the closed ByteDance AppLog SDK: event observer options.
package applog;

public class EventObserverOptions {
}
