/*
 * Names the UST thread row type; its id, prettyName and diameter come from BaseThread.
 */
package com.jalmenia.handbooklocksmith.data.ustThread.model;

import com.jalmenia.handbooklocksmith.data.BaseThread;

public final class UstThread extends BaseThread {
}
