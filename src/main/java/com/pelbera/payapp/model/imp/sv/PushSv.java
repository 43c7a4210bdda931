/*
 * Push-notification inbox calls: paged listing, marking one message read, deleting one or all, and
 * counting new messages. Single-message calls identify the message by a push_idx string, and the
 * list uses an int page index. Results arrive asynchronously through RestCallback<AppResult>.
 */
package com.pelbera.payapp.model.imp.sv;

import android.content.Context;

import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;

public interface PushSv {

    /***************************************************
     *
     * 푸시목록조회
     *
     * ****************************************************/
    void getNotifiedList(Context context, final int pageindex, RestCallback<AppResult> callback);

    /*
     * 푸시읽음상태 변경하기
     * */
    void getNotifiedRead(Context context, final String push_idx, RestCallback<AppResult> callback);

    /**
     * 푸시삭제하기
     **/
    void getNotifiedDeleteOne(Context context, final String push_idx, RestCallback<AppResult> callback);

    /**
     * 메세지전체삭제하기
     **/
    void getNotifiedDeleteAll(Context context, RestCallback<AppResult> callback);

    /**
     * 새로운 메시지가 있는지 조회
     **/
    void getNotifiedCount(Context context, RestCallback<AppResult> callback);


}
