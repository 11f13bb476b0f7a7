package com.melvelio.aravali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/** Views of fragment_download_invoice: the toolbar, the select-all button and the invoices with their buttons. */
public final class FragmentDownloadInvoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar customToolbar;
    @NonNull
    public final View selectAllButton;
    @NonNull
    public final ComposeView buttonRequestInvoice;

    private FragmentDownloadInvoiceBinding(@NonNull LinearLayout rootView, @NonNull Toolbar customToolbar,
            @NonNull View selectAllButton, @NonNull ComposeView buttonRequestInvoice) {
        this.rootView = rootView;
        this.customToolbar = customToolbar;
        this.selectAllButton = selectAllButton;
        this.buttonRequestInvoice = buttonRequestInvoice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownloadInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_download_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownloadInvoiceBinding bind(@NonNull View rootView) {
        return new FragmentDownloadInvoiceBinding((LinearLayout) rootView, rootView.findViewById(R.id.customToolbar),
                rootView.findViewById(R.id.selectAllButton), rootView.findViewById(R.id.buttonRequestInvoice));
    }
}
