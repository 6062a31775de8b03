/*
 * Parses the JSON asset named by FILE_NAME into a QAResponse with Gson and holds the result in one
 * shared instance from getJsonMngr. loadData must run with a Context before getQaResponse returns
 * anything but null.
 */
package com.selnono.crickscrore.data.local;

import android.content.Context;

import com.google.gson.Gson;
import com.selnono.crickscrore.menu.faq.modeljson.QAResponse;
import com.selnono.crickscrore.util.FileManager;

public class JsonMngr {
    private static final String FILE_NAME = "qa";

    private QAResponse qaResponse;
    private static JsonMngr jsonMngr;

    private JsonMngr() {
        // Do nothing
    }

    public static JsonMngr getJsonMngr() {
        if (jsonMngr == null) {
            jsonMngr = new JsonMngr();
        }
        return jsonMngr;
    }

    public void loadData(Context context) {
        FileManager fileManager = new FileManager();
        String json = fileManager.loadJSONFromAsset(context, FILE_NAME);
        Gson gson = new Gson();
        // Each call replaces the previously parsed result.
        qaResponse = gson.fromJson(json, QAResponse.class);
    }

    public QAResponse getQaResponse() {
        return qaResponse;
    }
}
