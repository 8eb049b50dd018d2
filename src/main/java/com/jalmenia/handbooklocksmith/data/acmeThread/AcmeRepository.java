/*
 * Configures the shared DataRepository for Acme threads. It passes the file reader and both DAOs
 * to the base class. It answers the base class's four getters with the two raw resource ids and
 * the two list types.
 */
package com.jalmenia.handbooklocksmith.data.acmeThread;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.DataRepository;
import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.acmeThread.model.AcmePitch;
import com.jalmenia.handbooklocksmith.data.acmeThread.model.AcmeThread;

import java.lang.reflect.Type;

public final class AcmeRepository extends DataRepository<AcmeThread, AcmePitch> {
	private final int rawThreadFileId = R.raw.acme;

	private final int rawPitchFileId = R.raw.acme_pitch;

	private final Type threadType;

	private final Type pitchType;

	public AcmeRepository(RawFileReader rawFileReader, AcmeThreadDao acmeThreadDao,
			AcmePitchDao acmePitchDao) {
		super(rawFileReader, acmeThreadDao, acmePitchDao);
		// Each TypeToken subclass yields its generic List type once, here; the getters return that
		// same Type on every call.
		Type threadListType = new AcmeThreadListType().getType();
		this.threadType = threadListType;
		Type pitchListType = new AcmePitchListType().getType();
		this.pitchType = pitchListType;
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
	public Type getPitchType() {
		return this.pitchType;
	}

	@Override
	public Type getThreadType() {
		return this.threadType;
	}
}
