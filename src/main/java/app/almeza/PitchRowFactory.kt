/*
 * Turns the pitch records of one thread family, picked by the integer kind given at construction,
 * into PitchRow objects that each pair a record with an ordered list of display components:
 * DataLine label/value rows, Hint section headers and tolerance tables. computeSizes is the only
 * entry point. It switches on kind and either builds rows inline or hands off to a private
 * build...Rows helper, which returns its own list. Every branch casts the incoming list to the
 * record type its kind expects, then reads stored values or derives diameters and heights from
 * pitch and diameter with fixed factors. The kind also fixes the unit that getCurrentUnit reports.
 */
package app.almeza

import android.content.Context
import com.jalmenia.handbooklocksmith.R
import com.jalmenia.handbooklocksmith.data.BasePitch
import com.jalmenia.handbooklocksmith.data.BaseThread
import com.jalmenia.handbooklocksmith.data.acmeThread.model.AcmePitch
import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.model.ButtressStrengthPitch
import com.jalmenia.handbooklocksmith.data.buttressThread.model.ButtressPitch
import com.jalmenia.handbooklocksmith.data.commonModel.NameValuePair
import com.jalmenia.handbooklocksmith.data.conicalInchThread.model.ConicalInchPitch
import com.jalmenia.handbooklocksmith.data.conicalLockThread.model.ConicalLockPitch
import com.jalmenia.handbooklocksmith.data.conicalPipeThread.ConicalPipePitch
import com.jalmenia.handbooklocksmith.data.knuckleThread.model.KnucklePitch
import com.jalmenia.handbooklocksmith.data.metricConicalThread.model.MetricConicalPitch
import com.jalmenia.handbooklocksmith.data.metricMomentStandard.MetricMomentPitch
import com.jalmenia.handbooklocksmith.data.metricThread.model.MetricPitch
import com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.model.PipeCylindricalPitch
import com.jalmenia.handbooklocksmith.data.trapezoidalThread.model.TrapezoidalPitch
import com.jalmenia.handbooklocksmith.data.ustThread.model.UstPitch
import app.acme.tolerance.AcmeToleranceData
import app.display.FormatUtils
import app.metric.tolerance.MetricThreadTolerances
import app.naming.ThreadNames
import app.rows.PitchRow
import app.tolerance.DataLine
import app.tolerance.Hint
import app.tolerance.MeasurementType
import app.tolerance.SizeListBuilder
import app.tolerance.Tolerance
import app.tolerance.Tolerances
import app.tolerance.UiComponent
import app.trapezoidal.tolerances.TrapezoidalToleranceData
import app.ui.threads.UstClassItem
import kotlin.math.sqrt

/**
 * Holds no mutable state: kind, and the unit derived from it, are fixed at construction, so one
 * instance serves a single thread family. The nullable context is passed straight to the
 * SizeListBuilder constructor.
 */
class PitchRowFactory(context: Context?, private val kind: Int) : SizeListBuilder(context) {
    /**
     * Set once in init and read only by getCurrentUnit. computeSizes never consults it, so the
     * branch chosen there depends on kind alone.
     */
    private val unitSystem: MeasurementType

    init {
        // Kinds 1, 2 (Acme) and 13 (UST) are inch-based; every other kind is metric.
        unitSystem = when (kind) {
            1,
            2,
            13 -> MeasurementType.INCH
            else -> MeasurementType.METRIC
        }
    }

    /**
     * Reports the unit fixed in init; the value cannot change after construction.
     */
    override fun getCurrentUnit(): MeasurementType =
        unitSystem

    /**
     * Builds one PitchRow per record, in list order, for the family chosen by kind. Kinds 7 to 12
     * return a helper's list directly. Kinds 0 to 6 fill pitches inline, and every other value, 13
     * included, falls to the UST branch. An empty input list yields an empty result. Precondition:
     * the list elements must be the record type the kind expects. The cast is unchecked, so a
     * wrong element fails with ClassCastException only when the loop reaches it, not at the cast
     * itself.
     */
    override fun computeSizes(baseThread: BaseThread, basePitches: List<BasePitch>): ArrayList<PitchRow> {
        // Declared without a value: each inline branch assigns it exactly once, and the delegating
        // branches return before it is read, which lets the compiler accept the final return.
        val pitches: ArrayList<PitchRow>
        // Hint resource ids shared by several branches: dDHint by both Acme kinds, d3Hint by kinds
        // 3, 4 and 6, and hHint by kinds 1, 2, 3, 4 and 6.
        val dDHint = R.string.dD_hint
        val d3Hint = R.string.d3_hint
        val hHint = R.string.H_hint
        when (kind) {
            // Conical inch: the diameter shown and used in the formulas is data.dd, while
            // data.diameter only feeds the name. Pitch and minor diameter subtract fixed multiples
            // of pitch; for dd = 10 and pitch 2, d2D2 = 10 - 1.600425 = 8.399575 and d1D1 = 10 -
            // 3.2008502 = 6.7991498.
            5 -> {
                pitches = ArrayList()
                for (data in basePitches as List<ConicalInchPitch>) {
                    val rows = ArrayList<UiComponent>()
                    // Pitch is converted to Float once, so every derived value below is computed
                    // in Float arithmetic.
                    val conicalInchPitch = data.pitch.toFloat()
                    val conicalInchDiameter = data.dd
                    rows.add(DataLine(R.string.thread_name, ThreadNames.withPrefix("K", data.diameter)))
                    rows.add(DataLine(R.string.diameter, formatValue(conicalInchDiameter)))
                    rows.add(DataLine(R.string.pitch, formatValue(conicalInchPitch)))
                    // Hint entries act as section headers; the diameter rows follow until the
                    // profile-parameters Hint further down.
                    rows.add(Hint(getString(R.string.thread_diameters)))
                    rows.add(
                        DataLine(
                            R.string.d2D2,
                            formatValue(conicalInchDiameter - 0.8002125f * conicalInchPitch),
                            R.string.d2D2_hint
                        )
                    )
                    rows.add(
                        DataLine(
                            R.string.d1D1,
                            formatValue(conicalInchDiameter - 1.6004251f * conicalInchPitch),
                            R.string.d1D1_hint
                        )
                    )
                    rows.add(Hint(getString(R.string.profile_parameters)))
                    // Threads per inch are passed as stored on the record, without going through
                    // formatValue.
                    rows.add(DataLine(R.string.tpi, data.threadsPerInch))
                    rows.add(DataLine(R.string.side_angle, getString(R.string.sixty_angle)))
                    // Profile heights scale only with pitch: for pitch 2, h = 1.732 and H1 = 1.6.
                    rows.add(
                        DataLine(R.string.h, formatValue(conicalInchPitch * 0.866f), R.string.h_hint)
                    )
                    rows.add(
                        DataLine(R.string.H1, formatValue(conicalInchPitch * 0.8f), R.string.H1_hint)
                    )
                    // The l1, l2 and dT lengths are read from the record rather than derived, so
                    // they change only with the data.
                    rows.add(
                        DataLine(R.string.conical_inch_l1, formatValue(data.l1), R.string.conical_inch_l1_hint)
                    )
                    rows.add(
                        DataLine(R.string.conical_inch_l2, formatValue(data.l2), R.string.conical_inch_l2_hint)
                    )
                    rows.add(
                        DataLine(R.string.conical_inch_dT, formatValue(data.dt), R.string.conical_inch_dT_hint)
                    )
                    // Pairs the record with its finished component list; a fresh rows list is
                    // created for each record, so no components leak between rows.
                    pitches.add(PitchRow(data, rows))
                }
            }
            // Conical lock: apart from name, diameter and pitch, every value is read straight from
            // the record, so there is no arithmetic here to keep in step with other branches. The
            // diameter comes from data.diameter converted to Float.
            6 -> {
                pitches = ArrayList()
                for (data in basePitches as List<ConicalLockPitch>) {
                    val rows = ArrayList<UiComponent>()
                    val conicalLockPitch = data.pitch.toFloat()
                    rows.add(
                        DataLine(R.string.thread_name, ThreadNames.withPrefix("\u0417-", data.diameter))
                    )
                    rows.add(DataLine(R.string.diameter, formatValue(data.diameter.toFloat())))
                    rows.add(DataLine(R.string.pitch, formatValue(conicalLockPitch)))
                    rows.add(Hint(getString(R.string.thread_diameters)))
                    rows.add(DataLine(R.string.d_av, formatValue(data.d_av), R.string.d_av_hint))
                    rows.add(DataLine(R.string.d1, formatValue(data.d1), R.string.d1_hint))
                    rows.add(DataLine(R.string.d2, formatValue(data.d2), R.string.d2_hint))
                    rows.add(DataLine(R.string.d3, formatValue(data.d3), d3Hint))
                    rows.add(DataLine(R.string.d4, formatValue(data.d4), R.string.d4_hint))
                    rows.add(DataLine(R.string.d5, formatValue(data.d5), R.string.d5_hint))
                    rows.add(Hint(getString(R.string.profile_parameters)))
                    // This branch formats threads per inch with FormatUtils.formatFloat instead of
                    // formatValue, after converting tpi to Float.
                    rows.add(DataLine(R.string.tpi, FormatUtils.formatFloat(data.tpi.toFloat())))
                    rows.add(DataLine(R.string.side_angle, getString(R.string.sixty_angle)))
                    // Shape form, K and Fi are placed on the row as stored, with no numeric
                    // formatting.
                    rows.add(DataLine(R.string.conical_lock_shape_form, data.shapeForm))
                    rows.add(DataLine(R.string.K, data.k, R.string.K_hint))
                    rows.add(DataLine(R.string.Fi, data.fi, R.string.Fi_hint))
                    rows.add(DataLine(R.string.H, formatValue(data.h), hHint))
                    rows.add(DataLine(R.string.H1, formatValue(data.h1), R.string.H1_hint))
                    rows.add(DataLine(R.string.h, formatValue(data.hh), R.string.h_hint))
                    rows.add(DataLine(R.string.b, formatValue(data.b), R.string.b_hint))
                    rows.add(DataLine(R.string.f, formatValue(data.f), R.string.f_hint))
                    rows.add(DataLine(R.string.a, formatValue(data.a), R.string.a_hint))
                    rows.add(DataLine(R.string.r1, formatValue(data.r1), R.string.r1_hint))
                    rows.add(DataLine(R.string.ln, formatValue(data.lh), R.string.ln_hint))
                    rows.add(DataLine(R.string.lm, formatValue(data.lm), R.string.lm_hint))
                    rows.add(DataLine(R.string.l1, formatValue(data.l1), R.string.l1_hint))
                    // The analog designation and its form are shown as stored and close the
                    // component list; this branch has no tolerance table.
                    rows.add(
                        DataLine(R.string.api_7_analog, data.api7Analog, R.string.api_7_analog_hint)
                    )
                    rows.add(
                        DataLine(R.string.api_7_form, data.analogShapeForm, R.string.api_7_form_hint)
                    )
                    pitches.add(PitchRow(data, rows))
                }
            }
            // Kinds 7 to 12 return the helper's own list immediately, so pitches is never assigned
            // and the final return is skipped on these paths.
            7 -> return buildConicalPipeRows(baseThread, basePitches)
            8 -> return buildKnuckleRows(baseThread, basePitches)
            9 -> return buildMetricRows(baseThread, basePitches)
            10 -> return buildMetricConicalRows(baseThread, basePitches)
            11 -> return buildPipeCylindricalRows(baseThread, basePitches)
            12 -> return buildTrapezoidalRows(baseThread, basePitches)
            // Buttress: diameters and profile values come from the record unchanged; only the five
            // limit tables below are reformatted before display.
            3 -> {
                pitches = ArrayList()
                for (data in basePitches as List<ButtressPitch>) {
                    val rows = ArrayList<UiComponent>()
                    val buttressPitch = data.pitch.toFloat()
                    val buttressDiameter = data.diameter.toFloat()
                    rows.add(DataLine(R.string.thread_name, ThreadNames.withPrefix("S", data.diameter)))
                    rows.add(DataLine(R.string.diameter, formatValue(buttressDiameter)))
                    rows.add(DataLine(R.string.pitch, formatValue(buttressPitch)))
                    rows.add(Hint(getString(R.string.thread_diameters)))
                    rows.add(DataLine(R.string.d2D2, formatValue(data.d2D2), R.string.d2D2_hint))
                    rows.add(DataLine(R.string.d1D1, formatValue(data.d1D1), R.string.d1D1_hint))
                    rows.add(DataLine(R.string.d3, formatValue(data.d3), d3Hint))
                    rows.add(Hint(getString(R.string.profile_parameters)))
                    rows.add(DataLine(R.string.side_angle, getString(R.string.buttress_angle)))
                    rows.add(DataLine(R.string.H, formatValue(data.h), hHint))
                    rows.add(DataLine(R.string.ac, formatValue(data.ac), R.string.ac_hint))
                    rows.add(DataLine(R.string.h3, formatValue(data.h3), R.string.h3_hint))
                    rows.add(DataLine(R.string.R, formatValue(data.r), R.string.R_hint))
                    val toleranceList = ArrayList<Tolerance>()
                    val dLimitsData = ArrayList<NameValuePair>()
                    // Each limit value is stripped of every minus character, parsed as Float,
                    // passed through formatValue and given a "- " prefix, so a stored "-0.236"
                    // becomes "- " followed by the formatted 0.236. A value stored without a sign
                    // still gets the prefix. Text that is not numeric after stripping throws
                    // NumberFormatException and aborts the whole list. copy keeps each pair's name
                    // and replaces only the value, leaving the record's own pairs untouched.
                    for (pair in data.dLimits) {
                        dLimitsData.add(
                            pair.copy(value = "- " + formatValue(pair.value.replace("-", "").toFloat()))
                        )
                    }
                    toleranceList.add(Tolerance(getString(R.string.d_limits), dLimitsData))
                    val d2LimitsData = ArrayList<NameValuePair>()
                    // d2_Limits feeds the external d2 table, while the similarly named d2Limits
                    // feeds the internal D2 table below. Swapping them would relabel the values
                    // without any compile error.
                    for (pair in data.d2_Limits) {
                        d2LimitsData.add(
                            pair.copy(value = "- " + formatValue(pair.value.replace("-", "").toFloat()))
                        )
                    }
                    toleranceList.add(Tolerance(getString(R.string.d2_limits), d2LimitsData))
                    val d3LimitsData = ArrayList<NameValuePair>()
                    for (pair in data.d3Limits) {
                        d3LimitsData.add(
                            pair.copy(value = "- " + formatValue(pair.value.replace("-", "").toFloat()))
                        )
                    }
                    toleranceList.add(Tolerance(getString(R.string.d3_limits), d3LimitsData))
                    val internalD2LimitsData = ArrayList<NameValuePair>()
                    for (pair in data.d2Limits) {
                        internalD2LimitsData.add(
                            pair.copy(value = "- " + formatValue(pair.value.replace("-", "").toFloat()))
                        )
                    }
                    toleranceList.add(Tolerance(getString(R.string.D2_limits), internalD2LimitsData))
                    val internalD1LimitsData = ArrayList<NameValuePair>()
                    // The internal D1 limits are the only buttress table with a plus sign: plus
                    // characters are stripped and "+ " is prefixed.
                    for (pair in data.d1Limits) {
                        internalD1LimitsData.add(
                            pair.copy(value = "+ " + formatValue(pair.value.replace("+", "").toFloat()))
                        )
                    }
                    toleranceList.add(Tolerance(getString(R.string.D1_limits), internalD1LimitsData))
                    // All five tables go into one Tolerances component, appended after the profile
                    // rows, in the order external d, d2, d3, then internal D2 and D1.
                    rows.add(Tolerances(toleranceList))
                    pitches.add(PitchRow(data, rows))
                }
            }
            // Buttress strength: the same row layout as kind 3, with its own name prefix and
            // side-angle string, but no tolerance tables.
            4 -> {
                pitches = ArrayList()
                for (data in basePitches as List<ButtressStrengthPitch>) {
                    val rows = ArrayList<UiComponent>()
                    val buttressStrengthPitch = data.pitch.toFloat()
                    val buttressStrengthDiameter = data.diameter.toFloat()
                    rows.add(
                        DataLine(R.string.thread_name, ThreadNames.withPrefix("S 45\u00b0", data.diameter))
                    )
                    rows.add(DataLine(R.string.diameter, formatValue(buttressStrengthDiameter)))
                    rows.add(DataLine(R.string.pitch, formatValue(buttressStrengthPitch)))
                    rows.add(Hint(getString(R.string.thread_diameters)))
                    rows.add(DataLine(R.string.d2D2, formatValue(data.d2D2), R.string.d2D2_hint))
                    rows.add(DataLine(R.string.d1D1, formatValue(data.d1D1), R.string.d1D1_hint))
                    rows.add(DataLine(R.string.d3, formatValue(data.d3), d3Hint))
                    rows.add(Hint(getString(R.string.profile_parameters)))
                    rows.add(DataLine(R.string.side_angle, getString(R.string.buttress_strength_angle)))
                    rows.add(DataLine(R.string.H, formatValue(data.h), hHint))
                    rows.add(DataLine(R.string.ac, formatValue(data.ac), R.string.ac_hint))
                    rows.add(DataLine(R.string.h3, formatValue(data.h3), R.string.h3_hint))
                    rows.add(DataLine(R.string.R, formatValue(data.r), R.string.R_hint))
                    pitches.add(PitchRow(data, rows))
                }
            }
            // Acme: name and nominal size come from baseThread, so they repeat unchanged on every
            // row of the list, while all diameters are derived from decimalDiameter and pitch. For
            // decimalDiameter 1.0 and pitch 0.2, d2D2 = 1.0 - 0.1 = 0.9 and d1D1 = 0.8, and both
            // acme_t and H equal 0.1.
            1 -> {
                pitches = ArrayList()
                for (data in basePitches as List<AcmePitch>) {
                    val rows = ArrayList<UiComponent>()
                    rows.add(DataLine(R.string.thread_name, baseThread.prettyName))
                    rows.add(DataLine(R.string.acme_nominal_size, baseThread.diameter))
                    rows.add(DataLine(R.string.tpi, FormatUtils.formatFloat(data.tpi.toFloat())))
                    rows.add(Hint(getString(R.string.acme_basic_diameters)))
                    rows.add(DataLine(R.string.dD, formatValue(data.decimalDiameter), dDHint))
                    rows.add(
                        DataLine(
                            R.string.d2D2,
                            formatValue(data.decimalDiameter - data.pitch.toFloat() / 2.0f),
                            R.string.d2D2_hint
                        )
                    )
                    rows.add(
                        DataLine(
                            R.string.d1D1,
                            formatValue(data.decimalDiameter - data.pitch.toFloat()),
                            R.string.d1D1_hint
                        )
                    )
                    rows.add(Hint(getString(R.string.acme_thread_data)))
                    // The pitch row shows data.pitch as stored, while every other numeric value in
                    // this branch goes through formatValue.
                    rows.add(DataLine(R.string.pitch, data.pitch))
                    rows.add(DataLine(R.string.acme_t, formatValue(data.pitch.toFloat() / 2.0f)))
                    rows.add(DataLine(R.string.H, formatValue(data.pitch.toFloat() / 2.0f), hHint))
                    // Total height adds half the allowance to the basic height: with pitch 0.2 and
                    // allowanceFromBasic 0.02 it is 0.1 + 0.01 = 0.11.
                    rows.add(
                        DataLine(
                            R.string.acme_total_height,
                            formatValue(data.pitch.toFloat() / 2.0f + data.allowanceFromBasic * 0.5f)
                        )
                    )
                    // The crest flat is 0.3707 times pitch, and the root flat further subtracts
                    // 0.259 times the allowance. For pitch 0.2 and allowance 0.02 that gives
                    // 0.07414 and 0.07414 - 0.00518 = 0.06896.
                    rows.add(
                        DataLine(
                            R.string.acme_f_cn_cs,
                            formatValue(data.pitch.toFloat() * 0.3707f),
                            R.string.acme_f_cn_cs_hint
                        )
                    )
                    rows.add(
                        DataLine(
                            R.string.acme_f_rn_rs,
                            formatValue(data.pitch.toFloat() * 0.3707f - data.allowanceFromBasic * 0.259f),
                            R.string.acme_f_rn_rs_hint
                        )
                    )
                    rows.add(DataLine(R.string.thread_angle, getString(R.string.twenty_nine_angle)))
                    // Read once per record so that all three class tables below share it.
                    val tolerancePlaceholder = getString(R.string.tolerance_class_placeholder)
                    // One tolerance table per Acme class.
                    for (toleranceClass in arrayListOf("2G", "3G", "4G")) {
                        // Major tolerance is 5 percent of pitch with a floor of 0.005. Pitch 0.2
                        // gives 0.01, while pitch 0.05 gives 0.0025, which is raised to 0.005. The
                        // negated comparison also replaces NaN, which fails any >= test.
                        var majorTolerance = data.pitch.toFloat() * 0.05f
                        if (!(majorTolerance >= 0.005)) {
                            majorTolerance = 0.005f
                        }
                        val majorDiameter = data.decimalDiameter
                        val majorDiameterMin = data.decimalDiameter - majorTolerance
                        val pitchDiameter = data.decimalDiameter - data.pitch.toFloat() / 2.0f
                        val minorDiameter = majorDiameter - data.pitch.toFloat()
                        // Only an exact match of tpi against 16, 14 or 12 selects 0.01; tpi 5 gets
                        // 0.02.
                        val minorDiameterTolerance =
                            if (listOf(
                                16.0f, 14.0f, 12.0f
                            ).contains(data.tpi)
                            ) 0.01f
                            else 0.02f
                        // With the sample record: minorDiameter 0.8, minorMin 0.78, majorMaxWear
                        // 1.02, majorMaxWearMax 1.04 and minorEqual 0.8 + 0.01 = 0.81.
                        val minorMin = minorDiameter - minorDiameterTolerance
                        val majorMaxWear = data.decimalDiameter + minorDiameterTolerance
                        val majorMaxWearMax = minorDiameterTolerance + majorMaxWear
                        val minorEqual = majorTolerance + minorDiameter
                        // Declared without values so that each class branch below assigns all
                        // three exactly once.
                        val pitchTerm: Double
                        val diameterTerm: Double
                        val diameterFactor: Double
                        // Coefficients per class: 2G uses 0.03 on the root of pitch and 0.006 on
                        // the root of diameter, and 3G uses 0.014 and 0.0028. The final branch,
                        // reached only by 4G from the fixed list, uses 0.01 and 0.002.
                        // diameterTerm is the same square root in all three, rounded through Float
                        // before use.
                        if (toleranceClass == "2G") {
                            pitchTerm = sqrt(data.pitch.toDouble()) * 0.03
                            diameterTerm = sqrt(data.decimalDiameter.toDouble()).toFloat().toDouble()
                            diameterFactor = 0.006
                        } else if (toleranceClass == "3G") {
                            pitchTerm = sqrt(data.pitch.toDouble()) * 0.014
                            diameterTerm = sqrt(data.decimalDiameter.toDouble()).toFloat().toDouble()
                            diameterFactor = 0.0028
                        } else {
                            pitchTerm = sqrt(data.pitch.toDouble()) * 0.01
                            diameterTerm = sqrt(data.decimalDiameter.toDouble()).toFloat().toDouble()
                            diameterFactor = 0.002
                        }
                        // Pitch tolerance sums the two weighted roots. With sqrt(1.0) = 1 and
                        // sqrt(0.2) about 0.4472, it is 0.006 + 0.013416 = 0.019416 for 2G, about
                        // 0.009061 for 3G and about 0.006472 for 4G.
                        val pitchToleranceExact = diameterTerm * diameterFactor + pitchTerm
                        // Computed in Double, then narrowed to Float; for 2G it is 0.78 - 1.5
                        // times 0.019416 = 0.750876.
                        val minorMaxWear = (minorMin - 1.5f * pitchToleranceExact).toFloat()
                        val pitchTolerance = pitchToleranceExact.toFloat()
                        val pitchEqual = pitchDiameter + pitchTolerance
                        // The external pitch-diameter maximum sits below basic by the root of
                        // diameter times 0.008, 0.006 or 0.004, by class. For 2G that is 0.9 -
                        // 0.008 = 0.892, so pitchMin becomes 0.892 - 0.019416 = 0.872584, while
                        // pitchEqual is 0.9 + 0.019416 = 0.919416.
                        val pitchDiameterMax =
                            pitchDiameter - sqrt(data.decimalDiameter.toDouble()).toFloat() * (if (toleranceClass == "2G") 0.008f
                            else if (toleranceClass == "3G") 0.006f else 0.004f)
                        val pitchMin = pitchDiameterMax - pitchTolerance
                        // Formats the class code into the placeholder resource using the default
                        // locale. String.format ignores an unused argument, so a resource without
                        // a specifier would show no class code.
                        val className = String.format(tolerancePlaceholder, toleranceClass)
                        // Maps the computed values onto table cells. External major runs from
                        // majorDiameter down to majorDiameterMin, internal major uses the two
                        // values built from minorDiameterTolerance, and the same pitch tolerance
                        // is shown for both sides.
                        val externalMajorDiameterMax = formatValue(majorDiameter)
                        val externalMajorDiameterMin = formatValue(majorDiameterMin)
                        val internalMajorDiameterMax = formatValue(majorMaxWearMax)
                        val internalMajorDiameterMin = formatValue(majorMaxWear)
                        val externalPitchDiameterMax = formatValue(pitchDiameterMax)
                        val externalPitchDiameterMin = formatValue(pitchMin)
                        val externalPitchDiameterTolerance = formatValue(pitchTolerance)
                        val internalPitchDiameterMax = formatValue(pitchEqual)
                        val internalPitchDiameterMin = formatValue(pitchDiameter)
                        val internalPitchDiameterTolerance = formatValue(pitchTolerance)
                        val externalMinorDiameterMax = formatValue(minorMin)
                        val externalMinorDiameterMin = formatValue(minorMaxWear)
                        val internalMinorDiameterMax = formatValue(minorEqual)
                        val internalMinorDiameterMin = formatValue(minorDiameter)
                        // AcmeToleranceData takes its fifteen cells positionally, in major, pitch
                        // and minor groups with external before internal. The formatted cells
                        // share one type, so a reordering here still compiles and silently moves
                        // values between cells.
                        rows.add(
                            AcmeToleranceData(
                                className, externalMajorDiameterMax, externalMajorDiameterMin, internalMajorDiameterMax, internalMajorDiameterMin,
                                externalPitchDiameterMax, externalPitchDiameterMin, externalPitchDiameterTolerance, internalPitchDiameterMax, internalPitchDiameterMin, internalPitchDiameterTolerance,
                                externalMinorDiameterMax, externalMinorDiameterMin, internalMinorDiameterMax, internalMinorDiameterMin
                            )
                        )
                    }
                    pitches.add(PitchRow(data, rows))
                }
            }
            // Stub Acme: uses the same record type as kind 1, but a basic height of 0.3 times
            // pitch instead of half the pitch, and builds a single 2G table. For decimalDiameter
            // 1.0 and pitch 0.2, threadHeight = 0.06, d2D2 = 0.94 and d1D1 = 0.88, while acme_t
            // still shows half the pitch, 0.1.
            2 -> {
                pitches = ArrayList()
                for (data in basePitches as List<AcmePitch>) {
                    val rows = ArrayList<UiComponent>()
                    // The literal suffix is appended to the base thread name, so every row of this
                    // kind carries it.
                    rows.add(DataLine(R.string.thread_name, baseThread.prettyName + " STUB"))
                    rows.add(DataLine(R.string.acme_nominal_size, baseThread.diameter))
                    rows.add(DataLine(R.string.tpi, FormatUtils.formatFloat(data.tpi.toFloat())))
                    rows.add(Hint(getString(R.string.acme_basic_diameters)))
                    val threadHeight = data.pitch.toFloat() * 0.3f
                    rows.add(DataLine(R.string.dD, formatValue(data.decimalDiameter), dDHint))
                    rows.add(DataLine(R.string.d2D2, formatValue(data.decimalDiameter - threadHeight), R.string.d2D2_hint))
                    rows.add(
                        DataLine(R.string.d1D1, formatValue(data.decimalDiameter - threadHeight * 2.0f), R.string.d1D1_hint)
                    )
                    rows.add(Hint(getString(R.string.acme_thread_data)))
                    rows.add(DataLine(R.string.pitch, data.pitch))
                    rows.add(DataLine(R.string.acme_t, formatValue(data.pitch.toFloat() / 2.0f)))
                    rows.add(DataLine(R.string.H, formatValue(threadHeight), hHint))
                    rows.add(
                        DataLine(R.string.acme_total_height, formatValue(threadHeight + data.allowanceFromBasic * 0.5f))
                    )
                    // Only the crest flat is shown here, at 0.4224 times pitch (0.08448 for pitch
                    // 0.2), with no hint and no root flat row.
                    rows.add(DataLine(R.string.acme_f_cn_cs, formatValue(data.pitch.toFloat() * 0.4224f)))
                    rows.add(DataLine(R.string.thread_angle, getString(R.string.twenty_nine_angle)))
                    val tolerancePlaceholder = getString(R.string.tolerance_class_placeholder)
                    // constLimit is a plain 5 percent of pitch with no 0.005 floor, unlike the
                    // major tolerance in kind 1.
                    val constLimit = data.pitch.toFloat() * 0.05f
                    val pitchTerm = sqrt(data.pitch.toDouble()) * 5.0
                    // majorTolerance is (sqrt(D) + 5 sqrt(P)) times 0.006, which equals the 2G
                    // pitch tolerance of kind 1: for D = 1.0 and P = 0.2 it is (1 + 2.236) times
                    // 0.006 = 0.019416. It serves as the pitch tolerance on both sides and as the
                    // width of the internal major and external minor bands.
                    val majorTolerance = (sqrt(data.decimalDiameter.toDouble()).toFloat() + pitchTerm).toFloat() * 0.006f
                    val majorNominal = data.decimalDiameter
                    val majorMinZero = data.decimalDiameter - constLimit
                    // With the sample values: pitchNominal 0.94, pitchMax 0.959416, pitchMin 0.94
                    // - 0.008 = 0.932 and pitchMinNeg 0.912584.
                    val pitchNominal = data.decimalDiameter - threadHeight
                    val pitchMax = pitchNominal + majorTolerance
                    val pitchMin = pitchNominal - sqrt(data.decimalDiameter.toDouble()).toFloat() * 0.008f
                    val pitchMinNeg = pitchMin - majorTolerance
                    // With allowance 0.02: minorNominal 0.88, minorMaxZero 0.89, minorMinZero
                    // 0.86, minorMinNeg 0.840584 and majorMaxNeg 1.02. The internal major maximum
                    // shown is therefore 1.039416.
                    val minorNominal = majorNominal - threadHeight * 2.0f
                    val minorMaxZero = constLimit + minorNominal
                    val minorMinZero = minorNominal - data.allowanceFromBasic
                    val minorMinNeg = minorMinZero - majorTolerance
                    val majorMaxNeg = data.allowanceFromBasic + majorNominal
                    // The class label is fixed to 2G; this kind produces no other class.
                    val className = String.format(tolerancePlaceholder, "2G")
                    val externalMajorDiameterMax = formatValue(majorNominal)
                    val externalMajorDiameterMin = formatValue(majorMinZero)
                    val internalMajorDiameterMax = formatValue(majorMaxNeg + majorTolerance)
                    val internalMajorDiameterMin = formatValue(majorMaxNeg)
                    val externalPitchDiameterMax = formatValue(pitchMin)
                    val externalPitchDiameterMin = formatValue(pitchMinNeg)
                    val externalPitchDiameterTolerance = formatValue(majorTolerance)
                    val internalPitchDiameterMax = formatValue(pitchMax)
                    val internalPitchDiameterMin = formatValue(pitchNominal)
                    val internalPitchDiameterTolerance = formatValue(majorTolerance)
                    val externalMinorDiameterMax = formatValue(minorMinZero)
                    val externalMinorDiameterMin = formatValue(minorMinNeg)
                    val internalMinorDiameterMax = formatValue(minorMaxZero)
                    val internalMinorDiameterMin = formatValue(minorNominal)
                    // Same fifteen positional cells as in kind 1, appended once per record.
                    rows.add(
                        AcmeToleranceData(
                            className, externalMajorDiameterMax, externalMajorDiameterMin, internalMajorDiameterMax, internalMajorDiameterMin,
                            externalPitchDiameterMax, externalPitchDiameterMin, externalPitchDiameterTolerance, internalPitchDiameterMax, internalPitchDiameterMin, internalPitchDiameterTolerance,
                            externalMinorDiameterMax, externalMinorDiameterMin, internalMinorDiameterMax, internalMinorDiameterMin
                        )
                    )
                    pitches.add(PitchRow(data, rows))
                }
            }
            // Metric moment: no name row and no section headers. baseDiameter is shown as stored,
            // and the moments collection goes into a single MomentItemUiComponent that closes the
            // list.
            0 -> {
                pitches = ArrayList()
                for (data in basePitches as List<MetricMomentPitch>) {
                    val rows = ArrayList<UiComponent>()
                    val momentPitch = data.pitch.toFloat()
                    val momentDiameter = data.diameter.toFloat()
                    rows.add(DataLine(R.string.diameter, formatValue(momentDiameter)))
                    rows.add(DataLine(R.string.pitch, formatValue(momentPitch)))
                    rows.add(DataLine(R.string.base_diameter, data.baseDiameter, R.string.base_diameter_hint))
                    rows.add(MomentItemUiComponent(data.moments))
                    pitches.add(PitchRow(data, rows))
                }
            }
            else -> {
                // Reached by kind 13 and by any kind not matched above; all of them are read as
                // UST records.
                pitches = ArrayList()
                for (data in basePitches as List<UstPitch>) {
                    val rows = ArrayList<UiComponent>()
                    rows.add(DataLine(R.string.thread_name, baseThread.prettyName))
                    rows.add(DataLine(R.string.designation, data.designation))
                    rows.add(DataLine(R.string.thread_angle, getString(R.string.sixty_angle)))
                    rows.add(DataLine(R.string.pitch, formatValue(data.pitch.toFloat())))
                    rows.add(DataLine(R.string.tpi, data.tpi))
                    // A nominal diameter of exactly zero is treated as absent and its row is
                    // omitted; any other value, negative included, is shown.
                    if (data.nominalDiameter != 0f) {
                        rows.add(DataLine(R.string.d, formatValue(data.nominalDiameter)))
                    }
                    // One UstClassItem per allowance entry, in stored order. An empty allowance
                    // list leaves the row with only the leading data lines.
                    for (allowance in data.ustAllowances) {
                        // External diameters are passed maximum before minimum, and internal ones
                        // minimum before maximum. The arguments are positional, so that order has
                        // to be kept when editing.
                        rows.add(
                            UstClassItem(
                                allowance.externalClass,
                                formatValue(allowance.externalMajorDiameterMax),
                                formatValue(allowance.externalMajorDiameterMin),
                                formatValue(allowance.externalPitchDiameterMax),
                                formatValue(allowance.externalPitchDiameterMin),
                                allowance.internalClass,
                                formatValue(allowance.internalMinorDiameterMin),
                                formatValue(allowance.internalMinorDiameterMax),
                                formatValue(allowance.internalPitchDiameterMin),
                                formatValue(allowance.internalPitchDiameterMax)
                            )
                        )
                    }
                    pitches.add(PitchRow(data, rows))
                }
            }
        }
        // Only reached by the inline branches, each of which has assigned pitches.
        return pitches
    }

    /**
     * Knuckle: threads per inch are looked up from the pitch rather than stored, and every other
     * derived value is a fixed multiple of pitch added to or subtracted from the record's
     * diameter. For diameter 40 and pitch 4.233: d2D2 = 37.8835, d3 = 35.767, D1 = 36.1903, D4 =
     * 40.4233, H = 7.898884 and h3H4 = 2.1165. The d row shows baseThread.diameter as stored,
     * unformatted.
     */
    private fun buildKnuckleRows(
        baseThread: BaseThread,
        basePitches: List<BasePitch>,
    ): ArrayList<PitchRow> {
        val pitches = ArrayList<PitchRow>()
        for (data in basePitches as List<KnucklePitch>) {
            val rows = ArrayList<UiComponent>()
            val knuckleDiameter = data.diameter.toFloat()
            val knucklePitch = data.pitch.toFloat()
            rows.add(DataLine(R.string.thread_name, baseThread.prettyName))
            // Only four pitches are accepted, by exact Float equality: 2.54, 3.175, 4.233 and 6.35
            // map to 10, 8, 6 and 4. Any other pitch throws RuntimeException, which ends the whole
            // call without returning a partial list.
            val tpi: String?
            if (knucklePitch == 2.54f) {
                tpi = "10"
            } else if (knucklePitch == 3.175f) {
                tpi = "8"
            } else if (knucklePitch == 4.233f) {
                tpi = "6"
            } else if (knucklePitch == 6.35f) {
                tpi = "4"
            } else {
                // The message embeds this factory's toString, not the record being processed.
                throw RuntimeException("unsupported diameter in $this")
            }
            rows.add(DataLine(R.string.tpi, tpi))
            rows.add(DataLine(R.string.d, baseThread.diameter, R.string.d_hint))
            rows.add(DataLine(R.string.d2D2, formatValue(knuckleDiameter - 0.5f * knucklePitch), R.string.d2D2_hint))
            rows.add(DataLine(R.string.d3, formatValue(knuckleDiameter - knucklePitch), R.string.d3_hint))
            rows.add(DataLine(R.string.D1, formatValue(knuckleDiameter - 0.9f * knucklePitch), R.string.D1_hint))
            rows.add(DataLine(R.string.D4, formatValue(0.1f * knucklePitch + knuckleDiameter), R.string.D4_hint))
            rows.add(DataLine(R.string.H, formatValue(1.866025f * knucklePitch), R.string.H_hint))
            rows.add(DataLine(R.string.h3H4, formatValue(knucklePitch * 0.5f), R.string.h3H4_hint))
            rows.add(DataLine(R.string.H1, formatValue(knucklePitch * 0.0835f), R.string.H1_hint))
            rows.add(DataLine(R.string.r1, formatValue(knucklePitch * 0.238507f), R.string.r1_hint))
            rows.add(DataLine(R.string.r2, formatValue(knucklePitch * 0.255967f), R.string.r2_hint))
            rows.add(DataLine(R.string.r3, formatValue(knucklePitch * 0.221047f), R.string.r3_hint))
            rows.add(DataLine(R.string.ac, formatValue(knucklePitch * 0.05f), R.string.ac_hint))
            pitches.add(PitchRow(data, rows))
        }
        return pitches
    }

    /**
     * Pipe cylindrical: data.d is the diameter used in the formulas, while data.diameter only
     * feeds the name. The d1D1 factor is exactly twice the d2D2 factor, so for d = 20 and pitch 2,
     * d2D2 = 18.719346 and d1D1 = 17.438692.
     */
    private fun buildPipeCylindricalRows(
        baseThread: BaseThread,
        basePitches: List<BasePitch>,
    ): ArrayList<PitchRow> {
        val pitches = ArrayList<PitchRow>()
        for (data in basePitches as List<PipeCylindricalPitch>) {
            val rows = ArrayList<UiComponent>()
            val pipeCylindricalPitch = data.pitch.toFloat()
            val d = data.d
            rows.add(DataLine(R.string.thread_name, ThreadNames.withPrefix("G", data.diameter)))
            rows.add(DataLine(R.string.diameter, formatValue(d)))
            rows.add(DataLine(R.string.pitch, formatValue(pipeCylindricalPitch)))
            // The line value is shown through toString rather than formatValue.
            rows.add(DataLine(R.string.line, data.line.toString()))
            rows.add(Hint(getString(R.string.thread_diameters)))
            rows.add(
                DataLine(
                    R.string.d2D2,
                    formatValue(d - 0.640327f * pipeCylindricalPitch),
                    R.string.d2D2_hint
                )
            )
            rows.add(
                DataLine(
                    R.string.d1D1,
                    formatValue(d - 1.280654f * pipeCylindricalPitch),
                    R.string.d1D1_hint
                )
            )
            rows.add(Hint(getString(R.string.profile_parameters)))
            rows.add(DataLine(R.string.tpi, data.threadsPerInch.toString()))
            rows.add(DataLine(R.string.side_angle, getString(R.string.fifty_five_angle)))
            // h and H2 are each computed from pitch, with H2 as half of h. For pitch 2, h =
            // 1.920982 and H2 = 0.960491.
            rows.add(DataLine(R.string.h, formatValue(pipeCylindricalPitch * 0.960491f)))
            rows.add(DataLine(R.string.H2, formatValue(pipeCylindricalPitch * 0.960491f / 2.0f)))
            rows.add(DataLine(R.string.H1, formatValue(pipeCylindricalPitch * 0.640327f)))
            rows.add(DataLine(R.string.H6, formatValue(pipeCylindricalPitch * 0.160082f)))
            rows.add(DataLine(R.string.r, formatValue(pipeCylindricalPitch * 0.137329f)))
            // Builds two tolerance tables. External d2 values from d_2T get a minus prefix and
            // internal D2 values from d2T a plus prefix, each after stripping that sign, parsing
            // and reformatting. Non-numeric text throws NumberFormatException. The two field names
            // differ only by an underscore.
            val toleranceList = ArrayList<Tolerance>()
            val d2TValues = ArrayList<NameValuePair>()
            for (pair in data.d_2T) {
                d2TValues.add(
                    pair.copy(value = "- " + formatValue(pair.value.replace("-", "").toFloat()))
                )
            }
            toleranceList.add(Tolerance(getString(R.string.d2_tolerances), d2TValues))
            val d2Values = ArrayList<NameValuePair>()
            for (pair in data.d2T) {
                d2Values.add(
                    pair.copy(value = "+ " + formatValue(pair.value.replace("+", "").toFloat()))
                )
            }
            toleranceList.add(Tolerance(getString(R.string.D2_tolerances), d2Values))
            rows.add(Tolerances(toleranceList))
            pitches.add(PitchRow(data, rows))
        }
        return pitches
    }

    /**
     * Trapezoidal: everything except the tolerance block is derived from diameter and pitch. For
     * diameter 20 and pitch 4, clearance is 0.25, giving d1D1 = 16, d2D2 = 18, d3 = 20 - (2 +
     * 0.25) times 2 = 15.5 and D4 = 20.5.
     */
    private fun buildTrapezoidalRows(
        baseThread: BaseThread,
        basePitches: List<BasePitch>,
    ): ArrayList<PitchRow> {
        val pitches = ArrayList<PitchRow>()
        for (data in basePitches as List<TrapezoidalPitch>) {
            val rows = ArrayList<UiComponent>()
            val trapezoidalPitch = data.pitch.toFloat()
            val trapezoidalDiameter = data.diameter.toFloat()
            // The name joins the diameter's own string form with the pitch formatted through
            // FormatUtils.formatFloat.
            rows.add(
                DataLine(
                    R.string.thread_name,
                    "Tr" + data.diameter + "x" + FormatUtils.formatFloat(trapezoidalPitch)
                )
            )
            rows.add(DataLine(R.string.diameter, formatValue(trapezoidalDiameter)))
            rows.add(DataLine(R.string.pitch, formatValue(trapezoidalPitch)))
            rows.add(Hint(getString(R.string.thread_diameters)))
            // Clearance steps by pitch: 0.25 for pitch 2 up to 6, 0.5 for 6 up to 14, and 1.0 for
            // 14 and above. Any pitch below 2 gets 0.15.
            val clearance = if (trapezoidalPitch >= 2.0f && trapezoidalPitch < 6.0f) {
                0.25f
            } else if (trapezoidalPitch >= 6.0f && trapezoidalPitch < 14.0f) {
                0.5f
            } else if (trapezoidalPitch >= 14.0f) {
                1.0f
            } else {
                // A NaN pitch also lands here, since every comparison above fails for it.
                0.15f
            }
            // This branch lists d1D1, one pitch below diameter, before d2D2.
            rows.add(
                DataLine(R.string.d1D1, formatValue(trapezoidalDiameter - trapezoidalPitch), R.string.d1D1_hint)
            )
            rows.add(
                DataLine(R.string.d2D2, formatValue(trapezoidalDiameter - trapezoidalPitch * 0.5f), R.string.d2D2_hint)
            )
            // d3 subtracts the clearance on both sides in addition to one pitch, and D4 adds the
            // same doubled clearance. D4 minus d3 is therefore one pitch plus four clearances:
            // 20.5 - 15.5 = 4 + 1 for the sample.
            rows.add(
                DataLine(
                    R.string.d3,
                    formatValue(trapezoidalDiameter - (trapezoidalPitch * 0.5f + clearance) * 2.0f),
                    R.string.d3_hint
                )
            )
            rows.add(
                DataLine(
                    R.string.D4,
                    formatValue(trapezoidalDiameter + 2.0f * clearance),
                    R.string.D4_hint
                )
            )
            rows.add(Hint(getString(R.string.profile_parameters)))
            rows.add(DataLine(R.string.side_angle, getString(R.string.thirty_angle)))
            // h is 1.866 times pitch and H2 half of it, while H1 is half the pitch, so pitch 4
            // gives 7.464, 3.732 and 2.
            rows.add(DataLine(R.string.h, formatValue(trapezoidalPitch * 1.866f)))
            rows.add(DataLine(R.string.H2, formatValue(trapezoidalPitch * 1.866f / 2.0f)))
            rows.add(DataLine(R.string.H1, formatValue(trapezoidalPitch * 0.5f)))
            // The ten tolerance fields are passed as stored, tolerances first and limits after.
            // The constructor is positional, and d2_Limit and d2Limit, which differ only by an
            // underscore, occupy different slots.
            rows.add(
                TrapezoidalToleranceData(
                    data.td,
                    data.tD1,
                    data.t_d2,
                    data.tD2,
                    data.td3,
                    data.dLimit,
                    data.d2_Limit,
                    data.d3Limit,
                    data.d1Limit,
                    data.d2Limit
                )
            )
            pitches.add(PitchRow(data, rows))
        }
        return pitches
    }

    /**
     * Conical pipe: the name comes from baseThread and the formula diameter from
     * diameterInDecimal. d1D1 is listed before d2D2 here. Their factors match the cylindrical pipe
     * branch, while H, C and R use slightly different factors. For diameter 20 and pitch 2, d1D1 =
     * 17.438692 and d2D2 = 18.719346.
     */
    private fun buildConicalPipeRows(
        baseThread: BaseThread,
        basePitches: List<BasePitch>,
    ): ArrayList<PitchRow> {
        val pitches = ArrayList<PitchRow>()
        for (data in basePitches as List<ConicalPipePitch>) {
            val rows = ArrayList<UiComponent>()
            rows.add(DataLine(R.string.thread_name, baseThread.prettyName))
            val conicalPipeDiameter = data.diameterInDecimal
            rows.add(DataLine(R.string.diameter, formatValue(conicalPipeDiameter)))
            val conicalPipePitch = data.pitch.toFloat()
            rows.add(DataLine(R.string.pitch, formatValue(conicalPipePitch)))
            rows.add(Hint(getString(R.string.thread_diameters)))
            rows.add(
                DataLine(
                    R.string.d1D1,
                    formatValue(conicalPipeDiameter - 1.280654f * conicalPipePitch),
                    R.string.d1D1_hint
                )
            )
            rows.add(
                DataLine(
                    R.string.d2D2,
                    formatValue(conicalPipeDiameter - 0.640327f * conicalPipePitch),
                    R.string.d2D2_hint
                )
            )
            rows.add(Hint(getString(R.string.profile_parameters)))
            // tpi is shown through toString, and l1 and l2 further down come from the record.
            rows.add(DataLine(R.string.tpi, data.tpi.toString()))
            rows.add(DataLine(R.string.side_angle, getString(R.string.fifty_five_angle)))
            // Profile values for pitch 2: H = 1.920474, H1 = 1.280654, C = 0.31991 and R =
            // 0.274556.
            rows.add(DataLine(R.string.H, formatValue(conicalPipePitch * 0.960237f), R.string.H_hint))
            rows.add(DataLine(R.string.H1, formatValue(conicalPipePitch * 0.640327f), R.string.H1_hint))
            rows.add(DataLine(R.string.C, formatValue(conicalPipePitch * 0.159955f), R.string.C_hint))
            rows.add(DataLine(R.string.R, formatValue(conicalPipePitch * 0.137278f), R.string.R_hint))
            rows.add(DataLine(R.string.l1, formatValue(data.length1), R.string.l1_hint))
            rows.add(DataLine(R.string.l2, formatValue(data.length2), R.string.l2_hint))
            pitches.add(PitchRow(data, rows))
        }
        return pitches
    }

    /**
     * Metric conical: d2D2 and d1D1 subtract 0.65 and 1.083 times pitch, so diameter 10 and pitch
     * 1 give 9.35 and 8.917. The lengths l, l1 and l2 come from the record.
     */
    private fun buildMetricConicalRows(
        baseThread: BaseThread,
        basePitches: List<BasePitch>,
    ): ArrayList<PitchRow> {
        val pitches = ArrayList<PitchRow>()
        for (data in basePitches as List<MetricConicalPitch>) {
            val rows = ArrayList<UiComponent>()
            val metricConicalPitch = data.pitch.toFloat()
            val metricConicalDiameter = data.diameter.toFloat()
            rows.add(DataLine(R.string.thread_name, ThreadNames.withPrefix("MK", data.diameter)))
            rows.add(DataLine(R.string.diameter, formatValue(metricConicalDiameter)))
            rows.add(DataLine(R.string.pitch, formatValue(metricConicalPitch)))
            rows.add(Hint(getString(R.string.thread_diameters)))
            rows.add(
                DataLine(
                    R.string.d2D2,
                    formatValue(metricConicalDiameter - 0.65f * metricConicalPitch),
                    R.string.d2D2_hint
                )
            )
            rows.add(
                DataLine(
                    R.string.d1D1,
                    formatValue(metricConicalDiameter - 1.083f * metricConicalPitch),
                    R.string.d1D1_hint
                )
            )
            rows.add(Hint(getString(R.string.profile_parameters)))
            rows.add(DataLine(R.string.side_angle, getString(R.string.sixty_angle)))
            rows.add(DataLine(R.string.h, formatValue(metricConicalPitch * 0.8660254f)))
            rows.add(DataLine(R.string.H2, formatValue(metricConicalPitch * 0.8660254f / 2.0f)))
            rows.add(DataLine(R.string.l, formatValue(data.l)))
            rows.add(DataLine(R.string.l1, formatValue(data.l1), R.string.l1_hint))
            rows.add(DataLine(R.string.l2, formatValue(data.l2), R.string.l2_hint))
            // The length deviations are stored with a leading sign character. Every occurrence of
            // it is removed, the rest is parsed and reformatted, and the sign is put back followed
            // by a space. Text that is not numeric after that throws NumberFormatException.
            rows.add(
                DataLine(
                    R.string.delta_l1,
                    "\u00b1 " + formatValue(
                        data.deltaL1.replace("\u00b1", "").toFloat()
                    ),
                    R.string.delta_l1_hint
                )
            )
            rows.add(
                DataLine(
                    R.string.delta_l2,
                    "\u00b1 " + formatValue(
                        data.deltaL2.replace("\u00b1", "").toFloat()
                    ),
                    R.string.delta_l2_hint
                )
            )
            pitches.add(PitchRow(data, rows))
        }
        return pitches
    }

    /**
     * Metric: the three diameters subtract fixed multiples of pitch from the nominal diameter. For
     * diameter 10 and pitch 1.5, d2D2 = 9.0257215, d1D1 = 8.3762023 and d3 = 8.15969605.
     */
    private fun buildMetricRows(
        baseThread: BaseThread,
        basePitches: List<BasePitch>,
    ): ArrayList<PitchRow> {
        val pitches = ArrayList<PitchRow>()
        for (data in basePitches as List<MetricPitch>) {
            val rows = ArrayList<UiComponent>()
            val metricPitch = data.pitch.toFloat()
            val metricDiameter = data.diameter.toFloat()
            rows.add(DataLine(R.string.thread_name, ThreadNames.withPrefix("\u041c", data.diameter)))
            rows.add(DataLine(R.string.diameter, formatValue(metricDiameter)))
            rows.add(DataLine(R.string.pitch, formatValue(metricPitch)))
            rows.add(Hint(getString(R.string.thread_diameters)))
            rows.add(
                DataLine(
                    R.string.d2D2,
                    formatValue(metricDiameter - 0.649519f * metricPitch),
                    R.string.d2D2_hint
                )
            )
            rows.add(
                DataLine(
                    R.string.d1D1,
                    formatValue(metricDiameter - 1.0825318f * metricPitch),
                    R.string.d1D1_hint
                )
            )
            rows.add(
                DataLine(
                    R.string.d3,
                    formatValue(metricDiameter - 1.2268693f * metricPitch),
                    R.string.d3_hint
                )
            )
            // The drill row appears only when the record has a drill diameter; the !! re-reads the
            // property after the null check.
            if (data.drillDiameter != null) {
                rows.add(DataLine(R.string.drill_diameter, formatValue(data.drillDiameter!!)))
            }
            rows.add(Hint(getString(R.string.profile_parameters)))
            rows.add(DataLine(R.string.side_angle, getString(R.string.sixty_angle)))
            // Profile heights are fixed multiples of pitch. For pitch 1.5: h = 1.2990381, H58 =
            // 0.81189885, H38 = 0.48713925, H4 = 0.32475953 and H8 = 0.16237976.
            rows.add(DataLine(R.string.h, formatValue(metricPitch * 0.8660254f)))
            rows.add(DataLine(R.string.H58, formatValue(metricPitch * 0.5412659f)))
            rows.add(DataLine(R.string.H38, formatValue(metricPitch * 0.3247595f)))
            rows.add(DataLine(R.string.H4, formatValue(0.21650635f * metricPitch)))
            rows.add(DataLine(R.string.H8, formatValue(metricPitch * 0.10825317f)))
            // The eight tolerance fields are passed positionally as stored. Hole and pin nominal
            // and limit come first, then the external d, internal D1, external d2 and internal D2
            // limits.
            rows.add(
                MetricThreadTolerances(
                    data.holeNominal,
                    data.holeLimit,
                    data.pinNominal,
                    data.pinLimit,
                    data.externalDLimit,
                    data.internalD1Limit,
                    data.externalD2Limit,
                    data.internalD2Limit
                )
            )
            pitches.add(PitchRow(data, rows))
        }
        return pitches
    }
}
