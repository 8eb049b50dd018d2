/*
 * Marker type that gives conical lock threads their own BaseThread subtype.
 */
package com.jalmenia.handbooklocksmith.data.conicalLockThread.model;

import com.jalmenia.handbooklocksmith.data.BaseThread;

public final class ConicalLockThread extends BaseThread {
}
