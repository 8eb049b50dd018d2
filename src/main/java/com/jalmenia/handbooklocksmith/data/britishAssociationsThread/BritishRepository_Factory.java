package com.jalmenia.handbooklocksmith.data.britishAssociationsThread;

import android.content.Context;

import da.a_2;

/**
 * Each get() builds a fresh repository from the provided context. No instance is shared between
 * calls.
 */
public final class BritishRepository_Factory implements a_2 {
    private final a_2 contextProvider;

    public BritishRepository_Factory(a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static BritishRepository_Factory create(a_2 context) {
        return new BritishRepository_Factory(context);
    }

    @Override
    public BritishRepository get() {
        return newInstance((Context) this.contextProvider.get());
    }

    public static BritishRepository newInstance(Context context) {
        return new BritishRepository(context);
    }
}
