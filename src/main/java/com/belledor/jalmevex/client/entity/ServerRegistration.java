/*
 * Maps a JSON object whose "DeviceIdentifications" member holds string pairs onto a map, and skips
 * the object's other members.
 */
package com.belledor.jalmevex.client.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServerRegistration {
    /**
     * The map is taken as parsed, so a missing key leaves it null, not empty.
     */
    @JsonProperty(value = "DeviceIdentifications")
    private Map<String, String> deviceIdentifications;

    public Map<String, String> getDeviceIdentifications() {
        return deviceIdentifications;
    }

    public void setDeviceIdentifications(Map<String, String> deviceIdentifications) {
        this.deviceIdentifications = deviceIdentifications;
    }
}
