package unnamed;

/**
 * One quote of the feed; the id is a numeric string.
 */
public class ArchiveEntry {

    /**
     * Gson fills these fields from the feed keys of the same names.
     */
    String id;
    String quote;
    String category;

    public String getId() {
        return id;
    }

    public String getQuote() {
        return quote;
    }

    public String getCategory() {
        return category;
    }
}
