/*
 * Checks the data layer against the app's own raw files under Robolectric. Each repository must
 * return the threads and pitches of its JSON files on a first read and again on a later one. setUp
 * builds new database modules for each test, get runs every query on the io scheduler and waits,
 * and tearDown closes every database and restores the default locale. The other tests check that
 * stored pitches survive a Parcel round trip field by field, spot-check metric size 8 and the
 * British sizes built from a formula, and round-trip the JSON converters.
 */
package com.jalmenia.handbooklocksmith.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.RoomDatabase;
import androidx.test.core.app.ApplicationProvider;

import app.database.MomentDatabaseModule;

import app.database.ThreadDatabaseModule;
import com.jalmenia.handbooklocksmith.data.acmeThread.AcmeRepository;
import com.jalmenia.handbooklocksmith.data.britishAssociationsThread.BritishPitch;
import com.jalmenia.handbooklocksmith.data.britishAssociationsThread.BritishRepository;
import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.repository.ButtressStrengthRepository;
import com.jalmenia.handbooklocksmith.data.buttressThread.repository.ButtressRepository;
import com.jalmenia.handbooklocksmith.data.commonModel.NameValuePair;
import com.jalmenia.handbooklocksmith.data.commonModel.ToleranceEntity;
import com.jalmenia.handbooklocksmith.data.conicalInchThread.repository.ConicalInchRepository;
import com.jalmenia.handbooklocksmith.data.conicalLockThread.repository.ConicalLockRepository;
import com.jalmenia.handbooklocksmith.data.converters.NameValueConverter;
import com.jalmenia.handbooklocksmith.data.converters.ToleranceEntityConverter;
import com.jalmenia.handbooklocksmith.data.knuckleThread.repository.KnuckleRepository;
import com.jalmenia.handbooklocksmith.data.metricConicalThread.repository.MetricConicalRepository;
import com.jalmenia.handbooklocksmith.data.metricMomentStandard.MetricMomentRepository;
import com.jalmenia.handbooklocksmith.data.metricMomentStandard.MinMomentItem;
import com.jalmenia.handbooklocksmith.data.metricMomentStandard.MomentItem;
import com.jalmenia.handbooklocksmith.data.metricMomentStandard.MomentItemConverter;
import com.jalmenia.handbooklocksmith.data.metricThread.repository.MetricRepository;
import com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.repository.PipeCylindricalRepository;
import com.jalmenia.handbooklocksmith.data.trapezoidalThread.repozitory.TrapezoidalRepository;
import com.jalmenia.handbooklocksmith.data.ustThread.repository.UstRepository;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies the application context and working Android classes, such as Parcel, that
 * these tests use.
 */
@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest {
    /**
     * Captured when JUnit creates the test instance, before any test changes it, so tearDown can
     * undo the German default that the British test sets.
     */
    private final Locale defaultLocale = Locale.getDefault();
    private Context context;
    private ThreadDatabaseModule module;
    private MomentDatabaseModule momentModule;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        module = new ThreadDatabaseModule(context);
        momentModule = new MomentDatabaseModule(context);
    }

    @After
    public void tearDown() {
        Locale.setDefault(defaultLocale);
        // Lists every database that the repositories read, so no test leaves one open; a new
        // repository's database has to be added here as well.
        for (RoomDatabase db : Arrays.asList(module.metricDb, module.pipeCylindricalDb, module.conicalInchDb, module.trapezoidalDb, module.metricConicalDb, module.conicalLockDb, module.buttressDb,
                module.buttressStrengthDb, module.knuckleDb, module.ustDb, module.acmeDb, momentModule.database)) {
            db.close();
        }
    }

    /** Room refuses the main thread, so a read runs on the io scheduler as the screens run it. */
    private static <T> T get(Single<T> single) {
        // blockingGet waits for the result and rethrows a failure of the Single on the test
        // thread, so a failed query fails the test.
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Lists are compared by diameter in order, so two lists match only with the same sizes, the
     * same count and the same order.
     */
    private static List<String> diameters(List<? extends BaseThread> threads) {
        List<String> result = new ArrayList<>();
        for (BaseThread thread : threads) {
            result.add(thread.getDiameter());
        }
        return result;
    }

    /** A repository of each standard, over the test's databases. */
    private List<DataRepository<?, ?>> repositories(RawFileReader reader) {
        // One repository per database, each built from the shared reader and its database's thread
        // and pitch DAOs; BritishRepository takes only the context and is checked on its own
        // below.
        return Arrays.asList(
                new MetricRepository(reader, module.metricDb.getMetricThreadDao(), module.metricDb.getMetricPitchDao()),
                new PipeCylindricalRepository(reader, module.pipeCylindricalDb.getPipeCylindricalThreadDao(), module.pipeCylindricalDb.getPipeCylindricalPitchDao()),
                new ConicalInchRepository(reader, module.conicalInchDb.getConicalInchThreadDao(), module.conicalInchDb.getConicalInchPitchDao()),
                new TrapezoidalRepository(reader, module.trapezoidalDb.getTrapezoidalThreadDao(), module.trapezoidalDb.getTrapezoidalPitchDao()),
                new MetricConicalRepository(reader, module.metricConicalDb.getMetricConicalThreadDao(), module.metricConicalDb.getMetricConicalPitchDao()),
                new ConicalLockRepository(reader, module.conicalLockDb.getConicalLockThreadDao(), module.conicalLockDb.getConicalLockPitchDao()),
                new ButtressRepository(reader, module.buttressDb.getButtressThreadDao(), module.buttressDb.getButtressPitchDao()),
                new ButtressStrengthRepository(reader, module.buttressStrengthDb.getButtressStrengthThreadDao(), module.buttressStrengthDb.getButtressStrengthPitchDao()),
                new KnuckleRepository(reader, module.knuckleDb.getThreadDao(), module.knuckleDb.getPitchDao()),
                new UstRepository(reader, module.ustDb.getThreadDao(), module.ustDb.getPitchDao()),
                new AcmeRepository(reader, module.acmeDb.getThreadDao(), module.acmeDb.getPitchDao()),
                new MetricMomentRepository(reader, momentModule.database.getThreadDao(), momentModule.database.getPitchDao()));
    }

    @Test
    public void everyStandardIsSeededFromItsJsonThenReadBackFromRoom() {
        RawFileReader reader = new RawFileReader(context);
        List<DataRepository<?, ?>> repositories = repositories(reader);
        for (DataRepository<?, ?> repository : repositories) {
            String name = repository.getClass().getSimpleName();
            // The expected data is read straight from the raw files through the repository's own
            // file ids and element types, so stored rows are checked against their source.
            List<BaseThread> json = reader.read(repository.getRawThreadFileId(), repository.getThreadType());
            List<BasePitch> jsonPitches = reader.read(repository.getRawPitchFileId(), repository.getPitchType());

            // Two reads in a row must give the same list, so whatever the first read stores must
            // come back unchanged on the second.
            List<BaseThread> firstRun = get(repository.getThreads());
            List<BaseThread> stored = get(repository.getThreads());

            // A non-empty source is required first, so an empty file cannot pass the comparisons
            // below by matching an empty result.
            assertFalse(name, json.isEmpty());
            assertEquals(name, diameters(json), diameters(firstRun));
            assertEquals(name, diameters(json), diameters(stored));
            // Rows read back carry the ids that the first run gave them, in the file's order.
            for (int index = 0; index < stored.size(); index++) {
                // Ids are positions counted from 1: the third thread in the file must come back
                // with id 3.
                assertEquals(name, index + 1, stored.get(index).getId());
                assertEquals(name, json.get(index).getPrettyName(), stored.get(index).getPrettyName());
            }
            for (BaseThread thread : stored) {
                // A thread's expected pitches are the JSON entries whose diameter string equals
                // its own, in file order; metric size 8, for example, expects 1.25 then 1.
                List<String> expected = new ArrayList<>();
                for (BasePitch pitch : jsonPitches) {
                    if (pitch.getDiameter().equals(thread.getDiameter())) {
                        expected.add(pitch.getPitch());
                    }
                }
                List<String> actual = new ArrayList<>();
                for (BasePitch pitch : get(repository.getPitches(thread))) {
                    // Every returned pitch must belong to the thread that was asked for, so rows
                    // of another size fail here, before the lists are compared.
                    assertEquals(name, thread.getDiameter(), pitch.getDiameter());
                    actual.add(pitch.getPitch());
                }
                // Each thread needs at least one pitch, so a size with no entries in the pitch
                // file fails even though both lists would be empty and equal.
                assertFalse(name + " " + thread.getDiameter(), actual.isEmpty());
                assertEquals(name + " " + thread.getDiameter(), expected, actual);
            }
        }
    }

    @Test
    public void storedPitchesComeBackFromAParcelWithEveryField() throws Exception {
        RawFileReader reader = new RawFileReader(context);
        for (DataRepository<?, ?> repository : repositories(reader)) {
            // Only the first pitch of each repository's first thread is checked.
            BasePitch pitch = get(repository.getPitches(get(repository.getThreads()).get(0))).get(0);
            // Pitch classes that do not implement Parcelable are skipped, not failed.
            if (!(pitch instanceof Parcelable)) {
                continue;
            }
            Parcel parcel = Parcel.obtain();
            ((Parcelable) pitch).writeToParcel(parcel, 0);
            // Reading must start from position 0; without the rewind, createFromParcel would begin
            // after the written data.
            parcel.setDataPosition(0);
            // CREATOR is read by reflection as a public static field of the concrete class;
            // getField throws when it is missing, and that fails the test.
            Object copy = ((Parcelable.Creator<?>) pitch.getClass().getField("CREATOR").get(null)).createFromParcel(parcel);
            parcel.recycle();
            // getDeclaredFields returns only one class's own fields, so the concrete class and
            // BasePitch are each walked; static fields such as CREATOR are skipped, and values are
            // compared with equals.
            for (Class<?> type : Arrays.asList(pitch.getClass(), BasePitch.class)) {
                for (Field field : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        assertEquals(type.getSimpleName() + "." + field.getName(), field.get(pitch), field.get(copy));
                    }
                }
            }
        }
    }

    @Test
    public void metricPitchesOfASizeAreOnlyItsOwnWithTheirStoredColumns() {
        MetricRepository repository = new MetricRepository(new RawFileReader(context),
                module.metricDb.getMetricThreadDao(), module.metricDb.getMetricPitchDao());
        get(repository.getThreads());
        // Index 1 must be size 8, as the assertion below checks, so a change in the order of the
        // metric thread file breaks this test first.
        BaseThread m8 = get(repository.getThreads()).get(1);

        List<? extends BasePitch> pitches = get(repository.getPitches(m8));

        assertEquals("8", m8.getDiameter());
        // Pitches come back in stored order, coarse 1.25 before fine 1, and the size check then
        // rules out any extra row.
        assertEquals(Arrays.asList("1.25", "1"), Arrays.asList(pitches.get(0).getPitch(), pitches.get(1).getPitch()));
        assertEquals(2, pitches.size());
        com.jalmenia.handbooklocksmith.data.metricThread.model.MetricPitch coarse =
                (com.jalmenia.handbooklocksmith.data.metricThread.model.MetricPitch) pitches.get(0);
        // The 0.0005 margin allows for float rounding of 7.188, while the drill diameter must
        // match exactly.
        assertEquals(7.188f, coarse.getD2D2(), 0.0005f);
        assertEquals(6.8f, coarse.getDrillDiameter(), 0f);
        // Tolerance and accuracy class are joined into one string, so together they must read 6g.
        assertEquals("6g", coarse.getExternalDLimit().get(0).getTolerance() + coarse.getExternalDLimit().get(0).getAccuracyClass());
    }

    @Test
    public void britishSizesComeFromTheirFormulaWithADotInAnyLocale() {
        // A German default writes decimals with a comma, yet the diameters below must still come
        // out with a dot.
        Locale.setDefault(Locale.GERMANY);
        BritishRepository repository = new BritishRepository(context);

        List<BaseThread> threads = get(repository.getThreads());
        List<BritishPitch> pitches = get(repository.getPitches(threads.get(2)));

        // Seventeen sizes run from 6.00 at index 0 down to 0.79 at index 16, and the last one's
        // name is the placeholder string filled with 16.
        assertEquals(17, threads.size());
        assertEquals("6.00", threads.get(0).getDiameter());
        assertEquals("5.30", threads.get(1).getDiameter());
        assertEquals("0.79", threads.get(16).getDiameter());
        assertEquals(String.format(context.getString(com.jalmenia.handbooklocksmith.R.string.british_associations_pretty_name_placeholder), "16"),
                threads.get(16).getPrettyName());
        // Size index 2 has a single pitch written with four decimals, 0.8100, tied to its thread
        // by the same diameter string.
        assertEquals(1, pitches.size());
        assertEquals("0.8100", pitches.get(0).getPitch());
        assertEquals(threads.get(2).getDiameter(), pitches.get(0).getDiameter());
    }

    @Test
    public void convertersKeepSignsAndNestedValuesAndStoreNoListAsEmpty() {
        // The limits are negative numbers kept as strings, so the minus sign must survive the JSON
        // round trip.
        List<ToleranceEntity> tolerances = Collections.singletonList(
                new ToleranceEntity("d2", "-0.026", "-0.138", "es", "ei", 6, "g"));
        // A moment item holds a nested list of minimum items, which must also come back equal
        // after the round trip.
        List<MomentItem> moments = Collections.singletonList(new MomentItem(10.9f, 10f, 16.6f, 1.69f,
                Collections.singletonList(new MinMomentItem("\u03bc 0.10", 12.5f, 1.27f))));

        assertEquals(tolerances, ToleranceEntityConverter.fromJson(ToleranceEntityConverter.toJson(tolerances)));
        assertEquals(moments, MomentItemConverter.fromJson(MomentItemConverter.toJson(moments)));
        // A null list written to JSON must come back as an empty list, not as null.
        assertEquals(Collections.<NameValuePair>emptyList(), NameValueConverter.fromJson(NameValueConverter.toJson(null)));
    }
}
