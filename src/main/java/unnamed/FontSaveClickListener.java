/*
 * Saves the picked font and closes the chooser with result code 6. Both the display name (Font)
 * and its asset file (FontAP) are stored, since FontAdapter matches on the name and
 * ArchivesAdapter sizes text by the file name.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.brabelor.cheermeup.AFont;

public class FontSaveClickListener implements View.OnClickListener {

    final AFont activity;

    public FontSaveClickListener(AFont activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        if (!activity.selectedFont.equals("")) {
            SharedPreferences.Editor editor = PreferenceManager
                    .getDefaultSharedPreferences(activity).edit();

            editor.putString("Font", activity.selectedFont);
            editor.putString("FontAP", activity.fontFiles.get(activity.selectedFont));
            editor.commit();
        }
        Intent intent = new Intent();
        activity.setResult(6, intent);
        activity.finish();
    }
}
