package com.pelbera.payapp.model.imp.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.pelbera.payapp.model.data.PayMonthData;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reads the day-keyed PayMonthData map, sent as a JSON object (or as a JSON array, keyed by index,
 * when the server has no days). Keys are sorted as strings.
 */
public class ListToPayMonthDataMapDeserializer extends JsonDeserializer<Map<String, PayMonthData>> {

    @Override
    public Map<String, PayMonthData> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        JsonNode node = p.getCodec().readTree(p);
        Map<String, PayMonthData> map = new TreeMap<>();
        if (node.isObject()) {
            Iterator<Map.Entry<String, JsonNode>> it = node.fields();
            while (it.hasNext()) {
                Map.Entry<String, JsonNode> e = it.next();
                map.put(e.getKey(), p.getCodec().treeToValue(e.getValue(), PayMonthData.class));
            }
        } else if (node.isArray()) {
            for (int i = 0; i < node.size(); i++) map.put(String.valueOf(i), p.getCodec().treeToValue(node.get(i), PayMonthData.class));
        }
        return map;
    }
}
