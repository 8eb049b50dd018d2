/*
 * Computes a milling feed rate as the product of feed per cutter tooth, tooth count and spindle
 * rotation, and publishes it through LiveData. Each setter stores its input and reruns the
 * calculation, while drop clears all three inputs and the result. The result stays null until all
 * three inputs are non-null. LiveData.setValue must run on the main thread, so the setters and
 * drop must be called there too.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab.milling;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class FeedRateViewModel extends ViewModel {

    /**
     * This is the same object as resultLiveData; only this mutable reference is written, and
     * observers get the read-only type.
     */
    private final MutableLiveData<Float> innerResultLiveData;
    private final LiveData<Float> resultLiveData;

    private Float feedPerCutterTooth;
    private Float toothCount;
    private Float spindleRotation;

    private void onValuesChanged() {
        float feedPerCutterToothLocal;
        if (feedPerCutterTooth != null)
            feedPerCutterToothLocal = feedPerCutterTooth;
        else {
            innerResultLiveData.setValue(null);
            return;
        }

        float toothCountLocal;
        if (toothCount != null)
            toothCountLocal = toothCount;
        else {
            innerResultLiveData.setValue(null);
            return;
        }

        float spindleRotationLocal;
        if (spindleRotation != null)
            spindleRotationLocal = spindleRotation;
        else {
            innerResultLiveData.setValue(null);
            return;
        }

        // Example: 0.1 per tooth × 4 teeth × 1000 rotation gives 400. A zero input yields 0 rather
        // than null.
        innerResultLiveData.setValue(feedPerCutterToothLocal * toothCountLocal * spindleRotationLocal);
    }

    public FeedRateViewModel() {
        MutableLiveData<Float> mutableLiveData = new MutableLiveData<>();

        this.innerResultLiveData = mutableLiveData;
        this.resultLiveData = mutableLiveData;
    }

    public final void drop() {
        feedPerCutterTooth = null;
        toothCount = null;
        spindleRotation = null;
        innerResultLiveData.setValue(null);
    }

    public final LiveData<Float> getResultLiveData() {
        return resultLiveData;
    }

    public final void onFeedPerCutterToothChanged(Float feedPerCutterTooth) {
        this.feedPerCutterTooth = feedPerCutterTooth;
        onValuesChanged();
    }

    public final void onSpindleRotationChanged(Float spindleRotation) {
        this.spindleRotation = spindleRotation;
        onValuesChanged();
    }

    public final void onToothCountChanged(Float toothCount) {
        this.toothCount = toothCount;
        onValuesChanged();
    }
}
