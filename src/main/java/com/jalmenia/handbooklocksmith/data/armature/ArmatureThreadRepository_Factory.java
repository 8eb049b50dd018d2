/*
 * Dagger factory that builds ArmatureThreadRepository from a Context provider: get reads the
 * provider on every call and returns a new repository each time, while newInstance builds one from
 * a Context already at hand.
 */
package com.jalmenia.handbooklocksmith.data.armature;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ArmatureThreadRepository_Factory implements Factory {
    private final Provider contextProvider;

    public ArmatureThreadRepository_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ArmatureThreadRepository_Factory create(Provider contextProvider) {
        return new ArmatureThreadRepository_Factory(contextProvider);
    }

    @Override
    public ArmatureThreadRepository get() {
        return newInstance((Context) this.contextProvider.get());
    }

    public static ArmatureThreadRepository newInstance(Context context) {
        return new ArmatureThreadRepository(context);
    }
}
