package unnamed;

import android.content.Intent;

import com.brabelor.cheermeup.Asplash;

/**
 * Opens the home activity Asplash names, handing on a notification message, and closes the splash.
 */
public class SplashTimeoutRunnable implements Runnable {

    final Asplash activity;

    public SplashTimeoutRunnable(Asplash activity) {

        this.activity = activity;
    }

    @Override
    public void run() {

        Intent intent = new Intent();
        // The two parts are joined with nothing between them, so together they must form the full
        // class name.
        intent.setClassName(activity, Asplash.packageName + Asplash.homeActivityClass);
        String message = activity.getIntent().getStringExtra("NotificationMessage");
        // The extra is passed on only when present, so a normal launch starts Home without it.
        if (message != null) {
            intent.putExtra("NotificationMessage", message);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
