package com.pelbera.payapp.model.imp.rest;

import com.pelbera.payapp.model.type.CommandType;

import java.util.HashMap;

/**
 * The form fields of one request, with the command and the IV its reply is decrypted with.
 */
public class RequestPayload {

    private final CommandType commandType;
    private final String iv;
    private final HashMap<String, String> params;

    public RequestPayload(CommandType commandType, String iv, HashMap<String, String> params) {
        this.commandType = commandType;
        this.iv = iv;
        this.params = params;
    }

    public CommandType getCommandType() {
        return commandType;
    }

    public String getIv() {
        return iv;
    }

    public HashMap<String, String> getParams() {
        return params;
    }
}
