/*
 * Describes one device as reported in a capabilities payload: identifiers, versions, language,
 * screen size in pixels and microns, and lists of supported functions, native screens and platform
 * versions. Gson fills the PascalCase fields from the snake_case keys in each @SerializedName. The
 * getters and setters are written out by hand, so Lombok's @Data leaves those names alone. It
 * still supplies equals, hashCode and toString over every field.
 */
package br.com.pelterix.epson.wsclient.domain.capabilities;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Class information for the plugin device
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Device implements Serializable {
    /**
     * Pins the Java serialization version; Lombok skips static fields, so this value takes no part
     * in the generated equals, hashCode or toString.
     */
    private static final long serialVersionUID = 8856772544380066999L;

    public String getDeviceID() {
        return DeviceID;
    }

    public String getConfigTag() {
        return ConfigTag;
    }

    public String getPlatformVersion() {
        return PlatformVersion;
    }

    public String getFirmwareVersion() {
        return FirmwareVersion;
    }

    public String getSettingLanguage() {
        return SettingLanguage;
    }

    public int getScreenHorizontalPixel() {
        return ScreenHorizontalPixel;
    }

    public int getScreenVerticalPixel() {
        return ScreenVerticalPixel;
    }

    public int getScreenHorizontalMicrons() {
        return ScreenHorizontalMicrons;
    }

    public int getScreenVerticalMicrons() {
        return ScreenVerticalMicrons;
    }

    /**
     * Returns the stored array itself, so a caller that edits its elements changes this Device
     * too; the same holds for the other String[] getters and setters.
     */
    public String[] getSupportingFunctions() {
        return SupportingFunctions;
    }

    public String[] getSupportedNativeScreens() {
        return SupportedNativeScreens;
    }

    public String getDeviceCategory() {
        return DeviceCategory;
    }

    public String[] getSupportedPlatformVersions() {
        return SupportedPlatformVersions;
    }

    public void setDeviceID(String DeviceID) {
        this.DeviceID = DeviceID;
    }

    public void setConfigTag(String ConfigTag) {
        this.ConfigTag = ConfigTag;
    }

    public void setPlatformVersion(String PlatformVersion) {
        this.PlatformVersion = PlatformVersion;
    }

    public void setFirmwareVersion(String FirmwareVersion) {
        this.FirmwareVersion = FirmwareVersion;
    }

    public void setSettingLanguage(String SettingLanguage) {
        this.SettingLanguage = SettingLanguage;
    }

    public void setScreenHorizontalPixel(int ScreenHorizontalPixel) {
        this.ScreenHorizontalPixel = ScreenHorizontalPixel;
    }

    public void setScreenVerticalPixel(int ScreenVerticalPixel) {
        this.ScreenVerticalPixel = ScreenVerticalPixel;
    }

    public void setScreenHorizontalMicrons(int ScreenHorizontalMicrons) {
        this.ScreenHorizontalMicrons = ScreenHorizontalMicrons;
    }

    public void setScreenVerticalMicrons(int ScreenVerticalMicrons) {
        this.ScreenVerticalMicrons = ScreenVerticalMicrons;
    }

    public void setSupportingFunctions(String[] SupportingFunctions) {
        this.SupportingFunctions = SupportingFunctions;
    }

    public void setSupportedNativeScreens(String[] SupportedNativeScreens) {
        this.SupportedNativeScreens = SupportedNativeScreens;
    }

    public void setDeviceCategory(String DeviceCategory) {
        this.DeviceCategory = DeviceCategory;
    }

    public void setSupportedPlatformVersions(String[] SupportedPlatformVersions) {
        this.SupportedPlatformVersions = SupportedPlatformVersions;
    }

    /**
     * The fields sit below the accessors, but Gson binds by field rather than by method, so each
     * is set directly from the snake_case key named beside it.
     */
    @SerializedName(value = "device_id")
    private String DeviceID;

    @SerializedName(value = "config_tag")
    private String ConfigTag;

    @SerializedName(value = "platform_version")
    private String PlatformVersion;

    @SerializedName(value = "firmware_version")
    private String FirmwareVersion;

    @SerializedName(value = "setting_language")
    private String SettingLanguage;

    /**
     * The four screen sizes are int, so a key missing from the JSON reads as 0, while missing
     * String and String[] keys stay null; code using them must tell 0 apart from a real size.
     */
    @SerializedName(value = "screen_horizontal_pixel")
    private int ScreenHorizontalPixel;

    @SerializedName(value = "screen_vertical_pixel")
    private int ScreenVerticalPixel;

    @SerializedName(value = "screen_horizontal_microns")
    private int ScreenHorizontalMicrons;

    @SerializedName(value = "screen_vertical_microns")
    private int ScreenVerticalMicrons;

    /**
     * Gson expects a JSON array of strings here; an empty array gives a zero-length array, and an
     * absent key gives null.
     */
    @SerializedName(value = "supporting_functions")
    private String[] SupportingFunctions;

    @SerializedName(value = "supported_native_screens")
    private String[] SupportedNativeScreens;

    @SerializedName(value = "device_category")
    private String DeviceCategory;

    @SerializedName(value = "supported_platform_versions")
    private String[] SupportedPlatformVersions;

}
