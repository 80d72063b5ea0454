// Stand-in for the closed ByteDance AppLog SDK: the view exposure manager.
package exposure;

public class ViewExposureManager {
}
