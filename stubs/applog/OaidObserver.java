// Stand-in for the closed ByteDance AppLog SDK: the OAID observer.
package applog;

public interface OaidObserver {
}
