// Stand-in for the mySPIN SDK's OemDataManager (com.bosch.myspin.serversdk), not served by any public
// registry: the app's end of the OEM data channel. A sender listener gets a sender while a display is
// connected (else "unavailable"); a receiver gets, on its handler, each block the vehicle sends
// through the host (MySpinServerSDK, from the host's OEM_DATA broadcast).
package com.bosch.myspin.serversdk;

import android.os.Handler;

public class OemDataManager {

    private final MySpinServerSDK host = MySpinServerSDK.sharedInstance();
    private OemDataSenderListener senderListener;
    private OemDataSender sender;
    private OemDataReceiver receiver;
    private Handler receiverHandler;

    public OemDataManager() {
        host.addOemDataManager(this);
    }

    public synchronized void registerOemDataSenderListener(OemDataSenderListener listener) {
        senderListener = listener;
        if (host.isConnected()) {
            sender = new OemDataSender(host);
            host.post(() -> listener.onOemDataSenderAvailable(sender));
        } else {
            host.post(listener::onOemDataSenderUnavailable);
        }
    }

    public synchronized void unregisterOemDataSenderListener() {
        if (sender != null) {
            sender.close();
        }
        sender = null;
        senderListener = null;
        if (receiver == null) {
            host.removeOemDataManager(this);
        }
    }

    public synchronized void registerOemDataReceiver(OemDataReceiver receiver, Handler handler) {
        this.receiver = receiver;
        this.receiverHandler = handler;
    }

    public synchronized void unregisterOemDataReceiver() {
        receiver = null;
        receiverHandler = null;
        if (senderListener == null) {
            host.removeOemDataManager(this);
        }
    }

    synchronized void receive(int key, byte[] data) {
        OemDataReceiver current = receiver;
        if (current != null) {
            receiverHandler.post(() -> current.onOemDataReceived(key, data.clone()));
        }
    }

    synchronized void onDisconnected() {
        OemDataSenderListener listener = senderListener;
        if (sender != null) {
            sender.close();
            sender = null;
            if (listener != null) {
                host.post(listener::onOemDataSenderClosed);
            }
        }
    }
}
