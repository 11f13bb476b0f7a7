/*
 * Banner view model holding a PremiumRepository and a MessageChannel, with that channel also
 * exposed as an EventStream. Senders use channel and observers collect flow.
 */
package app.dispatch3;

import banner.BannerViewModel;

import channel.MessageChannel;

import factory.TokenStore;

import flow.EventStream;
import flow.StreamConverters;

import premium.PremiumRepository;

public final class EventViewModel extends BannerViewModel {
    public final PremiumRepository dispatcher = new PremiumRepository(0);
    public final MessageChannel channel = TokenStore.newChannel(-2, 6, null);
    /**
     * Depends on channel being initialised on the line above, so the declaration order must be
     * kept.
     */
    public final EventStream flow = StreamConverters.asStream(channel);
}
