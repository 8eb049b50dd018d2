/*
 * Conical inch thread record that adds nothing to its BaseThread parent.
 */
package com.jalmenia.handbooklocksmith.data.conicalInchThread.model;

import com.jalmenia.handbooklocksmith.data.BaseThread;

public final class ConicalInchThread extends BaseThread {
}
