// Stands for the shared tail of Compose's Layout/Box/Row/Column inlining (Compose UI): stores
// the composite key hash in the slot and applies it to the node.
package A1;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class A_2 {
    private A_2() {
    }

    public static void A(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }
}
