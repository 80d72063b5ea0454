// Stand-in for the closed ByteDance AppLog SDK: the profile sync callback.
package profile;

public interface ProfileCallback {
    void onSuccess();
}
