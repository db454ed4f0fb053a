package unnamed;

import android.view.View;

import com.brabelor.cheermeup.Abase;

/**
 * Opens the sliding menu, or closes it when open.
 */
public class MenuButtonClickListener implements View.OnClickListener {

    final Abase activity;

    public MenuButtonClickListener(Abase activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // One button both opens and closes the menu; the activity keeps the open state.
        activity.toggleMenu();
    }
}
