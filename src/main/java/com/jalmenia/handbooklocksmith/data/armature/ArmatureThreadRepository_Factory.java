package com.jalmenia.handbooklocksmith.data.armature;

import android.content.Context;

import da.a_2;

/**
 * Creates a new repository on every get(), reading the context from the provider each time.
 * Nothing is cached between calls.
 */
public final class ArmatureThreadRepository_Factory implements a_2 {
    private final a_2 contextProvider;

    public ArmatureThreadRepository_Factory(a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ArmatureThreadRepository_Factory create(a_2 context) {
        return new ArmatureThreadRepository_Factory(context);
    }

    @Override
    public ArmatureThreadRepository get() {
        return newInstance((Context) this.contextProvider.get());
    }

    public static ArmatureThreadRepository newInstance(Context context) {
        return new ArmatureThreadRepository(context);
    }
}
