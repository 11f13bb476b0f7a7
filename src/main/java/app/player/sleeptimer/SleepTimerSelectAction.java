/*
 * A zero-argument callback run when a sleep-timer option is chosen. It stores the captured
 * SleepTimerData in a MutableValue, reports it through the selection callback, and then calls the
 * done callback. Kind 0 wraps the data in a PlayerScreenEvent$SetSleepTimer event before passing
 * it on, while any other kind passes the raw SleepTimerData. The Function1 must therefore accept
 * the type that matches its kind.
 */
package app.player.sleeptimer;

import com.melvelio.aravali.model.SleepTimerData;
import com.melvelio.aravali.playerMedia3.ui.models.PlayerScreenEvent$SetSleepTimer;

import java.text.DecimalFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SleepTimerSelectAction implements Function0 {
    public final int kind;
    public final Function0 $onDone;
    public final Function1 $onSelected;
    public final composeruntime.MutableValue $selectedState;
    public final SleepTimerData $timerData;

    public SleepTimerSelectAction(SleepTimerData sleepTimerData, Function1 function1, Function0 function0, composeruntime.MutableValue mutableValue, int i) {
        this.kind = i;
        this.$timerData = sleepTimerData;
        this.$onSelected = function1;
        this.$onDone = function0;
        this.$selectedState = mutableValue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function0 function0 = this.$onDone;
                Function1 function1 = this.$onSelected;
                composeruntime.MutableValue mutableValue = this.$selectedState;
                DecimalFormat decimalFormat = SleepTimerComposables.integerFormat;
                SleepTimerData sleepTimerData = this.$timerData;
                // The state is set first, so the selection is already recorded when the two
                // callbacks run.
                mutableValue.setValue(sleepTimerData);
                // The event carries the data along with 0L and the trailing arguments, which go to
                // its constructor as given.
                function1.invoke(new PlayerScreenEvent$SetSleepTimer(sleepTimerData, 0L, 2, null));
                // onDone always runs last, after both the state and the callback have been
                // updated.
                function0.invoke();
                return Unit.INSTANCE;
            default:
                Function0 function02 = this.$onDone;
                Function1 function12 = this.$onSelected;
                composeruntime.MutableValue mutableValue2 = this.$selectedState;
                DecimalFormat decimalFormat2 = SleepTimerComposables.integerFormat;
                SleepTimerData sleepTimerData2 = this.$timerData;
                mutableValue2.setValue(sleepTimerData2);
                // This kind passes the SleepTimerData itself rather than an event, so its
                // Function1 must take SleepTimerData.
                function12.invoke(sleepTimerData2);
                function02.invoke();
                return Unit.INSTANCE;
        }
    }
}
