/*
 * Adapts the generic DataRepository to pipe cylindrical threads. It hands the base class a raw
 * file reader and the two DAOs, and it fixes the raw resource ids and the Gson list types for
 * thread and pitch data. All four values are set once in the constructor, and the overrides only
 * return them.
 */
package com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.repository;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.DataRepository;
import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.PipeCylindricalPitchDao;
import com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.PipeCylindricalThreadDao;
import com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.model.PipeCylindricalPitch;
import com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.model.PipeCylindricalThread;

import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;

public final class PipeCylindricalRepository extends DataRepository<PipeCylindricalThread, PipeCylindricalPitch> {
	private final int rawPitchFileId;

	private final Type pitchType;

	private final Type threadType;

	private final int rawThreadFileId;

	public PipeCylindricalRepository(RawFileReader rawFileReader, PipeCylindricalThreadDao pipeCylindricalThreadDao, PipeCylindricalPitchDao pipeCylindricalPitchDao) {
		// Java requires the super call first, so the base constructor receives the arguments
		// before the null checks below run.
		super(rawFileReader, pipeCylindricalThreadDao, pipeCylindricalPitchDao);
		Intrinsics.checkNotNullParameter(rawFileReader, "rawFileReader");
		Intrinsics.checkNotNullParameter(pipeCylindricalThreadDao, "pipeCylindricalThreadDao");
		Intrinsics.checkNotNullParameter(pipeCylindricalPitchDao, "pipeCylindricalPitchDao");
		this.rawThreadFileId = R.raw.pipe_cylindrical;
		this.rawPitchFileId = R.raw.pipe_cylindrical_pitch;
		// The TypeToken subclass keeps the element type, so getType returns the full parameterized
		// List type rather than a bare List.
		Type threadListType = new PipeCylindricalThreadListType().getType();
		// Throws if getType returned null. The message text names the source expression.
		Intrinsics.checkNotNullExpressionValue(threadListType, "object : TypeToken<List<\u2026ndricalThread>>() {}.type");
		this.threadType = threadListType;
		Type pitchListType = new PipeCylindricalPitchListType().getType();
		Intrinsics.checkNotNullExpressionValue(pitchListType, "object : TypeToken<List<\u2026indricalPitch>>() {}.type");
		this.pitchType = pitchListType;
	}

	// get

	@Override
	public final int getRawThreadFileId() {
		return this.rawThreadFileId;
	}

	@Override
	public final int getRawPitchFileId() {
		return this.rawPitchFileId;
	}

	@Override
	public final Type getThreadType() {
		return this.threadType;
	}

	@Override
	public final Type getPitchType() {
		return this.pitchType;
	}
}
