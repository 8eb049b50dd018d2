/*
 * Knuckle thread entry that adds no members beyond those inherited from BaseThread.
 */
package com.jalmenia.handbooklocksmith.data.knuckleThread.model;

import com.jalmenia.handbooklocksmith.data.BaseThread;

public final class KnuckleThread extends BaseThread {
}
