/*
 * Keeps page position in process-wide static state. The current page, page count and selected page
 * are each held in a MutableState created by mutableStateOf, with initial value 0 and policy structuralEqualityPolicy(). Getters unbox
 * through Number, and setters box the int first.
 */
package app.config;

import com.melvelio.aravali.userDataCollection.data.UdcResponse;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class UdcStateHolder {
    public static final MutableState currentPageState;
    public static final MutableState pageCountState;
    public static final MutableState selectedPageState;
    /**
     * Static and reassignable, so one value is shared by every user of the class; it starts as
     * null.
     */
    public static UdcResponse udcResponse;

    static {
        Integer initialValue = 0;
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        currentPageState = SnapshotStateKt.mutableStateOf(initialValue, policy);
        pageCountState = SnapshotStateKt.mutableStateOf(0, policy);
        selectedPageState = SnapshotStateKt.mutableStateOf(0, policy);
    }

    public static int getCurrentPage() {
        // Throws ClassCastException if anything other than a Number was stored in the holder.
        return ((int) ((Number) currentPageState.getValue()).intValue());
    }

    public static int getPageCount() {
        return ((int) ((Number) pageCountState.getValue()).intValue());
    }

    public static void setCurrentPage(int page) {
        Integer value = Integer.valueOf(page);
        currentPageState.setValue(value);
    }

    public static void setPageCount(int count) {
        Integer value = Integer.valueOf(count);
        pageCountState.setValue(value);
    }

    public static void setSelectedPage(int page) {
        Integer value = Integer.valueOf(page);
        selectedPageState.setValue(value);
    }
}
