/*
 * Binds the generic DataRepository to UST data. It passes the raw file reader and both DAOs to the
 * base class. It then answers the base class's four hooks with the raw resource ids of the thread
 * and pitch files and the Gson types for lists of UstThread and UstPitch. All four values are set
 * once in the constructor and never change.
 */
package com.jalmenia.handbooklocksmith.data.ustThread.repository;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.DataRepository;
import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.ustThread.UstPitchDao;
import com.jalmenia.handbooklocksmith.data.ustThread.UstThreadDao;
import com.jalmenia.handbooklocksmith.data.ustThread.model.UstPitch;
import com.jalmenia.handbooklocksmith.data.ustThread.model.UstThread;

import java.lang.reflect.Type;

public final class UstRepository extends DataRepository<UstThread, UstPitch> {
    private final Type pitchType;
    /**
     * R.raw.ust_pitch goes with pitchType and R.raw.ust with threadType; swapping either pair
     * would match a file with the wrong list type.
     */
    private final int rawPitchFileId;
    private final int rawThreadFileId;
    private final Type threadType;

    public UstRepository(RawFileReader rawFileReader, UstThreadDao ustThreadDao, UstPitchDao ustPitchDao) {
        super(rawFileReader, ustThreadDao, ustPitchDao);
        this.rawThreadFileId = R.raw.ust;
        this.rawPitchFileId = R.raw.ust_pitch;
        // getType on the TypeToken subclasses yields the parameterized List types rather than a
        // raw List.
        Type threadListType = new UstThreadListType().getType();
        this.threadType = threadListType;
        Type pitchListType = new UstPitchListType().getType();
        this.pitchType = pitchListType;
    }

    @Override
    public Type getPitchType() {
        return this.pitchType;
    }

    @Override
    public int getRawPitchFileId() {
        return this.rawPitchFileId;
    }

    @Override
    public int getRawThreadFileId() {
        return this.rawThreadFileId;
    }

    @Override
    public Type getThreadType() {
        return this.threadType;
    }
}
