/*
 * Records the tapped font as the session pick in both the activity and Abase.pickedFontName, then
 * refreshes the list so that name turns red. Nothing is saved until FontSaveClickListener runs.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.brabelor.cheermeup.AFont;
import com.brabelor.cheermeup.Abase;

public class FontItemClickListener implements AdapterView.OnItemClickListener {

    final AFont activity;

    public FontItemClickListener(AFont activity) {

        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        activity.selectedFont = activity.fontNames.get(position);
        Abase.pickedFontName = activity.selectedFont;
        activity.fontAdapter.notifyDataSetChanged();
    }
}
