package show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvelio.aravali.R;

/** Views of content_compact: a content list's compact card, its title on one line; a tap hands the card to its view model. */
public final class ContentCompactBinding extends ContentCardBinding {

    private ContentCompactBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContentTitle) {
        super(rootView, tvContentTitle);
    }

    @NonNull
    public static ContentCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_compact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentCompactBinding bind(@NonNull View rootView) {
        return new ContentCompactBinding((LinearLayout) rootView, rootView.findViewById(R.id.tvContentTitle));
    }
}
