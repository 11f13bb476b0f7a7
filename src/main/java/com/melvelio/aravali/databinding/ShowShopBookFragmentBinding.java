package com.melvelio.aravali.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/** Binds show_shop_book_fragment: the show's printed book, told of and with its buy button. */
public final class ShowShopBookFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvShopBookDescription;
    @NonNull
    public final Button btnShopBook;

    private ShowShopBookFragmentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        tvShopBookDescription = rootView.findViewById(R.id.tvShopBookDescription);
        btnShopBook = rootView.findViewById(R.id.btnShopBook);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowShopBookFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.show_shop_book_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowShopBookFragmentBinding bind(@NonNull View rootView) {
        return new ShowShopBookFragmentBinding((LinearLayout) rootView);
    }
}
