/* Stand-in for the Baidu ad SDK (splash focus transition and the AI agent page). Written from the app's callers; no network work. */
package com.baidu.mobads.sdk.api;

public class BaiduMobAIAgentConfig {
    private String appSid;
    private String componentId;
    private String taId;
    private String query;
    private String tagId;

    public String getTaId() { return taId; }
    public String getQuery() { return query; }

    public static class Builder {
        private final BaiduMobAIAgentConfig config = new BaiduMobAIAgentConfig();

        public Builder setAppSid(String appSid) { config.appSid = appSid; return this; }
        public Builder setComponentId(String componentId) { config.componentId = componentId; return this; }
        public Builder setTaId(String taId) { config.taId = taId; return this; }
        public Builder setQuery(String query) { config.query = query; return this; }
        public Builder setTagId(String tagId) { config.tagId = tagId; return this; }
        public Builder setSecurityKey(String key) { return this; }
        public Builder setAccessKey(String key) { return this; }
        public BaiduMobAIAgentConfig build() { return config; }
    }
}
