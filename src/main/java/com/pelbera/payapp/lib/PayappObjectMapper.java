package com.pelbera.payapp.lib;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

/**
 * The app's Jackson mapper: property names are the request/response keys, keys a class does not
 * declare are skipped instead of failing, and Kotlin data classes are built through their
 * constructors (with their default values).
 */
public class PayappObjectMapper extends ObjectMapper {

    public PayappObjectMapper() {
        registerModule(new KotlinModule.Builder().build());
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }
}
