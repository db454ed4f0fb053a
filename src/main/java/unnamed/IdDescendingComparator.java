/*
 * Orders ArchiveEntry objects by numeric id, largest first. For ids 3 and 7, compareIds returns 1,
 * so 7 sorts before 3. A non-numeric id throws NumberFormatException.
 */
package unnamed;

import java.util.Comparator;

public class IdDescendingComparator implements Comparator {

    public int compare(Object first, Object second) {
        return compareIds((ArchiveEntry ) first, (ArchiveEntry) second);
    }

    public int compareIds(ArchiveEntry first, ArchiveEntry second) {
        return Integer.parseInt(first.getId()) < Integer.parseInt(second.getId()) ? 1
                : Integer.parseInt(first.getId()) > Integer.parseInt(second.getId()) ? -1
                : 0;
    }
}
