/*
 * Thread entity type that adds nothing to BaseThread; id, prettyName and diameter come from there.
 */
package com.jalmenia.handbooklocksmith.data.buttressStrengthThread.model;

import com.jalmenia.handbooklocksmith.data.BaseThread;

public final class ButtressStrengthThread extends BaseThread {
}
