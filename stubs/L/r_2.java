// Stands for two shared call tails of the libraries: the Compose runtime's "close the current
// group, open the next replace group, read its remembered value" and Media3's warning log with a
// numeric suffix. Each hands on to the real Composer / androidx.media3.common.util.Log.
package L;

import androidx.compose.runtime.Composer;
import androidx.media3.common.util.Log;

public final class r_2 {
    private r_2() {
    }

    public static Object w(Composer composer, boolean endNode, int key) {
        if (endNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static void H(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
