/*
 * Opens an RFCOMM client connection to one Bluetooth device on its own thread and reports the
 * result through ConnectCallback. The constructor creates the socket and, if that fails, reports
 * the failure right away on the constructing thread. run() then blocks in connect() and reports
 * either the open socket or a failure after closing the socket. When socket creation failed, run()
 * does nothing, so the failure is reported only once.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;
import java.util.UUID;

/**
 * Thread de conexão.
 */
class ConnectThread extends Thread {
    /**
     * Shared by all instances and used only to give each thread a distinct name, e.g.
     * "connection_thread0", then "connection_thread1".
     */
    static int threadCount = 0;
    private static final String tag = ConnectThread.class.getSimpleName();
    private static UUID sppUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    BluetoothDevice device;
    BluetoothSocket socket;
    ConnectCallback callback;

    interface ConnectCallback {
        void onConnected(BluetoothDevice device, BluetoothSocket socket);

        void onConnectFailed(BluetoothDevice device, Exception e);
    }

    ConnectThread(BluetoothDevice device, ConnectCallback callback) {
        super("connection_thread" + threadCount);
        threadCount++;

        this.device = device;
        this.callback = callback;

        // Stays null when the RFCOMM socket cannot be created.
        BluetoothSocket socket = null;
        try {
            socket = device.createRfcommSocketToServiceRecord(sppUuid);
        } catch (IOException e) {
            Log.e(tag, "Socket's listen() method failed", e);
            // This runs on the caller's thread, before start() is called.
            if(callback != null) callback.onConnectFailed(this.device, e);
        }

        this.socket = socket;
    }

    @Override
    public void run() {
        // A null socket means the constructor has already reported the failure.
        if (socket != null) {
            try {
                // This is a blocking call and will only return on a
                // successful connection or an exception
                socket.connect();
            } catch (IOException e) {
                Log.e(tag, "Socket's accept() method failed", e);
                try {
                    socket.close();
                } catch (IOException closeException) {
                    Log.e(tag, "Could not close the client socket", closeException);
                }
                if(callback != null) callback.onConnectFailed(this.device, e);
                return;
            }

            // The open socket is handed to the callback and this thread never closes it.
            if(callback != null) callback.onConnected(device, socket);
        }

    }
}
