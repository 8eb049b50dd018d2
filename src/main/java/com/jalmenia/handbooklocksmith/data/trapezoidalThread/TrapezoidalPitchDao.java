package com.jalmenia.handbooklocksmith.data.trapezoidalThread;

import com.jalmenia.handbooklocksmith.data.BasePitchDao;
import com.jalmenia.handbooklocksmith.data.trapezoidalThread.model.TrapezoidalPitch;

import app.rx.g_2;

/**
 * Narrows BasePitchDao to TrapezoidalPitch. Pitches are fetched by diameter text.
 */
public interface TrapezoidalPitchDao extends BasePitchDao<TrapezoidalPitch> {
	@Override
	g_2 getPitches(String diameter);
}
