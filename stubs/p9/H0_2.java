// Stands for Google Mobile Ads' ad request parameters (the internal holder that AdRequest.Builder
// fills; Google Mobile Ads is not served): b holds the network extras bundles by adapter class
// name, d the test device ids.
package p9;

import android.os.Bundle;
import java.util.HashSet;

public final class H0_2 {
    public final Bundle b = new Bundle();
    public final HashSet<String> d = new HashSet<>();
}
