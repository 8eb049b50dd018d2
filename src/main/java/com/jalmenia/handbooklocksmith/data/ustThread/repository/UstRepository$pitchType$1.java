package com.jalmenia.handbooklocksmith.data.ustThread.repository;

import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.data.ustThread.model.UstPitch;

import java.util.List;

/**
 * Exists only so getType() can report List<? extends UstPitch> at runtime.
 */
public final class UstRepository$pitchType$1 extends TypeToken<List<? extends UstPitch>> {
}
