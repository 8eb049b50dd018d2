/*
 * Holds a volatile store, a list of items and a volatile state, starting them as an empty
 * MemoryStore, an empty ArrayList and a KindHolder(15, 0), then hands a MessageScope built over
 * this holder to the registry's whenAvailable. The registry must be a LazyDeferred or the
 * constructor fails with a ClassCastException.
 */
package app.core;

import deferred.Deferred;

import holder.KindHolder;

import java.util.ArrayList;

import lazy.LazyDeferred;

import state.State;

import store.MemoryStore;
import store.Store;

public final class ComponentHolder {
    public volatile Store store;
    public final ArrayList items;
    public volatile State state;

    public ComponentHolder(Deferred registry) {
        MemoryStore initialStore = new MemoryStore();
        KindHolder initialState = new KindHolder(15, 0);
        this.store = initialStore;
        this.items = new ArrayList<>();
        this.state = initialState;
        MessageScope scope = new MessageScope(this);
        ((LazyDeferred) registry).whenAvailable(scope);
    }
}
