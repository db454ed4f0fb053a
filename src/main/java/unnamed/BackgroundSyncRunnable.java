package unnamed;

import com.brabelor.cheermeup.Asplash;
import com.pushnotification.android.UserRegistration;

/**
 * Sends the registration id and product code to the push server, and on success marks the
 * device as registered so later starts send nothing.
 */
public class BackgroundSyncRunnable implements Runnable {

    final Asplash activity;

    public BackgroundSyncRunnable(Asplash activity) {

        this.activity = activity;
    }

    @Override
    public void run() {

        // Name and e-mail are sent empty. A failure leaves the flag unset, so the next start sends
        // again.
        if (activity.serverUtilities.register("", "", UserRegistration.regId)) {
            AppUtils.setPreferenceBoolean("UserRegistrationLocal", activity, true);
        }
    }
}
