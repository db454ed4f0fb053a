package unnamed;

/**
 * Told which sliding menu entry was picked, by its label.
 */
public interface CategoryListener {

    /**
     * The listener gets the label, not the position, so entries are matched by their text.
     */
    void onCategorySelected(String categoryName);
}
