/*
 * Supplies armature thread data: getData blocks the calling thread for five seconds and then
 * returns an empty list, throwing InterruptedException if the thread is interrupted while waiting.
 */
package com.jalmenia.handbooklocksmith.data.armature;

import android.content.Context;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ArmatureThreadRepository {

    private final Context context;

    public ArmatureThreadRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final List<Armature> getData() throws InterruptedException {
        Thread.sleep(5000);
        return CollectionsKt.emptyList();
    }
}
