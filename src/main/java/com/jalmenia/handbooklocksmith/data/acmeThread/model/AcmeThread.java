/*
 * Acme thread type that adds no members to BaseThread.
 */
package com.jalmenia.handbooklocksmith.data.acmeThread.model;

import com.jalmenia.handbooklocksmith.data.BaseThread;

public final class AcmeThread extends BaseThread {
}
