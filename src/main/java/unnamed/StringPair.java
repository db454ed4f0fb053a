/*
 * Plain mutable holder for a title and a detail string, both null until set.
 */
package unnamed;

public class StringPair {
    String title = null;
    String detail = null;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

}
