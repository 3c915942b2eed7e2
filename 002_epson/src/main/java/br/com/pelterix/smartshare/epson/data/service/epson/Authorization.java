/*
 * Mutable holder for an authorization record with a state, two user identifiers, the logged-in
 * server and a list of available functions, exposed through plain getters and setters.
 */
package br.com.pelterix.smartshare.epson.data.service.epson;

import java.util.ArrayList;

public class Authorization {

    private String state;
    /**
     * Field names keep underscores, so bean-style accessors expose properties such as user_id and
     * logged_in_server.
     */
    private String user_id;
    private String sso_user_id;
    private String logged_in_server;
    private ArrayList<String> available_functions;

    public String getState() {
        return state;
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
    /**
     * Returns the stored list itself, so changes made by the caller show through this object.
     */
    public ArrayList<String> getAvailable_functions() {
        return available_functions;
    }
    public void setState(final String state) {
        this.state = state;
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
    public void setAvailable_functions(final ArrayList<String> available_functions) {
        this.available_functions = available_functions;
    }

    public Authorization(){}

    /**
     * The list reference is kept as passed, with no copy and no null check.
     */
    public Authorization(final String state, final String user_id, final String sso_user_id, final String logged_in_server, final ArrayList<String> available_functions) {
        this.state = state;
        this.user_id = user_id;
        this.sso_user_id = sso_user_id;
        this.logged_in_server = logged_in_server;
        this.available_functions = available_functions;
    }
}
