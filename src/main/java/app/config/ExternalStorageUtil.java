/*
 * Resolves the app-specific external downloads directory once, when the class is initialized, and
 * reports the free space of its file system in whole megabytes.
 */
package app.config;

import android.os.Environment;
import android.os.StatFs;

import com.melvelio.aravali.KukuFMApplication;

import java.io.File;

/**
 * Provides app access to external storage where downloaded files live
 */
public abstract class ExternalStorageUtil {
    public static final File downloadsDir;

    static {
        // getExternalFilesDir can return null when shared storage is unavailable, and this value
        // is never re-resolved afterwards.
        downloadsDir = KukuFMApplication.Companion.getInstance().getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    // Free space in megabytes, or -1 when the storage is not writable or the directory is missing.
    public static long getFreeExternalStorageMb() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && !Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState())) {
            File dir = downloadsDir;
            if (dir != null && dir.exists()) {
                StatFs stats = new StatFs(dir.getPath());
                // Available blocks times block size. For example, 300000 blocks of 4096 bytes give
                // 1228800000 bytes, which the division turns into 1171 MB, rounding down.
                long freeBytes = stats.getAvailableBlocksLong() * stats.getBlockSizeLong();
                return freeBytes / 1048576;
            }
        }
        return -1;
    }
}
