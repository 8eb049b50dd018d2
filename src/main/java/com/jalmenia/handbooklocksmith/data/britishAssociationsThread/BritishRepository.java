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

    @Override // com.jalmenia.handbooklocksmith.data.Repository
    public Single<List<BritishPitch>> getPitches(BaseThread baseThread) {
        Intrinsics.checkNotNullParameter(baseThread, "baseThread");
        BritishPitch britishPitch = new BritishPitch();
        britishPitch.setId(baseThread.getId());
        britishPitch.setDiameter(baseThread.getDiameter());
        // The pitch is 0.9 raised to the thread id: id 0 gives "1.0000" and id 2 gives "0.8100".
        float pow = (float) StrictMath.pow(0.9d, baseThread.getId());
        String format = String.format("%.4f", Arrays.copyOf(new Object[]{Float.valueOf(pow)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // String.format uses the default locale, so a comma decimal separator is replaced with a
        // dot to keep the text uniform.
        britishPitch.setPitch(format.replace(",", "."));
        // Each thread id produces exactly one pitch.
        return Single.just(CollectionsKt.listOf(britishPitch));
    }

    @Override // com.jalmenia.handbooklocksmith.data.Repository
    public Single<List<BaseThread>> getThreads() {
        String string = this.context.getString(R.string.british_associations_pretty_name_placeholder);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026_pretty_name_placeholder)");
        // Thread ids run from 0 to 16, and id 16 is handled as a special case below.
        ArrayList<BaseThread> arrayList = new ArrayList<>(17);
        for (int nextInt = 0; nextInt <= 16; nextInt++) {
            // The diameter is 6 × (0.9^id)^1.2. Id 0 gives 6.0, id 1 gives about 5.29, and id 16
            // gives about 0.79.
            float pow = (float) StrictMath.pow(StrictMath.pow(0.9d, nextInt), 1.2d);
            float f = 6;
            // Only id 16 is formatted to two decimals. Every other id gets one decimal plus an
            // appended '0', so all diameters show two places: "6.00", "5.30", "0.79".
            String format = nextInt == 16 ? String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(f * pow)}, 1)) : String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(f * pow)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            String replace = format.replace(",", ".");
            if (nextInt != 16) {
                replace = replace + '0';
            }
            BaseThread baseThread = new BaseThread();
            baseThread.setId(nextInt);
            baseThread.setDiameter(replace);
            // The placeholder resource must take exactly one string argument, which is filled with
            // the id.
            String string2 = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(nextInt)}, 1));
            Intrinsics.checkNotNullExpressionValue(string2, "format(...)");
            baseThread.setPrettyName(string2);
            arrayList.add(baseThread);
        }
        return Single.just(arrayList);
    }
}
