package unnamed;

import android.content.Context;
import android.os.Environment;

import com.brabelor.cheermeup.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reads streams and writes files into the app folder on external storage.
 */
public class FileHelper {

    Context context;

    public FileHelper(Context context) {
        this.context = context;
    }

    /**
     * The app folder below external storage, with a separator on both sides.
     */
    public String getFolderName() {
        // With dir_name "CheerMeUp" this gives "/CheerMeUp/", which is appended to the storage
        // root with no further separator.
        return File.separator + context.getString(R.string.dir_name) + File.separator;
    }

    /**
     * Reads the stream to its end as UTF-8 and closes it; a read error is logged and ends the text.
     */
    public String readStream(InputStream inputStream) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Bytes are decoded only at the end, so a multi-byte UTF-8 character split across two
        // 1024-byte reads stays whole.
        byte[] buffer = new byte[1024];
        int read;
        try {
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After a read error, the bytes read so far are still decoded and returned.
        return new String(out.toByteArray(), Charset.forName("UTF-8"));
    }

    /**
     * Returns true once the text is written to the named file in the app folder.
     */
    public boolean writeFile(String fileName, String text) {
        File folder = new File(Environment.getExternalStorageDirectory() + getFolderName());
        // mkdirs returns false when the folder already exists, so its result is not checked; a
        // real failure shows up when the file is opened.
        folder.mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(new File(folder, fileName));
            try {
                // The stream is closed in finally, so a failed write still releases the file
                // before false is returned.
                out.write(text.getBytes("UTF-8"));
            } finally {
                out.close();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The form the feed is stored in: the text as it came, so the stored copy parses as the feed.
     */
    public String toStoredForm(String text) {
        // The text is returned unchanged, so what is written is exactly what was downloaded.
        return text;
    }
}
