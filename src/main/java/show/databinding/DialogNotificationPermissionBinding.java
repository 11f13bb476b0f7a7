package show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/** Views of dialog_notification_permission: the prompt that asks to turn notifications on. */
public final class DialogNotificationPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final TextView dialogSubTitle;
    @NonNull
    public final Button done;
    @NonNull
    public final ImageView ivClose;

    private DialogNotificationPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitle,
            @NonNull TextView dialogSubTitle, @NonNull Button done, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.dialogTitle = dialogTitle;
        this.dialogSubTitle = dialogSubTitle;
        this.done = done;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_notification_permission, null, false));
    }

    @NonNull
    public static DialogNotificationPermissionBinding bind(@NonNull View rootView) {
        return new DialogNotificationPermissionBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.dialogTitle), rootView.findViewById(R.id.dialogSubTitle),
                rootView.findViewById(R.id.done), rootView.findViewById(R.id.ivClose));
    }
}
