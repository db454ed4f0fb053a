package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.brabelor.cheermeup.Abase;

/**
 * Hands the label of the picked menu entry to the screen's CategoryListener.
 */
public class CategoryItemClickListener implements AdapterView.OnItemClickListener {

    final Abase activity;

    public CategoryItemClickListener(Abase activity) {

        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // position indexes categoryNames, so that list must match the order of the menu entries.
        activity.categoryListener.onCategorySelected(activity.categoryNames.get(position));
    }
}
