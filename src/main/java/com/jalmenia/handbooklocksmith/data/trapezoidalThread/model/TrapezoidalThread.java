/*
 * Trapezoidal thread record type that adds nothing, so all its fields and behavior come from
 * BaseThread.
 */
package com.jalmenia.handbooklocksmith.data.trapezoidalThread.model;

import com.jalmenia.handbooklocksmith.data.BaseThread;

public final class TrapezoidalThread extends BaseThread {
}
