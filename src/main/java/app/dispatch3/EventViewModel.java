/*
 * Banner view model holding a PremiumRepository and a Channel, with that channel also
 * exposed as a Flow. Senders use channel and observers collect flow.
 */
package app.dispatch3;

import banner.BannerViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import repository.PremiumRepository;

public final class EventViewModel extends BannerViewModel {
    public final PremiumRepository dispatcher = new PremiumRepository();
    public final Channel channel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
    /**
     * Depends on channel being initialised on the line above, so the declaration order must be
     * kept.
     */
    public final Flow flow = FlowKt.receiveAsFlow(channel);
}
