package com.pelbera.payapp;

/**
 * These are fixed connection settings for the SAM server.
 */
public class SAMConfig {

    //sam 서버 설정 변수는 여기에서
    public static final String SAMSERVER = "card-server.example";
    public static final boolean useSSL = true;
    public static final int SAMPORT = 19400;
}
