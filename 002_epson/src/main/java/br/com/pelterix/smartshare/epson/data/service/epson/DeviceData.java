/*
 * Aggregates a device's data: capabilities, state, authorization, job log and job state lists, id
 * card state and a query operation. It has value-based equals, hashCode and toString over all
 * seven fields. Equality and hashing use the same field set, so instances can serve as hash keys
 * while they stay unchanged.
 */
package br.com.pelterix.smartshare.epson.data.service.epson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DeviceData implements Serializable {

    /**
     * Fields are package-private, so code in this package can read and assign them without the
     * accessors.
     */
    DeviceCapabilities device_capabilities;
    DeviceState device_state;
    Authorization authorization;
    /**
     * Both lists start empty, so a no-argument instance has empty rather than null job
     * collections.
     */
    List<JobLog> job_log = new ArrayList<>();
    List<JobState> job_state = new ArrayList<>();
    IdCardState idcard_state;
    QueryOperation query_operation;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a subclass instance never equals a
        // DeviceData.
        if (o == null || getClass() != o.getClass()) return false;
        DeviceData that = (DeviceData) o;
        // Objects.equals tolerates null fields, and the lists compare element by element; nested
        // types shown here that keep Object.equals, such as DeviceState or JobLog, compare by
        // reference.
        return Objects.equals(device_capabilities, that.device_capabilities) && Objects.equals(device_state, that.device_state) && Objects.equals(authorization, that.authorization) && Objects.equals(job_log, that.job_log) && Objects.equals(job_state, that.job_state) && Objects.equals(idcard_state, that.idcard_state) && Objects.equals(query_operation, that.query_operation);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals, so changing any field after the object is used
        // as a map key changes its hash.
        return Objects.hash(device_capabilities, device_state, authorization, job_log, job_state, idcard_state, query_operation);
    }

    @Override
    public String toString() {
        // Nested values print through their own toString; types keeping Object's version show as
        // class name and hash.
        return "DeviceData{" +
                "device_capabilities=" + device_capabilities +
                ", device_state=" + device_state +
                ", authorization=" + authorization +
                ", job_log=" + job_log +
                ", job_state=" + job_state +
                ", idcard_state=" + idcard_state +
                ", query_operation=" + query_operation +
                '}';
    }

    public DeviceCapabilities getDevice_capabilities() {
        return device_capabilities;
    }
    public DeviceState getDevice_state() {
        return device_state;
    }
    public Authorization getAuthorization() {
        return authorization;
    }
    public List<JobLog> getJob_log() { return job_log; }
    public List<JobState> getJob_state() { return job_state; }
    public IdCardState getIdcard_state() {
        return idcard_state;
    }
    public QueryOperation getQuery_operation() {
        return query_operation;
    }

    public void setDevice_capabilities(final DeviceCapabilities device_capabilities) {
        this.device_capabilities = device_capabilities;
    }
    public void setDevice_state(final DeviceState device_state) {
        this.device_state = device_state;
    }
    public void setAuthorization(final Authorization authorization) {
        this.authorization = authorization;
    }
    public void setJob_log(final List<JobLog> job_log) {this.job_log = job_log;}
    public void setJob_state(final List<JobState> job_state) {this.job_state = job_state;}
    public void setIdcard_state(final IdCardState idcard_state) {
        this.idcard_state = idcard_state;
    }
    public void setQuery_operation(final QueryOperation query_operation) { this.query_operation = query_operation; }

    public DeviceData(){}

    /**
     * Lists are stored as given, so passing null replaces the empty defaults with null.
     */
    public DeviceData(final DeviceCapabilities device_capabilities, final DeviceState device_state, final Authorization authorization, final List<JobLog> job_log, final List<JobState> job_state, final IdCardState idcard_state, final QueryOperation query_operation) {
        this.device_capabilities = device_capabilities;
        this.device_state = device_state;
        this.authorization = authorization;
        this.job_log = job_log;
        this.job_state = job_state;
        this.idcard_state = idcard_state;
        this.query_operation = query_operation;
    }
}
