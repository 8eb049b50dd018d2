/*
 * Keep-annotated entity for a moment standard row; its id, prettyName and diameter accessors come
 * from BaseThread.
 */
package com.jalmenia.handbooklocksmith.data.metricMomentStandard;

import androidx.annotation.Keep;

import com.jalmenia.handbooklocksmith.data.BaseThread;

@Keep
public final class MetricMomentStandard extends BaseThread {
}
