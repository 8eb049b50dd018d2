/*
 * Room DAO for trapezoidal pitches. It narrows BasePitchDao to TrapezoidalPitch, so getPitches
 * takes a diameter and returns an RxJava Single list.
 */
package com.jalmenia.handbooklocksmith.data.trapezoidalThread;

import com.jalmenia.handbooklocksmith.data.BasePitchDao;
import com.jalmenia.handbooklocksmith.data.trapezoidalThread.model.TrapezoidalPitch;

import io.reactivex.Single;
import java.util.List;

public interface TrapezoidalPitchDao extends BasePitchDao<TrapezoidalPitch> {
	@Override
	Single<List<TrapezoidalPitch>> getPitches(String diameter);
}
