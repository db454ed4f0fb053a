/*
 * Fills a ViewPager with one inflated page per entry of NotificationActivity.getNotifications. It
 * asks for that list again on every call instead of keeping a copy.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabelor.cheermeup.NotificationActivity;
import com.brabelor.cheermeup.R;

/**
 * One page for each archived entry, showing its text.
 */
public class NotificationPagerAdapter extends PagerAdapter {

    final NotificationActivity activity;

    public NotificationPagerAdapter(NotificationActivity activity) {

        this.activity = activity;
    }

    @Override
    public int getCount() {

        return NotificationActivity.getNotifications(activity).size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated without attaching, so the adapter adds it itself just below, and the page view
        // also serves as the key object the pager hands back.
        View page = LayoutInflater.from(activity).inflate(R.layout.notification_popup_dialog_item,
                container, false);
        ((TextView) page.findViewById(R.id.xtxtvwnotificationtext))
                .setText(NotificationActivity.getNotifications(activity).get(position).getText());
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // Matches because instantiateItem returns the page view itself as its key.
        return view == object;
    }
}
