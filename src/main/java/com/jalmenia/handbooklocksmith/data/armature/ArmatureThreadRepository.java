package com.jalmenia.handbooklocksmith.data.armature;

import android.content.Context;

import fa.n_2;

import ha.a_2;

import java.util.List;

/**
 * Keeps the context, but getData returns a fixed list and never reads the context.
 */
public final class ArmatureThreadRepository {

    private final Context context;

    public ArmatureThreadRepository(Context context) {
        a_2.x("context", context);
        this.context = context;
    }

    public final List<Armature> getData() throws InterruptedException {
        Thread.sleep(5000);
        return n_2.a;
    }
}
