/*
 * Gson TypeToken subclass whose getType yields List<? extends AcmeThread> with its type argument
 * intact.
 */
package com.jalmenia.handbooklocksmith.data.acmeThread;

import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.data.acmeThread.model.AcmeThread;

import java.util.List;

@SuppressWarnings({"serial"})
public final class AcmeThreadListType extends TypeToken<List<? extends AcmeThread>>  {
}
