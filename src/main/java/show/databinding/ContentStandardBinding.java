package show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvelio.aravali.R;

/** Views of content_standard: a content list's card, its cover's place and title; a tap hands the card to its view model. */
public final class ContentStandardBinding extends ContentCardBinding {

    private ContentStandardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContentTitle) {
        super(rootView, tvContentTitle);
    }

    @NonNull
    public static ContentStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_standard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentStandardBinding bind(@NonNull View rootView) {
        return new ContentStandardBinding((LinearLayout) rootView, rootView.findViewById(R.id.tvContentTitle));
    }
}
