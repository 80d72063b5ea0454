// Stand-in for a closed SDK class of unknown role (obfuscated name) that IncomeReporter hands the Activity to before AppLog starts.
package UuUuBbUuUuVvUuBbVvUuBbBb;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class VvVvVvBbVvVv_2 {
    private static final VvVvVvBbVvVv_2 INSTANCE = new VvVvVvBbVvVv_2();
    private WeakReference<Activity> activity = new WeakReference<>(null);

    public static VvVvVvBbVvVv_2 VvUuVvBbVvBbVvVvUu() {
        return INSTANCE;
    }

    public void VvVvUuUuUuBbVvVvBbUuUu(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
