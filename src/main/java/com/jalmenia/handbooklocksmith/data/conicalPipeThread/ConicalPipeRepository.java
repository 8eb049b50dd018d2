/*
 * Serves conical pipe thread data from a table built in the constructor, with no file or database.
 * getThreads turns each row into a BaseThread whose id is the row index and whose diameter is the
 * row's second column. getPitches finds rows whose second column equals that thread's diameter and
 * turns them into ConicalPipePitch objects, parsing the numeric columns and deriving pitch from
 * threads per inch. Both methods build their lists at once and wrap them in an already-complete
 * Single. The diameter string is the only link between the two calls.
 */
package com.jalmenia.handbooklocksmith.data.conicalPipeThread;

import com.jalmenia.handbooklocksmith.data.BaseThread;
import com.jalmenia.handbooklocksmith.data.Repository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.display.FormatUtils;

import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConicalPipeRepository implements Repository<ConicalPipePitch> {
    // Each row: pretty name, diameter, diameter in decimal, threads per inch, length 1, length 2
    private final List<Object[]> rawData;

    /**
     * Ids follow table order, 0 to 15 for the sixteen rows. prettyName and diameter keep their
     * HTML sup/sub fraction markup unchanged.
     */
    public Single<List<BaseThread>> getThreads() {
        List<Object[]> rows = this.rawData;
        Collection threads = new ArrayList(rows.size());
        int index = 0;
        for (Object item : rows) {
            int nextIndex = index + 1;
            // Throws if the counter wraps past Integer.MAX_VALUE, so no negative id is ever
            // assigned.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Object[] row = (Object[]) item;
            BaseThread baseThread = new BaseThread();
            baseThread.setId(index);
            baseThread.setPrettyName(row[0].toString());
            baseThread.setDiameter(row[1].toString());
            threads.add(baseThread);
            index = nextIndex;
        }
        return Single.just((List) threads);
    }

    public Single<List<ConicalPipePitch>> getPitches(BaseThread baseThread) {
        Intrinsics.checkNotNullParameter(baseThread, "baseThread");
        List<Object[]> rows = this.rawData;
        Collection matchingRows = new ArrayList();
        for (Object item : rows) {
            // areEqual is a null-safe equals, so a thread with a null diameter matches no row. The
            // match is an exact string comparison, markup included: diameter "1" matches the R 1
            // row only, not R 1 1/4, whose value is "1 <sup>1</sup>/<sub>4</sub>".
            if (Intrinsics.areEqual(baseThread.getDiameter(), ((Object[]) item)[1])) {
                matchingRows.add(item);
            }
        }
        // Ids restart at 0 among the matches. Every diameter in the table is distinct, so a thread
        // from getThreads yields one pitch with id 0, and an unknown diameter yields an empty
        // list.
        Collection pitches = new ArrayList(matchingRows.size());
        int index = 0;
        for (Object item : matchingRows) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Object[] row = (Object[]) item;
            ConicalPipePitch conicalPipePitch = new ConicalPipePitch();
            conicalPipePitch.setId(index);
            conicalPipePitch.setDiameter(row[1].toString());
            // The columns have mixed types: column 2 is a String, column 3 an Integer, columns 4
            // and 5 Doubles. Each goes through String.valueOf before parsing. For the R 1/2 row,
            // "20.955" becomes 20.955f, and Integer 14 becomes "14", then 14.
            conicalPipePitch.setDiameterInDecimal(Float.parseFloat(String.valueOf(row[2])));
            // tpi must be set before the pitch line below, which divides by getTpi(). The division
            // is in floats, so a zero tpi would give infinity instead of throwing. With 14 tpi the
            // quotient is 25.4 / 14 ≈ 1.814, and with 11 tpi it is ≈ 2.309, before FormatUtils
            // formats it.
            conicalPipePitch.setTpi(Integer.parseInt(String.valueOf(row[3])));
            // 25.4 mm per inch divided by threads per inch
            conicalPipePitch.setPitch(FormatUtils.formatFloat(25.4F / ((float) conicalPipePitch.getTpi())));
            conicalPipePitch.setLength1(Float.parseFloat(String.valueOf(row[4])));
            // Double 6.5 becomes "6.5" and parses back to 6.5f, so lengths lose only the precision
            // of going from double to float.
            conicalPipePitch.setLength2(Float.parseFloat(String.valueOf(row[5])));
            pitches.add(conicalPipePitch);
            index = nextIndex;
        }
        return Single.just((List) pitches);
    }

    /**
     * Sixteen fixed rows with column types String, String, String, Integer, Double, Double. The
     * parsing in getPitches relies on this, so every new row must keep its numeric columns as
     * parseable text.
     */
    public ConicalPipeRepository() {
        this.rawData = CollectionsKt.listOf(new Object[][]{new Object[]{"R <sup>1</sup>/<sub>16</sub>", "<sup>1</sup>/<sub>16</sub>", "7.723", Integer.valueOf(28), Double.valueOf(6.5d), Double.valueOf(4.0d)}, new Object[]{"R <sup>1</sup>/<sub>8</sub>", "<sup>1</sup>/<sub>8</sub>", "9.728", Integer.valueOf(28), Double.valueOf(6.5d), Double.valueOf(4.0d)}, new Object[]{"R <sup>1</sup>/<sub>4</sub>", "<sup>1</sup>/<sub>4</sub>", "13.157", Integer.valueOf(19), Double.valueOf(9.7d), Double.valueOf(6.0d)}, new Object[]{"R <sup>3</sup>/<sub>8</sub>", "<sup>3</sup>/<sub>8</sub>", "16.662", Integer.valueOf(19), Double.valueOf(10.1d), Double.valueOf(6.4d)}, new Object[]{"R <sup>1</sup>/<sub>2</sub>", "<sup>1</sup>/<sub>2</sub>", "20.955", Integer.valueOf(14), Double.valueOf(13.2d), Double.valueOf(8.2d)}, new Object[]{"R <sup>3</sup>/<sub>4</sub>", "<sup>3</sup>/<sub>4</sub>", "26.441", Integer.valueOf(14), Double.valueOf(14.5d), Double.valueOf(9.5d)}, new Object[]{"R 1", "1", "33.249", Integer.valueOf(11), Double.valueOf(16.8d), Double.valueOf(10.4d)}, new Object[]{"R 1 <sup>1</sup>/<sub>4</sub>", "1 <sup>1</sup>/<sub>4</sub>", "41.910", Integer.valueOf(11), Double.valueOf(19.1d), Double.valueOf(12.7d)}, new Object[]{"R 1 <sup>1</sup>/<sub>2</sub>", "1 <sup>1</sup>/<sub>2</sub>", "47.803", Integer.valueOf(11), Double.valueOf(19.1d), Double.valueOf(12.7d)}, new Object[]{"R 2", "2", "59.614", Integer.valueOf(11), Double.valueOf(23.4d), Double.valueOf(15.9d)}, new Object[]{"R 2 <sup>1</sup>/<sub>2</sub>", "2 <sup>1</sup>/<sub>2</sub>", "75.184", Integer.valueOf(11), Double.valueOf(26.7d), Double.valueOf(17.5d)}, new Object[]{"R 3", "3", "87.884", Integer.valueOf(11), Double.valueOf(29.8d), Double.valueOf(20.6d)}, new Object[]{"R 3 <sup>1</sup>/<sub>2</sub>", "3 <sup>1</sup>/<sub>2</sub>", "100.330", Integer.valueOf(11), Double.valueOf(31.4d), Double.valueOf(22.2d)}, new Object[]{"R 4", "4", "113.030", Integer.valueOf(11), Double.valueOf(35.8d), Double.valueOf(25.4d)}, new Object[]{"R 5", "5", "138.430", Integer.valueOf(11), Double.valueOf(40.1d), Double.valueOf(28.6d)}, new Object[]{"R 6", "6", "163.830", Integer.valueOf(11), Double.valueOf(40.1d), Double.valueOf(28.6d)}});
    }
}
