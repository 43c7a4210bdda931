package com.pelbera.payapp.listener;

import com.pelbera.payapp.data.CardInfoData;

/**
 * Callbacks from the card reading module.
 */
public interface CameraModuleListener {
    /**
     * 카드 인식 결과를 전달받는 리스너
     */
    public void readingListener(CardInfoData info);
    /**
     * Takes no card data, unlike readingListener.
     */
    public void reShooting();
}
