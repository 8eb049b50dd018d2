/*
 * Computes British Association thread data in memory instead of reading any storage. getThreads
 * builds the fixed list of seventeen sizes, numbered 0 to 16, and getPitches turns one of those
 * threads into its single pitch entry. Both results are wrapped with Single.just, so the work
 * happens when the method is called, not when the Single is subscribed.
 */
package com.jalmenia.handbooklocksmith.data.britishAssociationsThread;

import android.content.Context;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.BaseThread;
import com.jalmenia.handbooklocksmith.data.Repository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BritishRepository implements Repository<BritishPitch> {

    private final Context context;

    public BritishRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Single<List<BritishPitch>> getPitches(BaseThread baseThread) {
        Intrinsics.checkNotNullParameter(baseThread, "baseThread");
        BritishPitch britishPitch = new BritishPitch();
        britishPitch.setId(baseThread.getId());
        britishPitch.setDiameter(baseThread.getDiameter());
        // Pitch depends only on the id and equals 0.9 to the power id, so id 0 gives 1.0000, id 1
        // gives 0.9000 and id 2 gives 0.8100.
        float pitch = (float) StrictMath.pow(0.9d, baseThread.getId());
        String formattedPitch = String.format("%.4f", Arrays.copyOf(new Object[]{Float.valueOf(pitch)}, 1));
        Intrinsics.checkNotNullExpressionValue(formattedPitch, "format(...)");
        // String.format uses the default locale, so swapping the comma keeps a dot separator in
        // locales that would print 0,9000.
        britishPitch.setPitch(formattedPitch.replace(",", "."));
        return Single.just(CollectionsKt.listOf(britishPitch));
    }

    @Override
    public Single<List<BaseThread>> getThreads() {
        String prettyNamePlaceholder = this.context.getString(R.string.british_associations_pretty_name_placeholder);
        Intrinsics.checkNotNullExpressionValue(prettyNamePlaceholder, "context.getString(R.stri\u2026_pretty_name_placeholder)");
        ArrayList<BaseThread> threads = new ArrayList<>(17);
        for (int id = 0; id <= 16; id++) {
            // Diameter is 6 times (0.9^id)^1.2: id 1 gives about 5.287, shown as 5.3 and then
            // 5.30, and id 16 gives about 0.794, shown as 0.79.
            float diameterFactor = (float) StrictMath.pow(StrictMath.pow(0.9d, id), 1.2d);
            float largestDiameter = 6;
            String formattedDiameter = id == 16 ? String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(largestDiameter * diameterFactor)}, 1)) : String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(largestDiameter * diameterFactor)}, 1));
            Intrinsics.checkNotNullExpressionValue(formattedDiameter, "format(...)");
            String diameter = formattedDiameter.replace(",", ".");
            // Only id 16 is formatted to two places directly; every other size gets one place plus
            // an appended zero, so all diameters show two decimals.
            if (id != 16) {
                diameter = diameter + '0';
            }
            BaseThread baseThread = new BaseThread();
            baseThread.setId(id);
            baseThread.setDiameter(diameter);
            String prettyName = String.format(prettyNamePlaceholder, Arrays.copyOf(new Object[]{String.valueOf(id)}, 1));
            Intrinsics.checkNotNullExpressionValue(prettyName, "format(...)");
            baseThread.setPrettyName(prettyName);
            threads.add(baseThread);
        }
        return Single.just(threads);
    }
}
