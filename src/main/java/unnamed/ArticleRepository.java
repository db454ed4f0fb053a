/*
 * Builds an ArticleFeed by parsing JSON with Gson from one of three sources: a URL, a file under
 * an external-storage folder, or the app's internal files directory. loadArticles downloads the
 * feed, passes the body to fileHelper.writeFile and parses it, and falls back to the external copy
 * when the download yields no archives. checkForUpdate compares the first server version with the
 * "VERSION" preference and calls hasRemoteChanged, which rewrites the stored feed from jsonUrl.
 * The two asset-copy methods seed the JSON file and then reset "VERSION" to 0. jsonFileName and
 * the "VERSION" preference are the state these methods share.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brabelor.cheermeup.R;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class ArticleRepository {

	Context context;
	private FileHelper fileHelper;
	AppUtils networkChecker;
	/**
	 * jsonFileName is the asset name, the name given to writeFile and the file read back from
	 * storage. jsonUrl is fixed here and is the only address hasRemoteChanged downloads, whatever
	 * versionUrl checkForUpdate receives.
	 */
	String jsonUrl, jsonFileName;

	public ArticleRepository(Context context, String archiveId) {

		super();
		this.context = context;
		this.fileHelper = new FileHelper(context);
		networkChecker = new AppUtils(context);
		jsonFileName = context.getString(R.string.Json_name_in_assets);
		jsonUrl = "http://content.example/feed/live/feed.json";
	}

	/***
	 * To load offline articles from external storage
	 */
	public ArticleFeed loadOfflineArticles(String articleId, String language)
			throws FileNotFoundException {
		ArticleFeed feed = new ArticleFeed();
		ArrayList<ArchiveEntry> archives = new ArrayList<ArchiveEntry>();
		ArrayList<StringPair> pairs = new ArrayList<StringPair>();
		GsonBuilder gsonb = new GsonBuilder();
		// Gson parses Date fields with this SimpleDateFormat pattern: unpadded month and day,
		// two-digit year, 12-hour clock and an AM/PM marker.
		gsonb.setDateFormat("M/d/yy hh:mm a");
		Gson gson = gsonb.create();
		File offlineFile = new File(Environment.getExternalStorageDirectory()
				+ fileHelper.getFolderName() + jsonFileName);
		// When the file is missing, the feed comes back as constructed, without setArchives or
		// setPairs ever being called.
		if (offlineFile.exists()) {
			FileInputStream inputStream = new FileInputStream(offlineFile);
			String offlineJson = fileHelper.readStream(inputStream);
			ArticleFeed temp = gson.fromJson(offlineJson, ArticleFeed.class);
			archives = temp.getArchives();
			pairs = temp.getPairs();
			feed.setArchives(archives);
			feed.setPairs(pairs);
		} else {
			Logger.error("parseArticlesOffline : ", Strings.MISSING_FILE_MESSAGE);

		}
		return feed;
	}

	/***
	 * To load articles from the given URL
	 */
	public ArticleFeed loadArticles(String feedUrl, String language)
			throws FileNotFoundException {
		ArticleFeed feed = new ArticleFeed();
		ArrayList<ArchiveEntry> articles = new ArrayList<ArchiveEntry>();
		ArrayList<StringPair> pairs = new ArrayList<StringPair>();
		GsonBuilder gsonb = new GsonBuilder();
		gsonb.setDateFormat("M/d/yy hh:mm a");
		Gson gson = gsonb.create();
		if (networkChecker.isNetworkAvailable()) {
			try {
				URL urlToRequest = new URL(feedUrl);
				URLConnection ucon = urlToRequest.openConnection();
				// This sets a process-wide system property, so it reaches every later
				// URLConnection in the app, not just this request.
				System.setProperty("http.keepAlive", "false");
				ucon.connect();
				InputStream instream = ucon.getInputStream();
				String onlineJSON = fileHelper.readStream(instream);
				// What is stored under jsonFileName is the helper's stored form of the body.
				fileHelper.writeFile(jsonFileName,
						fileHelper.toStoredForm(onlineJSON));
				ArticleFeed temp = gson.fromJson(onlineJSON, ArticleFeed.class);
				articles = temp.getArchives();
				pairs = temp.getPairs();
				feed.setArchives(articles);
				feed.setPairs(pairs);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// The returns in this finally block and the catch below mean the online branch
				// never throws. It reaches the last return only when the stored copy is missing or
				// unreadable.
				try {
					// A feed that downloaded and parsed is kept; the stored copy is the fallback.
					if (feed.getArchives() != null && !feed.getArchives().isEmpty()) {
						return feed;
					}
					File offlineFile = new File(Environment
							.getExternalStorageDirectory()
							+ fileHelper.getFolderName() + jsonFileName);
					if (offlineFile.exists()) {
						FileInputStream inputStream = new FileInputStream(
								offlineFile);
						String offlineJson = fileHelper.readStream(inputStream);
						ArticleFeed tempFeed = gson.fromJson(offlineJson,
								ArticleFeed.class);
						articles = tempFeed.getArchives();
						pairs = tempFeed.getPairs();
						feed.setArchives(articles);
						feed.setPairs(pairs);
						return feed;
					} else {
						Logger.error("parseArticles : ", Strings.MISSING_FILE_MESSAGE);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
					Logger.error("parseArticles : ", ex.getMessage());
				}
			}
		} else {
			// Offline, the stored copy is the only source, and here a FileNotFoundException or a
			// parse error can reach the caller.
			File offlineFile = new File(
					Environment.getExternalStorageDirectory()
							+ fileHelper.getFolderName() + jsonFileName);
			if (offlineFile.exists()) {
				FileInputStream inputStream = new FileInputStream(
						offlineFile);
				String offlineJson = fileHelper.readStream(inputStream);
				ArticleFeed tempFeed = gson.fromJson(offlineJson,
						ArticleFeed.class);
				articles = tempFeed.getArchives();
				pairs = tempFeed.getPairs();
				feed.setArchives(articles);
				feed.setPairs(pairs);
			} else {
				Logger.error("parseArticles : ", Strings.MISSING_FILE_MESSAGE);
			}
		}
		return feed;
	}

	/***
	 * To load articles from internal storage
	 */
	public ArticleFeed loadArticlesFromInternal(String articleId,
			String language) throws FileNotFoundException {
		ArticleFeed feed = new ArticleFeed();
		ArrayList<ArchiveEntry> archives = new ArrayList<ArchiveEntry>();
		ArrayList<StringPair> pairs = new ArrayList<StringPair>();
		GsonBuilder gsonb = new GsonBuilder();
		gsonb.setDateFormat("M/d/yy hh:mm a");
		Gson gson = gsonb.create();
		File offlineFile = new File(context.getFilesDir() + File.separator
				+ jsonFileName);
		if (offlineFile.exists()) {
			FileInputStream inputStream = new FileInputStream(offlineFile);
			String offlineJson = fileHelper.readStream(inputStream);
			ArticleFeed temp = gson.fromJson(offlineJson, ArticleFeed.class);
			archives = temp.getArchives();
			pairs = temp.getPairs();
			feed.setArchives(archives);
			feed.setPairs(pairs);
		} else {
			Logger.error("parseArticlesOffline : ", Strings.MISSING_FILE_MESSAGE);

		}

		return feed;
	}

	public boolean checkForUpdate(String versionUrl, String language) {

		ArticleFeed feed = new ArticleFeed();
		ArrayList<ArticleVersion> versions = new ArrayList<ArticleVersion>();
		GsonBuilder gsonb = new GsonBuilder();
		gsonb.setDateFormat("M/d/yy hh:mm a");
		Gson gson = gsonb.create();
		if (networkChecker.isNetworkAvailable()) {
			URL urlToRequest;
			try {
				urlToRequest = new URL(versionUrl);
				URLConnection ucon = urlToRequest.openConnection();
				System.setProperty("http.keepAlive", "false");
				ucon.connect();
				InputStream instream = ucon.getInputStream();
				String onlineJSON = fileHelper.readStream(instream);
				ArticleFeed temp = gson.fromJson(onlineJSON, ArticleFeed.class);
				versions = temp.getVersions();
				feed.setVersions(versions);
				SharedPreferences prefs = PreferenceManager
						.getDefaultSharedPreferences(context);
				float localArticleVersion = prefs.getFloat("VERSION", 0);
				// Only the first versions entry is compared; a null or empty list throws, and the
				// catch turns that into false.
				float serverArticleVersion = feed.getVersions().get(0).version;
				// && short-circuits, so the download in hasRemoteChanged runs only when the server
				// version is higher. Example: stored 0 and server 1.5 trigger the download; if the
				// write reports true, 1.5 is saved and true returned, and a later call with server
				// 1.5 returns false at once.
				if (serverArticleVersion > localArticleVersion
						&& hasRemoteChanged()) {
					SharedPreferences.Editor editPrefs = PreferenceManager
							.getDefaultSharedPreferences(context).edit();
					editPrefs.putFloat("VERSION", serverArticleVersion);
					// commit is synchronous, so the new version is saved before true is returned.
					editPrefs.commit();
					return true;
				} else {
					return false;
				}
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		} else {
			return false;
		}
	}

	/***
	 * To check file change in the remote URL
	 */
	private boolean hasRemoteChanged() {
		// The result is whatever writeFile reports for the jsonUrl body. Only IOException is
		// caught, so other exceptions reach checkForUpdate, which returns false.
		boolean isChanged = false;
		try {
			URL urlToRequest = new URL(jsonUrl);
			URLConnection ucon = urlToRequest.openConnection();
			System.setProperty("http.keepAlive", "false");
			ucon.connect();
			InputStream instream = ucon.getInputStream();
			String onlineJSON = fileHelper.readStream(instream);
			if (fileHelper.writeFile(jsonFileName,
					fileHelper.toStoredForm(onlineJSON))) {
				isChanged = true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return isChanged;

	}

	public boolean copyFileFromAssetsToExternal(String folderName) {

		boolean result = false;
		Logger.info("ParserCls", "started copying file from assets");
		AssetManager assets = context.getAssets();
		String filePath = Environment.getExternalStorageDirectory()
				.getAbsolutePath()
				+ "/"
				+ fileHelper.getFolderName()
				+ "/"
				+ jsonFileName;
		File destDir = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/" + fileHelper.getFolderName() + "/");
		if (!destDir.exists()) {
			destDir.mkdirs();
		}
		try {
			File f = new File(filePath);
			// try-with-resources closes both streams even when the copy fails, and the outer catch
			// maps any IOException to false.
			try (InputStream in = assets.open(jsonFileName);
					OutputStream out = new FileOutputStream(f)) {
				copyStream(in, out);
				out.flush();
			}
			result = true;
			Logger.info("ParserCls", "success copying file from assets");
		} catch (IOException e) {
			result = false;
			Logger.info("ParserCls", "failure copying file from assets");
			e.printStackTrace();
		}
		// VERSION is reset only after a successful copy.
		if (result) {
			initializeVersion();
		}
		return result;
	}

	/**
	 * Copy Files
	 * 
	 * @param in
	 *            - InputStream
	 * @param out
	 *            - OutputStream
	 * 
	 * @throws IOException
	 */
	private void copyStream(InputStream in, OutputStream out)
			throws IOException {
		byte[] buffer = new byte[1024];
		int read;
		// Only the count actually read is written, so a 2500-byte asset read in full chunks goes
		// out as 1024, 1024 and 452 bytes; -1 ends the loop.
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}

	public boolean copyFileFromAssetsToInternal(String folderName) {

		boolean result = false;
		String string = null;
		Logger.info("TAG",
				"copyFileFromAssetsToInternalStorage started copying file from assets");
		try {

			File file = new File(context.getFilesDir() + File.separator
					+ jsonFileName);
			try (BufferedWriter bw = new BufferedWriter(new FileWriter(file))) {

				InputStream is = context.getAssets().open(jsonFileName);
				string = fileHelper.readStream(is);

				bw.write(string);
			}
			// openFileOutput with MODE_PRIVATE opens the same file under getFilesDir and truncates
			// it, so the file ends up holding string.getBytes().
			FileOutputStream outputStream = context.openFileOutput(jsonFileName,
					Context.MODE_PRIVATE);
			outputStream.write(string.getBytes());
			outputStream.close();
			result = true;
			Logger.info("TAG",
					"copyFileFromAssetsToInternalStorage finished copying file from assets");
		} catch (FileNotFoundException e1) {
			result = false;
			e1.printStackTrace();
			Logger.info("TAG",
					"copyFileFromAssetsToInternalStorage failed copying file from assets");
		} catch (IOException e) {
			result = false;
			e.printStackTrace();
			Logger.info("TAG",
					"copyFileFromAssetsToInternalStorage failed copying file from assets");
		}
		if (result) {
			initializeVersion();
		}
		return result;
	}

	/**
	 * To initilize the Updated Version
	 */
	private void initializeVersion() {

		SharedPreferences.Editor editPrefs = PreferenceManager.getDefaultSharedPreferences(
				context).edit();
		// 0 matches the getFloat default in checkForUpdate, so the next check treats any positive
		// server version as newer.
		editPrefs.putFloat("VERSION", 0);
		editPrefs.commit();
	}
	
	

}
