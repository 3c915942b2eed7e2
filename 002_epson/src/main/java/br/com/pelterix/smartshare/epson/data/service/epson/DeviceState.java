/*
 * Mutable holder for five status strings of a device, for printer, scanner, screen, selected
 * server and system, with plain accessors and no validation.
 */
package br.com.pelterix.smartshare.epson.data.service.epson;

import java.io.Serializable;

/**
 * Implements Serializable with only String fields, so Java serialization covers the whole object.
 */
public class DeviceState implements Serializable {

    private String printer;
    private String scanner;
    private String screen;
    private String selected_server;
    private String system;

    public String getPrinter() { return printer; }
    public String getScanner() { return scanner; }
    public String getScreen() {
        return screen;
    }
    public String getSelected_server() {
        return selected_server;
    }
    public String getSystem() {
        return system;
    }
    public void setPrinter(final String printer) {
        this.printer = printer;
    }
    public void setScanner(final String scanner) {
        this.scanner = scanner;
    }
    public void setScreen(final String screen) {
        this.screen = screen;
    }
    public void setSelected_server(final String selected_server) {
        this.selected_server = selected_server;
    }
    public void setSystem(final String system) {
        this.system = system;
    }

    /**
     * All five fields stay null until set.
     */
    public DeviceState(){}

    /**
     * Arguments follow field order; all are strings, so a swapped argument compiles without
     * complaint.
     */
    public DeviceState(final String printer, final String scanner, final String screen, final String selected_server, final String system) {
        this.printer = printer;
        this.scanner = scanner;
        this.screen = screen;
        this.selected_server = selected_server;
        this.system = system;
    }
}
