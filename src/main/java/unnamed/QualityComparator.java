package unnamed;

import java.util.Comparator;

/**
 * Orders qualities by label, shorter labels first so that numbers sort by value ("480" before
 * "1080"); a sorted set keeps one entry per label.
 */
public class QualityComparator implements Comparator<QualityItem> {
    @Override
    public int compare(QualityItem first, QualityItem second) {
        int byLength = Integer.compare(first.label.length(), second.label.length());
        return byLength != 0 ? byLength : first.label.compareTo(second.label);
    }
}
