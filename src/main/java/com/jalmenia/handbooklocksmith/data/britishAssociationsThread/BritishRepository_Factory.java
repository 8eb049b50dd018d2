/*
 * Dagger factory for BritishRepository: get casts what the Context provider returns and builds a
 * new repository on each call with no caching, and newInstance does the same for a Context passed
 * in directly.
 */
package com.jalmenia.handbooklocksmith.data.britishAssociationsThread;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BritishRepository_Factory implements Factory {
    private final Provider contextProvider;

    public BritishRepository_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static BritishRepository_Factory create(Provider contextProvider) {
        return new BritishRepository_Factory(contextProvider);
    }

    @Override
    public BritishRepository get() {
        return newInstance((Context) this.contextProvider.get());
    }

    public static BritishRepository newInstance(Context context) {
        return new BritishRepository(context);
    }
}
