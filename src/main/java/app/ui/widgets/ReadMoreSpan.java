/*
 * Clickable span with three behaviours chosen by mode. Mode 0 forwards clicks to the text view's
 * normal listener. Mode 1 toggles a ReadMoreTextView between expanded and collapsed. Mode 2
 * belongs to TextLinkHandler targets. The same mode also decides how the span is drawn, so each
 * constructor fixes both the click action and the look.
 */
package app.ui.widgets;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import app.text.TextLinkHandler;
import com.melvelio.aravali.views.widgets.ReadMoreTextView;

public final class ReadMoreSpan extends ClickableSpan {
    public final int mode;
    public final Object target;

    public ReadMoreSpan(ReadMoreTextView readMoreTextView, int mode) {
        this.mode = mode;
        this.target = readMoreTextView;
    }

    public ReadMoreSpan(TextLinkHandler handler) {
        this.mode = 2;
        this.target = handler;
    }

    public final void onClick(View view) {
        int mode = this.mode;
        Object obj = this.target;

        switch (mode) {
            case 0:
                View.OnClickListener onClickListener = ((ReadMoreTextView) obj).normalTextClickListener;
                // Mode 0 does nothing when no normal listener has been set.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            case 1:
                ReadMoreTextView readMoreTextView = (ReadMoreTextView) obj;
                // The analytics event is sent only when event data is attached; the toggle below
                // happens regardless.
                if (readMoreTextView.expandCollapseEventData != null) {
                    // The name comes from the state before toggling: expanded true logs
                    // read_more_clicked, and false logs read_less_clicked.
                    String event = readMoreTextView.expanded ? "read_more_clicked" : "read_less_clicked";

                    Analytics analytics = Analytics.INSTANCE;
                    AnalyticsEvent event_builder = Analytics.newEvent(event);
                    event_builder.putParam(readMoreTextView.expandCollapseEventData.getScreenName(), "screen_name");
                    event_builder.putParam(readMoreTextView.expandCollapseEventData.getScreenType(), "screen_type");
                    event_builder.putParam(readMoreTextView.expandCollapseEventData.getSectionSlug(), "section_name");
                    event_builder.initSession();
                }
                // updateText must follow the flip so the displayed text matches the new state.
                readMoreTextView.expanded = !readMoreTextView.expanded;
                readMoreTextView.updateText();
                return;
            default:
                ((TextLinkHandler) obj).getClass();
                return;
        }
    }

    public void updateDrawState(TextPaint textPaint) {
        int mode = this.mode;
        Object obj = this.target;

        // Mode 0 removes the underline, mode 1 applies clickableTextColor, and other modes keep
        // the default link styling.
        switch (mode) {
            case 0:
                textPaint.setUnderlineText(false);
                return;
            case 1:
                textPaint.setColor(((ReadMoreTextView) obj).clickableTextColor);
                return;
            default:
                super.updateDrawState(textPaint);
        }
    }
}
