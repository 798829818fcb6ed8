/*
 * Describes one released app version: its version string, release notes, a download link, an appId
 * and a release time stored as a Long. The class holds values only and does no comparison, parsing
 * or checking of them.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding or
 * removing a field changes it and breaks reading instances serialized before.
 */
public class VersionBean implements Serializable{

    public String releaseNote;
    public String downloadLink;
    public String version;
    public String appId;
    /**
     * Boxed, so it is null when absent; the unit is not fixed by anything in this class.
     */
    public Long releaseTime;

    public String getAppId() {
        return appId;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public Long getReleaseTime() {
        return releaseTime;
    }

    public String getVersion() {
        return version;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setReleaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }

    public void setReleaseTime(Long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
