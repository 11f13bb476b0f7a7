/*
 * View model that owns a MessageChannel and exposes that same channel as an EventStream. Items
 * sent into eventChannel are what collectors of eventFlow receive.
 */
package app.dispatch3;

import androidx.lifecycle.ViewModel;

import channel.MessageChannel;

import factory.TokenStore;

import flow.EventStream;
import flow.StreamConverters;

public final class StateViewModel extends ViewModel {
    public final MessageChannel eventChannel = TokenStore.newChannel(-2, 6, null);
    /**
     * Built from the field above, so eventChannel must stay declared first or this line would read
     * null.
     */
    public final EventStream eventFlow = StreamConverters.asStream(eventChannel);
}
