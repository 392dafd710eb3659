/*
 * Manages one Bluetooth peer. connect() starts a ConnectThread, whose onConnected callback opens
 * the socket streams and launches a ReaderTask that polls, decrypts, checks and dispatches
 * incoming frames. Every outgoing message is built with ByteUtils.buildFrame, encrypted by the one
 * shared EcdhCrypto instance and written in sendData. The reader and all senders therefore use the
 * same cipher state. The link is reported connected only after the reader sees a 0x01 frame,
 * answers with the local public key and receives the peer's 0x20 key. Parsed results go to the
 * EventBus, and vehicle configuration is sent in batches of up to 27 words, each released by an
 * ACK and followed by the DTC table.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;
import com.valtarex.ducatilinkcommons.map.model.DTCTableConfig;
import com.valtarex.ducatilinkcommons.map.model.VehicleConfigMap;

import org.greenrobot.eventbus.EventBus;

import app.util.ByteUtils;

import bidi.protocol.BidiError;
import bidi.protocol.ConfigWord;
import bidi.protocol.DeviceError;
import bidi.protocol.PageData;
import bidi.protocol.Placeholder;
import bidi.protocol.ResponsePacket;
import bidi.protocol.ResultStatus;
import bidi.protocol.VehicleData;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * Rappresenta un dispositivo remoto con cui siamo connessi
 */
public class BluetoothPeripheral implements ConnectThread.ConnectCallback {

    /**
     * Default EventBus: objects published by the reader, navigation events and send failures are
     * posted here.
     */
    private EventBus eventBus;

    public enum LogLevel {
        VERBOSE,
        ERROR
    }

    private BluetoothDevice device;

    /**
     * Bound to the main looper in the constructor, so every ConnectionCallback call made through
     * it runs on the main thread.
     */
    Handler handler;
    private BluetoothSocket socket;

    private InputStream inputStream;
    private OutputStream outputStream;

    private String deviceName;

    private ReaderTask readerTask;
    private ConnectThread connectThread;

    /**
     * timingOut arms the connection timeout. connect() sets it, and it is cleared when a 0x01
     * frame arrives or when the timeout fires.
     */
    private boolean timingOut;
    private long timeoutMillis;
    /**
     * Written only in connect(), so the timeout counts from the connect call and not from the last
     * received byte.
     */
    private long lastActivityTime;

    /**
     * Used by sendData for every outgoing frame and by ReaderTask for every incoming chunk.
     * computeSharedSecret in the 0x20 handler changes its state while both keep using it.
     */
    private EcdhCrypto cipher = new EcdhCrypto();

    public interface ConnectionCallback {
        void connected(BluetoothPeripheral peripheral);

        void connectionError(BluetoothPeripheral peripheral, Exception exception);
    }

    private ConnectionCallback callback;

    private boolean logging = false;
    /**
     * True from the first config batch until the reader sends the DTC table. While it is set, each
     * ACK releases the next batch and configureVehicle returns early.
     */
    private boolean configuring;

    /**
     * Full list from the vehicle map, consumed in order; configIndex points at the first word not
     * yet sent.
     */
    private List<ConfigWord> vehicleDataConfigs;
    private int configIndex;

    private DTCTableConfig dtcTableConfig;
    /**
     * Set when the DTC table is sent at the end of configuration. The next ACK clears it and
     * publishes a Placeholder.
     */
    private boolean dtcPending;

    /**
     * bidirectionalConfig parses ordinary 0x10/0x11 responses. bidirectionalPageConfig is never
     * cleared in this class once set, and it routes to the large-page parser every response whose
     * first byte matches its first entry's id.
     */
    private BidirectionalConfig bidirectionalConfig;
    private BidirectionalConfig bidirectionalPageConfig;

    private LogSink logSink;

    public interface LogSink {

        abstract void startLogging(BluetoothPeripheral peripheral);

        abstract void logEvent(LogLevel level, String logMessage, byte[] data, Exception exception);
    }

    /**
     * Costruttore
     * @param device dispositivo rappresentato
     */
    public BluetoothPeripheral(Context context, BluetoothDevice device) {
        context = context.getApplicationContext();
        this.device = device;
        handler = new Handler(Looper.getMainLooper());
        eventBus = EventBus.getDefault();
    }

    /**
     * Avvia la connessione con tale dispositivo remoto ed attende un connesso grazie alla callback
     * @param _callback callback che riceve l'esito della connessione
     * @param _timeout tempo entro il quale dobbiamo essere connessi da quando avvio il thread connect
     */
    public void connect(ConnectionCallback _callback, long _timeout) {
        // The deadline is checked only inside ReaderTask, so it applies once the socket is open
        // and stops when 0x01 arrives. For example, with 5000 ms and no 0x01 frame,
        // connectionError gets a TimeoutException about 5 s after this call.
        timingOut = true;
        timeoutMillis = _timeout;
        lastActivityTime = System.currentTimeMillis();
        callback = _callback;

        // ConnectThread reports back through onConnected or onConnectFailed.
        connectThread = new ConnectThread(device, this);
        connectThread.start();
    }

    public void disconnect() {
        // The reader is cancelled before the streams close, so that a read error caused by the
        // close finds isCancelled() true and returns without calling connectionError. Any
        // exception is swallowed, including one from a null field when no connection was made.
        try {
            readerTask.cancel(true);
            inputStream.close();
            outputStream.close();
            socket.close();
            logVerbose(LogLevel.VERBOSE, "disconnected gracefully");
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Restituisce il nome del dispositivo
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Sends type 0x11 with the page id. The reply is parsed with config unless it matches
     * bidirectionalPageConfig.
     */
    public void requestBidirectionalPage(byte pageId, BidirectionalConfig config) {
        bidirectionalConfig = config;
        sendData(
                ByteUtils.buildFrame(
                        (byte) 0x11,
                        new byte[]{ pageId }
                )
        );
    }

    /**
     * Type 0x09 with a single zero byte; the 0x09 case parses the reply as a ResponsePacket.
     */
    public void sendReset() {
        sendData(
                ByteUtils.buildFrame(
                        (byte) 0x09,
                        new byte[]{ 0x00 }
                )
        );
    }

    /**
     * Type 0x10 with the page id; the reply is parsed with this config and the last parser
     * argument set to true.
     */
    public void sendBidirectionalWrite(byte pageId, BidirectionalConfig config) {
        bidirectionalConfig = config;
        sendData(
                ByteUtils.buildFrame(
                        (byte) 0x10,
                        new byte[]{ pageId }
                )
        );
    }

    /**
     * Sends the same 0x11 frame as requestBidirectionalPage, but stores the config that selects
     * the large-page parser, and it stays set for later responses.
     */
    public void requestBidirectionalPageConfig(byte pageId, BidirectionalConfig config) {
        bidirectionalPageConfig = config;
        sendData(
                ByteUtils.buildFrame(
                        (byte) 0x11,
                        new byte[]{ pageId }
                )
        );
    }

    /**
     * Refuses to send when the socket reports not connected or the output stream is missing. Both
     * that refusal and an IOException post DeviceError.fromSendFailure with the plaintext frame
     * and return false.
     */
    public boolean sendData(byte[] data) {
        Log.d("DLPeripheral", "sendData() called with: data = [" + ByteUtils.toHexString(data) + "]");
        if ((!(socket.isConnected())) || outputStream == null) {
            log(LogLevel.ERROR, "Error sending data", null, new Exception("_socket not cconnected"));
            eventBus.post(DeviceError.fromSendFailure(data));
            return false;
        }

        try {
            // The log sink receives the plaintext frame, while only the encrypted bytes are
            // written to the stream.
            byte[] encryptedData = cipher.encrypt(data);
            Log.d("DLPeripheral", "sendData() encrypted  : data = [" + ByteUtils.toHexString(encryptedData) + "]");
            outputStream.write(encryptedData);
            logWithData(LogLevel.VERBOSE, "Sended data", data);
            return true;
        } catch (IOException e) {
            log(LogLevel.ERROR, "Error sending data", null, e);
            eventBus.post(DeviceError.fromSendFailure(data));
            return false;
        }

    }



    /**
     *
     * Invia gli indirizzi preferiti
     *
     */

    public void sendFavoriteAddresses(DisplayRow[] addrs){

        Log.d("TBT_DATA", "DLPeripheral:sendFavoriteAddresses");

        // Each encoded row becomes one 0x33 frame; a null list sends nothing.
        ArrayList<byte[]> logDataPackets =   DisplayRow.encodeAll(addrs);

        if(logDataPackets != null){
            Iterator<byte[]> itr = logDataPackets.iterator();
            while (itr.hasNext()){
                byte[] current = itr.next();

                // Waits 500 ms before every frame, the first included, and blocks the caller
                // meanwhile; four rows take about two seconds. An interrupt is printed, and the
                // frame is still sent.
                try{Thread.sleep(500); }catch (Exception e){ System.out.println(e);}

                byte[] payload = ByteUtils.buildFrame((byte) 0x33, current);
                sendData(payload);
            }
        }
    }

    /**
     *
     * Invia i dati attuali sullo stato della navigazione
     *
     **/
    public void sendNavigationInfo(NavigationFrame frame){
        // The payload from NavigationFrame.toPayload goes out as one 0x31 frame.
        byte[] data = frame.toPayload();

        Log.d("TBT_DATA", "0x31 [" + ByteUtils.toHexString( data ) + "]");

        byte[] payload = ByteUtils.buildFrame((byte) 0x31, data);
        sendData(payload);
    }


    /**
     * Invia i display packets
     * @param packets pacchetti da inviare
     */
    public void sendRouteEntries(DisplayPacket[] packets){

        // Each assembled chunk becomes a 0x32 frame, sent back to back without delay; a null list
        // sends nothing.
        ArrayList<byte[]> logDataPackets =   DisplayPacket.assemble(packets);

        if(logDataPackets != null){
            Iterator<byte[]> itr = logDataPackets.iterator();
            while (itr.hasNext()){
                byte[] current = itr.next();

                byte[] payload = ByteUtils.buildFrame((byte) 0x32, current);

                Log.d("TBT_DATA", "0x32 [" + ByteUtils.toHexString(current) + "]");

                sendData(payload);
            }
        }
    }



    /**
     * Invia lo stato della navigazione
     * @param status stato della navigazione
     */
    public void sendNavigationStatus(NavigationStatus status) {

        // A single byte holding the constant's position in declaration order.
        byte[] data = { (byte) status.ordinal()};
        Log.d("TBT_DATA", "0x30 [" + ByteUtils.toHexString( data ) + "]");
        byte[] payload = ByteUtils.buildFrame((byte) 0x30, data);
        sendData(payload);
    }


    public void sendEnabledFlag(boolean enabled) {
        // Type 0x28 with payload 1 when enabled and 0 when disabled.
        sendData(ByteUtils.buildFrame((byte) 0x28, enabled ? new byte[]{ 0x01 } : new byte[]{ 0x00 }));
    }

    /**
     * Imposta il log sink di questa periferica. Il sink sarà usato per scrivere i log relativi
     *  al layer fisico
     * @param logSink sink dei log
     */
    public void setLogSink(LogSink logSink) {
        this.logSink = logSink;
    }

    /* ConnectThread.ConnectCallback */
    @Override
    public void onConnected(BluetoothDevice device, BluetoothSocket clientSocket) {
        connectThread = null;
        socket = clientSocket;

        try {
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
        } catch (IOException e) {
            // On stream failure the socket is closed, the error is posted to the main thread and
            // no reader is started, so nothing is ever received on this socket.
            try {
                socket.close();
            } catch (IOException ignored) {
                // ignored
            }
            if (callback != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.connectionError(BluetoothPeripheral.this, e);
                        logVerbose(LogLevel.ERROR, e.getMessage());
                    }
                });
            }
            return;
        }
        // The reader starts only after both streams are obtained, and sendData relies on
        // outputStream being set here.
        readerTask = new ReaderTask(inputStream);
        readerTask.execute();
    }

    /* ConnectThread.ConnectCallback */
    @Override
    public void onConnectFailed(BluetoothDevice device, Exception exception) {
        // Without a callback the failure is not reported anywhere. Otherwise it is delivered on
        // the main thread.
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.connectionError(BluetoothPeripheral.this, exception);
                    logVerbose(LogLevel.ERROR, exception.getMessage());
                }
            });
        }
    }

    /**
     * Avvia la registrazione dell'attività di rete per questo peripheral, se non è già in corso
     */
    public void startLogging() {
        // The sink's startLogging runs at most once. Without a sink the call does nothing, so it
        // can be repeated after setLogSink.
        if (!logging && logSink != null) {
            logSink.startLogging(this);
            logging = true;
        }
    }

    /**
     * Informa il dulink sul veicolo che stiamo utilizzando.
     * @param vehicleId un id su 2 byte
     */
    public void sendVehicleId(short vehicleId, VehicleConfigMap domain) {
        // The two bytes from shortToBytes follow a leading 0x01 in a 0x04 frame; sendConfigEnd
        // uses the same type with three zero bytes.
        byte[] temp = ByteUtils.shortToBytes(vehicleId);
        sendData(ByteUtils.buildFrame((byte) 0x04, new byte[]{ 0x01, temp[0], temp[1]}));
    }

    /**
     * Configura la periferica con i dati del veicolo e la tabella DTC
     * @param domain modello di dominio contenente i dati statici del dominio
     */
    public void configureVehicle(VehicleConfigMap domain, DTCTableConfig dtcTableConfig) {
        // The table is stored even while a configuration is running, so the newest table is the
        // one sent when that run finishes.
        this.dtcTableConfig = dtcTableConfig;

        if (configuring) {
            return;
        }

        // Azzera la configurazione
        configIndex = 0;
        // A null domain leaves configIndex reset and sends nothing.
        if (domain != null) {

            vehicleDataConfigs = domain.buildVehicleDataConfigs();
            List<ConfigWord> configs = takeNextConfigBatch();
            // An empty list never sets configuring, so no ACK continues the sequence and no DTC
            // table is sent.
            if (configs.size() > 0) {
                configuring = true;
                sendData(packConfigList(configs));
            }
        }
    }

    public void sendConfigEnd() {
        sendData(ByteUtils.buildFrame((byte) 0x04, new byte[3]));
    }

    public void sendBidirectionalData(byte id, byte[] data, BidirectionalConfig config) {
        // The payload is the id followed by the data; the 0x13 reply is parsed as a ResultStatus.
        bidirectionalConfig = config;
        sendData(ByteUtils.buildFrame((byte) 0x13, ByteUtils.concat(new byte[]{ id }, data)));
    }

    /**
     *
     * @param configWords deve contenere al massimo 27 elementi
     * @return frame contenente le configurazioni, 4 byte ciascuna
     */
    private byte[] packConfigList(List<ConfigWord> configWords) {
        // Each word fills four bytes at offset 4*i, and toBytes must supply at least four or
        // arraycopy throws. A full batch of 27 words gives 108 payload bytes.
        byte[] bytes = new byte[configWords.size() * 4];

        int i = 0;
        for (ConfigWord item : configWords) {
            System.arraycopy(item.toBytes(), 0, bytes, i, 4);
            i += 4;
        }
        return ByteUtils.buildFrame((byte) 0x02, bytes);
    }

    // BEGIN task classes

    /**
     * Task che si occupa della lettura continua e del parsing dei dati ricevuti dal socket remoto
     */
    private class ReaderTask extends AsyncTask<Void, Object, Void> {
        InputStream input;
        /**
         * Caps each read at 1024 bytes.
         */
        byte[] buffer = new byte[1024];

        ReaderTask(InputStream _input) {
            input = _input;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            int count = 0;

            // Exits on cancellation, when the connection timeout fires, or on an IOException.
            while (!isCancelled()) {
                try {
                    // The read length is what available() reports, capped at the buffer size. With
                    // nothing buffered it reads zero bytes and gets 0, so the loop polls instead
                    // of blocking.
                    if (input.available() >= 0) {
                        count = input.read(buffer, 0, Math.min(input.available(), buffer.length));
                    } else {
                        count = 0;
                    }

                    // An empty poll matters only while the timeout is armed; otherwise the loop
                    // simply polls again.
                    if (count <= 0) {
                        if (timingOut) {
                            long curtime = System.currentTimeMillis();
                            // Fires once: timingOut is cleared before the error is posted, and the
                            // reader then stops.
                            if (curtime - lastActivityTime > timeoutMillis) {
                                timingOut = false;
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.connectionError(BluetoothPeripheral.this, new TimeoutException("Connection Timeout"));
                                    }
                                });
                                return null;
                            }

                        }
                        continue;
                    }

                    // Each read is treated as one complete encrypted message.
                    byte[] encryptedPayload = new byte[count];
                    System.arraycopy(buffer, 0, encryptedPayload, 0, count);

                    logWithData(LogLevel.VERBOSE, "Received encrypted data", encryptedPayload);
                    Log.d("ReadTask", "doInBackground() received encrypted data = [" + ByteUtils.toHexString(encryptedPayload) + "]");

                    byte[] data;
                    try {
                        byte[] decryptedPayload = cipher.decrypt(encryptedPayload);
                        Log.d("ReadTask", "doInBackground() received decrypted data = [" + ByteUtils.toHexString(decryptedPayload) + "]");
                        // A frame is type, length, payload and checksum, so fewer than three bytes
                        // cannot hold even an empty payload.
                        if (decryptedPayload.length < 3) {
                            throw new IOException("Frame too short");
                        }
                        // The total is 1 type byte + 1 length byte + L payload bytes + 1 checksum
                        // byte. For example, a length byte of 5 gives 8, and any decrypted bytes
                        // after those 8 are dropped.
                        int len = 1 + 1 + (decryptedPayload[1] & 0x000000FF) + 1;
                        if (len > decryptedPayload.length) {
                            throw new IOException("Frame length exceeds received data");
                        }
                        data = new byte[len];
                        System.arraycopy(decryptedPayload, 0, data, 0, len);
                        logWithData(LogLevel.VERBOSE, "Received data", data);
                    } catch(Exception exception) {
                        exception.printStackTrace();
                        sendData(ByteUtils.buildByteFrame((byte) 0x00));
                        continue;
                    }

                    // The last byte must equal the checksum of all bytes before it; a mismatch
                    // gets the same 0x00 reply.
                    if (data[data.length - 1] != ByteUtils.checksum(data, 0, data.length - 1)) {
                        Log.e("ReadTask", "Invalid checksum");
                        sendData(ByteUtils.buildByteFrame((byte) 0x00));
                        continue;
                    }

                    int type = data[0] & 0x000000FF;
                    int len = data[1] & 0x000000FF;
                    // Always within data, which holds exactly len + 3 bytes.
                    byte[] payload = Arrays.copyOfRange(data, 2, 2 + len);

                    // Cleared by the cases that reply themselves or are not answered: ACK, NACK,
                    // 0x01 and 0x20.
                    boolean sendACK = true;

                    switch (type) {
                        case 0x00: // ACK
                            Log.i("ReadTask", "Received ACK");
                            sendACK = false;

                            // Se stiamo configurando, mandiamo il prossimo pacchetto di configurazione
                            if (configuring) {
                                // If configuring is set but no list exists, the ACK is ignored and
                                // configuring stays true.
                                if (vehicleDataConfigs == null) {
                                    break;
                                }

                                List<ConfigWord> configs = takeNextConfigBatch();

                                // Controlla se dobbiamo inviare nuovi dati di configurazione
                                if (configs.size() > 0) {
                                    configuring = true;
                                    byte[] outputData = packConfigList(configs);
                                    sendData(outputData);
                                } else {
                                    Log.v("ReadTask", "Configuration complete");
                                    // sendDtcTable runs while configuring is still true, which is
                                    // what lets it set dtcPending. Clearing configuring first
                                    // would mean the completion Placeholder is never published.
                                    sendDtcTable(dtcTableConfig);
                                    configuring = false;
                                }
                                break;
                            }

                            // Conferma della tabella DTC inviata a fine configurazione
                            if (dtcPending) {
                                dtcPending = false;
                                // Reaches EventBus subscribers through onProgressUpdate as the
                                // signal that the configuration and the DTC table were
                                // acknowledged.
                                publishProgress(new Placeholder());
                                break;
                            }
                            break;
                        case 0xFF: // NACK
                            Log.e("ReadTask", "Received NACK");
                            sendACK = false;
                            break;
                        case 0x01:
                            // Up to 17 payload bytes become the device name; a 25-byte payload
                            // yields its first 17 bytes, decoded as UTF-8.
                            deviceName = new String(data, 2, Math.min(17, len), StandardCharsets.UTF_8);
                            timingOut = false;

                            // Acknowledges with the full frame length, then sends the local public
                            // key as a 0x20 frame.
                            sendData(ByteUtils.buildIntFrame(len + 3));
                            sendHandshake();
                            sendACK = false;
                            break;
                        case 0x20:
                            // The acknowledgement is sent before computeSharedSecret, so it is
                            // encrypted with the cipher's earlier state. connected() is reported
                            // only after the secret exists; a refused key ends the connection.
                            sendData(ByteUtils.buildIntFrame(len + 3));
                            if (!cipher.computeSharedSecret(payload)) {
                                throw new IOException("Invalid public key");
                            }
                            notifyConnected(deviceName);
                            sendACK = false;
                            break;
                        case 0x10:
                        case 0x11:
                            PageData pageData;
                            // Check Error Payloads
                            if (BidiError.isErrorPayload(payload)) {
                                publishProgress(BidiError.fromErrorCode(type, payload));
                            } else {
                                // A reply goes to parseBigData only when a page config is set, the
                                // payload is non-empty and its first byte equals the first entry's
                                // id. Otherwise it goes to parseSmallData, whose last argument is
                                // true only for 0x10.
                                if (bidirectionalPageConfig != null && payload.length > 0 && bidirectionalPageConfig.get(0).getId() == payload[0]) {
                                    pageData = PageData.parseBigData(payload, bidirectionalPageConfig, false);
                                } else {
                                    pageData = PageData.parseSmallData(payload, bidirectionalConfig, type == 0x10);
                                }
                                if (pageData != null) {
                                    publishProgress(pageData);
                                } else {
                                    Log.e("ReadTask", "pageData cannot be parsed!!");
                                }
                            }
                            Log.v("ReadTask", "received bidirectional data: " + payload.length + "bytes");
                            break;
                        case 0x12: {
                            ResultStatus resultStatus;
                            // Check Error Payloads
                            if (BidiError.isErrorPayload(payload)) {
                                publishProgress(BidiError.fromErrorCode(0x12, payload));
                            } else {
                                // An unparsable status is only logged, not published, yet it is
                                // still acknowledged because sendACK stays true.
                                resultStatus = ResultStatus.fromStatus(0x12, payload);
                                if (resultStatus != null) {
                                    publishProgress(resultStatus);
                                } else {
                                    Log.e("ReadTask", "writeSuccessData cannot be parsed!!");
                                }
                            }
                            Log.v("ReadTask", "received bidirectional data: " + payload.length + "bytes");
                            break;
                        }
                        case 0x13: {
                            ResultStatus resultStatus;
                            // Check Error Payloads
                            if (BidiError.isErrorPayload(payload)) {
                                publishProgress(BidiError.fromErrorCode(0x13, payload));
                            } else {
                                resultStatus = ResultStatus.fromStatus(0x13, payload);
                                if (resultStatus != null) {
                                    publishProgress(resultStatus);
                                } else {
                                    Log.e("ReadTask", "writeSuccessData cannot be parsed!!");
                                }
                            }
                            Log.v("ReadTask", "received bidirection data: " + payload.length + "bytes");
                            break;
                        }

                        case 0x35:

                            // A valid row is published as is. It is also posted as a
                            // start_navigation_from_dashboard NavigationEvent whose extras map
                            // ROW_ID_KEY to the row number as decimal text.
                            DisplayRow addr = DisplayRow.fromBytes(payload);


                            if(addr != null){
                                Log.v("ReadTask", "Received TBT itinerary selection ID: " + addr.row + " data");
                                publishProgress(addr);

                                HashMap<String, String> extras = new HashMap<String, String>();
                                extras.put(NavigationEvent.ROW_ID_KEY, "" + addr.row);

                                postNavigationCommandWithExtras(NavigationCommand.start_navigation_from_dashboard, extras);


                            }else{
                                Log.v("ReadTask", "Invalid address received");
                            }

                            break;

                        case 0x36:

                            // A valid command reaches subscribers twice: as the raw command
                            // through onProgressUpdate and as a NavigationEvent posted directly
                            // from this background thread.
                            NavigationCommand cmd = NavigationCommand.fromBytes(payload);

                            if(cmd != null){
                                Log.v("ReadTask", "Received TBT navigation command: " + cmd);

                                publishProgress(cmd);
                                postNavigationCommand(cmd);

                            }else{
                                Log.v("ReadTask", "Invalid navigation command received");
                            }

                            break;

                        case 0x09:
                            ResponsePacket response = ResponsePacket.parse(payload);
                            publishProgress(response);
                            break;
                        case 0x02:
                            // Each parsed VehicleData is published separately, so subscribers get
                            // one event per value.
                            List<VehicleData> datas = VehicleData.parseAll(payload);
                            Log.v("ReadTask", "Received " + datas.size() + " data");

                            for (VehicleData vehicleData : datas) {
                                publishProgress(vehicleData);
                            }
                            break;
                        default:
                            // Unknown types are logged and still acknowledged, since sendACK stays
                            // true.
                            Log.e("ReadTask", "Received Unknown command!");
                    }

                    if (sendACK) {
                        // The ACK carries len + 3, the full frame length; a 5-byte payload is
                        // acknowledged with 8.
                        sendData(ByteUtils.buildIntFrame(len + 3));
                    }
                } catch (IOException e) {
                    // A read error is logged, reported to the callback unless the task was
                    // cancelled, and ends the reader task.
                    log(LogLevel.ERROR, "Error reading data", null, e);
                    if (isCancelled()) {
                        return null;
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.connectionError(BluetoothPeripheral.this, e);
                        }
                    });
                    return null;
                }
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Object... values) {
            // Runs on the main thread and posts every published object, in order, to the EventBus.
            for (Object item : values) {
                eventBus.post(item);
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
        }
    }

    // END task classes

    private void notifyConnected(final String name) {
        // Delivers connected() on the main thread through the handler.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.connected(BluetoothPeripheral.this);
            }
        });
    }

    private void logVerbose(LogLevel level, String message) {
        log(level, message, null, null);
    }

    private void logWithData(LogLevel level, String message, byte[] data) {
        log(level, message, data, null);
    }

    /**
     * Drops events unless startLogging has run with a sink set.
     */
    private void log(LogLevel level, String logMessage, byte[] data, Exception exception) {
        if (logging && logSink != null) {
            logSink.logEvent(level, logMessage, data, exception);
        }
    }



    /**
     * Prende il prossimo blocco di al massimo 27 configurazioni da inviare
     */
    private List<ConfigWord> takeNextConfigBatch() {
        List<ConfigWord> ret = new ArrayList<ConfigWord>();
        // Advances configIndex past each word it takes. For example, 60 words give batches of 27,
        // 27 and 6, then an empty list that ends configuration. vehicleDataConfigs must be
        // non-null.
        while (configIndex < vehicleDataConfigs.size() && ret.size() < 27) {
            ret.add(vehicleDataConfigs.get(configIndex));
            configIndex++;
        }
        return ret;
    }

    private void postNavigationCommand(NavigationCommand cmd){

        NavigationEvent event = new NavigationEvent(cmd);
        // Posted on the calling thread, which here is the reader's background thread.
        EventBus.getDefault().post(event);

    }

    private void postNavigationCommandWithExtras(NavigationCommand cmd, HashMap<String, String> extras){

        NavigationEvent event = new NavigationEvent(cmd, extras);
        EventBus.getDefault().post(event);
    }

    /**
     * Invia i dati di autenticazione
     */
    private void sendHandshake() {
        // The key goes through sendData's encryption like every other frame.
        sendData(ByteUtils.buildFrame((byte) 0x20, cipher.generateLocalPublicKey()));
    }

    /**
     * Invia la configurazione della DTC table
     */
    private void sendDtcTable(DTCTableConfig config) {
        // A null table throws IllegalStateException. This is not an IOException, so the reader's
        // catch does not handle it.
        if (config == null) {
            throw new IllegalStateException("Null DTC table configuration!");
        }

        byte[] data = config.createConfigBuffer();

        // configuring is true when this runs from the ACK handler, so dtcPending becomes true;
        // called with configuring false, it stays false.
        dtcPending = true && configuring;
        sendData(ByteUtils.buildFrame((byte) 0x08, data));
    }
}
