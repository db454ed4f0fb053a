/*
 * Click handler that closes the sharing screen by calling finish on the SharingActivity it was
 * built with, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.brabelor.cheermeup.SharingActivity;

public class CloseSharingClickListener implements View.OnClickListener {

	final SharingActivity sharingActivity;
	
	public CloseSharingClickListener(SharingActivity sharingActivity) {
		this.sharingActivity = sharingActivity;
	}
	
	@Override
	public void onClick(View v) {
		sharingActivity.finish();
	}

}
