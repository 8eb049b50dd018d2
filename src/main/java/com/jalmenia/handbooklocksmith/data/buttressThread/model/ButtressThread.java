/*
 * Buttress thread row type; all of its fields and behaviour come from BaseThread.
 */
package com.jalmenia.handbooklocksmith.data.buttressThread.model;

import com.jalmenia.handbooklocksmith.data.BaseThread;

public final class ButtressThread extends BaseThread {
}
