// Stands for MultiDex's ZipUtil.CentralDirectory (androidx.multidex, where it is package-private,
// and not among the app's libraries): where a zip file's central directory starts (b, its offset)
// and how many bytes it takes (c, its size), as read from the end-of-central-directory record.
package B3;

public final class x_2 {
    public long b;
    public long c;
}
