package unnamed;

/**
 * One archived entry, with the date it was archived.
 */
public class ArchiveItem {

    int id;
    String text;
    /**
     * The date is stored as formatted text, not a timestamp, so it does not sort by time.
     */
    String date;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getDate() {
        return date;
    }
}
