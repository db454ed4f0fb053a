// Stand-in for the Facebook SDK's feed WebDialog: a plain dialog that shows the post. Post and
// Cancel close it and report to the listener; a post gets a local id, as nothing is published.
package com.facebook.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.facebook.Session;

public class WebDialog extends AlertDialog implements DialogInterface.OnClickListener {

	public interface OnCompleteListener {
		void onComplete(Bundle values, Exception error);
	}

	private OnCompleteListener listener;

	WebDialog(Context context, Bundle params) {
		super(context);
		setTitle(params.getString("name"));
		setMessage(params.getString("description") + "\n" + params.getString("link"));
		setButton(BUTTON_POSITIVE, "Post", this);
		setButton(BUTTON_NEGATIVE, "Cancel", this);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (listener == null) {
			return;
		}
		if (which == BUTTON_POSITIVE) {
			Bundle values = new Bundle();
			values.putString("post_id", Long.toString(System.currentTimeMillis()));
			listener.onComplete(values, null);
		} else {
			listener.onComplete(null, new Exception("Post cancelled"));
		}
	}

	public static class FeedDialogBuilder {

		private final Context context;
		private final Bundle params;
		private OnCompleteListener listener;

		/**
		 * The session is ignored here; the real builder takes its access token from it.
		 */
		public FeedDialogBuilder(Context context, Session session, Bundle params) {
			this.context = context;
			this.params = params;
		}

		public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
			this.listener = listener;
			return this;
		}

		public WebDialog build() {
			WebDialog dialog = new WebDialog(context, params);
			dialog.listener = listener;
			return dialog;
		}
	}
}
