/*
 * Knuckle pitch entry adding nothing to BasePitch; @Keep shields it from code shrinking.
 */
package com.jalmenia.handbooklocksmith.data.knuckleThread.model;

import androidx.annotation.Keep;

import com.jalmenia.handbooklocksmith.data.BasePitch;

@Keep
public final class KnucklePitch extends BasePitch {
}
