// Replacement for the Connect SDK (not served): what discovery learnt of one service of a device
// (address, port, names from the UPnP device description).
package com.connectsdk.service.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps discovery results as plain mutable fields: serviceId and ipAddress are set only by the
 * constructor, the others through setters, and response headers are added by writing into the map
 * that getResponseHeaders returns, since no setter exists.
 */
public class ServiceDescription {
    private String uuid;
    private String serviceId;
    private String ipAddress;
    private int port;
    private String friendlyName;
    private String manufacturer;
    private String modelName;
    private String locationUrl;
    private String locationXml;
    private String applicationUrl;
    private final Map<String, String> responseHeaders = new HashMap<>();

    public ServiceDescription(String serviceId, String ipAddress, int port) {
        this.serviceId = serviceId;
        this.ipAddress = ipAddress;
        this.port = port;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getLocationUrl() {
        return locationUrl;
    }

    public void setLocationUrl(String locationUrl) {
        this.locationUrl = locationUrl;
    }

    public String getLocationXml() {
        return locationXml;
    }

    public void setLocationXml(String locationXml) {
        this.locationXml = locationXml;
    }

    public String getApplicationUrl() {
        return applicationUrl;
    }

    public void setApplicationUrl(String applicationUrl) {
        this.applicationUrl = applicationUrl;
    }

    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }
}
