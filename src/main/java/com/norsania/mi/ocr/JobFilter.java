/*
 * Acts as a state listener: it accepts a job only when the job is ready and the validator does not
 * report it expired, and it hands the callback a RecognitionResult built from the job's value, QAC
 * status and split dwell objects. Failures are passed to the callback as exceptions.
 */
package com.norsania.mi.ocr;

/**
 * 처리 필요 유무 선별
 */
public class JobFilter implements StateListener {

    public final JobValidator filter;
    public final ReviewFlowInfo callback;

    public JobFilter(JobValidator filter, ReviewFlowInfo callback) {
        this.filter = filter;
        this.callback = callback;
    }

    @Override
    public boolean accept(Job job) {
        // Jobs that are not ready or are expired are rejected without touching the callback.
        if( job.isReady() && !filter.isExpired(job) ) {

            // 처리 결과 (RecognitionResult)
            RecognitionResult r = RecognitionResult.builder()
                    .setValue(job.getValue())
                    .setQacStatus(job.getQacStatus())
                    .setSplitDwellObjects(job.getSplitDwellObjects())
                    .build();
            callback.setResult(r);
            return true;
        }

        return false;
    }

    @Override
    public boolean onFailure(Exception e) {
        callback.setException(e);
        // Returns true after handing the exception to the callback.
        return true;
    }


}
