package com.zalrolin.license.utils;

import org.sonar.api.config.Configuration;

public class ZalrolinLicenseChecker {

    private final Configuration configuration;

    private final String pluginKey;

    public ZalrolinLicenseChecker(Configuration configuration, String pluginKey) {
        this.configuration = configuration;
        this.pluginKey = pluginKey;
    }

    public String getStatus() {
        if (configuration == null
                || configuration.get("sonar." + pluginKey + ".license").orElse("").isEmpty()) {
            return "NO_LICENSE";
        }
        // Licences are issued and signed by the vendor and no key to verify one is in this
        // project, so every licence that is set is refused.
        return "INVALID";
    }
}
