/*
 * Mutable record of one job log entry. It holds the sequence number and job id, the user
 * identifiers and logged-in server, start time, state and abort reason, and job type. It also
 * holds per-surface counts, sheet and impression totals, last page size, print and scan details
 * and a job tag. Values are only stored and returned; nothing here parses, validates or derives
 * one field from another.
 */
package br.com.pelterix.smartshare.epson.data.service.epson;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, yet serializing an instance with surfaces, print_info or scan_info set
 * also needs SurfaceCount, PrintInfo and ScanInfo to be serializable.
 */
public class JobLog implements Serializable {

    /**
     * Numeric fields are int and default to 0, so an unset sequential number or job id cannot be
     * told apart from a real 0.
     */
    private int sequential_number;
    private int job_id;
    private String user_id;
    private String sso_user_id;
    private String logged_in_server;
    /**
     * Start time is kept as a raw string with no parsing, so its format is whatever the setter
     * received.
     */
    private String start_time;
    private String state;
    private String aborted_reason;
    private String job_type;
    /**
     * Unlike the lists in DeviceData, surfaces starts null, so callers must check it before
     * iterating an instance built with the no-argument constructor.
     */
    private ArrayList<SurfaceCount> surfaces;
    private int num_sheets;
    /**
     * num_sheets and num_impressions are separate counters; nothing here checks one against the
     * other.
     */
    private int num_impressions;
    private String last_page_size;
    private PrintInfo print_info;
    private ScanInfo scan_info;
    private String job_tag;

    public int getSequential_number() { return sequential_number; }
    public int getJob_id() { return job_id; }
    public String getUser_id() { return user_id; }
    public String getSso_user_id() { return sso_user_id; }
    public String getLogged_in_server() { return logged_in_server; }
    public String getStart_time() {
        return start_time;
    }
    public String getState() {
        return state;
    }
    public String getAborted_reason() {
        return aborted_reason;
    }
    public String getJob_type() { return job_type; }
    /**
     * Returns the stored list itself, so edits made by the caller change this entry.
     */
    public ArrayList<SurfaceCount> getSurfaces() { return surfaces; }
    public int getNum_sheets() {
        return num_sheets;
    }
    public int getNum_impressions() { return num_impressions; }
    public String getLast_page_size() {
        return last_page_size;
    }
    public PrintInfo getPrint_info() {
        return print_info;
    }
    public ScanInfo getScan_info() { return scan_info; }
    public String getJob_tag() { return job_tag; }
    public void setSequential_number(final int sequential_number) {
        this.sequential_number = sequential_number;
    }
    public void setJob_id(final int job_id) {
        this.job_id = job_id;
    }
    public void setUser_id(final String user_id) {
        this.user_id = user_id;
    }
    public void setSso_user_id(final String sso_user_id) {
        this.sso_user_id = sso_user_id;
    }
    public void setLogged_in_server(final String logged_in_server) {
        this.logged_in_server = logged_in_server;
    }
    public void setStart_time(final String start_time) {
        this.start_time = start_time;
    }
    public void setState(final String state) {
        this.state = state;
    }
    public void setAborted_reason(final String aborted_reason) {
        this.aborted_reason = aborted_reason;
    }
    public void setJob_type(final String job_type) {
        this.job_type = job_type;
    }
    public void setSurfaces(final ArrayList<SurfaceCount> surfaces) {
        this.surfaces = surfaces;
    }
    public void setNum_sheets(final int num_sheets) {
        this.num_sheets = num_sheets;
    }
    public void setNum_impressions(final int num_impressions) {
        this.num_impressions = num_impressions;
    }
    public void setLast_page_size(final String last_page_size) {
        this.last_page_size = last_page_size;
    }
    public void setPrint_info(final PrintInfo print_info) {
        this.print_info = print_info;
    }
    public void setScan_info(final ScanInfo scan_info) {
        this.scan_info = scan_info;
    }
    public void setJob_tag(final String job_tag) {
        this.job_tag = job_tag;
    }

    /**
     * Leaves every int at 0 and every reference null.
     */
    public JobLog(){}

    /**
     * Sixteen arguments in field order; several adjacent ones share a type, such as the three user
     * and server strings, so their order must match exactly, and the surfaces list is stored by
     * reference.
     */
    public JobLog(final int sequential_number, final int job_id, final String user_id, final String sso_user_id, final String logged_in_server, final String start_time, final String state, final String aborted_reason, final String job_type, final ArrayList<SurfaceCount> surfaces, final int num_sheets, final int num_impressions, final String last_page_size, final PrintInfo print_info, final ScanInfo scan_info, final String job_tag) {
        this.sequential_number = sequential_number;
        this.job_id = job_id;
        this.user_id = user_id;
        this.sso_user_id = sso_user_id;
        this.logged_in_server = logged_in_server;
        this.start_time = start_time;
        this.state = state;
        this.aborted_reason = aborted_reason;
        this.job_type = job_type;
        this.surfaces = surfaces;
        this.num_sheets = num_sheets;
        this.num_impressions = num_impressions;
        this.last_page_size = last_page_size;
        this.print_info = print_info;
        this.scan_info = scan_info;
        this.job_tag = job_tag;
    }
}
