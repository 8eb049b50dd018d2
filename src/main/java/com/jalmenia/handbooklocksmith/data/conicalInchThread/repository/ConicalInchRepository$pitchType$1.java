package com.jalmenia.handbooklocksmith.data.conicalInchThread.repository;

import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.data.conicalInchThread.model.ConicalInchPitch;

import java.util.List;

/**
 * Captures List of ConicalInchPitch so the element type survives erasure.
 */
public final class ConicalInchRepository$pitchType$1 extends TypeToken<List<? extends ConicalInchPitch>> {

}
