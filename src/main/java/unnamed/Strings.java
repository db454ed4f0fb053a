package unnamed;

/**
 * Texts shown to the user, set once by Asplash.initStrings.
 */
public class Strings {

    /**
     * These are null until Asplash.initStrings runs.
     */
    public static String dataNotAvailable;
    public static String noInternet;
    public static String serverNotResponding;
    public static String localFileNotFound;
    public static String googleUrl;

    public static final String MISSING_FILE_MESSAGE = "The local copy of the feed is missing.";
}
