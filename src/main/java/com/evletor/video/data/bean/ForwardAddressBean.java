package com.evletor.video.data.bean;

/**
 * Where a "mine" page entry or advertisement leads, parsed from its forwardAddress JSON.
 */
public class ForwardAddressBean {

    private String router; // ARouter path after "/app/ui/activity/" or "/android/"
    private String id;
    private String webUrl;

    public String getRouter() {
        return router;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
