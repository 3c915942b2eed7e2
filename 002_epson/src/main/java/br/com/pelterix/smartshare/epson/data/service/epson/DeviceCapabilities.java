/*
 * Mutable description of a device's capabilities: identifiers and version strings, its setting
 * language, screen size in pixels and in microns, and the names of the functions it supports. All
 * state is set through setters or the all-fields constructor, and nothing is validated or derived.
 */
package br.com.pelterix.smartshare.epson.data.service.epson;

import java.util.ArrayList;
import java.util.List;

public class DeviceCapabilities {

    private String device_id;
    private String config_tag;
    private String platform_version;
    private String firmware_version;
    private String setting_language;
    /**
     * Screen dimensions are floats defaulting to 0.0, so an instance whose setters were never
     * called reports a 0 by 0 screen.
     */
    private float screen_horizontal_pixel;
    private float screen_vertical_pixel;
    /**
     * Micron sizes sit beside the pixel counts; no method checks that each pixel and micron pair
     * agrees.
     */
    private float screen_horizontal_microns;
    private float screen_vertical_microns;
    /**
     * Package-private unlike the other fields, and it starts as an empty list, so the no-argument
     * constructor gives an empty list rather than null.
     */
    List<String> supporting_functions = new ArrayList<>();

    public String getDevice_id() {return device_id;}
    public String getConfig_tag() {return config_tag;}
    public String getPlatform_version() {return platform_version;}
    public String getFirmware_version() {return firmware_version;}
    public String getSetting_language() {return setting_language;}
    public float getScreen_horizontal_pixel() {return screen_horizontal_pixel;}
    public float getScreen_vertical_pixel() {
        return screen_vertical_pixel;
    }
    public float getScreen_horizontal_microns() {
        return screen_horizontal_microns;
    }
    public float getScreen_vertical_microns() {
        return screen_vertical_microns;
    }
    /**
     * Returns the live list, so adding to it changes this object.
     */
    public List<String> getSupporting_functions() {
        return supporting_functions;
    }
    public void setDevice_id(final String device_id) {
        this.device_id = device_id;
    }
    public void setConfig_tag(final String config_tag) {
        this.config_tag = config_tag;
    }
    public void setPlatform_version(final String platform_version) {
        this.platform_version = platform_version;
    }
    public void setFirmware_version(final String firmware_version) {
        this.firmware_version = firmware_version;
    }
    public void setSetting_language(final String setting_language) {
        this.setting_language = setting_language;
    }
    public void setScreen_horizontal_pixel(final float screen_horizontal_pixel) {
        this.screen_horizontal_pixel = screen_horizontal_pixel;
    }
    public void setScreen_vertical_pixel(final float screen_vertical_pixel) {
        this.screen_vertical_pixel = screen_vertical_pixel;
    }
    public void setScreen_horizontal_microns(final float screen_horizontal_microns) {
        this.screen_horizontal_microns = screen_horizontal_microns;
    }
    public void setScreen_vertical_microns(final float screen_vertical_microns) {
        this.screen_vertical_microns = screen_vertical_microns;
    }
    /**
     * Replaces the list wholesale; passing null undoes the empty default, and
     * getSupporting_functions then returns null.
     */
    public void setSupporting_functions(final List<String> supporting_functions) {
        this.supporting_functions = supporting_functions;
    }

    /**
     * Leaves every string null, every float 0.0 and the function list empty.
     */
    public DeviceCapabilities(){}

    /**
     * Takes arguments in field order; the list is stored by reference, so later changes by the
     * caller show here.
     */
    public DeviceCapabilities(final String device_id, final String config_tag, final String platform_version, final String firmware_version, final String setting_language, final float screen_horizontal_pixel, final float screen_vertical_pixel, final float screen_horizontal_microns, final float screen_vertical_microns, final List<String> supporting_functions) {
        this.device_id = device_id;
        this.config_tag = config_tag;
        this.platform_version = platform_version;
        this.firmware_version = firmware_version;
        this.setting_language = setting_language;
        this.screen_horizontal_pixel = screen_horizontal_pixel;
        this.screen_vertical_pixel = screen_vertical_pixel;
        this.screen_horizontal_microns = screen_horizontal_microns;
        this.screen_vertical_microns = screen_vertical_microns;
        this.supporting_functions = supporting_functions;
    }
}
