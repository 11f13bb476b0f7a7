/*
 * Click handler in a ShareDialog that recolours three text views from theme attributes through
 * AppConfig.getColorFromAttr. The title gets one attribute, and the subtitle and footer share
 * another. Both modes apply the same colours; the non-zero mode also reads the title text.
 */
package app.ui.widgets;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.config.AppConfig;

import com.melvelio.aravali.KukuFMApplication;

public final class TextColorClickListener implements android.view.View.OnClickListener {
    public final ShareDialog owner;

    /**
     * titleView, subtitleView and footerView arrive in that constructor order and never change.
     */
    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView footerView;

    public final int mode;

    public TextColorClickListener(AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, ShareDialog shareDialog, int i) {
        this.mode = i;
        titleView = appCompatTextView;
        subtitleView = appCompatTextView2;
        footerView = appCompatTextView3;
        owner = shareDialog;
    }

    public final void onClick(View view) {
        AppCompatTextView appCompatTextView;
        AppCompatTextView appCompatTextView2;
        AppCompatTextView appCompatTextView3;
        CharSequence text;
        switch (mode) {
            case 0:
                ShareDialog shareDialog = owner;
                appCompatTextView = titleView;
                appCompatTextView2 = subtitleView;
                appCompatTextView3 = footerView;
                KukuFMApplication kukuFMApplication = AppConfig.application;
                // Colours are looked up on each click rather than stored in fields.
                appCompatTextView.setTextColor(AppConfig.getColorFromAttr(2130969114));
                appCompatTextView2.setTextColor(AppConfig.getColorFromAttr(2130970251));
                appCompatTextView3.setTextColor(AppConfig.getColorFromAttr(2130970251));
                // Only dereferences the dialog, throwing if it is null.
                shareDialog.getClass();
                return;
            default:
                ShareDialog shareDialog2 = owner;
                appCompatTextView = titleView;
                appCompatTextView2 = subtitleView;
                appCompatTextView3 = footerView;
                KukuFMApplication kukuFMApplication2 = AppConfig.application;
                appCompatTextView.setTextColor(AppConfig.getColorFromAttr(2130969114));
                appCompatTextView2.setTextColor(AppConfig.getColorFromAttr(2130970251));
                appCompatTextView3.setTextColor(AppConfig.getColorFromAttr(2130970251));
                CharSequence text2 = appCompatTextView.getText();
                // A null title text is treated as empty before toString is taken.
                if (text2 == null) {
                    text = "";
                } else {
                    text = text2;
                }
                text.toString();
                shareDialog2.getClass();
                return;
        }
    }
}
