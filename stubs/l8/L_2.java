// Stands for Facebook's FileLruCache.ModifiedFile (private to the library): a cache file with its
// last-modified time, ordered oldest first (then by file), so a priority queue gives the file to
// trim next. a is the file, b the time.
package l8;

import java.io.File;

public final class L_2 implements Comparable<L_2> {
    public final File a;
    public final long b;

    public L_2(File file) {
        this.a = file;
        this.b = file.lastModified();
    }

    @Override
    public int compareTo(L_2 other) {
        if (b < other.b) return -1;
        if (b > other.b) return 1;
        return a.compareTo(other.a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof L_2 && compareTo((L_2) other) == 0;
    }

    @Override
    public int hashCode() {
        return (a.hashCode() + 1073) * 37 + (int) (b % Integer.MAX_VALUE);
    }
}
