/*
 * Runnable that, when run, writes the text it was built with into the given SharingActivity's
 * shortUrl field, on whichever thread runs it.
 */
package unnamed;

import com.brabelor.cheermeup.SharingActivity;

public class AssignTextRunnable implements Runnable {

	final SharingActivity sharingActivity;
	private final String text;
	
	public AssignTextRunnable(SharingActivity sharingActivity,String text) {
		this.sharingActivity = sharingActivity;
		this.text = text;
	}
	
	@Override
	public void run() {
		sharingActivity.shortUrl = text;
	}

	
}
