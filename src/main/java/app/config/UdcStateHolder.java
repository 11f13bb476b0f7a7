/*
 * Keeps page position in process-wide static state. The current page, page count and selected page
 * are each held in a g0_2 created by r_2.T, with initial value 0 and policy U_2.f. Getters unbox
 * through Number, and setters box the int first.
 */
package app.config;

import com.melvelio.aravali.userDataCollection.data.UdcResponse;

import f0.U_2;
import f0.g0_2;
import f0.r_2;

public abstract class UdcStateHolder {
    public static final g0_2 currentPageState;
    public static final g0_2 pageCountState;
    public static final g0_2 selectedPageState;
    /**
     * Static and reassignable, so one value is shared by every user of the class; it starts as
     * null.
     */
    public static UdcResponse udcResponse;

    static {
        Integer initialValue = 0;
        U_2 policy = U_2.f;
        currentPageState = r_2.T(initialValue, policy);
        pageCountState = r_2.T(0, policy);
        selectedPageState = r_2.T(0, policy);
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
