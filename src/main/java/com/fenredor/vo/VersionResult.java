/*
 * Carries the result of a version check: an int type and an optional ConfigBean with download url,
 * force flag, new version, title and upgrade text. The accessors only read or write the public
 * fields.
 */
package com.fenredor.vo;

/**
 * type is TYPE_NEED_UPDATE when there is a newer version, and config.force is TYPE_FORCE_UPDATE
 * when it must be installed. config may be null when it was not set.
 */
public class VersionResult {

    /**
     * Both constants equal 1, so type and config.force are each tested against the same value.
     */
    public static final int TYPE_FORCE_UPDATE = 1;
    public static final int TYPE_NEED_UPDATE = 1;

    public ConfigBean config;
    public int type;

    public ConfigBean getConfig() {
        return this.config;
    }

    public int getType() {
        return this.type;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class ConfigBean {
        public String downloadUrl;
        /**
         * force is an int, not a boolean; this class gives meaning only to the value matching
         * TYPE_FORCE_UPDATE.
         */
        public int force;
        public String newVersion;
        /**
         * title has a getter but no setter, so it can only be assigned through the public field.
         */
        public String title;
        public String upgradeInfo;

        public String getDownloadUrl() {
            return this.downloadUrl;
        }

        public int getForce() {
            return this.force;
        }

        public String getNewVersion() {
            return this.newVersion;
        }

        public String getTitle() {
            return this.title;
        }

        public String getUpgradeInfo() {
            return this.upgradeInfo;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setForce(int force) {
            this.force = force;
        }

        public void setNewVersion(String newVersion) {
            this.newVersion = newVersion;
        }

        public void setUpgradeInfo(String upgradeInfo) {
            this.upgradeInfo = upgradeInfo;
        }
    }
}
