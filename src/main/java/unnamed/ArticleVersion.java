package unnamed;

/**
 * One entry of the version list; the first entry's version is compared with the stored one.
 */
public class ArticleVersion {

    /**
     * This is compared against the float stored under the "VERSION" preference.
     */
    public float version;
}
