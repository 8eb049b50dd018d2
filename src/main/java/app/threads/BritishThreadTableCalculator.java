/*
 * Builds, in metric units, one table for each pitch record of a chosen base thread. computeSizes
 * parses each record's pitch P and diameter dN, derives d1N and d2N, profile values and tolerance
 * limits as fixed multiples of P, and adds them as labelled DataLine rows split by Hint headings.
 * Each table is paired with its record in the returned list.
 */
package app.threads;

import android.content.Context;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.BaseThread;
import com.jalmenia.handbooklocksmith.data.britishAssociationsThread.BritishPitch;

import app.tolerance.DataLine;
import app.tolerance.Hint;
import app.tolerance.MeasurementType;
import app.tolerance.SizeListBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BritishThreadTableCalculator extends SizeListBuilder {
	public final MeasurementType measurementType = MeasurementType.METRIC;

	@Override
	public MeasurementType getCurrentUnit() {
		return measurementType;
	}

	public final String titleFormat;

	public BritishThreadTableCalculator(Context context) {
		super(context);
		// Each table title is this format with the pitch's id as its only argument.
		titleFormat = context.getString(R.string.british_associations_pretty_name_placeholder);
	}

	@Override
	public ArrayList computeSizes(BaseThread baseThread, List basePitches) {
		ArrayList sizes = new ArrayList();

		// Every element must be a BritishPitch or the cast throws; an empty list returns an empty
		// result.
		for (Object pitch : basePitches) {
			ArrayList threadData = new ArrayList();
			BritishPitch britishPitch = (BritishPitch) pitch;
			// Float.parseFloat throws on null or non-numeric text, which ends the whole call.
			float P = Float.parseFloat(britishPitch.getPitch());
			float dN = Float.parseFloat(britishPitch.getDiameter());
			String title = String.format(
				titleFormat,
				Arrays.copyOf(new Object[]{britishPitch.getId()}, 1)
			);

			threadData.add(new DataLine(R.string.thread_name, title, null));
			threadData.add(new DataLine(R.string.dD, formatValue(dN), R.string.dD_hint));
			threadData.add(new DataLine(R.string.pitch, formatValue(P), null));
			threadData.add(new Hint(
				getString(R.string.thread_diameters)
			));

			// For P = 1, dN = 6: d1N = 6 - 1.2 = 4.8 and d2N = 6 - 0.6 = 5.4; the limits below
			// reuse both.
			float d1N = dN - 2 * (0.6f * P);
			threadData.add(new DataLine(R.string.d1D1, formatValue(d1N), R.string.d1D1_hint));
			float d2N = dN - 0.6f * P;
			threadData.add(new DataLine(R.string.british_d2D2, formatValue(d2N), R.string.d2D2_hint));
			threadData.add(new Hint(
				getString(R.string.profile_parameters)
			));

			threadData.add(new DataLine(R.string.british_H, formatValue(1.13634f * P), R.string.british_H_hint));
			threadData.add(new DataLine(R.string.british_h, formatValue(0.6f * P), R.string.british_h_hint));
			threadData.add(new DataLine(R.string.british_r, formatValue(0.18083f * P), R.string.see_thread_profile_hint));
			threadData.add(new DataLine(R.string.british_s, formatValue(0.26817f * P), R.string.see_thread_profile_hint));
			threadData.add(new Hint(
				getString(R.string.british_normal_class)
			));

			// Base thread ids 0 to 10 get t1 = 0.2 and t2 = 0.025, others get 0.25 and 0. The id
			// is the base thread's, so all pitches in one call share the same pair.
			float t1 = (0l <= baseThread.getId() && baseThread.getId() < 11l ? 1 : 0) != 0 ? 0.2f : 0.25f;
			float t2 = (0l <= baseThread.getId() && baseThread.getId() < 11l ? 1 : 0) != 0 ? 0.025f : 0.0f;
			// With id 5, P = 1, dN = 6: d min = 6 - 0.2 - 0.025 = 5.775, T1 = 0.125 gives d2 min
			// 5.25, and T2 = 0.25 gives d1 min 4.525.
			threadData.add(new DataLine(R.string.british_d_tolerance, formatValue(t1 * P), null));
			threadData.add(new DataLine(R.string.british_d_min, formatValue(dN - t1 * P - t2), null));
			float T1 = 0.025f + 0.1f * P;
			threadData.add(new DataLine(R.string.british_d2_tolerance, formatValue(T1), null));
			threadData.add(new DataLine(R.string.british_d2_min, formatValue(d2N - T1 - t2), null));
			float T2 = 0.05f + 0.2f * P;
			threadData.add(new DataLine(R.string.british_d1_tolerance, formatValue(T2), null));
			threadData.add(new DataLine(R.string.british_d1_min, formatValue(d1N - T2 - t2), null));

			// Thread ids 0 to 10 also get a close tolerance class
			if ((0l <= baseThread.getId() && baseThread.getId() < 11l ? 1 : 0) != 0) {
				threadData.add(new Hint(
					getString(R.string.british_close_class)
				));

				// Close limits leave out t2; for P = 1, dN = 6: d min 5.85, T3 = 0.1 gives d2 min
				// 5.3, and T4 = 0.2 gives d1 min 4.6.
				threadData.add(new DataLine(R.string.british_d_tolerance, formatValue(0.15f * P), null));
				threadData.add(new DataLine(R.string.british_d_min, formatValue(dN - 0.15f * P), null));
				float T3 = 0.02f + 0.08f * P;
				threadData.add(new DataLine(R.string.british_d2_tolerance, formatValue(T3), null));
				threadData.add(new DataLine(R.string.british_d2_min, formatValue(d2N - T3), null));
				float T4 = 2 * T3;
				threadData.add(new DataLine(R.string.british_d1_tolerance, formatValue(T4), null));
				threadData.add(new DataLine(R.string.british_d1_min, formatValue(d1N - T4), null));
			}

			sizes.add(new kotlin.Pair(britishPitch, threadData));
		}

		return sizes;
	}
}
