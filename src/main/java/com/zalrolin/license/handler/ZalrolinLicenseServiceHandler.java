package com.zalrolin.license.handler;

import com.zalrolin.license.utils.ZalrolinLicenseChecker;

import org.sonar.api.config.Configuration;
import org.sonar.api.server.ws.Request;
import org.sonar.api.server.ws.RequestHandler;
import org.sonar.api.server.ws.Response;
import org.sonar.api.utils.text.JsonWriter;

public class ZalrolinLicenseServiceHandler implements RequestHandler {

    private final ZalrolinLicenseChecker checker;

    private final String pluginKey;

    public ZalrolinLicenseServiceHandler(Configuration settings, String pluginKey) {
        this(new ZalrolinLicenseChecker(settings, pluginKey), pluginKey);
    }

    public ZalrolinLicenseServiceHandler(ZalrolinLicenseChecker checker, String pluginKey) {
        this.checker = checker;
        this.pluginKey = pluginKey;
    }

    @Override
    public void handle(Request request, Response response) {
        try (JsonWriter json = response.newJsonWriter()) {
            json.beginObject().prop("pluginKey", pluginKey)
                    .prop("status", checker.getStatus()).endObject();
        }
    }
}
