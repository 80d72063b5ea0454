// Stand-in for a closed SDK class that keeps the current Activity; IncomeReporter hands it the Activity before AppLog starts.
package activityholder;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class CurrentActivityHolder {
    private static final CurrentActivityHolder INSTANCE = new CurrentActivityHolder();
    private WeakReference<Activity> activity = new WeakReference<>(null);

    public static CurrentActivityHolder getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
