package com.jalmenia.handbooklocksmith.data.ustThread.repository;

import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.data.ustThread.model.UstThread;

import java.util.List;

/**
 * Exists only so getType() can report List<? extends UstThread> at runtime.
 */
public final class UstThreadListType extends TypeToken<List<? extends UstThread>> {
}
