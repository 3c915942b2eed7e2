/*
 * Holds the status of one job as a mutable bean, with scalar fields plus a nested Surfaces list, a
 * PrintInfo and a ScanInfo. Every nested type shown and ArrayList implement Serializable, so a
 * filled JobState can be serialized whole. Getter and setter names keep the snake_case field
 * names, so bean property names match them, for example job_id.
 */
package br.com.pelterix.smartshare.epson.data.service.epson;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Esta classe irá definir uma entidade do estado do trabalho.
 */
public class JobState implements Serializable {
	private int  job_id;
	private String user_id;
	private String sso_user_id;
	private String logged_in_server;
	private String state;
	private String job_type;
	/**
	 * Shared by reference: the constructor, setter and getter all pass the same list object, so
	 * changes a caller makes to it show up in this object.
	 */
	private ArrayList<Surfaces> surfaces;
	private int num_sheets;
	private int num_impressions;
	/**
	 * Either nested info object may stay null; nothing here checks or fills it.
	 */
	private PrintInfo print_info;
	private ScanInfo scan_info;
	private String job_tag;
	public int getJob_id() {
		return job_id;
	}
	public String getUser_id() {
		return user_id;
	}
	public String getSso_user_id() {
		return sso_user_id;
	}
	public String getLogged_in_server() {
		return logged_in_server;
	}
	public String getState() {
		return state;
	}
	public String getJob_type() {
		return job_type;
	}
	public ArrayList<Surfaces> getSurfaces() {
		return surfaces;
	}
	public int getNum_sheets() {
		return num_sheets;
	}
	public int getNum_impressions() {
		return num_impressions;
	}
	public PrintInfo getPrint_info() {
		return print_info;
	}
	public ScanInfo getScan_info() {
		return scan_info;
	}
	public String getJob_tag() {
		return job_tag;
	}
	public void setJob_id(int job_id) {
		this.job_id = job_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public void setSso_user_id(String sso_user_id) {
		this.sso_user_id = sso_user_id;
	}
	public void setLogged_in_server(String logged_in_server) {
		this.logged_in_server = logged_in_server;
	}
	public void setState(String state) {
		this.state = state;
	}
	public void setJob_type(String job_type) {
		this.job_type = job_type;
	}
	public void setSurfaces(ArrayList<Surfaces> surfaces) {
		this.surfaces = surfaces;
	}
	public void setNum_sheets(int num_sheets) {
		this.num_sheets = num_sheets;
	}
	public void setNum_impressions(int num_impressions) {
		this.num_impressions = num_impressions;
	}
	public void setPrint_info(PrintInfo print_info) {
		this.print_info = print_info;
	}
	public void setScan_info(ScanInfo scan_info) {
		this.scan_info = scan_info;
	}
	public void setJob_tag(String job_tag) {
		this.job_tag = job_tag;
	}
	/**
	 * Leaves the ints at 0 and every reference null, so a caller can build the object empty and
	 * fill it through the setters.
	 */
	public JobState() {
	}
	/**
	 * Copies each argument into the field of the same name without checks, so null values or
	 * negative counts are stored as given.
	 */
	public JobState(int job_id, String user_id, String sso_user_id, String logged_in_server, String state,
			String job_type, ArrayList<Surfaces> surfaces, int num_sheets, int num_impressions, PrintInfo print_info,
			ScanInfo scan_info, String job_tag) {
		this.job_id = job_id;
		this.user_id = user_id;
		this.sso_user_id = sso_user_id;
		this.logged_in_server = logged_in_server;
		this.state = state;
		this.job_type = job_type;
		this.surfaces = surfaces;
		this.num_sheets = num_sheets;
		this.num_impressions = num_impressions;
		this.print_info = print_info;
		this.scan_info = scan_info;
		this.job_tag = job_tag;
	}
	
	

}
