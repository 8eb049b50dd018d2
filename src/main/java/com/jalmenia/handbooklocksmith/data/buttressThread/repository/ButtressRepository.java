/*
 * Plugs buttress thread data into the generic DataRepository. The constructor passes the file
 * reader and the thread and pitch DAOs to the base class. The four overrides return fixed raw
 * resource ids and Gson list types for the thread and pitch records.
 */
package com.jalmenia.handbooklocksmith.data.buttressThread.repository;

import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.DataRepository;
import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.buttressThread.ButtressPitchDao;
import com.jalmenia.handbooklocksmith.data.buttressThread.ButtressThreadDao;
import com.jalmenia.handbooklocksmith.data.buttressThread.model.ButtressPitch;
import com.jalmenia.handbooklocksmith.data.buttressThread.model.ButtressThread;

import java.lang.reflect.Type;
import java.util.List;

public final class ButtressRepository extends DataRepository<ButtressThread, ButtressPitch> {

    private final int rawThreadFileId = R.raw.buttress;
    private final int rawPitchFileId = R.raw.buttress_pitch;
    /**
     * An anonymous TypeToken subclass keeps the full generic type List<? extends ButtressThread>
     * at run time, which erasure would drop from a plain class literal; the pitch field below does
     * the same for ButtressPitch.
     */
    private final Type threadType = new TypeToken<List<? extends ButtressThread>>(){}.getType();
    private final Type pitchType = new TypeToken<List<? extends ButtressPitch>>(){}.getType();

    public ButtressRepository(
            RawFileReader rawFileReader,
            ButtressThreadDao buttressThreadDao,
            ButtressPitchDao buttressPitchDao
    ) {
        super(rawFileReader, buttressThreadDao, buttressPitchDao);
    }

    @Override
    public int getRawPitchFileId() {
        return rawPitchFileId;
    }

    @Override
    public int getRawThreadFileId() {
        return rawThreadFileId;
    }

    @Override
    public Type getPitchType() {
        return pitchType;
    }

    @Override
    public Type getThreadType() {
        return threadType;
    }
}
