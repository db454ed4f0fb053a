/*
 * Holds the feed's three lists for Gson to fill by field name. Each list starts empty, so a feed
 * that lacks one of the keys still gives an empty list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The feed as Gson reads it: the quotes ("archives"), title and detail pairs, and the version list.
 */
public class ArticleFeed {

    /**
     * The field name must match the feed's archives key, so renaming it breaks parsing.
     */
    private ArrayList<ArchiveEntry> archives = new ArrayList<ArchiveEntry>();
    private ArrayList<StringPair> pairs = new ArrayList<StringPair>();
    private ArrayList<ArticleVersion> versions = new ArrayList<ArticleVersion>();

    public ArrayList<ArchiveEntry> getArchives() {
        return archives;
    }

    public void setArchives(ArrayList<ArchiveEntry> archives) {
        this.archives = archives;
    }

    public ArrayList<StringPair> getPairs() {
        return pairs;
    }

    public void setPairs(ArrayList<StringPair> pairs) {
        this.pairs = pairs;
    }

    public ArrayList<ArticleVersion> getVersions() {
        return versions;
    }

    public void setVersions(ArrayList<ArticleVersion> versions) {
        this.versions = versions;
    }
}
