package com.pelbera.payapp.model.imp.rest;

import android.content.Context;

import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.result.AppResult;

/**
 * Notification calls. Read and delete also use the get prefix. The list is requested with an int
 * idx, and single messages are identified by string ids.
 */
public interface PushSv {
    //알림 목록
    void getNotifiedList(Context context, int idx, ResultHandler<AppResult> resultHandler);

    //알림 메시지 읽음 처리
    void getNotifiedRead(Context context, String reportId, ResultHandler<AppResult> resultHandler);

    //알림 메시지 삭제
    void getNotifiedDeleteOne(Context context, String id, ResultHandler<AppResult> resultHandler);

    //알림 메시지 삭제 - 전체
    void getNotifiedDeleteAll(Context context, ResultHandler<AppResult> resultHandler);

    //알림 메시지 갯수
    void getNotifiedCount(Context context, ResultHandler<AppResult> resultHandler);
}
