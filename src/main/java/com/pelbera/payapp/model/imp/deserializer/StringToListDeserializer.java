package com.pelbera.payapp.model.imp.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads a list of strings sent either as a JSON array or as one comma-separated string
 * ("1,2" gives ["1", "2"]; "" gives an empty list).
 */
public class StringToListDeserializer extends JsonDeserializer<ArrayList<String>> {

    @Override
    public ArrayList<String> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        JsonNode node = p.getCodec().readTree(p);
        ArrayList<String> list = new ArrayList<>();
        if (node.isArray()) {
            for (JsonNode item : node) list.add(item.asText());
        } else if (!node.isNull()) {
            for (String item : node.asText().split(",")) {
                if (!item.trim().isEmpty()) list.add(item.trim());
            }
        }
        return list;
    }
}
