/*
 * Pitch type for British Association threads that adds no members to BasePitch.
 */
package com.jalmenia.handbooklocksmith.data.britishAssociationsThread;

import com.jalmenia.handbooklocksmith.data.BasePitch;

public final class BritishPitch extends BasePitch {
}
