/*
 * Wraps a single Device under the JSON key device_capabilities, as the outer object Gson reads a
 * capabilities payload into; getDeviceCapabilities is then the way to reach the device fields.
 */
package br.com.pelterix.epson.wsclient.domain.capabilities;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DeviceCapabilities implements Serializable {

    private static final long serialVersionUID = 8856772598556066999L;

    @SerializedName(value = "device_capabilities")
    private Device DeviceCapabilities;

    public Device getDeviceCapabilities() {
        return DeviceCapabilities;
    }

    public void setDeviceCapabilities(Device deviceCapabilities) {
        DeviceCapabilities = deviceCapabilities;
    }
}
