/*
 * Observer whose kind decides how its two untyped references are read. For kind 0 they are a
 * FetchPageJob and a downstream Observer. Otherwise they are an AccountVerificationBinding and the
 * AccountVerificationActivity whose static handler receives each value.
 */
package app.config;

import androidx.lifecycle.Observer;

import com.melvelio.aravali.settings.ui.AccountVerificationActivity;

import show.databinding.AccountVerificationBinding;

public final class ActivityObserver implements Observer {
    public final int kind;
    public final Object viewModel;
    public final Object activity;

    public ActivityObserver(int kind, Object viewModel, Object activity) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            // compareAndSet tests and clears the flag in one atomic step. If two changes arrive
            // before the flag is set again, only the first is delivered.
            case 0:
                // Forwards the value only once per pending update.
                if (((FetchPageJob) this.viewModel).pending.compareAndSet(true, false)) {
                    ((Observer) this.activity).onChanged(value);
                }
                return;
            default:
                AccountVerificationBinding binding = ((AccountVerificationBinding) this.viewModel);
                AccountVerificationActivity.handleObservedValue(binding, (AccountVerificationActivity) this.activity, value);
                return;
        }
    }
}
