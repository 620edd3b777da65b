/*
 * Registers a web service controller whose path embeds the plugin key (for example, key "abc"
 * gives "api/abc/license"), with one status action handled by ZalrolinLicenseServiceHandler.
 */
package com.zalrolin.license.ws;

import com.zalrolin.license.handler.ZalrolinLicenseServiceHandler;

import org.sonar.api.config.Configuration;
import org.sonar.api.server.ws.WebService;

public class ZalrolinLicenseService implements WebService {

    private Configuration settings;

    private final String pluginKey;

    /**
     * Leaves settings null, so the status handler receives null settings.
     */
    public ZalrolinLicenseService(String pluginKey) {
        this.pluginKey = pluginKey;
    }

    public ZalrolinLicenseService(Configuration settings, String pluginKey) {
        this.settings = settings;
        this.pluginKey = pluginKey;
    }

    @Override
    public void define(Context context) {
        NewController controller = context.createController(
                "api/" + pluginKey + "/license");
        controller.setDescription("examplevendor plugin license Web Service");
        controller.setSince("6.7");

        defineStatusAction(controller);

        // Called last, so the controller is completed with the status action already defined.
        controller.done();
    }

    private void defineStatusAction(NewController controller) {
        // The handler is built with the settings and plugin key held when define runs.
        controller.createAction("status").setDescription(pluginKey + " license status")
                .setHandler(new ZalrolinLicenseServiceHandler(settings, pluginKey));
    }
}
