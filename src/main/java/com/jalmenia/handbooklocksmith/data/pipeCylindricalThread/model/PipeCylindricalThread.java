package com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.model;

import com.jalmenia.handbooklocksmith.data.BaseThread;

/**
 * Has no fields of its own and gives the repository a distinct thread element type.
 */
public final class PipeCylindricalThread extends BaseThread {
// Class has same attributes as BaseThread.
}
