package com.pelbera.payapp.lib;

import android.os.Handler;
import android.os.Message;

import java.util.Calendar;

/**
 * 버튼의 중복 클릭을 방지하기 위한 CallLimiter.
 * 정해진 시간 안에 허용 횟수를 넘는 클릭은 무시된다.
 */
public class CallLimiter {

    long currentTimeInMillis = 0;
    int clickCnt = 0;
    int SERVER_CHANGE = 1000;
    int clickLimit, timerExpired;

    /**
     * 생성자.
     * @param clickLimit time limit 내에 클릭 가능한 횟수.
     * @param timerExpired 클릭 횟수를 초기화하기까지의 시간(ms).
     */
    public CallLimiter(int clickLimit, int timerExpired) {
        this.clickLimit = clickLimit;
        this.timerExpired = timerExpired;
    }

    /**
     * 클릭 가능 여부 판별
     * @return 클릭 가능 여부
     */
    public boolean canAction() {
        currentTimeInMillis = Calendar.getInstance().getTimeInMillis();
        clickCnt++;
        if (clickCnt == 1) {
            this.startTimer();
        }
        if (clickCnt < clickLimit + 1) return true;
        else return false;
    }
    /**
     * 클릭 횟수 초기화 Timer
     */
    private Handler tapHandler = new Handler() {
        public void handleMessage(Message msg) {
            clickCnt = 0;
        }
    };
    private void startTimer() {

        tapHandler.sendEmptyMessageDelayed(SERVER_CHANGE, timerExpired);
    }
}
