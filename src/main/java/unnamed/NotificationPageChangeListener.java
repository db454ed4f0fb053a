/*
 * Rewrites the page counter each time the pager settles on a new page.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.brabelor.cheermeup.NotificationActivity;

/**
 * Keeps the "[ k/n ]" counter on the page shown.
 */
public class NotificationPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final NotificationActivity activity;
    final TextView counterView;

    public NotificationPageChangeListener(NotificationActivity activity, TextView counterView) {

        this.activity = activity;
        this.counterView = counterView;
    }

    @Override
    public void onPageSelected(int position) {

        // Position is zero-based, so the third of five pages reads [ 3/5 ], and the total is read
        // again each time so it follows the current list.
        counterView.setText("[ " + (position + 1) + "/"
                + NotificationActivity.getNotifications(activity).size() + " ]");
    }
}
