/*
 * Closes the font chooser without saving and without setting a result, unlike the save button.
 */
package unnamed;

import android.view.View;

import com.brabelor.cheermeup.AFont;

public class FontCancelClickListener implements View.OnClickListener {

    final AFont activity;

    public FontCancelClickListener(AFont activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.finish();
    }
}
