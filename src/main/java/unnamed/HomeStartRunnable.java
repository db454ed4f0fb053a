/*
 * Runs AHome's version check for the given activity on whatever thread executes this runnable.
 */
package unnamed;

import com.brabelor.cheermeup.AHome;

public class HomeStartRunnable implements Runnable {

    final AHome activity;

    public HomeStartRunnable(AHome activity) {

        this.activity = activity;
    }

    @Override
    public void run() {

        AHome.runVersionCheck(activity);
    }
}
