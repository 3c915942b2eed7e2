/*
 * Declares the calls made to an Epson device addressed by its IP: screen changes, update checks,
 * device-data and capability queries, scan-to-folder and next-action requests. Most take a JSON
 * request body. It also declares an asynchronous resolver that reacts to the sections a device
 * reports as changed.
 */
package br.com.pelterix.smartshare.epson.service;

import br.com.pelterix.epson.wsclient.domain.ChangedSection;
import br.com.pelterix.epson.wsclient.domain.ResponseJobID;
import br.com.pelterix.epson.wsclient.domain.ResponseMessageResult;
import br.com.pelterix.epson.wsclient.domain.ResponseNextAction;
import br.com.pelterix.epson.wsclient.domain.capabilities.DeviceCapabilities;
import br.com.pelterix.epson.wsclient.exception.EpsonApiException;
import br.com.pelterix.smartshare.epson.domain.DeviceSession;

import com.google.gson.JsonObject;

import java.util.concurrent.CompletableFuture;

public interface EpsonService {
    ResponseMessageResult fetchEpsonChangeScreen(String customDeviceIP, String json) throws EpsonApiException;
    ChangedSection fetchEpsonCheckForUpdate(String customDeviceIP) throws EpsonApiException;
    JsonObject fetchEpsonGetDeviceData(String customDeviceIP, String json) throws EpsonApiException;
    /**
     * Works through the device's changed sections. It uses url as the base for the pages the
     * device is sent to and session for the scan state.
     */
    CompletableFuture<Void> checkForUpdateResolver(String deviceIP, String url, DeviceSession session);
    DeviceCapabilities getDeviceCapabilities(String deviceIP) throws EpsonApiException;
    ResponseJobID fetchScanToFolder(String deviceIP, String json) throws EpsonApiException;
    ResponseNextAction fetchNextAction(String deviceIP, String json) throws EpsonApiException;
}
