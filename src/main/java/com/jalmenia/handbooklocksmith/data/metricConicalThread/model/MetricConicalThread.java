/*
 * A thread record for conical metric threads that adds nothing to the fields and behaviour it
 * inherits from BaseThread.
 */
package com.jalmenia.handbooklocksmith.data.metricConicalThread.model;

import com.jalmenia.handbooklocksmith.data.BaseThread;

public final class MetricConicalThread extends BaseThread {

    public MetricConicalThread() {
    }

}
