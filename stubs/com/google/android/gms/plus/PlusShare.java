// Stand-in for Google+ PlusShare: the Builder makes a plain text send intent.
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Ignores the activity and appends the content URL to the shared text, unlike Google+ PlusShare.
 */
public class PlusShare {

	public static class Builder {

		private final Intent intent = new Intent(Intent.ACTION_SEND);
		private String text = "";
		private Uri contentUrl;

		public Builder(Activity activity) {
		}

		public Builder setType(String type) {
			intent.setType(type);
			return this;
		}

		public Builder setText(CharSequence text) {
			this.text = String.valueOf(text);
			return this;
		}

		public Builder setContentUrl(Uri contentUrl) {
			this.contentUrl = contentUrl;
			return this;
		}

		public Intent getIntent() {
			return intent.putExtra(Intent.EXTRA_TEXT, contentUrl == null ? text : text + "\n" + contentUrl);
		}
	}
}
