/*
 * View model that owns a Channel and exposes that same channel as a Flow. Items
 * sent into eventChannel are what collectors of eventFlow receive.
 */
package app.dispatch3;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class StateViewModel extends ViewModel {
    public final Channel eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
    /**
     * Built from the field above, so eventChannel must stay declared first or this line would read
     * null.
     */
    public final Flow eventFlow = FlowKt.receiveAsFlow(eventChannel);
}
