/*
 * A text view that shows a shortened version of its text followed by a clickable label, and swaps
 * to the full text with an optional second label. setText stores the raw text, and updateText
 * renders whichever version getDisplayableText picks. Trimming is either by character count (mode
 * 1) or by line, where the cut point comes from lineEndIndex. Both labels and the body carry
 * ReadMoreSpan instances, which LinkMovementMethod makes clickable.
 */
package com.melvelio.aravali.views.widgets;

import compat.ColorCompat;

import listeners.GlobalLayoutListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.melvelio.aravali.model.EventData;

import ui.ReadMoreSpan;

import generated.Styleables;

public class ReadMoreTextView extends AppCompatTextView {
    public static final int TRIM_MODE_LINES = 0;

    public CharSequence fullText;
    public int trimLength;
    /**
     * When this is true, getDisplayableText shows the collapsed text, and when it is false it
     * shows the full text with the expanded label.
     */
    public boolean expanded = true;
    public CharSequence trimCollapsedText;
    public CharSequence trimExpandedText;
    public BufferType bufferType;
    public final boolean showTrimExpandedText;
    public int trimLines;
    public int colorClickableText;
    public int trimMode;
    /**
     * The character offset used as the cut point in lines mode; while it stays at zero or below,
     * lines mode shows the untrimmed text.
     */
    public int lineEndIndex;
    public OnClickListener normalTextClickListener;
    public EventData expandCollapseEventData;
    public final int ellipsisPosition;

    public final ReadMoreSpan trimClickableSpan;
    public final ReadMoreSpan contentSpan;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReadMoreTextView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.ReadMoreTextView);
        // Attributes are read by index. The defaults are a 240-character trim length, 2 lines, the
        // expanded label shown, lines mode, and ellipsis position 0.
        this.trimLength = typedArray.getInt(5, 240);

        // default label string resources
        int trimCollapsedTextId = typedArray.getResourceId(3, 2132018355);
        int trimExpandedTextId = typedArray.getResourceId(4, 2132018354);

        this.trimCollapsedText = getResources().getString(trimCollapsedTextId);
        this.trimExpandedText = getResources().getString(trimExpandedTextId);
        this.trimLines = typedArray.getInt(6, 2);
        this.colorClickableText = typedArray.getColor(0, ColorCompat.getColor(context, 2131100624));
        this.showTrimExpandedText = typedArray.getBoolean(2, true);
        this.trimMode = typedArray.getInt(7, TRIM_MODE_LINES);
        this.ellipsisPosition = typedArray.getInt(1, 0);
        typedArray.recycle();

        trimClickableSpan = new ReadMoreSpan(this, 1);
        contentSpan = new ReadMoreSpan(this, 0);

        // The layout listener is registered only here, so lines mode has to be set through
        // attributes for it to be installed.
        if (this.trimMode == TRIM_MODE_LINES) {
            getViewTreeObserver().addOnGlobalLayoutListener(
                    new GlobalLayoutListener(this, 5)
            );
        }

        updateText();
    }

    private CharSequence getDisplayableText() {
        CharSequence text = fullText;

        // In length mode, text of at most trimLength characters is shown as is. With the default
        // of 240, trimming starts at 241 characters.
        if (this.trimMode == 1 && text != null && text.length() > trimLength) {
            text = expanded ? buildCollapsedText() : buildExpandedText();
        } else if (this.trimMode == TRIM_MODE_LINES && text != null && lineEndIndex > 0) {
            text = expanded ? buildCollapsedText() : buildExpandedText();
        }
        return text;
    }

    public final void applySpans(SpannableStringBuilder spannableStringBuilder, CharSequence trimLabel, boolean isExpandedText) {
        // When the ellipsis comes first ("... label") or the text is expanded, the clickable span
        // covers only the trailing label, and everything before it, ellipsis included, gets the
        // content span.
        if (ellipsisPosition == 0 || isExpandedText) {
            spannableStringBuilder.setSpan(trimClickableSpan, spannableStringBuilder.length() - trimLabel.length(), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(contentSpan, 0, spannableStringBuilder.length() - trimLabel.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // With a trailing ellipsis (" ...label"), the clickable span reaches 4 characters
            // further back so that it also covers " ...".
            spannableStringBuilder.setSpan(trimClickableSpan, spannableStringBuilder.length() - trimLabel.length() - 4, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(contentSpan, 0, spannableStringBuilder.length() - trimLabel.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    public final void updateText() {
        super.setText(getDisplayableText(), bufferType);
        // LinkMovementMethod delivers taps to the spans, and a highlight color of 0 stops a tapped
        // span from being tinted.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(0);
    }

    public final SpannableStringBuilder buildCollapsedText() {
        int trimEndIndex = fullText.length();

        if (this.trimMode == TRIM_MODE_LINES) {
            // Leaves room for the label and ellipsis inside the line. For example, with
            // lineEndIndex 100 and a 9-character label, the cut is at 100 - 14 = 86, or at the
            // text length if that is shorter.
            int lineEndIndexWithTrimText = lineEndIndex - (trimCollapsedText.length() + 5);
            trimEndIndex = lineEndIndexWithTrimText < trimEndIndex ? lineEndIndexWithTrimText : trimEndIndex;
            // A label longer than the line gives a negative index, which falls back to trimLength
            // + 1, capped at the full length.
            if (trimEndIndex < 0) {
                trimEndIndex = Math.min(trimLength + 1, fullText.length());
            }
        } else if (this.trimMode == 1) {
            // The cut lands at trimLength + 1, which is always within the text because
            // getDisplayableText only gets here when the length is greater than trimLength. With
            // 240 this keeps 241 characters.
            trimEndIndex = trimLength + 1;
        }

        final CharSequence labelText = trimCollapsedText;
        CharSequence ellipseText = ellipsisPosition == 0 ? "... " : " ...";

        SpannableStringBuilder s = new SpannableStringBuilder(fullText, 0, trimEndIndex)
                .append(ellipseText)
                .append(trimCollapsedText);
        applySpans(s, labelText, false);
        return s;
    }

    public final CharSequence buildExpandedText() {
        // With the expanded label turned off, the raw text is returned with no spans, so there is
        // no clickable label to collapse it again.
        if (showTrimExpandedText) {
            SpannableStringBuilder s = new SpannableStringBuilder(fullText, 0, fullText.length())
                    .append(" ")
                    .append(trimExpandedText);
            applySpans(s, trimExpandedText, true);
            return s;
        } else {
            return fullText;
        }
    }

    /**
     * This setter and the other setters that do not call updateText take effect only on the next
     * setText or setTrimLength.
     */
    public void setTrimExpandedText(CharSequence trimExpandedText) {
        this.trimExpandedText = trimExpandedText;
    }

    public void setTrimCollapsedText(CharSequence trimCollapsedText) {
        this.trimCollapsedText = trimCollapsedText;
    }

    public void setColorClickableText(int colorClickableText) {
        this.colorClickableText = colorClickableText;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The raw text is kept so that each re-render can trim from the original. Rendering goes
        // through super.setText so that this override is not re-entered.
        fullText = text;
        bufferType = type;
        updateText();
    }

    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        updateText();
    }

    public void setTrimLines(int trimLines) {
        this.trimLines = trimLines;
    }

    /**
     * Switching modes here does not add or remove the layout listener that the constructor decides
     * on.
     */
    public void setTrimMode(int trimMode) {
        this.trimMode = trimMode;
    }

    public void setNormalTextClickListener(OnClickListener onClickListener) {
        this.normalTextClickListener = onClickListener;
    }

    public void setExpandCollapseClickEventData(EventData expandCollapseEventData) {
        this.expandCollapseEventData = expandCollapseEventData;
    }

}
