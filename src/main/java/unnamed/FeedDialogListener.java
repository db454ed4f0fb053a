/*
 * Reports the outcome of the Facebook feed dialog with a short toast on the sharing activity.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import com.facebook.widget.WebDialog;
import com.telrebex.com.SocialNetworkingManager;

/**
 * Tells the user whether the feed dialog posted.
 */
public class FeedDialogListener implements WebDialog.OnCompleteListener {

    final SocialNetworkingManager socialManager;

    public FeedDialogListener(SocialNetworkingManager socialManager) {

        this.socialManager = socialManager;
    }

    @Override
    public void onComplete(Bundle values, Exception error) {

        // An error, a null bundle or a bundle without post_id each lead to the Post not published
        // text.
        boolean posted = error == null && values != null && values.getString("post_id") != null;
        Toast.makeText(socialManager.activity, posted ? "Posted successfully" : "Post not published",
                Toast.LENGTH_SHORT).show();
    }
}
